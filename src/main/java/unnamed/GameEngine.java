package unnamed;

/**
 * The one engine every part reaches: it holds the tile map, the actor pool, the image cache and
 * the script runner, created together on the first call of getInstance.
 */
public class GameEngine {
	private static GameEngine engine;

	TileMap map = new TileMap();

	ActorManager actorManager = new ActorManager();

	ImageStore imageStore = new ImageStore();

	ScriptRunner scripts = new ScriptRunner();

	public static GameEngine getInstance() {
		// The first call creates the engine with its map, actors, images and scripts together.
		// Every later call returns that same object.
		if (engine == null) {
			engine = new GameEngine();
		}
		return engine;
	}

	public TileMap tileMap() {
		return map;
	}

	public ActorManager actors() {
		return actorManager;
	}

	public ImageStore getImageManager() {
		return imageStore;
	}

	/** Script flags, steps and visited ids. */
	public ScriptRunner getProgress() {
		return scripts;
	}
}
