package app.casino.dialog;

import app.casino.GameScreen;
import app.game.BaseScreen;
import app.game.scene.ScalableActor;
import common.assets.Assets;

/**
 * The bonus game stage.
 */
public class BonusStage extends ScalableActor {

    /**
     * The slot machine.
     */
    public SlotMachine machine;

    /**
     * Creates the stage for the given screen.
     *
     * @param gameScreen the game screen
     */
    public BonusStage(GameScreen gameScreen) {
        // Built once. Scale, scroll, draw and touch are all passed on to it.
        this.machine = new SlotMachine(gameScreen);
    }

    /**
     * {@inheritDoc}
     *
     * @param scale the scale
     */
    @Override
    public void setScale(float scale) {
        // super.setScale is not called, so only scale and the two FPS fields change here.
        this.scale = scale;
        // Example: a scale of 80 gives a text scale of 1 and a label width of 320.
        this.fpsTextScale = scale / 80f;
        this.fpsLabelWidth = (int) (scale * 4f);
        this.machine.setScale(scale);
    }

    /**
     * {@inheritDoc}
     *
     * @param delta the seconds since the last frame
     */
    @Override
    public void update(float delta) {
        this.machine.update(delta);
    }

    /**
     * {@inheritDoc}
     *
     * @param batch the batch
     * @param alpha the alpha
     */
    @Override
    public void draw(c.c.a.p.q.a_2 batch, float alpha) {
        this.machine.draw(batch, alpha);

        if (BaseScreen.debug) {
            // show the FPS
            final int scale = (int) this.scale;

            float labelWidth = this.fpsLabelWidth;
            float textScale = fpsTextScale;
            String fpsString = "FPS: " + ((c.c.a.n.a.k) c.c.a.e.b).n;

            c.c.a.q.k fpsTextPosition = fpsLabelPosition;
            float labelX = fpsTextPosition.k;
            float labelY = fpsTextPosition.l * scale;
            c.c.a.p.q.b_2 fontRenderer = Assets.font;
            fontRenderer.m.f.d(c.c.a.p.a_2.e);
            fontRenderer.k.h(textScale);
            fontRenderer.n = true;
            fontRenderer.m.b = true;
            fontRenderer.f(batch, fpsString, (labelX * scale), labelY, labelWidth, 1, true);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param x X coordinate in window
     * @param y Y coordinate in window
     * @param pointer the pointer pressed
     * @param button the touch point
     * @return always <tt>false</tt>
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // The touch is passed on but always reported as not consumed, so later handlers still
        // receive it.
        this.machine.touchDown(x, y, pointer, button);
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @param x X coordinate in screen
     * @param y Y coordinate in screen
     * @param pointer the pointer pressed
     * @param touchPoint the touch point
     */
    @Override
    public void touchDragged(int x, int y, int pointer, int touchPoint) {
        this.machine.touchDragged(x, y, pointer, touchPoint);
    }

    /**
     * Position of the text label showing the FPS.
     */
    public static final c.c.a.q.k fpsLabelPosition = new c.c.a.q.k(3.4f, 0.8f);

    /**
     * Target width of the FPS label.
     */
    public int fpsLabelWidth;

    /**
     * Text scale for labels showing the FPS.
     */
    public float fpsTextScale;
}
