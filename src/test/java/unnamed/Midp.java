package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;

/** Gives MIDP a headless device and emulator in the test JVM, once, as org.microemu.app.Headless does. */
public class Midp {
    private static boolean ready;

    public static synchronized void init() throws Exception {
        if(ready) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        Field f = Headless.class.getDeclaredField("emulator");
        f.setAccessible(true);
        Common common = (Common) f.get(new Headless());
        common.initParams(new ArrayList(Arrays.asList(new String[] {"--rms", "memory"})),
            new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
            Class.forName("org.microemu.device.j2se.J2SEDevice"));
        ready = true;
    }
}
