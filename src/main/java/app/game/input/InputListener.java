package app.game.input;

/**
 * Receives touch and scroll input forwarded from the game.
 */
public abstract class InputListener {

    /**
     * Only touchDown and touchUp return a result; drag and scroll report nothing back.
     */
    public abstract boolean touchDown(int x, int y, int pointer, int button);

    public abstract void touchDragged(int x, int y, int pointer, int button);

    public abstract boolean touchUp(int x, int y, int pointer);

    public abstract void scrolled(float x);
}
