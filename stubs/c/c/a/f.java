// Stand-in for the engine's graphics interface; the Android one is c.c.a.n.a.k.
package c.c.a;

public interface f {
}
