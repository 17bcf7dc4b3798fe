// Stand-in for the engine's sound: play, and play at a volume.
package c.c.a.m;

public interface b {
    void d();

    void l(float volume);
}
