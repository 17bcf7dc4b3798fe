// Stand-in for the engine's checked reflection error.
package c.c.a.t.j0;

public class c_2 extends Exception {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
