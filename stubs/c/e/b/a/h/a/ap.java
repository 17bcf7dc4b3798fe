// Stand-in for the ad SDK's init-thread switches: values with their defaults (off).
package c.e.b.a.h.a;

public class ap {
    public static final ap a = new ap(Boolean.FALSE);

    public static final ap b = new ap(Boolean.FALSE);

    private final Object c;

    ap(Object value) {
        c = value;
    }

    public Object e() {
        return c;
    }
}
