// Stand-in for the engine's two-float vector.
package c.c.a.q;

public class k {
    public float k, l;

    public k() {
    }

    public k(float x, float y) {
        k = x;
        l = y;
    }
}
