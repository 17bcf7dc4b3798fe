/*
 * Popup that draws a title sprite, a text sprite and an OK button at fixed positions, each
 * multiplied by the current scale. update, scale changes and touch input are all passed to the
 * button, and releasing it hides the popup through the PopupManager it was given.
 */
package app.casino.dialog;

import app.casino.SpriteId;
import app.game.ui.PopupManager;
import app.game.ui2.TouchButton;
import app.game.scene.ScalableActor;

public class ComebackNoticeDialog extends ScalableActor {
    /**
     * Positions are in unscaled units; draw multiplies each coordinate by scale.
     */
    public static final c.c.a.q.k titlePosition = new c.c.a.q.k(1.95625f, 11.5f);
    public static final c.c.a.q.k textPosition = new c.c.a.q.k(1.8125f, 7.0f);
    public static final c.c.a.q.k buttonPosition = new c.c.a.q.k(3.675f, 3.0f);

    public TouchButton okButton;

    public ComebackNoticeDialog(PopupManager popupManager) {
        SpriteId buttonSprite = SpriteId.OK_BUTTON;
        okButton = new TouchButton(buttonSprite.size, buttonSprite.region, SpriteId.OK_BUTTON_DOWN.region) {

            @Override
            public void onRelease() {
                // Hides the whole popup rather than just this dialog.
                popupManager.visible = false;
            }

            @Override
            public void onPress() {
                // do nothing
            }
        };
        // The button keeps a reference to the shared static vector, so changing that vector also
        // moves the button.
        okButton.position = buttonPosition;
    }

    @Override
    public void draw(c.c.a.p.q.a_2 batch, float parentAlpha) {
        SpriteId titleSprite = SpriteId.COMEBACK_NOTICE_TITLE;
        ((c.c.a.p.q.k) batch).i(titleSprite.region,
                titlePosition.k * scale, titlePosition.l * scale,
                titleSprite.size.k * scale, titleSprite.size.l * scale);

        SpriteId textSprite = SpriteId.COMEBACK_NOTICE_TEXT;
        ((c.c.a.p.q.k) batch).i(textSprite.region,
                textPosition.k * scale, textPosition.l * scale,
                textSprite.size.k * scale, textSprite.size.l * scale);

        okButton.draw((c.c.a.p.q.k) batch, parentAlpha);
    }

    @Override
    public void update(float delta) {
        okButton.update(delta);
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
        // The button gets the same scale so that its drawing and its touch area line up with the
        // sprites.
        okButton.setScale(scale);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // The result is whatever the button reports for the touch.
        return okButton.touchDown(x, y, pointer, button);
    }

    @Override
    public void touchDragged(int x, int y, int pointer, int button) {
        okButton.touchDragged(x, y, pointer, button);
    }
}
