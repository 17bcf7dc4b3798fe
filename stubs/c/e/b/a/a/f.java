// Stand-in for the ad SDK's ad request and its builder; nothing is requested from a server here.
package c.e.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
