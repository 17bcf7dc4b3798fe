// Stand-in for the engine's runtime error.
package c.c.a.t;

public class h extends RuntimeException {
    public h(String message) {
        super(message);
    }

    public h(String message, Throwable cause) {
        super(message, cause);
    }
}
