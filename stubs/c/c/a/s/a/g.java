// Stand-in for the engine's stage: its actors, drawn through a sprite batch between begin and end.
package c.c.a.s.a;

import java.util.ArrayList;
import java.util.List;

public class g {
    public final c.c.a.t.k0.b_2 viewport;

    public final List<b_2> actors = new ArrayList<>();

    public final c.c.a.p.q.k batch = new c.c.a.p.q.k();

    public g(c.c.a.t.k0.b_2 viewport) {
        this.viewport = viewport;
    }

    public void A(b_2 actor) {
        actors.add(actor);
    }

    /** Acts: the game's actors do their per-frame work in their own update, so nothing here. */
    public void z(float delta) {
    }

    public void C() {
        // No camera update or projection is applied, unlike the engine's stage.
        batch.b();
        for (b_2 actor : actors) {
            actor.draw(batch, 1f);
        }
        batch.c();
    }

    public void a() {
        actors.clear();
    }
}
