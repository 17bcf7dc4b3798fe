// Stand-in for the ad SDK's initialization status.
package c.e.b.a.a.a0;

public class b_2 {
}
