package unnamed;

/**
 * Scene scripts after those of SceneScriptsSix (which end at 54). This table holds no rows, so
 * path actors use ids below pathIdBase + 55.
 */
public class SceneScriptsEleven {
	// Scene scripts, one per row; none yet.
	public static final short[][] entries = {};
}
