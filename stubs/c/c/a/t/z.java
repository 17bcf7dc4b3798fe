// Stand-in for the engine's serialisation error: unchecked, thrown on bad JSON or a failed read.
package c.c.a.t;

public class z extends RuntimeException {
    public z(String message) {
        super(message);
    }

    public z(String message, Throwable cause) {
        super(message, cause);
    }
}
