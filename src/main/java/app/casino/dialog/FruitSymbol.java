/*
 * Lists the seven reel symbols in rank order, from 1 to 7, each with a payout value, an unscaled
 * width, height and padding, and the sprite to draw. Payouts rise with rank from 5 for the lowest
 * up to 100 for the highest.
 */
package app.casino.dialog;

import app.casino.SpriteId;

public enum FruitSymbol {
    //   (rank, payout, width, height, paddingX, paddingY, image)
    LEMON(     1,  5, 1.3750f, 1.2250f, 0.1000f, 0.4000f, SpriteId.LEMON),              // 1 - Lemon
    BANANA(    2, 10, 1.6375f, 1.6000f, 0.1875f, 0.3500f, SpriteId.BANANA),             // 2 - Banana
    PLUM(      3, 15, 1.5625f, 1.3750f, 0.1750f, 0.3500f, SpriteId.PLUM),               // 3 - Plum
    ORANGE(    4, 20, 1.3625f, 1.3625f, 0.16875f,0.4000f, SpriteId.ORANGE),             // 4 - Orange
    CHERRY(    5, 25, 1.5500f, 1.5500f, 0.2025f, 0.3500f, SpriteId.CHERRY),             // 5 - Cherry
    WATERMELON(6, 50, 1.3875f, 1.3750f, 0.1750f, 0.4000f, SpriteId.WATERMELON),         // 6 - Watermelon
    SEVEN(     7,100, 1.4625f, 1.3875f, 0.18125f,0.4000f, SpriteId.SEVEN);              // 7 - Seven

    /**
     * Equals the constant's position plus one, because the constants are declared in rank order.
     */
    public int rank;
    /**
     * Per-symbol payout value that rises with rank; nothing here scales it by a bet.
     */
    public int payout;

    public float width;
    public float height;
    /**
     * Unscaled padding kept beside the symbol's width and height.
     */
    public float paddingX;
    public float paddingY;
    /**
     * The constructor does not set scaledHeight or scaledWidth, so both start at 0.
     */
    public int scaledHeight;
    /**
     * Each enum constant exists only once, so a value written here is seen by every user of that
     * symbol.
     */
    public int scaledWidth;

    public SpriteId image;

    private FruitSymbol(int rank, int payout, float width, float height, float paddingX, float paddingY, SpriteId image) {
        this.rank = rank;
        this.payout = payout;
        this.width = width;
        this.height = height;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.image = image;
    }
}
