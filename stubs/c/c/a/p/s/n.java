// Stand-in for the engine's shape renderer: tracks the shape type and counts vertices, no GL.
package c.c.a.p.s;

public class n {
    public enum a_2 { Line, Filled }

    public a_2 q;

    public final b_3 k = new b_3();

    /** Begin with a shape type. */
    public void f(a_2 type) {
        if (q != null) {
            throw new IllegalStateException("Call end() before beginning a new shape batch.");
        }
        q = type;
    }

    /** Makes sure the current type is one of the two, switching to the preferred one if not. */
    public void i(a_2 preferred, a_2 other, int newVertices) {
        if (q == null) {
            throw new IllegalStateException("begin must be called first.");
        }
        if (q != preferred && q != other) {
            j();
            f(preferred);
        }
    }

    /** End. */
    public void j() {
        q = null;
        k.vertices = 0;
    }

    /** The immediate-mode renderer: the colour of the next vertex, and the vertex. */
    public static class b_3 {
        public final c.c.a.p.a_2 color = new c.c.a.p.a_2();

        public int vertices;

        public void b(float r, float g, float b, float a) {
            color.c(r, g, b, a);
        }

        public void c(float x, float y, float z) {
            vertices++;
        }
    }
}
