/*
 * A bonus stage that does nothing when scaled, updated or drawn, because all three overrides are
 * empty.
 */
package app.casino.dialog;

import app.game.scene.ScalableActor;

/**
 * An empty bonus game stage.
 */
public class EmptyBonusStage extends ScalableActor {
    @Override
    public void setScale(float scale) {

    }

    @Override
    public void update(float delta) {

    }

    @Override
    public void draw(c.c.a.p.q.a_2 batch, float alpha) {

    }
}
