// Stand-in for the ad SDK's settings singleton: the init flags, locks and queued init listeners.
package c.e.b.a.a.b0.a;

import android.content.Context;
import android.os.RemoteException;

import c.e.b.a.a.a0.b_2;
import c.e.b.a.a.a0.c_2;
import c.e.b.a.h.a.ry;

import java.util.ArrayList;
import java.util.List;

public class z2 {
    private static final z2 a = new z2();

    public final Object b = new Object();

    public final List<c_2> c_4 = new ArrayList<>();

    /** Initialization under way. */
    public boolean d;

    /** Initialization done. */
    public boolean e;

    public final Object f = new Object();

    public n g;

    /** The request configuration. */
    public final Object h = new Object();

    public static z2 b() {
        return a;
    }

    public b_2 a() {
        return new b_2();
    }

    /** Connects to the settings manager (a local one here). */
    public void e(Context context) {
        g = new n();
    }

    /** Marks the SDK initialized and hands each queued listener its status. */
    public void d(Context context) {
        synchronized (b) {
            d = false;
            e = true;
            for (c_2 listener : c_4) {
                listener.a(a());
            }
            c_4.clear();
        }
    }

    /** The settings manager; nothing is served behind it here. */
    public static class n {
        public void K2(y2 listener) throws RemoteException {
        }

        public void V2(ry adapters) throws RemoteException {
        }
    }
}
