// Stand-in for the ad SDK's failure exception: a message and a cause.
package c.e.b.a.h.a;

public class u40 extends Exception {
    u40(String message, Throwable cause) {
        super(message, cause);
    }

    public static u40 a(String message, Throwable cause) {
        return new u40(message, cause);
    }
}
