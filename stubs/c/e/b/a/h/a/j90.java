// Stand-in for the ad SDK's logger: logs to logcat.
package c.e.b.a.h.a;

import android.util.Log;

public class j90 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void h(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
