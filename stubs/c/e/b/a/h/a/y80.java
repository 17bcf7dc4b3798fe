// Stand-in for the ad SDK's executors.
package c.e.b.a.h.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class y80 {
    public static final Executor a = Executors.newSingleThreadExecutor();

    public static final Executor b = Executors.newSingleThreadExecutor();
}
