// Stand-in for the engine's pixmap: a direct buffer of width * height pixels in a given format.
package c.c.a.p;

import java.nio.ByteBuffer;

public class i {
    private final ByteBuffer a;

    public i(int width, int height, a_2 format) {
        a = ByteBuffer.allocateDirect(width * height * format.g);
    }

    /** The pixels. */
    public ByteBuffer p() {
        return a;
    }

    public enum a_2 {
        Alpha(1), LuminanceAlpha(2), RGB888(3), RGBA8888(4), RGB565(2), RGBA4444(2);

        /** Bytes per pixel. */
        final int g;

        a_2(int bytes) {
            g = bytes;
        }

        /** The format for the engine's number: 1 Alpha ... 6 RGBA4444. */
        public static a_2 c(int format) {
            if (format < 1 || format > 6) {
                throw new c.c.a.t.h("Unknown Pixmap.Format: " + format);
            }
            return values()[format - 1];
        }
    }
}
