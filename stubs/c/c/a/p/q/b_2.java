// Stand-in for the engine's bitmap font: the fields its callers set, no glyphs drawn.
package c.c.a.p.q;

public class b_2 {
    /** The font's cache: colour and whether it uses integer positions. */
    public final a_3 m = new a_3();

    /** The font's data. */
    public final c_3 k = new c_3();

    public boolean n;

    /** Draws text in a box of the given width, aligned and wrapped. */
    public void f(a_2 batch, CharSequence text, float x, float y, float width, int align, boolean wrap) {
        if (!((k) batch).o) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
    }

    public static class a_3 {
        public final c.c.a.p.a_2 f = new c.c.a.p.a_2(1f, 1f, 1f, 1f);

        public boolean b;
    }

    public static class c_3 {
        /** Sets the scale. */
        public void h(float scale) {
        }
    }
}
