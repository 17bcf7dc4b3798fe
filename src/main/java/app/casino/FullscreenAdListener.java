/*
 * Handles the full-screen events of a shown interstitial for one AdManager. It logs each event and
 * records show, dismissal and failure through the manager's analytics. A dismissal clears the
 * manager's interstitial and requests the next ad at once. A failure to show clears it without
 * reloading, which leaves ShowAdTask to start the next load.
 */
package app.casino;

import android.util.Log;

import app.game.analytics.Analytics;

public class FullscreenAdListener extends c.e.b.a.a.l {
    public final AdManager adManager;

    public FullscreenAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void a() {
        // Called when the ad is clicked.
        Log.d("AndroidAdMob", "Ad was clicked.");
    }

    @Override
    public void d() {
        Log.d("AndroidAdMob", "Ad recorded an impression.");
    }

    @Override
    public void e() {
        Log.d("AndroidAdMob", "onAdShowed");

        ((FirebaseTracker) adManager.analytics).logEvent("Ads", "onAdShowed (First interstitial)",
                "Ad opened", Analytics.defaultValue);
    }

    @Override
    public void b() {
        // Called when ad dismissed fullscreen content.

        Log.d("AndroidAdMob", "Ad dismissed fullscreen content.");
        Log.d("AndroidAdMob", "onAdDismissed");

        ((FirebaseTracker) adManager.analytics).logEvent("Ads", "onAdDismissed (First interstitial)",
                "Ad closed", Analytics.defaultValue);

        // Cleared before loadAd, so ShowAdTask cannot show the used ad again while the next one
        // loads.
        adManager.interstitial = null;
        adManager.loadAd();
    }


    @Override
    public void c(c.e.b.a.a.a_2 error) {
        // Called when ad fails to show.
        Log.e("AndroidAdMob", "Ad failed to show fullscreen content.");

        // The event reuses the load-failure action name, so failures to show and failures to load
        // are logged under the same action.
        String msg = String.format("onAdFailedToLoad (%s)", error.b);
        Log.d("AndroidAdMob", msg);

        ((FirebaseTracker) adManager.analytics).logEvent("Ads", "onAdFailedToLoad (First interstitial)",
                msg, Analytics.defaultValue);

        adManager.interstitial = null;
    }
}
