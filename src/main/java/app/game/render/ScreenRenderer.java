/*
 * Turns a screen size into a game area at a fixed 1.6 aspect ratio, centred with letterbox
 * offsets, and builds a fresh viewport and camera for it. resize stores the screen size in
 * GameLoop's static fields, then computeGameSize reads those fields back to set gameWidth and
 * gameHeight, after which resize derives pixels per unit, the viewport offset and the camera.
 * Subclasses supply render, which GameLoop calls each frame.
 */
package app.game.render;

import app.game.BaseScreen;
import app.game.core.GameLoop;
import app.util.TextUtils2;

import c.c.a.e;
import c.c.a.p.h;
import c.c.a.p.s.n;
import c.c.a.s.a.g;
import c.c.a.t.k0.b_2;

/**
 * Sizes the game area, viewport and camera to the available screen.
 */
public abstract class ScreenRenderer {
    public static boolean landscape = false;

    public static float aspectRatio = 0.0f;

    // Unit count along the horizontal axis of the current orientation.
    public static float unitSize = 0.0f;

    public float pixelsPerUnitX;

    public float pixelsPerUnitY;

    // Size of the game's scene in abstract units.
    public int unitsWide = 16;

    public int unitsHigh = 10;

    public h camera;

    public g stage;

    public b_2 viewport;

    /** Indicates the aspect ratio of the game's playing area. */
    static final float TARGET_ASPECT = 1.6f;

    public ScreenRenderer() {
        Object color = c.c.a.p.a_2.a;
        new n();
    }

    /**
     * Computes the game size based on the current screen size.
     * @param width Pixel width of the device screen
     * @param height Pixel height of the device screen
     */
    public static void computeGameSize(int width, int height) {
        // Always at least 1 because the longer side is divided by the shorter, so orientation
        // comes from the landscape flag, not this ratio; if both sides are 0 the ratio is NaN, no
        // comparison below holds, and the game area takes the whole screen.
        aspectRatio = width >= height ? (float) width / height : (float) height / width;
        if (BaseScreen.debug) {
            e.a.g(TAG, TextUtils2.newBuilder("AspectRatio: ").append(aspectRatio).toString());
        }

        // Fit the game area into the screen at the target aspect ratio
        if (!landscape) {
            // In portrait a squat screen is limited by height: 1000x1500 (ratio 1.5) gives 1500
            // high and (int)(1500/1.6)=937 wide.
            if (aspectRatio < TARGET_ASPECT) {
                GameLoop.gameHeight = GameLoop.screenHeight;
                GameLoop.gameWidth = (int)(GameLoop.screenHeight / TARGET_ASPECT);
            } else if (aspectRatio > TARGET_ASPECT) {
                // A tall screen is limited by width: 720x1280 (ratio about 1.78) gives 720 wide
                // and (int)(720*1.6)=1152 high.
                GameLoop.gameWidth = GameLoop.screenWidth;
                GameLoop.gameHeight = (int)(GameLoop.screenWidth * TARGET_ASPECT);
            } else {
                GameLoop.gameHeight = GameLoop.screenHeight;
                GameLoop.gameWidth = GameLoop.screenWidth;
            }
            // The stored ratio is set to the target whatever the screen was, so later readers see
            // the game area's ratio.
            aspectRatio = TARGET_ASPECT;
        } else if (landscape) {
            // Landscape mirrors portrait with the axes swapped: 1920x1080 keeps 1080 high and gets
            // (int)(1080*1.6)=1728 wide, while 1280x800 is exactly 1.6 and uses the full screen.
            if (aspectRatio < TARGET_ASPECT) {
                GameLoop.gameWidth = GameLoop.screenWidth;
                GameLoop.gameHeight = (int)(GameLoop.screenWidth / TARGET_ASPECT);
            } else if (aspectRatio > TARGET_ASPECT) {
                GameLoop.gameHeight = GameLoop.screenHeight;
                GameLoop.gameWidth = (int)(GameLoop.screenHeight * TARGET_ASPECT);
            } else {
                GameLoop.gameHeight = GameLoop.screenHeight;
                GameLoop.gameWidth = GameLoop.screenWidth;
            }
            aspectRatio = TARGET_ASPECT;
        }

        if (BaseScreen.debug) {
            e.a.g(TAG, TextUtils2.newBuilderWithInt("Screen width: ", GameLoop.screenWidth, ", height: ").append(GameLoop.screenHeight).toString());
            e.a.g(TAG, TextUtils2.newBuilderWithTwoInts("Game width: ", GameLoop.gameWidth, ", height: ", GameLoop.gameHeight, "").toString());
            e.a.g(TAG, TextUtils2.newBuilder("AspectRatio: ").append(aspectRatio).toString());
        }
    }

    public abstract void render(float delta);

    public void resize(int width, int height) {
        if (BaseScreen.debug) {
            // 1280 x 800 has exactly the 1.6 target ratio.
            e.a.g(TAG, "Target size: 1280 x 800");
            e.a.g(TAG, TextUtils2.concatIntPair("Resizing game to: ", width, " x ", height));
        }
        // These must be set before computeGameSize, which sizes the game area from these static
        // fields rather than from its parameters.
        GameLoop.screenWidth = width;
        GameLoop.screenHeight = height;

        computeGameSize(width, height);

        // Landscape spreads 16 units across and 10 down, portrait swaps them, so 1728x1080 gives
        // 108 per unit on both axes and 720x1152 gives 72.
        pixelsPerUnitX = landscape ? (float) GameLoop.gameWidth / unitsWide : (float) GameLoop.gameWidth / unitsHigh;
        pixelsPerUnitY = landscape ? (float) GameLoop.gameHeight / unitsHigh : (float) GameLoop.gameHeight / unitsWide;
        int vWidth = GameLoop.gameWidth;
        int vHeight = GameLoop.gameHeight;
        unitSize = landscape ? unitsWide : unitsHigh;

        if (BaseScreen.debug) {
            e.a.g(TAG, TextUtils2.newBuilder("Pixels per Unit: ").append(pixelsPerUnitX).append(", ").append(pixelsPerUnitY).toString());
            e.a.g(TAG, "PixelsperUnit: 0.0");
        }

        // The int subtraction and halving happen before widening, so an odd gap loses its half
        // pixel: (1000-937)/2 gives 31.
        float x = (GameLoop.screenWidth - GameLoop.gameWidth) / 2;
        float y = (GameLoop.screenHeight - GameLoop.gameHeight) / 2;
        // Each resize replaces viewport and camera with new objects rather than updating the
        // existing ones.
        viewport = new c.c.a.t.k0.a_2(GameLoop.gameWidth, GameLoop.gameHeight);
        viewport.d = (int) x;
        viewport.e = (int) y;
        camera = new h(GameLoop.gameWidth, GameLoop.gameHeight);
        // Called with the centre of the game area, (864, 540) for a 1728x1080 area.
        camera.a.f(GameLoop.gameWidth * 0.5f, GameLoop.gameHeight * 0.5f, 0.0f);
        viewport.a = camera;

        if (BaseScreen.debug) {
            e.a.g(TAG, "Camera set!");
        }
    }

    static private final String TAG = "Renderer";
}
