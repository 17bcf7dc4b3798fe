// Stand-in for the engine's screen: show, resume, pause and the per-frame call.
package c.c.a;

public interface k {
    void a();

    void b();

    void c();

    void d(float delta);
}
