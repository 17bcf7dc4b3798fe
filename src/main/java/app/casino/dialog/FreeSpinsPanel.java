/*
 * Banner that, while showing is true, draws a panel sprite and the text "Free Spins - N" with the
 * current freeSpins count at fixed positions scaled by scale. Other code sets showing and
 * freeSpins directly, since nothing here changes them after construction.
 */
package app.casino.dialog;

import app.casino.SpriteId;
import app.game.scene.ScalableActor;
import app.core.Globals;

public class FreeSpinsPanel extends ScalableActor {

    public static final c.c.a.q.k frameSize = new c.c.a.q.k(4.0625f, 0.8625f);
    public static final c.c.a.q.k panelPosition = new c.c.a.q.k(3.0f, 12.2f);
    public static final c.c.a.q.k textPosition = new c.c.a.q.k(3.0f, 12.8f);

    public float fontScale;

    public boolean showing;

    public int freeSpins;

    public FreeSpinsPanel() {
        // size and position hold different values and are set separately.
        size = frameSize;
        position = panelPosition;

        region = (SpriteId.BLUE_PANEL.region);

        showing = false;
        freeSpins = 0;
    }

    @Override
    public void draw(c.c.a.p.q.a_2 batch, float parentAlpha) {
        // While hidden, nothing is drawn, although freeSpins keeps its value.
        if (showing) {
            ((c.c.a.p.q.k) batch).i(region, position.k * scale, position.l * scale,
                    scaledWidth, scaledHeight);

            String freeSpinsText = "Free Spins - " + freeSpins;
            // The font scale is worked out inline as scale divided by 80, the same value setScale
            // stores in fontScale; at a scale of 80 the text draws at 1.0.
            Globals.drawText((c.c.a.p.q.k) batch, freeSpinsText,
                    textPosition.k * scale, textPosition.l * scale,
                    4f * scale, scale / 80f);
        }
    }

    @Override
    public void update(float delta) {

    }

    @Override
    public void setScale(float scale) {
        // The base class handles its own scaling first; draw later uses scaledWidth and
        // scaledHeight for the panel.
        super.setScale(scale);

        // text
        fontScale = scale / 80f;
        c.c.a.e.a.g("Bonus resize()", "fontScale: " + fontScale);
    }

}
