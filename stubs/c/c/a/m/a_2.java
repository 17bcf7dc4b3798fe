// Stand-in for the engine's music: stop, dispose, play and looping.
package c.c.a.m;

public interface a_2 {
    void stop();

    void a();

    void d();

    void e(boolean looping);
}
