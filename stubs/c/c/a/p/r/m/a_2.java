// Stand-in for the engine's GL profiler query types: a named query and the listener it goes to.
package c.c.a.p.r.m;

public class a_2 {
    public interface c_2 {
        void a(d query);
    }

    public static class d {
        public final String a;

        public d(String name) {
            a = name;
        }
    }
}
