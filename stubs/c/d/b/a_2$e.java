// Stand-in for Flurry's session-start task: gives the session provider a new session id.
package c.d.b;

import android.content.Context;

public class a_2$e implements Runnable {
    public a_2$e(a_2 agent, int flags, Context context) {
    }

    @Override
    public void run() {
        long id = System.currentTimeMillis();
        i7.a().l.t.set(id);
        l1.a(3, "FlurryAgentImpl", "Session started: " + id);
    }
}
