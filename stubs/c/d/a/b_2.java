// Stand-in for the Flurry agent's front: the start check and the event (page view) log.
package c.d.a;

import c.d.b.l1;

public class b_2 {
    /** Whether Flurry can start here: always. */
    public static boolean a() {
        return true;
    }

    public static void b(String event) {
        l1.a(4, "FlurryAgent", "logEvent " + event);
    }
}
