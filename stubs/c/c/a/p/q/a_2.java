// Stand-in for the engine's batch type.
package c.c.a.p.q;

public interface a_2 {
}
