// Stand-in for Flurry's provider singleton: each provider keeps the value pushed to it.
package c.d.b;

import java.util.concurrent.atomic.AtomicLong;

public class i7 {
    private static final i7 a = new i7();

    public final u b = new u();

    public final r c = new r(), d = new r(), e = new r(), f = new r();

    public final s g = new s();

    public final r h = new r(), i = new r();

    public final w j = new w();

    public final r k = new r();

    public final y l = new y();

    public final r m = new r(), o = new r(), p = new r(), q = new r();

    public static i7 a() {
        return a;
    }

    public static class r {
        public Object a;

        public void j(Object value) {
            a = value;
        }
    }

    public static class s extends r {
        public boolean u;
    }

    public static class w extends r {
        /** Applies the stored value: here, logs it. */
        public void h() {
            l1.a(3, "ConfigProvider", "Applied " + a);
        }
    }

    /** The session provider: t is the current session's id (0 before one starts). */
    public static class y extends r {
        public final AtomicLong t = new AtomicLong();
    }
}
