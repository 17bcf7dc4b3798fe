// Stand-in for the engine's actor: something a stage draws.
package c.c.a.s.a;

public abstract class b_2 {
    /**
     * Abstract here; the engine's actor draws nothing by default.
     */
    public abstract void draw(c.c.a.p.q.a_2 batch, float parentAlpha);
}
