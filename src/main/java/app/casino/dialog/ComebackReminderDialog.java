/*
 * Popup that draws a reminder title, a text sprite and an OK button at fixed positions scaled by
 * the current scale. update, scale changes and touch input all go to the button. Releasing it
 * hides the popup through the given PopupManager and then calls c.c.a.e.a.b().
 */
package app.casino.dialog;

import app.casino.SpriteId;
import app.game.ui.PopupManager;
import app.game.ui2.TouchButton;
import app.game.scene.ScalableActor;

public class ComebackReminderDialog extends ScalableActor {
    /**
     * Unscaled coordinates, multiplied by scale when drawn.
     */
    public static final c.c.a.q.k titlePosition = new c.c.a.q.k(2.4375f, 12.0f);
    public static final c.c.a.q.k textPosition = new c.c.a.q.k(1.66875f, 7.0f);
    public static final c.c.a.q.k buttonPosition = new c.c.a.q.k(3.675f, 3.0f);

    public TouchButton okButton;

    public ComebackReminderDialog(PopupManager popupManager) {
        SpriteId buttonSprite = SpriteId.OK_BUTTON;
        okButton = new TouchButton(buttonSprite.size, buttonSprite.region, SpriteId.OK_BUTTON_DOWN.region) {

            @Override
            public void onRelease() {
                // The popup is hidden before the follow-up call runs.
                popupManager.visible = false;
                c.c.a.e.a.b();
            }

            @Override
            public void onPress() {
                // do nothing
            }
        };
        // Assigns the shared static vector by reference, so changing buttonPosition also moves the
        // button.
        okButton.position = buttonPosition;
    }

    @Override
    public void draw(c.c.a.p.q.a_2 batch, float parentAlpha) {
        SpriteId titleSprite = SpriteId.COMEBACK_REMINDER_TITLE;
        ((c.c.a.p.q.k) batch).i(titleSprite.region,
                titlePosition.k * scale, titlePosition.l * scale,
                titleSprite.size.k * scale, titleSprite.size.l * scale);

        SpriteId textSprite = SpriteId.COMEBACK_REMINDER_TEXT;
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
        // Passes the scale on so that the button's touch area matches where it is drawn.
        okButton.setScale(scale);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // The touch is handled only by the OK button, and its result is passed back unchanged.
        return okButton.touchDown(x, y, pointer, button);
    }

    @Override
    public void touchDragged(int x, int y, int pointer, int button) {
        okButton.touchDragged(x, y, pointer, button);
    }
}
