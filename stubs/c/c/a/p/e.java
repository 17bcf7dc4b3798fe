// Stand-in for the engine's GL interface: nothing is drawn here.
package c.c.a.p;

public interface e {
}
