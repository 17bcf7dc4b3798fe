// Stand-in for Flurry's one-switch setup task: logs the switch it sets.
package c.d.b;

public class a_2$f implements Runnable {
    private final boolean a;

    public a_2$f(a_2 agent, boolean value) {
        a = value;
    }

    @Override
    public void run() {
        l1.a(3, "FlurryAgentImpl", "Switch set to " + a);
    }
}
