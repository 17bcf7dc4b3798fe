// Stand-in for the engine's viewport: its camera and its place on the screen.
package c.c.a.t.k0;

public abstract class b_2 {
    public c.c.a.p.h a;

    public int d, e, f, g;
}
