// Stand-in for the engine's GL profiler: numbers each query it runs and hands it to the listener.
package c.c.a.p.r.m;

public class b_2 {
    /** Queries run so far. */
    public int a;

    /** Answers the query's number, counting from 1. */
    public int m(a_2.d query, a_2.c_2 listener) {
        listener.a(query);
        return ++a;
    }
}
