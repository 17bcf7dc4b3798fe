// Stand-in for the engine's input interface; the Android one is c.c.a.n.a.l.
package c.c.a;

public interface g {
}
