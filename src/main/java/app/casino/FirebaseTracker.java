/*
 * Adapts the Analytics interface to Firebase Analytics, sending each event under its category name
 * with action, label and value packed into a bundle.
 */
package app.casino;

import android.app.Activity;
import android.os.Bundle;

import app.game.analytics.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker implements Analytics {
    public FirebaseAnalytics firebase;

    public FirebaseTracker(Activity activity) {
        firebase = FirebaseAnalytics.getInstance(activity);
    }

    public void logEvent(String category, String action, String label, Long value) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("label", label);
        // putLong unboxes value, so a null Long throws a NullPointerException here.
        bundle.putLong("value", value);

        firebase.logEvent(category, bundle);
    }
}
