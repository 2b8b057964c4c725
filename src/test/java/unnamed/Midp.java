package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;

/**
 * Gives MIDP a headless 240x320 device and emulator in the test JVM, once, as org.microemu.app.Headless
 * does; then runs the game canvas frame by frame, as its own thread does, with keys pressed in between.
 */
public class Midp {
    private static boolean ready;

    public static synchronized void init() throws Exception {
        // Set up only once per JVM; later calls return at once.
        if(ready) {
            return;
        }
        // Must be set before AWT starts, so that no display is needed.
        System.setProperty("java.awt.headless", "true");
        // Headless keeps its emulator in a private field, so reflection is needed to reach it.
        Field f = Headless.class.getDeclaredField("emulator");
        f.setAccessible(true);
        Common common = (Common) f.get(new Headless());
        // "--rms memory" keeps record stores in memory for the JVM's life, shared by every test in
        // it.
        common.initParams(new ArrayList(Arrays.asList(new String[] {"--rms", "memory"})),
            new DeviceEntry("Large device", null, "org/microemu/device/large/device.xml", true, false),
            Class.forName("org.microemu.device.j2se.J2SEDevice"));
        // MicroEmulator finds images through the current MIDlet's class; the canvas is driven by
        // hand here, so a MIDlet that does nothing stands for CMidlet and its thread.
        new MIDlet() {
            protected void startApp() {
            }

            protected void pauseApp() {
            }

            protected void destroyApp(boolean unconditional) {
            }
        };
        ready = true;
    }

    static Image screen;

    /** A new canvas with its AppHost, run through its start-up states. */
    public static GameCanvas start() throws Exception {
        init();
        // An off-screen image of the device's 240x320 size stands for the screen.
        screen = Image.createImage(240, 320);
        GameCanvas canvas = new GameCanvas();
        // Seven frames carry the new canvas through its start-up states to the first logo.
        frames(canvas, 7);
        return canvas;
    }

    public static void frames(GameCanvas canvas, int count) {
        for (int i = 0; i < count; i++) {
            // One frame is one doPaint, run on this thread.
            canvas.doPaint(screen.getGraphics());
        }
    }

    /** Presses and releases a key (MicroEmulator's codes: -1 up .. -5 fire), one frame each. */
    public static void press(GameCanvas canvas, int keyCode) {
        // One frame with the key down and one after the release, so the game sees both.
        canvas.keyPressed(keyCode);
        frames(canvas, 1);
        canvas.keyReleased(keyCode);
        frames(canvas, 1);
    }
}
