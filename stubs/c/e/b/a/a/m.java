// Stand-in for the ad SDK's load error.
package c.e.b.a.a;

public class m extends a_2 {
    public m(String message) {
        super(message);
    }
}
