package app.game.scene;

import c.c.a.p.q.m;
import c.c.a.q.j;
import c.c.a.q.k;

public abstract class ScalableActor extends c.c.a.s.a.b_2 {
    public m region;

    public k position = new k();

    public k size;

    public int scaledWidth;

    public int scaledHeight;

    public int scaledX;

    public int scaledY;

    public j bounds = new j();

    public float scale;

    public boolean visible;

    /**
     * Scale is 0 until setScale runs, so the region is drawn at zero size. A batch of any other
     * type than the one cast to throws ClassCastException.
     */
    @Override
    public void draw(c.c.a.p.q.a_2 batch, float parentAlpha) {
        ((c.c.a.p.q.k) batch).i(region, position.k * scale, position.l * scale, scaledWidth, scaledHeight);
    }

    public abstract void update(float delta);

    /**
     * size has no default and must be set first. Results are truncated to int: size.k 33 at
     * scale 1.5 gives 49. bounds is replaced, so old references don't see the change.
     */
    public void setScale(float scale) {
        this.scale = scale;
        scaledWidth = (int) (size.k * scale);
        scaledHeight = (int) (size.l * scale);
        scaledX = (int) (position.k * scale);
        scaledY = (int) (position.l * scale);
        bounds = new j(position.k * scale, position.l * scale, scaledWidth, scaledHeight);
    }

    /**
     * By default actors ignore touches and report them as unhandled.
     */
    public boolean touchDown(int x, int y, int pointer, int button) { return false; }

    public void touchDragged(int x, int y, int pointer, int button) { }
}
