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
        Alpha(1), RGBA8888(4);

        /** Bytes per pixel. */
        final int g;

        a_2(int bytes) {
            g = bytes;
        }

        /** The format of that number in a compressed pixmap file (1 or 4), or null. */
        public static a_2 c(int number) {
            // Other numbers give null here; the engine throws on unknown formats.
            return number == 1 ? Alpha : number == 4 ? RGBA8888 : null;
        }
    }
}
