// Stand-in for the engine's math helpers: sine and cosine of degrees, and the random source.
package c.c.a.q;

import java.util.Random;

public class e {
    /** The game's random source; a test may seed it. */
    public static final Random c = new Random();

    public static float a(float degrees) {
        // Exact; the engine uses a lookup table.
        return (float) Math.cos(Math.toRadians(degrees));
    }

    public static float e(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }
}
