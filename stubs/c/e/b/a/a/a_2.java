// Stand-in for the ad SDK's error: a message, printed readably.
package c.e.b.a.a;

public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }

    @Override
    public String toString() {
        return "Ad error: " + b;
    }
}
