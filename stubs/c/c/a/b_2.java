// Stand-in for the engine's audio interface; the Android one is c.c.a.n.a.f.
package c.c.a;

public interface b_2 {
}
