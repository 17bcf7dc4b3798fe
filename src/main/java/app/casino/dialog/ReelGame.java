package app.casino.dialog;

import app.casino.SpriteId;
import app.game.BaseScreen;
import app.game.scene.ScalableActor;
import app.core.Globals;
import common.assets.Assets;

/**
 * The three reels of the slot machine.
 */
public class ReelGame extends ScalableActor {
    public ReelSpinner[] reels;
    /**
     * Holds each reel's middle symbol. It is filled only once all three reels have stopped.
     */
    public FruitSymbol[] results;

    /**
     * Whether the reels are still spinning and how much time has elapsed.
     */
    public boolean spinning;
    public float stateTimer;
    public float[] stopTimes;
    public int reelsSpun;
    /**
     * Counts down from 3. 3 - spinsRemaining picks the next reel to stop, so reels stop left to
     * right.
     */
    public int spinsRemaining;

    /**
     * When set, the next stop goes to reel nextFruit instead, once.
     */
    public boolean useNextFruit;
    public int nextFruit;
    public FruitSymbol[] cherryReels;
    public FruitSymbol[] presetReels;

    /**
     * Default constructor.
     */
    public ReelGame() {
        this.size = SpriteId.REELS_BACKGROUND.size;
        this.region = SpriteId.REELS_BACKGROUND.region;
        this.reels = new ReelSpinner[3];
        this.reels[0] = new ReelSpinner(SpriteId.LEFT_REEL_OVERLAY);
        this.reels[0].position = new c.c.a.q.k(1.46f, 8.4625f);
        this.reels[1] = new ReelSpinner(SpriteId.MIDDLE_REEL_OVERLAY);
        this.reels[1].position = new c.c.a.q.k(3.855f, 8.4625f);
        this.reels[2] = new ReelSpinner(SpriteId.RIGHT_REEL_OVERLAY);
        this.reels[2].position = new c.c.a.q.k(6.14f, 8.4625f);

        this.results = new FruitSymbol[3];

        this.stopTimes = new float[3];

        this.spinsRemaining = 0;
        this.reelsSpun = 0;
        this.spinning = false;

        this.cherryReels = new FruitSymbol[3];
        this.cherryReels[0] = FruitSymbol.CHERRY;
        this.cherryReels[1] = FruitSymbol.CHERRY;
        this.cherryReels[2] = FruitSymbol.CHERRY;

        this.presetReels = new FruitSymbol[3];
        this.presetReels[0] = FruitSymbol.CHERRY;
        this.presetReels[1] = FruitSymbol.CHERRY;
        this.presetReels[2] = FruitSymbol.WATERMELON;
    }

    /**
     * {@inheritDoc}
     *
     * @param scale the scale
     */
    @Override
    public void setScale(float scale) {
        this.scale = scale;
        this.scaledWidth = (int) (this.size.k * scale);
        this.scaledHeight = (int) (this.size.l * scale);

        this.scaledX = (int) (this.position.k * scale);
        this.scaledY = (int) (this.position.l * scale);

        for (ReelSpinner reel : this.reels) {
            reel.setScale(scale);
        }
        for (FruitSymbol symbol : FruitSymbol.values()) {
            // These fields belong to the shared enum constants, so every reel and every ReelGame
            // sees the values from the last setScale.
            symbol.scaledWidth = (int) (symbol.width * scale);
            symbol.scaledHeight = (int) (symbol.height * scale);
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
            // stopReel resets this timer, so each stopTimes entry counts from the previous
            // stop, not from the start of the spin.
            stateTimer += delta;
            for (ReelSpinner reel : this.reels) {
                reel.update(delta);
            }
            if (spinsRemaining > 0) {
                // Example: 3 left stops reel 0, and 1 left stops reel 2.
                int reel = 3 - spinsRemaining;
                if (stateTimer >= stopTimes[reel]) {
                    if (useNextFruit) {
                        useNextFruit = false;
                        reel = nextFruit;
                    }
                    stopReel(reel);
                }
            }
        }
    }

    public void setReelEnabled(int reel, boolean enabled) {
        this.reels[reel].showOverlay = enabled;
    }

    public final void stopReel(int reelIndex) {
        stateTimer = 0f;
        ReelSpinner reel = reels[reelIndex];
        reel.spinning = false;
        if (BaseScreen.debug) {
            c.c.a.e.a.g("spinToFruit()", "start");
            reel.logSymbols();
        }
        // Snaps the reel to symbols[0]'s rank. With spinning now false, update no longer moves
        // this reel.
        reel.resetPositions();
        reel.updateDistance();
        reel.justStopped = true;

        if (BaseScreen.debug) {
            c.c.a.e.a.g("spinToFruit()", "-----");
            reel.logSymbols();
            c.c.a.e.a.g("spinToFruit()", "distance: " + reel.spinDistance);
        }

        spinsRemaining--;
        Assets.stopWheelSound.l(0.5f);
        // Results are read only after the last reel stops.
        if (spinsRemaining == 0) {
            spinning = false;
            for (int i = 0; i < results.length; i++) {
                results[i] = reels[i].symbols[1];
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param batch the batch
     * @param alpha the alpha
     */
    @Override
    public void draw(c.c.a.p.q.a_2 batch, float alpha) {
        c.c.a.p.q.m region = this.region;
        float startX = this.position.k * this.scale;
        float startY = this.position.l * this.scale;
        float width = this.scaledWidth;
        float height = this.scaledHeight;

        final c.c.a.p.q.k spriteBatch = (c.c.a.p.q.k) batch;
        spriteBatch.i(region, startX, startY, width, height);
        // Reels are drawn after the background, so they sit over it.
        for (ReelSpinner reel : this.reels) {
            reel.draw(spriteBatch, alpha);
        }
    }

    public void randomizeStopTimes() {
        // Reel 0 waits 2.1 to 3.6 seconds and the others follow at shorter gaps. All three stop
        // between 2.95 and 6.2 seconds after the start.
        stopTimes[0] = Globals.random(2.1f, 3.6f);
        stopTimes[1] = Globals.random(0.35f, 1.1f);
        stopTimes[2] = Globals.random(0.5f, 1.5f);
    }
}
