// Stand-in for the ad SDK's interstitial: loads a blank ad and "shows" it through its callbacks.
package c.e.b.a.a.c0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Test hook: when set, the next load fails with an error carrying this message. */
    public static String failNextLoad;

    /** Test hook: when set, the next show fails with an error carrying this message. */
    public static String failNextShow;

    private c.e.b.a.a.l a;

    /** Answers through the callback on the main looper: a new blank ad, or the error asked for. */
    public static void b(Context context, String adUnitId, c.e.b.a.a.f request, b_2 callback) {
        String failure = failNextLoad;
        failNextLoad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                callback.a(new c.e.b.a.a.m(failure));
            } else {
                callback.b(new a_2());
            }
        });
    }

    public void c(c.e.b.a.a.l callback) {
        a = callback;
    }

    /** Shown, impression, then dismissed, at once on the caller's thread. */
    public void e(Activity activity) {
        String failure = failNextShow;
        failNextShow = null;
        if (failure != null) {
            a.c(new c.e.b.a.a.a_2(failure));
            return;
        }
        // Needs c called first to set a; the SDK's interstitial can also be shown with no callback
        // set.
        a.e();
        a.d();
        a.b();
    }
}
