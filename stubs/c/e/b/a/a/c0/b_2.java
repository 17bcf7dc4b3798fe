// Stand-in for the ad SDK's interstitial load callback: a failed, b loaded.
package c.e.b.a.a.c0;

public interface b_2 {
    void a(c.e.b.a.a.m error);

    void b(a_2 ad);
}
