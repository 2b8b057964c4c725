package unnamed;

/**
 * The camera position and view size in world pixels.
 */
public interface Viewport {

    int getCameraX();

    int getCameraY();

    int getViewWidth();

    int getViewHeight();
}
