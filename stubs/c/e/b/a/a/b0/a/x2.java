// Stand-in for the ad SDK's other background init task: the same initialization as w2.
package c.e.b.a.a.b0.a;

import android.content.Context;

public class x2 extends w2 {
    public x2(z2 settings, Context context) {
        super(settings, context);
    }
}
