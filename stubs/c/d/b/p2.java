// Stand-in for Flurry's start-up preparation; there is nothing to prepare here.
package c.d.b;

public class p2 {
    public static void a() {
    }
}
