package app.game.input;

/**
 * Receives touch input forwarded from the game, and the per-frame update.
 */
public abstract class InputListener {

    /**
     * Only touchDown and touchUp return a result; drag and update report nothing back.
     */
    public abstract boolean touchDown(int x, int y, int pointer, int button);

    public abstract void touchDragged(int x, int y, int pointer, int button);

    public abstract boolean touchUp(int x, int y, int pointer);

    public abstract void update(float delta);
}
