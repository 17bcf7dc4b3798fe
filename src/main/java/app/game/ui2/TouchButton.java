package app.game.ui2;

import b.o.g;

import app.game.core.GameLoop;
import app.game.scene.ScalableActor;
import c.c.a.p.i;
import c.c.a.p.q.m;
import c.c.a.q.j;
import c.c.a.q.k;
import common.assets.Assets;

/**
 * A pressable actor that swaps between an up and a down region. Subclasses react through onPress
 * and onRelease.
 */
public abstract class TouchButton extends ScalableActor {
    // Button states
    private static final int STATE_UP = 1;
    private static final int STATE_DOWN = 2;

    public boolean enabled = true;

    public boolean pressed;

    // Current state of the button
    public int state = STATE_UP;

    public m upRegion, downRegion;

    public i buffer;

    public TouchButton(k size, m up, m down) {
        this.size = size;
        upRegion = up;
        region = up;
        downRegion = down;
    }

    public void setPressed(boolean pressed) {
        Assets.log("AbstractButton", "Touched: " + pressed);
        Assets.log("AbstractButton", "State: " + g.stateName(state));

        this.pressed = pressed;

        // onPress runs before the region and state change, so it still sees the up state.
        // onRelease runs after the change back to up.
        if (pressed && state == STATE_UP) {
            onPress();
            region = downRegion;
            state = STATE_DOWN;

        } else  if (state == STATE_DOWN) {
            Assets.log("AbstractButton",
                    new StringBuilder("State: ").append(g.stateName(state)).toString());

            region = upRegion;
            state = STATE_UP;
            onRelease();
        }
    }

    public abstract void onPress();
    public abstract void onRelease();

    @Override
    public void update(float delta) {

    }

    public boolean containsPoint(float x, float y) {
        // Convert screen coordinates into game coordinates with the y axis flipped
        int localX = (int) x - (GameLoop.screenWidth - GameLoop.gameWidth) / 2;
        // Example with a 1080x600 screen and a 960x540 game: x=100 gives 100-60=40, and y=100
        // gives 540-(100-30)=470.
        int localY = GameLoop.gameHeight - ((int) y - (GameLoop.screenHeight - GameLoop.gameHeight) / 2);

        j rect = bounds;
        // Points on the edges count as inside.
        return rect.l <= localX && rect.l + rect.n >= localX
                && rect.m <= localY && rect.m + rect.o >= localY;
    }


    @Override
    public void setScale(float scale) {
        super.setScale(scale);

        // This determines the bounds using the scale of the button
        bounds = new j(position.k * scale, position.l * scale, scaledWidth, scaledHeight);

        // The buffer is replaced on every scale change, at the scaled width and height.
        buffer = new i(scaledWidth, scaledHeight, i.a_2.RGBA8888);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Press the button if it is enabled and contains the touch point
        if (enabled && containsPoint(screenX, screenY)) {
            // Returning true marks the touch as handled only when the press landed on the button.
            setPressed(true);
            return true;
        }
        return false;
    }

    @Override
    public void touchDragged(int screenX, int screenY, int pointer, int button) {

        // Drags are ignored unless the button is enabled and a press was recorded.
        if (enabled && pressed) {
            // Outside the bounds the button goes back to its up state without a release
            if (containsPoint(screenX, screenY)) {
                // A drag that stays inside releases the button and fires onRelease.
                setPressed(false);
            } else {
                // pressed stays true here, so a later drag back inside still reaches
                // setPressed(false).
                region = upRegion;
                state = STATE_UP;
            }
        }

    }
}
