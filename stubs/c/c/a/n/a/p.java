// Stand-in for the engine's Android music: plays nothing on a device.
package c.c.a.n.a;

public class p implements c.c.a.m.a_2 {
    @Override
    public void stop() {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e(boolean looping) {
    }

    public void f(float volume) {
    }
}
