// Stand-in for the ad SDK's client singleton: only its flag reader d.
package c.e.b.a.a.b0.a;

import c.e.b.a.h.a.on;

public class x {
    public static final x a = new x();

    public final r d = new r();

    /** Reads a flag; nothing overrides flags here, so each answers its default. */
    public static class r {
        public Object a(on flag) {
            return flag.a;
        }
    }
}
