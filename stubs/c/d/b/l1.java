// Stand-in for Flurry's logger: logs to logcat at the given priority.
package c.d.b;

import android.util.Log;

public class l1 {
    /** Log switches the app sets (log enabled, log level); every message goes to logcat here. */
    public static boolean a;

    public static int b;

    public static void a(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
