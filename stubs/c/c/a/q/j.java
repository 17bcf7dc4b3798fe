// Stand-in for the engine's rectangle: x, y, width, height.
package c.c.a.q;

public class j {
    public float l, m, n, o;

    public j() {
    }

    public j(float x, float y, float width, float height) {
        l = x;
        m = y;
        n = width;
        o = height;
    }
}
