// Stand-in for the engine's texture region: a texture and the corners of a part of it.
package c.c.a.p.q;

public class m {
    public final c.c.a.p.k a;

    /** u, v (top left) and u2, v2 (bottom right) in the texture, 0 to 1. */
    public final float b, c, d, e;

    public m(c.c.a.p.k texture, float u, float v, float u2, float v2) {
        a = texture;
        b = u;
        c = v;
        d = u2;
        e = v2;
    }
}
