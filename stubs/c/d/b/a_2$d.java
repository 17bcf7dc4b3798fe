// Stand-in for Flurry's module registration task: logs the modules it registers.
package c.d.b;

import android.content.Context;

import java.util.List;

public class a_2$d implements Runnable {
    private final List<c.d.a.e> a;

    public a_2$d(a_2 agent, Context context, List<c.d.a.e> modules) {
        a = modules;
    }

    @Override
    public void run() {
        l1.a(3, "FlurryAgentImpl", "Registered " + a.size() + " modules");
    }
}
