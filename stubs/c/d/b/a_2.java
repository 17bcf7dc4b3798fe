// Stand-in for the Flurry agent: the singleton, its started flag, its modules, and its task queue.
package c.d.b;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    private static final a_2 r = new a_2();

    public static final AtomicBoolean s = new AtomicBoolean();

    public List<c.d.a.e> u;

    public static a_2 l() {
        return r;
    }

    /** Runs the task at once, on the caller's thread. */
    public void d(Runnable task) {
        task.run();
    }
}
