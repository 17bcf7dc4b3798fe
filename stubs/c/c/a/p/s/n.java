// Stand-in for the engine's shape renderer: keeps the shape type, draws nothing, no GL.
package c.c.a.p.s;

public class n {
    public enum a_2 { Line, Filled }

    public a_2 q;

    public final b_3 k = new b_3();

    /** Begin with a shape type. */
    public void f(a_2 type) {
        // Beginning twice is allowed here; the engine throws unless end came first.
        q = type;
    }

    /** Makes sure the current type is one of the two; the only caller has begun with one. */
    public void i(a_2 preferred, a_2 other, int newVertices) {
    }

    /** End. */
    public void j() {
        q = null;
    }

    /** The immediate-mode renderer: the colour of the next vertex, and the vertex. */
    public static class b_3 {
        public void b(float r, float g, float b, float a) {
        }

        public void c(float x, float y, float z) {
        }
    }
}
