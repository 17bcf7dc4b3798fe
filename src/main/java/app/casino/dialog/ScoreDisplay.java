package app.casino.dialog;

import app.game.BaseScreen;
import app.game.scene.ScalableActor;
import common.assets.Assets;
import core.score.Digits;

public class ScoreDisplay extends ScalableActor {
    public int score;
    public int digitCount;
    public int maxScore;

    /**
     * Textures for digits in the score display.
     */
    public c.c.a.p.q.m[] digitRegions;

    /**
     * Internal helper for digits of the electronic score.
     */
    public int[] digits;

    /**
     * Index of the first non-zero digit in the score.
     */
    public int firstNonZeroIndex;

    /**
     * Default constructor.
     *
     * @param digitCount the display type, which determines the number of digits and the maximum score
     */
    public ScoreDisplay(int digitCount) {
        // The argument is a display type; the digit count and the maximum both come from Digits.
        this.digitCount = Digits.digitCount(digitCount);
        this.digitRegions = new c.c.a.p.q.m[this.digitCount];
        this.digits = new int[this.digitCount];
        this.maxScore = Digits.maxValue(digitCount);
    }

    /**
     * {@inheritDoc}
     *
     * @param scale the scale
     */
    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * {@inheritDoc}
     *
     * @param delta the seconds since the last frame
     */
    @Override
    public void update(float delta) {

    }

    /**
     * {@inheritDoc}
     *
     * @param batch the batch
     * @param alpha the alpha
     */
    @Override
    public void draw(c.c.a.p.q.a_2 batch, float alpha) {
        for (int i = 0; i < this.digitRegions.length; i++) {
            c.c.a.p.q.m region = this.digitRegions[i];
            if (region != null) {
                region = this.digitRegions[i];
                // Digits sit 0.6 apart in unscaled units. Digits before firstNonZeroIndex are
                // skipped, so leading zeros are blank.
                float startX = this.position.k + i * 0.6f;
                float startY = this.position.l;
                if (i >= firstNonZeroIndex) {
                    float digitWidth = 0.6f * this.scale;
                    float digitHeight = 0.85f * this.scale;
                    ((c.c.a.p.q.k) batch).i(region, startX * this.scale, startY * this.scale, digitWidth, digitHeight);
                }
            }
        }
    }

    /**
     * Sets the score, clamped between zero and the maximum score.
     *
     * @param score the new score
     */
    public void setScore(int score) {
        if (score > this.maxScore) {
            this.score = this.maxScore;
        } else if (score < 0) {
            this.score = 0;
        } else {
            this.score = score;
        }
        if (BaseScreen.debug) {
            c.c.a.e.a.g("Score", "new score " + this.score);
        }
        updateDigits(this.score);
    }

    public void addScore(int score) {
        // A sum above the maximum is capped. A sum at or below zero becomes 50, not 0 as in
        // setScore.
        if (this.score + score > this.maxScore) {
            this.score = this.maxScore;
        } else {
            this.score += score;
            if (this.score <= 0) {
                this.score = 50;
            }
        }
        updateDigits(this.score);
    }

    /**
     * Splits the value into digit textures.
     *
     * @param value the value
     */
    public final void updateDigits(int value) {
        c.c.a.p.q.m[] digitRegions = this.digitRegions;
        for (int i = 0; i < digitRegions.length; i++) {
            // Example with 3 digits and 407: pow is 100, 10, 1, giving digits 4, 0, 7.
            int pow = (int) Math.pow(10d, digitRegions.length - i - 1);
            int nr = (value / pow) % 10;
            // value must not be negative: then nr stays in 0 to 9 and indexes digitTextures
            // directly.
            digitRegions[i] = nr < 10 ? Assets.digits[nr] : null;
            digits[i] = nr;
        }
        // Defaults to the last digit, so a score of 0 still shows a single 0. 407 gives 0, and 7
        // on three digits gives 2.
        this.firstNonZeroIndex = digitRegions.length - 1;
        for (int i = 0; i < digitRegions.length; i++) {
            if (BaseScreen.debug) {
                c.c.a.e.a.g("getElectronicScore()", "nrs: " + digits[i]);
            }
            // Zero digits are found by comparing against the zero texture by reference.
            if (digitRegions[i] == Assets.digits[0]) {
                continue;
            } else {
                this.firstNonZeroIndex = i;
                break;
            }
        }
        c.c.a.e.a.g("getElectronicScore()", "firstNonZero: " + this.firstNonZeroIndex);
        this.digitRegions = digitRegions;
    }
}
