// Stand-in for Firebase Analytics: logs each event and its parameters to logcat, nothing more.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics a;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (a == null) {
            a = new FirebaseAnalytics();
        }
        return a;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("logEvent ").append(name).append(" {");
        // A null params throws here in this stub, unlike Firebase Analytics, which accepts null
        // parameters.
        for (String key : params.keySet()) {
            text.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i("FirebaseAnalytics", text.append(" }").toString());
    }
}
