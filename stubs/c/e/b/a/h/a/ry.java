// Stand-in for the ad SDK's mediation adapter creator; there are no adapters here.
package c.e.b.a.h.a;

public class ry {
}
