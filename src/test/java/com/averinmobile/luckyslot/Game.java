/*
 * Launches the activity through Robolectric and exposes the running app, the slot machine and
 * seeded taps. launch first resets the statics that persist between tests in one JVM, and start
 * then waits for the game screen.
 */
package com.averinmobile.luckyslot;

import app.casino.GameProperties;
import app.casino.GameScreen;
import app.casino.dialog.LuckyWheel;
import app.casino.dialog.SlotMachine;
import app.game.ui.PopupManager;

import org.robolectric.Robolectric;

/**
 * Launches MainActivity as a user would and reaches into the running game for the tests.
 */
public class Game {
    /** Launches the game with a fresh process's statics and waits until the game screen shows. */
    public static MainActivity launch() {
        // These statics outlive an activity, so without this reset one test's saved state, popup,
        // wheel counts or shown ads would carry into the next test.
        GameProperties.instance = null;
        GameProperties.isTomorrow = false;
        PopupManager.instance = null;
        LuckyWheel.freeSpinsStarts = 0;
        LuckyWheel.spinsWithoutResult = 0;
        LuckyWheel.freeSpinsTriggered = false;
        GameScreen.adsShown = 0;
        return start();
    }

    /** Starts the game again in this process, its statics kept, and waits until the game screen shows. */
    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls for up to 100 x 0.1 = 10 seconds until field a holds a game.screens.GameScreen,
        // which is a different class from the app.casino.GameScreen it sits in.
        for (int i = 0; i < 100 && !(app(activity).a instanceof game.screens.GameScreen); i++) {
            Play.wait(0.1f);
        }
        return activity;
    }

    public static GameScreen app(MainActivity activity) {
        return (GameScreen) activity.game;
    }

    public static SlotMachine machine(MainActivity activity) {
        // The machine sits inside the bonus stage of the screen's game world.
        return app(activity).gameScreen.gameWorld.bonusStage.machine;
    }

    /** Seeds the game's random source, then taps. */
    public static void tap(MainActivity activity, long seed, float x, float y) {
        // Seeding the random source that Globals.random also draws from makes the reel stops after
        // this tap the same on every run.
        c.c.a.q.e.c.setSeed(seed);
        Play.tap(activity, x, y);
    }
}
