// Stand-in for the ad SDK's background init task: runs the settings' initialization.
package c.e.b.a.a.b0.a;

import android.content.Context;

public class w2 implements Runnable {
    private final z2 a;
    private final Context b;

    public w2(z2 settings, Context context) {
        a = settings;
        b = context;
    }

    @Override
    public void run() {
        a.d(b);
    }
}
