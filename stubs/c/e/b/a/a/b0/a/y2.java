// Stand-in for the ad SDK's initialization callback handed to the settings manager.
package c.e.b.a.a.b0.a;

public class y2 {
    public y2(z2 settings) {
    }
}
