// Stand-in for the ad SDK's flag table: the one flag the init reads (off), and the flag set-up.
package c.e.b.a.h.a;

import android.content.Context;

public class on {
    public static final on F8 = new on(Boolean.FALSE);

    /** The flag's default value. */
    public final Object a;

    on(Object value) {
        a = value;
    }

    /** Would load flag overrides for the context; there are none here. */
    public static void c(Context context) {
    }
}
