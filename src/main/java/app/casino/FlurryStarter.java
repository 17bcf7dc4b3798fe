/*
 * Starts the analytics agent once per process from the constructor, with a literal key and an
 * empty module list. Under the outer check it stores the application context and key. It skips
 * setup if static flag s is already set. Otherwise it queues setup tasks on the agent, pushes one
 * shared config into each provider, fills a missing key from the other key slot and turns off
 * location reporting. It marks the agent started last. The closing log line runs whether or not
 * setup happened.
 */
package app.casino;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import c.d.b.a_2$b;
import c.d.b.a_2$d;
import c.d.b.a_2$e;
import c.d.b.a_2$f;
import c.d.b.a_2$g;
import c.d.b.h0;
import c.d.b.i7;
import c.d.b.l1;
import c.d.b.p2;
import c.d.b.t0;
import c.d.b.u;
import c.d.b.v;
import c.d.b.z4;

import java.util.ArrayList;
import java.util.List;

public class FlurryStarter implements Session {
    public Activity activity;

    public FlurryStarter(Activity activity) {
        this.activity = activity;

        List<c.d.a.e> modules = new ArrayList<>();

        if (c.d.a.b_2.a()) {
            // The key is a fixed non-empty literal, so this check never throws.
            if (TextUtils.isEmpty("FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            h0.a = activity.getApplicationContext();
            t0.a().c = "FLURRY_API_KEY";
            c.d.b.a_2 agent = c.d.b.a_2.l();
            // Static flag s is set only at the end of the else branch, so a second FlurryStarter
            // only logs.
            if (c.d.b.a_2.s.get()) {
                l1.a(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                l1.a(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (c.d.b.a_2.s.get()) {
                    l1.a(2, "FlurryAgentImpl", "Overridden call to register. Flurry is already initialized");
                }
                agent.u = modules;
                p2.a();
                agent.d(new a_2$d(agent, activity, modules));
                z4 config;
                // The config is created lazily under the class lock, so every caller gets the same
                // instance.
                synchronized (z4.class) {
                    if (z4.a == null) {
                        z4.a = new z4();
                    }
                    config = z4.a;
                }
                i7 providers = i7.a();
                // Each provider field receives its matching config value. This step is skipped
                // when i7.a() returns null.
                if (providers != null) {
                    providers.b.j(config.h);
                    providers.c.j(config.i);
                    providers.d.j(config.f);
                    providers.e.j(config.g);
                    providers.f.j(config.l);
                    providers.g.j(config.d);
                    providers.h.j(config.e);
                    providers.i.j(config.k);
                    providers.j.j(config.b);
                    providers.k.j(config.j);
                    providers.l.j(config.c);
                    providers.m.j(config.m);
                    providers.o.j(config.n);
                    providers.p.j(config.o);
                    providers.q.j(config.p);
                }
                t0 keys = t0.a();
                // When keys.b is empty, it takes keys.c, which holds the key stored above.
                if (TextUtils.isEmpty(keys.b)) {
                    keys.b = keys.c;
                }
                i7.a().j.h();
                u location = i7.a().b;
                // Location reporting is switched off before its provider task is queued, and a
                // level-5 notice says so.
                location.t = false;
                l1.a(5, "LocationProvider",
                        "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
                location.d(new v(location));
                i7.a().g.u = true;
                l1.a = true;
                l1.b = 4;
                // Four more tasks are queued on the agent in this order. They take the value
                // 10000, two booleans, a zero with the activity, and a single false.
                agent.d(new a_2$b(agent, 10000L, null));
                agent.d(new a_2$g(agent, true, false));
                agent.d(new a_2$e(agent, 0, activity));
                agent.d(new a_2$f(agent, false));
                // Because s is set last, an exception earlier in this branch leaves it false, and
                // a later construction tries the whole setup again.
                c.d.b.a_2.s.set(true);
            }
        }

        Log.i("FlurryAnalytics", "Initialized Flurry Agent");
    }


}
