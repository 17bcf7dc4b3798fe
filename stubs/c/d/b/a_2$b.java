// Stand-in for Flurry's session-timeout task: logs the timeout it sets.
package c.d.b;

public class a_2$b implements Runnable {
    private final long a;

    public a_2$b(a_2 agent, long timeoutMillis, Object listener) {
        a = timeoutMillis;
    }

    @Override
    public void run() {
        l1.a(3, "FlurryAgentImpl", "Session timeout set to " + a + " ms");
    }
}
