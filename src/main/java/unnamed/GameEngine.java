package unnamed;

/**
 * The one engine every part reaches: it holds the tile map, the actor pool, the image cache and
 * the script runner, created together on the first call of getInstance (also named instance and
 * get). Each part is handed out under the several names its callers use.
 */
public class GameEngine {
	private static GameEngine engine;

	TileMap map = new TileMap();

	ActorManager actorManager = new ActorManager();

	ImageStore imageStore = new ImageStore();

	ScriptRunner scripts = new ScriptRunner();

	public static GameEngine getInstance() {
		if (engine == null) {
			engine = new GameEngine();
		}
		return engine;
	}

	public static GameEngine instance() {
		return getInstance();
	}

	public static GameEngine get() {
		return getInstance();
	}

	public Viewport getViewport() {
		return map;
	}

	public TileMap getMap() {
		return map;
	}

	public TileMap tileMap() {
		return map;
	}

	public ActorManager getActorManager() {
		return actorManager;
	}

	public ActorManager getScene() {
		return actorManager;
	}

	public ActorManager getActorList() {
		return actorManager;
	}

	public ActorManager getDataManager() {
		return actorManager;
	}

	public ActorManager actors() {
		return actorManager;
	}

	public ImageSource getImageSource() {
		return imageStore;
	}

	public ImageStore getImageManager() {
		return imageStore;
	}

	public ImageStore getResources() {
		return imageStore;
	}

	public ImageStore imageStore() {
		return imageStore;
	}

	/** Script flags and steps, read by the map for marker actors. */
	public ScriptRunner getProgress() {
		return scripts;
	}

	/** Decides which path actors may run. */
	public ScriptRunner getRules() {
		return scripts;
	}

	/** The ids already visited. */
	public ScriptRunner getVisited() {
		return scripts;
	}
}
