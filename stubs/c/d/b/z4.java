// Stand-in for Flurry's config singleton: the values the app pushes to the providers, none set.
package c.d.b;

public class z4 {
    public static z4 a;

    public Object b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
}
