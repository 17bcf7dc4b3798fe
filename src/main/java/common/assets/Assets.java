/*
 * Holds the loaded resources in static fields shared by every screen. loadManager only queues the
 * atlas for later loading. drawNumber lays numbers out with the digit images, so digits must be
 * filled before it is called.
 */
package common.assets;

import c.c.a.l.d;
import c.c.a.p.q.b_2;
import c.c.a.p.q.k;
import c.c.a.p.q.l;
import c.c.a.p.q.m;

/**
 * The game's loaded images, digits, sounds and font, and its log.
 */
public class Assets {
    public static d manager;

    public static l atlas;

    public static m[] digits;

    public static c.c.a.m.b buttonSound;

    public static c.c.a.m.b stopWheelSound;

    public static b_2 font = new b_2();

    /**
     * Queues the texture atlas; LoadingScreen waits for it.
     */
    public static void loadManager() {
        manager = new d();
        manager.E("packedImages/packedfile.atlas", l.class);
        log("Assets, loadManager()", "Loading atlas ...");
    }

    public static void log(String tag, String message) {
        c.c.a.e.a.g(tag, message);
    }

    /**
     * Draws a number with the digit images, centred in the given width; the digits are 0.6 by
     * 0.85 units at 80 pixels a unit, times scale.
     */
    public static void drawNumber(k batch, String number, float x, float y, float width, float scale) {
        float digitWidth = 48f * scale;
        // For example, "123" at scale 1 in a width of 200 takes 3 x 48 = 144, so the digits start
        // 28 in from x.
        float startX = x + (width - number.length() * digitWidth) / 2;
        for (int i = 0; i < number.length(); i++) {
            // Only the characters 0 to 9 map into digits; any other character gives an index
            // outside the array.
            batch.i(digits[number.charAt(i) - '0'], startX + i * digitWidth, y, digitWidth, 68f * scale);
        }
    }
}
