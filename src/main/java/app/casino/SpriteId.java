/*
 * Lists every sprite the game draws, pairing the file name it is stored under with a k built from
 * two floats and kept as size. Buttons come in up, down and often dim variants with identical
 * dimensions, so swapping a state image keeps the same footprint. The constructor sets only
 * fileName and size, so region starts null for each constant.
 */
package app.casino;

import app.game.assets.Asset;
import c.c.a.p.q.m;
import c.c.a.q.k;

public enum SpriteId implements Asset {

    /**
     * Both machine halves share one 10 by 8 size.
     */
    MACHINE_UP("machine-up", new k(10f, 8f)),
    MACHINE_DOWN("machine-down", new k(10f, 8f)),

    WHEEL("wheel", new k(8.0f, 8.0f)),

    /**
     * Symbol sizes differ slightly per fruit. Widths run from 1.3625 for orange to 1.6375 for
     * banana.
     */
    LEMON("lemon", new k(1.375f, 1.225f)),
    BANANA("banana", new k(1.6375f, 1.6f)),
    PLUM("plum", new k(1.5625f, 1.375f)),
    CHERRY("cherry", new k(1.55f, 1.55f)),
    ORANGE("orange", new k(1.3625f, 1.3625f)),
    WATERMELON("watermelon", new k(1.3875f, 1.375f)),
    /**
     * The file name is seven-red, not seven, so lookups must use fileName rather than the
     * constant's name.
     */
    SEVEN("seven-red", new k(1.4625f, 1.3875f)),

    /**
     * The background is 7.425 wide. The left and right overlays are 2.325 each and the middle one
     * 2.215, together 6.865.
     */
    REELS_BACKGROUND("reels-background", new k(7.425f, 3.4125f)),
    LEFT_REEL_OVERLAY("left-reel-overlay", new k(2.325f, 3.4125f)),
    /**
     * The middle overlay is also slightly shorter than the other two, 3.4 against 3.4125.
     */
    MIDDLE_REEL_OVERLAY("middle-reel-overlay", new k(2.215f, 3.4f)),
    RIGHT_REEL_OVERLAY("right-reel-overlay", new k(2.325f, 3.4125f)),

    /**
     * Left and right bet buttons share 0.7125 by 0.95 across their up, down and dim images.
     */
    LEFT_BET_BUTTON("left-bet-button", new k(0.7125f, 0.95f)),
    LEFT_BET_BUTTON_DOWN("left-bet-button-down", new k(0.7125f, 0.95f)),
    LEFT_BET_BUTTON_DIM("left-bet-button-dim", new k(0.7125f, 0.95f)),

    RIGHT_BET_BUTTON("right-bet-button", new k(0.7125f, 0.95f)),
    RIGHT_BET_BUTTON_DOWN("right-bet-button-down", new k(0.7125f, 0.95f)),
    RIGHT_BET_BUTTON_DIM("right-bet-button-dim", new k(0.7125f, 0.95f)),

    /**
     * The wheel button's up, down and dim images share one size.
     */
    WHEEL_BUTTON("wheel-button", new k(2.425f, 2.75f)),
    WHEEL_BUTTON_DIM("wheel-button-dim", new k(2.425f, 2.75f)),
    WHEEL_BUTTON_DOWN("wheel-button-down", new k(2.425f, 2.75f)),

    SPIN_BUTTON("spin-button", new k(1.75f, 1.75f)),
    SPIN_BUTTON_DIM("spin-button-dim", new k(1.75f, 1.75f)),
    SPIN_BUTTON_DOWN("spin-button-down", new k(1.75f, 1.75f)),

    /**
     * Gamble, collect, OK, yes and no buttons all share 2.65 by 1.0.
     */
    GAMBLE_BUTTON("gamble-button", new k(2.65f, 1.0f)),
    GAMBLE_BUTTON_DIM("gamble-button-dim", new k(2.65f, 1.0f)),
    GAMBLE_BUTTON_DOWN("gamble-button-down", new k(2.65f, 1.0f)),

    COLLECT_BUTTON("collect-button", new k(2.65f, 1.0f)),
    COLLECT_BUTTON_DIM("collect-button-dim", new k(2.65f, 1.0f)),
    COLLECT_BUTTON_DOWN("collect-button-down", new k(2.65f, 1.0f)),

    HELP_BUTTON("help-button", new k(1.0f, 1.0f)),
    HELP_BUTTON_DOWN("help-button-down", new k(1.0f, 1.0f)),

    /**
     * The OK, yes and no file names drop the -button suffix that the other buttons use.
     */
    OK_BUTTON("ok", new k(2.65f, 1.0f)),
    OK_BUTTON_DOWN("ok-down", new k(2.65f, 1.0f)),

    YES_BUTTON("yes", new k(2.65f, 1.0f)),
    YES_BUTTON_DOWN("yes-down", new k(2.65f, 1.0f)),

    NO_BUTTON("no", new k(2.65f, 1.0f)),
    NO_BUTTON_DOWN("no-down", new k(2.65f, 1.0f)),

    EXIT_TITLE("exit", new k(1.75f, 0.6125f)),
    EXIT_TEXT("exit-text", new k(6.9375f, 1.075f)),

    COMEBACK_REMINDER_TITLE("comeback-reminder-title", new k(5.125f, 1.925f)),
    COMEBACK_REMINDER_TEXT("comeback-reminder-text", new k(6.6625f, 1.6125f)),

    COMEBACK_NOTICE_TITLE("comeback-notice-title", new k(6.0875f, 1.9375f)),
    COMEBACK_NOTICE_TEXT("comeback-notice-text", new k(6.375f, 1.1f)),

    WHEEL_ARROW("wheel-arrow", new k(7.9f, 3.45f)),

    /**
     * The red panel is 8.0875 wide, close to two blue or green panels side by side (2 × 4.05 =
     * 8.1).
     */
    BLUE_PANEL("blue-panel", new k(4.05f, 0.865f)),
    GREEN_PANEL("green-panel", new k(4.05f, 0.865f)),
    RED_PANEL("red-panel", new k(8.0875f, 0.865f)),

    PAY_TABLE("pay-table-header", new k(4.0875f, 0.8f)),

    /**
     * The three bet labels differ by hundredths in each dimension, so each has its own size.
     */
    BET_ONE("bet-1", new k(1.225f, 0.3375f)),
    BET_THREE("bet-3", new k(1.2875f, 0.35f)),
    BET_FIVE("bet-5", new k(1.275f, 0.3375f)),

    /**
     * The title file is spins-title and the intro file spin-intro, one plural and one singular.
     */
    FREE_SPINS_TITLE("spins-title", new k(4.4875f, 0.8f)),
    FREE_SPINS_INTRO("spin-intro", new k(5.65f, 1.075f)),
    FREE_SPINS_RESULT_START("spin-result-start", new k(4.6625f, 0.4625f)),
    FREE_SPINS_RESULT_END("spin-result-end", new k(2.575f, 0.4625f)),
    /**
     * All five free-spin counts share 1.35 by 0.7375.
     */
    FREE_SPINS_FIVE("free-spins-5", new k(1.35f, 0.7375f)),
    FREE_SPINS_TEN("free-spins-10", new k(1.35f, 0.7375f)),
    FREE_SPINS_FIFTEEN("free-spins-15", new k(1.35f, 0.7375f)),
    FREE_SPINS_TWENTY("free-spins-20", new k(1.35f, 0.7375f)),
    FREE_SPINS_TWENTYFIVE("free-spins-25", new k(1.35f, 0.7375f)),

    /**
     * The list ends with the semicolon after CLOSE_BUTTON, so a new constant goes before it.
     */
    CLOSE_BUTTON("close", new k(1.0f, 1.0f));

    /**
     * fileName and size are public and not final. A change made through any reference to a
     * constant is therefore seen by every user of that constant.
     */
    public String fileName;

    public k size;

    /**
     * Not set by the constructor, so each constant's region is null until something assigns it.
     */
    public m region;

    SpriteId(String fileName, k size) {
        this.fileName = fileName;
        this.size = size;
    }
}
