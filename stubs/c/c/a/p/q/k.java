// Stand-in for the engine's sprite batch: holds the vertex array that LuckyWheel fills, no GL.
package c.c.a.p.q;

public class k implements a_2 {
    /** Vertices: x, y, colour, u, v for each corner, four corners a sprite. */
    public final float[] l = new float[20 * 1000];

    public int m;

    public c.c.a.p.k n;

    public boolean o;

    public float z = Float.intBitsToFloat(0xfeffffff);

    /** Begin. */
    public void b() {
        o = true;
    }

    /** End. */
    public void c() {
        j();
        n = null;
        o = false;
    }

    /** Switches to another texture, flushing what was drawn with the last one. */
    public void p(c.c.a.p.k texture) {
        j();
        n = texture;
    }

    /** Flush: nothing is sent to a GPU here, the vertices are dropped. */
    public void j() {
        m = 0;
    }

    /**
     * Adds no vertices, so m stays 0; the engine's batch writes four corners here.
     */
    public void i(m region, float x, float y, float width, float height) {
        if (!o) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        if (region.a != n) {
            p(region.a);
        }
    }
}
