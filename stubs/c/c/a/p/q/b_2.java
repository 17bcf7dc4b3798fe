// Stand-in for the engine's bitmap font: its colour, scale and text layout state, no glyphs drawn.
package c.c.a.p.q;

public class b_2 {
    /** The font's cache: colour and whether it uses integer positions. */
    public final a_3 m = new a_3();

    /** The font's data: its scale. */
    public final c_3 k = new c_3();

    public boolean n;

    /** Draws text in a box of the given width, aligned and wrapped; answers the text's height. */
    public float f(a_2 batch, CharSequence text, float x, float y, float width, int align, boolean wrap) {
        if (!((k) batch).o) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        return text.length() == 0 ? 0f : k.scale;
    }

    public static class a_3 {
        public final c.c.a.p.a_2 f = new c.c.a.p.a_2(1f, 1f, 1f, 1f);

        public boolean b;
    }

    public static class c_3 {
        public float scale = 1f;

        public void h(float scale) {
            this.scale = scale;
        }
    }
}
