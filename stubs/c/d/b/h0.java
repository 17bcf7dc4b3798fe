// Stand-in for Flurry's holder of the app Context.
package c.d.b;

import android.content.Context;

public class h0 {
    public static Context a;
}
