package app.casino.dialog;

import app.casino.SpriteId;
import app.game.ui.SpinButton;
import app.game.scene.ScalableActor;
import common.assets.Assets;

/**
 * The lucky wheel state.
 */
public class LuckyWheel extends ScalableActor {

    /**
     * The wheel button.
     */
    public SpinButton wheelButton;

    /**
     * Position of the wheel.
     */
    public static final c.c.a.q.k wheelPosition = new c.c.a.q.k(1f, 5f);

    /**
     * Position of the wheel button.
     */
    public static final c.c.a.q.k wheelButtonPosition = new c.c.a.q.k(3.7875f, 7.8f);

    /**
     * Rotation origin X of the wheel, half its scaled width.
     */
    public int halfWidth;

    /**
     * Rotation origin Y of the wheel, half its scaled height.
     */
    public int halfHeight;

    /**
     * Wheel angle (in degrees).
     */
    public float angle;

    /**
     * Whether the wheel is spinning.
     */
    public boolean spinning;

    /**
     * The current angular velocity of the wheel.
     */
    public float angularVelocity;

    /**
     * The angle step of the last update (in radians).
     */
    public float angularStep;

    /**
     * Half the base width of the wheel.
     */
    public int halfBaseWidth;

    /**
     * Remaining spin speed; decreases every update until the wheel stops.
     */
    public float spinVelocity;

    /**
     * showingResult is raised when the wheel stops and lasts until resultTimer reaches 4. After
     * that, resultPending is raised, and nothing in this class clears it again except setScale.
     */
    public boolean showingResult;
    public boolean resultPending;

    /**
     * Adds up the frame time only while the result is shown. It is cleared only by setScale.
     */
    public float resultTimer;

    /**
     * Set from prizeForAngle when the wheel stops. draw shows a sprite for 25, 20, 15 or 10, and
     * the five sprite for any other value, 0 included.
     */
    public int winAmount;

    /**
     * Position of the title text.
     */
    public static final c.c.a.q.k titlePosition = new c.c.a.q.k(2.75f, 14f);

    /**
     * Position of the intro text.
     */
    public static final c.c.a.q.k introPosition = new c.c.a.q.k(2.175f, 2.5f);

    /**
     * Position of the result start text.
     */
    public static final c.c.a.q.k resultStartPosition = new c.c.a.q.k(2.66875f, 3f);

    /**
     * Position of the free spin count text.
     */
    public static final c.c.a.q.k spinCountPosition = new c.c.a.q.k(4.325f, 2f);

    /**
     * Position of the result end text.
     */
    public static final c.c.a.q.k resultEndPosition = new c.c.a.q.k(3.7125f, 1.2f);

    /**
     * Default constructor.
     */
    public LuckyWheel() {
        this.region = SpriteId.WHEEL.region;
        this.size = SpriteId.WHEEL.size;
        // Integer truncation, so a base width of 9 gives 4. This is the divisor of the spin
        // velocity in update, so it must not be zero.
        this.halfBaseWidth = (int) (this.size.k / 2f);
        // position refers to the shared static instance, so changing its fields moves every wheel.
        this.position = wheelPosition;

        this.wheelButton = new SpinButton(this, wheelButtonPosition, SpriteId.WHEEL_BUTTON.size, SpriteId.WHEEL_BUTTON.region, SpriteId.WHEEL_BUTTON_DOWN.region, SpriteId.WHEEL_BUTTON_DIM.region);
    }

    /**
     * {@inheritDoc}
     *
     * @param batch the batch
     * @param alpha the alpha
     */
    @Override
    public void draw(final c.c.a.p.q.a_2 batch, final float alpha) {
        final float invScale = this.scale;
        final c.c.a.p.q.m region = this.region;
        final float x = this.scaledX;
        final float y = this.scaledY;
        final float originX = this.halfWidth;
        final float originY = this.halfHeight;
        final float width = this.scaledWidth;
        final float height = this.scaledHeight;
        // The angle is negated, so a growing angle turns the quad the other way round.
        final float rotation = -this.angle;

        // writes the rotated wheel quad straight into the batch's vertex buffer
        final c.c.a.p.q.k spriteBatch = (c.c.a.p.q.k) batch;
        if (!spriteBatch.o) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        final float[] vertices = spriteBatch.l;
        final c.c.a.p.k texture = region.a;
        // The writes below fill 20 floats from index spriteBatch.m onward, so those slots must
        // exist once this line has run.
        if (texture != spriteBatch.n) spriteBatch.p(texture); else if (spriteBatch.m == vertices.length) spriteBatch.j();

        // Corners are built around the pivot (x + halfWidth, y + halfHeight). (fx, fy) is one
        // corner and (fx2, fy2) the opposite one. With halfWidth 50 and width 100, x runs from
        // -50 to 50 around the pivot.
        final float worldOriginX = x + originX;
        final float worldOriginY = y + originY;
        final float fx = -originX;
        final float fy = -originY;
        final float fx2 = width - originX;
        final float fy2 = height - originY;

        float x1;
        float y1;
        float x2;
        float y2;
        float x3;
        float y3;
        float x4;
        float y4;

        if (rotation != 0) {
            final float cos = c.c.a.q.e.a(rotation);
            final float sin = c.c.a.q.e.e(rotation);

            x1 = cos * fx - sin * fy;
            y1 = sin * fx + cos * fy;
            x2 = cos * fx - sin * fy2;
            y2 = sin * fx + cos * fy2;
            x3 = cos * fx2 - sin * fy2;
            y3 = sin * fx2 + cos * fy2;
            // The fourth corner completes the parallelogram from the other three, so it needs no
            // rotation of its own.
            x4 = x1 + (x3 - x2);
            y4 = y3 - (y2 - y1);
        } else {
            // Same corner order as the rotated branch: (fx,fy), (fx,fy2), (fx2,fy2), (fx2,fy).
            x1 = fx;
            y1 = fy;
            x2 = fx;
            y2 = fy2;
            x3 = fx2;
            y3 = fy2;
            x4 = fx2;
            y4 = fy;
        }

        x1 += worldOriginX;
        y1 += worldOriginY;
        x2 += worldOriginX;
        y2 += worldOriginY;
        x3 += worldOriginX;
        y3 += worldOriginY;
        x4 += worldOriginX;
        y4 += worldOriginY;

        // Each corner's u/v pair must follow the corner order above, or the image comes out
        // mirrored.
        final float u = region.d;
        final float v = region.e;
        final float u2 = region.b;
        final float v2 = region.c;

        final float color = spriteBatch.z;
        // Five floats per corner (x, y, color, u, v), so the index moves on by 20 for the quad.
        int idx = spriteBatch.m;
        vertices[idx++] = x1;
        vertices[idx++] = y1;
        vertices[idx++] = color;
        vertices[idx++] = u;
        vertices[idx++] = v;
        vertices[idx++] = x2;
        vertices[idx++] = y2;
        vertices[idx++] = color;
        vertices[idx++] = u2;
        vertices[idx++] = v;
        vertices[idx++] = x3;
        vertices[idx++] = y3;
        vertices[idx++] = color;
        vertices[idx++] = u2;
        vertices[idx++] = v2;
        vertices[idx++] = x4;
        vertices[idx++] = y4;
        vertices[idx++] = color;
        vertices[idx++] = u;
        vertices[idx++] = v2;
        spriteBatch.m = idx;

        // Drawn after the wheel quad so the button sits over it.
        this.wheelButton.draw(batch, alpha);

        c.c.a.p.q.m imageRegion = SpriteId.FREE_SPINS_TITLE.region;
        float startX = titlePosition.k * invScale;
        float startY = titlePosition.l * invScale;
        spriteBatch.i(imageRegion, startX, startY, (SpriteId.FREE_SPINS_TITLE.size.k * invScale), (SpriteId.FREE_SPINS_TITLE.size.l * invScale));
        if (showingResult) {
            imageRegion = SpriteId.FREE_SPINS_RESULT_START.region;
            startX = resultStartPosition.k * invScale;
            startY = resultStartPosition.l * invScale;
            spriteBatch.i(imageRegion, startX, startY, (SpriteId.FREE_SPINS_RESULT_START.size.k * invScale), (SpriteId.FREE_SPINS_RESULT_START.size.l * invScale));

            final SpriteId spriteId;
            if (winAmount == 25) {
                spriteId = SpriteId.FREE_SPINS_TWENTYFIVE;
            } else if (winAmount == 20) {
                spriteId = SpriteId.FREE_SPINS_TWENTY;
            } else if (winAmount == 15) {
                spriteId = SpriteId.FREE_SPINS_FIFTEEN;
            } else if (winAmount == 10) {
                spriteId = SpriteId.FREE_SPINS_TEN;
            } else {
                spriteId = SpriteId.FREE_SPINS_FIVE;
            }

            imageRegion = spriteId.region;
            startX = spinCountPosition.k * invScale;
            startY = spinCountPosition.l * invScale;
            spriteBatch.i(imageRegion, startX, startY, (spriteId.size.k * invScale), (spriteId.size.l * invScale));

            imageRegion = SpriteId.FREE_SPINS_RESULT_END.region;
            startX = resultEndPosition.k * invScale;
            startY = resultEndPosition.l * invScale;
            spriteBatch.i(imageRegion, startX, startY, (SpriteId.FREE_SPINS_RESULT_END.size.k * invScale), (SpriteId.FREE_SPINS_RESULT_END.size.l * invScale));
        } else {
            imageRegion = SpriteId.FREE_SPINS_INTRO.region;
            startX = introPosition.k * invScale;
            startY = introPosition.l * invScale;
            spriteBatch.i(imageRegion, startX, startY, (SpriteId.FREE_SPINS_INTRO.size.k * invScale), (SpriteId.FREE_SPINS_INTRO.size.l * invScale));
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
        // Read only after super.setScale has run. Integer halves truncate, so 101 gives 50.
        this.halfWidth = this.scaledWidth / 2;
        this.halfHeight = this.scaledHeight / 2;
        final c.c.a.q.k wheelPosition = LuckyWheel.wheelPosition;
        // For example, a scale of 60 gives 60 by 300 from the offset of (1, 5).
        this.scaledX = (int) (wheelPosition.k * scale);
        this.scaledY = (int) (wheelPosition.l * scale);
        this.wheelButton.setScale(scale);
        // setScale also resets the whole game. -90 makes (angle + 90) % 360 equal 0, which is the
        // 25 segment.
        this.angle = -90f;
        this.spinning = false;

        this.showingResult = false;
        this.resultPending = false;

        this.spinVelocity = 0f;
        this.resultTimer = 0f;
    }

    /**
     * {@inheritDoc}
     *
     * @param delta the seconds since the last frame
     */
    @Override
    public void update(float delta) {
        if (this.spinning) {
            // The spin slows in a straight line, losing 1.47 per second. The frame in
            // which it reaches zero stops the wheel without moving the angle.
            spinVelocity = spinVelocity - delta * 1.47f;
            if (spinVelocity <= 0f) {
                spinVelocity = 0f;
                spinning = false;
                showingResult = true;
                Assets.log("LuckyWheel", "Final angle: " + angle);
                // +90 removes the starting offset. Java's % keeps the sign of the dividend, so a
                // negative sum gives a negative value, which prizeForAngle maps to 0.
                float modAngle = (angle + 90f) % 360f;
                Assets.log("LuckyWheel", "Mod angle: " + modAngle);
                winAmount = prizeForAngle(modAngle);
                Assets.log("LuckyWheel", "Win amount: " + winAmount);
            } else {
                // Example: remaining 100, halfBaseWidth 50 and delta 0.016 give a step of 0.032
                // rad, about 1.83°.
                angularVelocity = spinVelocity / halfBaseWidth;
                angularStep = angularVelocity * delta;
                // The angle is never wrapped. The % in the prize lookup deals with values past
                // 360.
                angle += Math.toDegrees(angularStep);
                Assets.log("LuckyWheel", "angle: " + angle);
                float modAngle = (angle + 90f) % 360f;
                // Worked out for the log only; winAmount is not changed here.
                int prize = prizeForAngle(modAngle);
                Assets.log("LuckyWheel", "Current amount: " + prize);
            }
        } else if (showingResult) {
            resultTimer += delta;
            // The result stays up for 4 seconds. Setting showingResult to
            // false ends this branch, so resultPending is raised once.
            if (resultTimer >= 4f) {
                Assets.log("LuckyWheel", "wheel update(): " + resultPending);
                showingResult = false;
                resultPending = true;
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param x X coordinate in window
     * @param y Y coordinate in window
     * @param pointer the pointer pressed
     * @param button the touch point
     * @return whether the wheel button consumed the touch
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        Assets.log("LuckyWheel", "LuckyWheel touchDown: x: " + x + ", y: " + y);
        return wheelButton.touchDown(x, y, pointer, button);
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
        this.wheelButton.touchDragged(x, y, pointer, touchPoint);
    }

    /**
     * Gets the prize amount depending on the given wheel angle.
     *
     * @param modAngle the angle
     * @return the prize amount
     */
    public int prizeForAngle(float modAngle) {
        // Eight 45° segments in the order 25, 15, 20, 10, 5, 15, 20, 10. Anything outside [0,
        // 360), NaN included, gives 0.
        if (modAngle >= 0f && modAngle < 45f) {
            return 25;
        } else if (modAngle >= 45f && modAngle < 90f) {
            return 15;
        } else if (modAngle >= 90f && modAngle < 135f) {
            return 20;
        } else if (modAngle >= 135f && modAngle < 180f) {
            return 10;
        } else if (modAngle >= 180f && modAngle < 225f) {
            return 5;
        } else if (modAngle >= 225f && modAngle < 270f) {
            return 15;
        } else if (modAngle >= 270f && modAngle < 315f) {
            return 20;
        } else if (modAngle >= 315f && modAngle < 360f) {
            return 10;
        }
        return 0;
    }

    public static int freeSpinsStarts;

    public static int spinsWithoutResult;

    public static boolean freeSpinsTriggered;
}
