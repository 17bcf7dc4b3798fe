// Stand-in for Flurry's two-switch setup task: logs the switches it sets.
package c.d.b;

public class a_2$g implements Runnable {
    private final boolean a;
    private final boolean b;

    public a_2$g(a_2 agent, boolean first, boolean second) {
        a = first;
        b = second;
    }

    @Override
    public void run() {
        l1.a(3, "FlurryAgentImpl", "Switches set to " + a + ", " + b);
    }
}
