package app.game.assets;

/**
 * An image of the game's texture atlas.
 */
public interface Asset {
}
