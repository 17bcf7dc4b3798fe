// Stand-in for the ad SDK's initialization listener.
package c.e.b.a.a.a0;

public interface c_2 {
    void a(b_2 status);
}
