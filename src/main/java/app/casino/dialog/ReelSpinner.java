package app.casino.dialog;

import app.casino.SpriteId;
import app.game.BaseScreen;
import app.game.assets.Asset;
import app.game.scene.ScalableActor;

/**
 * A reel spinner.
 */
public class ReelSpinner extends ScalableActor {

    /**
     * Fruit symbols.
     */
    public FruitSymbol[] symbols;

    /**
     * Vertical offsets of the visible symbols.
     */
    public float[] stopOffsets;

    /**
     * The spin speed of the reel.
     */
    public float spinSpeed;

    /**
     * The total distance spun.
     */
    public float spinDistance;

    /**
     * Base tile positions.
     */
    public float[] baseXs;

    /**
     * Whether the reel is spinning.
     */
    public boolean spinning;

    /**
     * Just stopped flag.
     */
    public boolean justStopped;

    /**
     * <tt>true</tt> if the overlay is drawn again on top.
     */
    public boolean showOverlay;

    /**
     * Creates a reel with the given overlay.
     *
     * @param asset the overlay sprite
     */
    public ReelSpinner(Asset asset) {
        // Any Asset that is not a SpriteId throws ClassCastException here.
        SpriteId sprite = (SpriteId) asset;
        this.region = sprite.region;
        this.size = sprite.size;

        this.spinSpeed = 20f;
        this.symbols = new FruitSymbol[3];
        for (int i = 0; i < 3; i++) {
            // Starts on the first three enum constants, so FruitSymbol must have at least three
            // values.
            this.symbols[i] = FruitSymbol.values()[i];
        }

        this.stopOffsets = new float[3];
        this.baseXs = new float[3];
    }

    /**
     * {@inheritDoc}
     *
     * @param batch the batch
     * @param alpha the alpha
     */
    @Override
    public void draw(c.c.a.p.q.a_2 batch, float alpha) {
        // Cleared on the first draw after a stop, so the line is logged once per stop.
        if (justStopped) {
            c.c.a.e.a.g("draw()", "afterSpin()");
            justStopped = false;
        }

        float invUnitScale = this.scale;
        for (int i = 0; i < 3; i++) {
            final float paddingX = symbols[i].paddingX;
            final float paddingY = symbols[i].paddingY;
            c.c.a.p.q.m region = symbols[i].image.region;
            // Positions are in unscaled units plus the symbol's padding, then scaled. Width and
            // height come from scaledWidth and scaledHeight, which ReelGame.setScale fills.
            float startX = (position.k + paddingX) * invUnitScale;
            float startY = (stopOffsets[i] - paddingY) * invUnitScale;
            final float symbolWidth = symbols[i].scaledWidth;
            final float symbolHeight = symbols[i].scaledHeight;
            ((c.c.a.p.q.k) batch).i(region, startX, startY, symbolWidth, symbolHeight);
        }
        c.c.a.p.q.m region = this.region;
        float startX = this.position.k * invUnitScale;
        float startY = this.position.l * invUnitScale;
        float width = this.scaledWidth;
        float height = this.scaledHeight;

        ((c.c.a.p.q.k) batch).i(region, startX, startY, width, height);
        // With showOverlay set, the overlay is drawn three times in all, one on top of another.
        if (showOverlay) {
            startX = this.position.k * invUnitScale;
            startY = this.position.l * invUnitScale;
            width = this.scaledWidth;
            height = this.scaledHeight;
            ((c.c.a.p.q.k) batch).i(region, startX, startY, width, height);

            startX = this.position.k * invUnitScale;
            startY = this.position.l * invUnitScale;
            width = this.scaledWidth;
            height = this.scaledHeight;
            ((c.c.a.p.q.k) batch).i(region, startX, startY, width, height);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param delta the seconds since the last frame
     */
    @Override
    public void update(float delta) {
        if (spinning) {
            spinDistance += spinSpeed * delta;

            FruitSymbol prevTopSymbol = symbols[1];
            // the first visible symbol follows from the distance, the others come after it cyclically
            int index = (int) ((float) (int) (spinDistance / 2.225f) % FruitSymbol.values().length);
            int last = FruitSymbol.values().length - 1;
            symbols[0] = FruitSymbol.values()[index];
            symbols[1] = FruitSymbol.values()[index == last ? 0 : index + 1];
            symbols[2] = FruitSymbol.values()[index == last ? 1 : index == last - 1 ? 0 : index + 2];
            if (prevTopSymbol != symbols[1] && BaseScreen.debug) {
                c.c.a.e.a.g("spin", prevTopSymbol + " -> " + symbols[1]);
            }
            // mod is how far the reel is into the current symbol. Example: mod 1 gives offsets
            // 7.6, 9.825 and 12.05, so the column moves down as distance grows.
            float mod = spinDistance % 2.225f;
            mod = 8.6f - mod;
            for (int i = 0; i < 3; i++) {
                stopOffsets[i] = (2.225f * i) + mod;
            }
        }
    }

    /**
     * Sets the spun distance so that the first symbol is in place.
     */
    public final void updateDistance() {
        // Half a symbol plus (rank - 1) symbols. Rank 1 gives 1.1125 and rank 3 gives 5.5625.
        spinDistance = 1.1125f + ((symbols[0].rank - 1) * 2.225f);
        if (BaseScreen.debug) {
            c.c.a.e.a.g("initDistance", "distance: " + spinDistance);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param scale the scale
     */
    @Override
    public void setScale(float scale) {
        super.setScale(scale);
        this.updateDistance();
        this.resetPositions();
    }

    public void resetPositions() {
        for (int i = 0; i < this.stopOffsets.length; i++) {
            // 7.4875 is 8.6 - 1.1125, the offset update gives at half a symbol in, so a stopped
            // reel lines up with updateDistance.
            this.stopOffsets[i] = 7.4875f + (2.225f * i);
            this.baseXs[i] = this.position.k;
        }
    }

    /**
     * Logs the reel symbols
     */
    public void logSymbols() {
        c.c.a.e.a.g("Reel", "first: " + symbols[0]);
        c.c.a.e.a.g("Reel", "second: " + symbols[1]);
        c.c.a.e.a.g("Reel", "third: " + symbols[2]);
    }

}
