/*
 * Keeps the analytics sink given at construction and a shared static debug flag that the renderer
 * and game loop check before writing log lines.
 */
package app.game;

import android.os.Bundle;

import app.casino.FirebaseTracker;
import app.game.analytics.Analytics;
import c.c.a.d;

/**
 * Base of the game's application class; reports screen views to the analytics sink.
 */
public abstract class BaseScreen extends d {
    public Analytics eventSink;

    public static boolean debug;

    public BaseScreen(Analytics eventSink) {
        this.eventSink = eventSink;
    }

    public void sendViewEvent(String name) {
        if (eventSink != null) {
            // A non-null sink that is not a FirebaseTracker makes this cast throw
            // ClassCastException.
            FirebaseTracker tracker = (FirebaseTracker) eventSink;
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            tracker.firebase.logEvent("VIEW", bundle);
        }
    }
}
