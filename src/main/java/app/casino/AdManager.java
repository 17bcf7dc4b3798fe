/*
 * Starts the mobile ads SDK once and keeps one interstitial ad loaded for the activity. The
 * constructor queues an empty init listener and runs setup on a background executor or on the
 * calling thread. It then requests the first ad. The load callback stores the ad in the public
 * interstitial field, which FullscreenAdListener and ShowAdTask read and clear. Analytics events
 * go through a cast to FirebaseTracker.
 */
package app.casino;

import android.os.RemoteException;
import android.util.Log;

import app.game.analytics.Analytics;
import c.e.b.a.a.b0.a.w2;
import c.e.b.a.a.b0.a.x;
import c.e.b.a.a.b0.a.x2;
import c.e.b.a.a.b0.a.y2;
import c.e.b.a.a.b0.a.z2;
import c.e.b.a.h.a.ap;
import c.e.b.a.h.a.j90;
import c.e.b.a.h.a.on;
import c.e.b.a.h.a.ry;
import c.e.b.a.h.a.y80;

import com.averinmobile.luckyslot.MainActivity;

import java.util.Objects;

public class AdManager implements AdsService {
    public c.e.b.a.a.c0.a_2 interstitial;
    public MainActivity activity;
    public Analytics analytics;
    /**
     * Reset to zero by ShowAdTask after each show; nothing in this class reads or advances it.
     */
    public float elapsed;

    public AdManager(MainActivity activity, Analytics analytics) {
        this.activity = activity;
        this.analytics = analytics;

        elapsed = 0.0f;

        // Empty callback queued with the settings object, so finishing initialization triggers
        // nothing here.
        c.e.b.a.a.a0.c_2 initListener = new c.e.b.a.a.a0.c_2() {
            @Override public void a(c.e.b.a.a.a0.b_2 init) {}
        };

        // Mobile ads initialization
        z2 settings = z2.b();
        // Set only in the branch that sets d under lock b, so at most one caller runs the setup
        // block below. The other branches only queue the listener or call a().
        boolean initialize = false;
        synchronized (settings.b) {
            if (settings.d) {
                settings.c_4.add(initListener);
            } else if (!settings.e) {
                settings.d = true;
                settings.c_4.add(initListener);
                initialize = true;
            } else {
                settings.a();
            }
        }
        if (initialize) {
            // Runs after lock b is released, under the separate lock f.
            synchronized (settings.f) {
                try {
                    settings.e(activity);
                    settings.g.K2(new y2(settings));
                    settings.g.V2(new ry());
                    Objects.requireNonNull(settings.h);
                    Objects.requireNonNull(settings.h);
                } catch (RemoteException e) {
                    // A RemoteException from setup is only logged, and the thread choice below
                    // still runs.
                    j90.h("MobileAdsSettingManager initialization failed", e);
                }
                on.c(activity);
                // The first flag pair that matches hands the work to executor y80.a or y80.b.
                // Otherwise initialization runs synchronously on this thread.
                if ((Boolean) ap.a.e() && (Boolean) x.a.d.a(on.F8)) {
                    j90.b("Initializing on bg thread");
                    y80.a.execute(new w2(settings, activity));
                } else if ((Boolean) ap.b.e() && (Boolean) x.a.d.a(on.F8)) {
                    y80.b.execute(new x2(settings, activity));
                } else {
                    j90.b("Initializing on calling thread");
                    settings.d(activity);
                }
            }
        }

        // The first ad request goes out at once, without waiting for initialization to finish.
        loadAd();

    }

    /**
     * Each call builds a fresh default request. The result arrives later through one of the two
     * callbacks, and interstitial keeps its old value until then.
     */
    public final void loadAd() {
        c.e.b.a.a.f.a_2 builder = new c.e.b.a.a.f.a_2();
        c.e.b.a.a.f adRequest = new c.e.b.a.a.f(builder);
        Log.d("AndroidAdMob", "Loading AdMob ad ...");
        c.e.b.a.a.c0.a_2.b(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new c.e.b.a.a.c0.b_2() {
            @Override public void a(c.e.b.a.a.m error) {
                Log.d("AndroidAdMob", String.format("onAdFailedToLoad (%s)", error.toString()));
                // Cleared on failure, so ShowAdTask sees null and asks for another load on its
                // next run.
                interstitial = null;

                ((FirebaseTracker) analytics).logEvent("Ads", "onAdFailedToLoad (First interstitial)",
                        error.toString(), Analytics.defaultValue);
            }

            @Override public void b(c.e.b.a.a.c0.a_2 ad) {
                interstitial = ad;
                Log.i("AndroidAdMob", "onAdLoaded");

                ((FirebaseTracker) analytics).logEvent("Ads", "onLoaded (First interstitial)",
                        "Ad loaded", Analytics.defaultValue);

                // With this listener attached, a dismissal reloads and a failure to show clears
                // the field.
                interstitial.c(new FullscreenAdListener(AdManager.this)
                );
            }
        });
    }

}
