/*
 * Keeps the current gamble offer in static fields that any class can read and write, and wraps the
 * engine's random source and the shared font for drawing.
 */
package app.core;

import app.casino.GambleRisk;
import c.c.a.p.q.k;
import common.assets.Assets;

/**
 * The gamble offer of the current gamble mode, random numbers and text.
 */
public class Globals {
    public static int collectAmount;

    public static int gambleAmount;

    public static GambleRisk gambleRisk;

    /**
     * A random float from min up to max, from the engine's random source.
     */
    public static float random(float min, float max) {
        // nextFloat gives a value from 0 up to but not including 1, so the result runs from min up
        // to but not including max. For example, random(2, 5) with a draw of 0.5 gives 3.5.
        return min + c.c.a.q.e.c.nextFloat() * (max - min);
    }

    /**
     * Draws text centred in a box of the given width, at the given font scale.
     */
    public static void drawText(k batch, String text, float x, float y, float width, float scale) {
        Assets.font.k.h(scale);
        Assets.font.f(batch, text, x, y, width, 1, true);
    }
}
