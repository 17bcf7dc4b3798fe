// Stand-in for the ad SDK's parcel helper.
package c.e.b.a.h.a;

import android.os.Parcel;

public class bg {
    /** Reads the reply's exception header, throwing the exception it carries. */
    public static void b(Parcel reply) {
        reply.readException();
    }
}
