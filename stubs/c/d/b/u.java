// Stand-in for Flurry's location provider: t is the report switch; d runs a task at once.
package c.d.b;

public class u extends i7.r {
    public boolean t;

    public void d(Runnable task) {
        task.run();
    }
}
