// Stand-in for the engine's sprite batch: fills its vertex array from real regions, no GL.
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
        if (o) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        o = true;
    }

    /** End. */
    public void c() {
        if (!o) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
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

    public void i(m region, float x, float y, float width, float height) {
        if (!o) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        if (region.a != n) {
            p(region.a);
        } else if (m == l.length) {
            j();
        }
        float x2 = x + width, y2 = y + height;
        float[] corners = {x, y, region.b, region.e, x, y2, region.b, region.c,
                x2, y2, region.d, region.c, x2, y, region.d, region.e};
        for (int c = 0; c < 16; c += 4) {
            l[m++] = corners[c];
            l[m++] = corners[c + 1];
            l[m++] = z;
            l[m++] = corners[c + 2];
            l[m++] = corners[c + 3];
        }
    }
}
