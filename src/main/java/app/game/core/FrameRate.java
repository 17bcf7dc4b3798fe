package app.game.core;

public enum FrameRate {
    /** Frame rate during play. */
    DEFAULT(50),

    /** Frame rate while the splash screen is shown. */
    SPLASHSCREEN(30);

    public final int frameMillis;

    private FrameRate(int framesPerSecond) {
        // Frame length rounded to whole milliseconds: 50 gives 20, 30 gives 33.
        this.frameMillis = Math.round(1000.0f / framesPerSecond);
    }
}
