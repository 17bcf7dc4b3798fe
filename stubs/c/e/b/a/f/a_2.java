// Stand-in for the ad SDK's object-wrapper interface and its binder-to-interface helper.
package c.e.b.a.f;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    class a_3 {
        /** Null gives null; a local object of this interface as is; any other binder, wrapped. */
        public static a_2 m0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a_2.class.getName());
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
