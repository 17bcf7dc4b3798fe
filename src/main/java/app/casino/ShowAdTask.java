/*
 * Shows the loaded interstitial while the session cap allows, counts the show and resets the
 * manager's elapsed time. With no ad ready it requests a load instead.
 */
package app.casino;

import android.util.Log;

public class ShowAdTask implements Runnable {
    public final AdManager adManager;

    public ShowAdTask(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run() {
        if (adManager.interstitial != null) {
            // must be loaded

            if (GameScreen.adsShown <= 5) {

                adManager.interstitial.e(adManager.activity);
                GameScreen.adsShown++;

                adManager.elapsed = 0.0f;
            } else {
                Log.d("AndroidAdMob", "Max ad shows per sessions exceeded for AdMob ads.");
            }

        } else {
            Log.d("AndroidAdMob", "Interstitial ad was not ready to be shown.");

            adManager.loadAd();
        }
    }
}
