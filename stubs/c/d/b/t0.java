// Stand-in for Flurry's API-key holder.
package c.d.b;

public class t0 {
    private static final t0 a = new t0();

    public String b;

    public String c;

    public static t0 a() {
        return a;
    }
}
