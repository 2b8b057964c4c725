/*
 * Boots the application: the constructor publishes itself and a GameCanvas through static fields,
 * shows the canvas and runs it on its own thread. Later lifecycle calls only re-show the canvas or
 * report pause and exit.
 */
package program;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameCanvas;
import unnamed.ShortCodeTable;

/**
 * <p>Title: CMidlet.java</p>
 * <p>Description: MIDlet entry point for the program.</p>
 */
public class CMidlet extends MIDlet {
    /**
     * Created when the class loads, before the constructor runs, so Tables can read it during its
     * own initialisation.
     */
    public static ShortCodeTable table = new ShortCodeTable();
    public static CMidlet instance;
    public static GameCanvas canvas;
    public static Display display;
    
    public CMidlet() {
        instance = this;
        canvas = new GameCanvas();
        display = Display.getDisplay(instance);
        display.setCurrent(canvas);
        Thread thread = new Thread(canvas);
        thread.start();
    }

    public void startApp() {
        display = Display.getDisplay(instance);
        display.setCurrent(canvas);
        canvas.showNotify();
    }

    public void pauseApp() {
        notifyPaused();
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
