// Stand-in for the engine's orthographic camera: its viewport size and position.
package c.c.a.p;

public class h {
    public final a_3 a = new a_3();

    public float b, c;

    public h(float viewportWidth, float viewportHeight) {
        b = viewportWidth;
        c = viewportHeight;
    }

    /** The camera's position. */
    public static class a_3 {
        public float x, y, z;

        public a_3 f(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
