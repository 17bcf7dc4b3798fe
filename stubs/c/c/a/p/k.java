// Stand-in for the engine's texture: a page image decoded from a file, with its size; no GL.
package c.c.a.p;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class k {
    public final Bitmap a;

    /** Width and height in pixels. */
    public final int b, c;

    public k(c.c.a.o.a_2 file) {
        try (InputStream input = file.j()) {
            a = BitmapFactory.decodeStream(input);
        } catch (IOException ex) {
            throw new c.c.a.t.h("Couldn't load texture: " + file, ex);
        }
        if (a == null) {
            throw new c.c.a.t.h("Couldn't decode texture: " + file);
        }
        b = a.getWidth();
        c = a.getHeight();
    }
}
