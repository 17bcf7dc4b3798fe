package app.game.analytics;

/**
 * Where the game's events go.
 */
public interface Analytics {
    /**
     * The value sent with events that carry none.
     */
    Long defaultValue = 0L;
}
