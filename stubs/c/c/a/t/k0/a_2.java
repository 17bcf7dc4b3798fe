// Stand-in for the engine's viewport of a fixed size.
package c.c.a.t.k0;

public class a_2 extends b_2 {
    public a_2(int width, int height) {
        f = width;
        g = height;
    }
}
