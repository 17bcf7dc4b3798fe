// Stand-in for the engine's colour: red, green, blue, alpha.
package c.c.a.p;

public class a_2 {
    public static final a_2 a = new a_2(1f, 1f, 1f, 1f);

    public static final a_2 e = new a_2(0f, 0f, 0f, 1f);

    public float J, K, L, M;

    public a_2() {
    }

    public a_2(float r, float g, float b, float a) {
        c(r, g, b, a);
    }

    public a_2 c(float r, float g, float b, float a) {
        // Unclamped; the engine's colour clamps each part to 0..1.
        J = r;
        K = g;
        L = b;
        M = a;
        return this;
    }

    public a_2 d(a_2 color) {
        return c(color.J, color.K, color.L, color.M);
    }
}
