// Stand-in for the engine's files interface: only the file types the game names.
package c.c.a;

public interface c_2 {
    enum a_2 { Internal, Local }
}
