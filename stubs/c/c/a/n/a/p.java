// Stand-in for the engine's Android music: keeps its state, plays nothing on a device.
package c.c.a.n.a;

public class p implements c.c.a.m.a_2 {
    public boolean playing;

    public boolean looping;

    public float volume = 1f;

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void a() {
        playing = false;
    }

    @Override
    public void d() {
        playing = true;
    }

    @Override
    public void e(boolean looping) {
        this.looping = looping;
    }

    public void f(float volume) {
        this.volume = volume;
    }
}
