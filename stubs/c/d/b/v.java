// Stand-in for Flurry's location task: logs whether location is reported.
package c.d.b;

public class v implements Runnable {
    private final u a;

    public v(u location) {
        a = location;
    }

    @Override
    public void run() {
        l1.a(3, "LocationProvider", "Location report " + (a.t ? "enabled" : "disabled"));
    }
}
