package app.casino;

/**
 * Shows the game's ads.
 */
public interface AdsService {
}
