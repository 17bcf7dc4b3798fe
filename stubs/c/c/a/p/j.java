// Stand-in for the engine's shared read buffer: one scratch array, locked by whoever reads into it.
package c.c.a.p;

public class j {
    public static final byte[] a = new byte[32 * 1024];
}
