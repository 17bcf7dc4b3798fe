/*
 * Wires the game's services together at launch and hands the game object to the base activity.
 */
package com.averinmobile.luckyslot;

import android.os.Bundle;

import app.casino.AdManager;
import app.casino.FirebaseTracker;
import app.casino.FlurryStarter;
import app.casino.GameScreen;

/**
 * The start: builds the tracker, the ad manager and the Flurry session, and runs the game.
 */
public class MainActivity extends c.c.a.n.a.b {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same tracker goes to both GameScreen and AdManager, so ad events and game events are
        // sent through one object.
        FirebaseTracker tracker = new FirebaseTracker(this);
        a(new GameScreen(tracker, new AdManager(this, tracker), new FlurryStarter(this)));
    }
}
