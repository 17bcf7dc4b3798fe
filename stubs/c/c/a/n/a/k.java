// Stand-in for the engine's Android graphics: the view's size and the frame timing.
package c.c.a.n.a;

public class k implements c.c.a.f {
    public int c_4;

    public int d;

    /** Frames in the last whole second. */
    public int n;

    public float delta;

    public long lastFrame = -1, second, frames;

    /** Seconds since the last frame. */
    public float b() {
        return delta;
    }

    /** Steps the timing at the start of a frame; time in milliseconds. */
    public void a(long now) {
        // Timed from millisecond arguments; the engine's Android graphics uses System.nanoTime.
        delta = lastFrame < 0 ? 0f : (now - lastFrame) / 1000f;
        lastFrame = now;
        frames++;
        if (now - second >= 1000) {
            n = (int) frames;
            frames = 0;
            second = now;
        }
    }
}
