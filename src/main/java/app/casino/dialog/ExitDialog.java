/*
 * Exit confirmation popup with a title, a text sprite and Yes and No buttons, all placed at fixed
 * positions multiplied by the current scale. Yes asks the PopupManager for screen 5, and No hides
 * the popup. Updates, scale changes and touches go to both buttons.
 */
package app.casino.dialog;

import app.casino.SpriteId;
import app.game.ui.PopupManager;
import app.game.ui2.TouchButton;
import app.game.scene.ScalableActor;

public class ExitDialog extends ScalableActor {
    /**
     * Unscaled coordinates; draw multiplies both parts by scale.
     */
    public static final c.c.a.q.k titlePosition = new c.c.a.q.k(4.125f, 12.0f);
    public static final c.c.a.q.k textPosition = new c.c.a.q.k(1.53125f, 7.5f);

    public static final c.c.a.q.k yesButtonPosition = new c.c.a.q.k(1.85f, 3.5f);
    public static final c.c.a.q.k noButtonPosition = new c.c.a.q.k(5.5f, 3.5f);

    public TouchButton yesButton, noButton;

    public ExitDialog(PopupManager popupManager) {
        SpriteId yesButtonSprite = SpriteId.YES_BUTTON;
        yesButton = new TouchButton(yesButtonSprite.size, yesButtonSprite.region, SpriteId.YES_BUTTON_DOWN.region) {

            @Override
            public void onRelease() {
                // Hands control to the popup manager's screen 5 instead of just closing.
                popupManager.showScreen(5);
            }

            @Override
            public void onPress() {

            }
        };
        yesButton.position = yesButtonPosition;


        SpriteId noButtonSprite = SpriteId.NO_BUTTON;
        noButton = new TouchButton(noButtonSprite.size, noButtonSprite.region, SpriteId.NO_BUTTON_DOWN.region) {
            @Override
            public void onRelease() {
                // Hides the popup and leaves the game state unchanged.
                popupManager.visible = false;
            }

            @Override
            public void onPress() {

            }
        };
        noButton.position = noButtonPosition;
    }

    @Override
    public void draw(c.c.a.p.q.a_2 batch, float parentAlpha) {
        SpriteId titleSprite = SpriteId.EXIT_TITLE;
        ((c.c.a.p.q.k) batch).i(titleSprite.region,
                titlePosition.k * scale, titlePosition.l * scale,
                titleSprite.size.k * scale, titleSprite.size.l * scale);

        SpriteId textSprite = SpriteId.EXIT_TEXT;
        ((c.c.a.p.q.k) batch).i(textSprite.region,
                textPosition.k * scale, textPosition.l * scale,
                textSprite.size.k * scale, textSprite.size.l * scale);

        // The buttons are drawn after the title and text, so they appear on top.
        yesButton.draw((c.c.a.p.q.k) batch, parentAlpha);
        noButton.draw((c.c.a.p.q.k) batch, parentAlpha);
    }

    @Override
    public void update(float delta) {
        yesButton.update(delta);
        noButton.update(delta);
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;

        yesButton.setScale(scale);
        noButton.setScale(scale);
    }

    /**
     * Both buttons see every touch and each decides whether the touch hit it. The method returns
     * false whatever either button does.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        yesButton.touchDown(x, y, pointer, button);
        noButton.touchDown(x, y, pointer, button);
        return false;
    }

    @Override
    public void touchDragged(int x, int y, int pointer, int button) {
        // Drags go to both buttons so that each can track a press that started on it.
        yesButton.touchDragged(x, y, pointer, button);
        noButton.touchDragged(x, y, pointer, button);
    }
}
