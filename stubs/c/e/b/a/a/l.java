// Stand-in for the ad SDK's fullscreen content callback: a clicked, b dismissed, c failed to show,
// d impression, e shown; each does nothing unless overridden.
package c.e.b.a.a;

public abstract class l {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
