/*
 * Contract for layered, drawable components painted at a given position, with show, hide, pause
 * and done states.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public interface Paintable {
    void paint(Graphics g, int x, int y);

    void updateState();

    void show();

    void hide();

    void reset();

    void init();

    void setLayer(int layer);

    int getLayer();

    void setPaused(boolean paused);

    boolean isDone();

    boolean isVisible();

    boolean isActive();
}
