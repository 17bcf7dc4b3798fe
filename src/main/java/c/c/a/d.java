package c.c.a;

import app.game.BaseScreen;
import app.game.core.GameLoop;

public abstract class d {
    public k a;

    /**
     * Order matters: the old input processor is cleared before the new screen's a() runs, and the
     * resize comes last with the current graphics size.
     */
    public void b(k screen) {
        k previous = this.a;
        if (previous != null) {
            // drop the input processor of the screen being replaced
            c.c.a.n.a.l input = (c.c.a.n.a.l) e.d;
            synchronized (input) {
                input.O = null;
            }
        }

        this.a = screen;
        screen.a();

        k active = this.a;
        c.c.a.n.a.k graphics = (c.c.a.n.a.k) e.b;
        int width = graphics.c_4;
        int height = graphics.d;
        // The active screen must be a GameLoop, or this cast throws.
        GameLoop game = (GameLoop) active;
        if (BaseScreen.debug) {
            e.a.g(GameLoop.tag, "Resizing game");
        }
        game.renderer.resize(width, height);
    }

    public abstract void a();

    /** The per-frame call into the current screen, with the seconds since the last frame. */
    public void c() {
        if (a != null) {
            a.d(((c.c.a.n.a.k) e.b).b());
        }
    }

    /** Pause. */
    public void e() {
        if (a != null) {
            a.c();
        }
    }

    /** Resume. */
    public void f() {
        if (a != null) {
            a.b();
        }
    }

    public void dispose() {
    }
}
