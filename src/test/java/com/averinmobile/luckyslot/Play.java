/*
 * Its static helpers drive the game as a device would and are used by the other tests too: wait
 * runs what falls due on the main looper, tap and key dispatch input into the activity, and shown
 * sums up the slot machine's displays. play parses the steps, applies them in order to one
 * activity, and prints after each one once the game screen exists.
 */
package com.averinmobile.luckyslot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.casino.dialog.SlotMachine;
import app.core.Globals;
import app.game.ui.PopupManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test of its own: runs MainActivity on an 800 x 1280 portrait screen, plays the
 * steps given in -Dsteps ("wait 3, tap 400 640, back": wait seconds, tap screen pixels, back key)
 * and prints the game's log as it goes, with what the game screen shows after each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
public class Play {
    @Test
    public void play() {
        // Each Log call prints as it is made, rather than only being kept by ShadowLog.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A blank step or an unknown word throws, and a tap without two numbers fails on the
        // missing index; with no steps property, only "wait 3" runs.
        for (String step : System.getProperty("steps", "wait 3").split(",")) {
            String[] words = step.trim().split("\\s+");
            System.out.println("> " + step.trim());
            if (words[0].equals("wait")) {
                wait(Float.parseFloat(words[1]));
            } else if (words[0].equals("tap")) {
                tap(activity, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (words[0].equals("back")) {
                key(activity, KeyEvent.KEYCODE_BACK);
            } else {
                throw new IllegalArgumentException("Unknown step: " + step);
            }
            // Until gameScreen is set, only the step itself is printed.
            if (Game.app(activity).gameScreen != null) {
                System.out.println("  " + shown(Game.machine(activity)));
            }
        }
        System.out.println("> done; the activity is " + (activity.isFinishing() ? "finishing" : "running"));
    }

    /** What the game screen shows: its displays and the popup that is open. */
    static String shown(SlotMachine machine) {
        PopupManager popups = machine.popupManager;
        // Each part shows only while its flag is set, giving for example "credits 100, bet 1" when
        // none of the others apply.
        return "credits " + machine.credits.score + ", bet " + machine.bet.score
                + (machine.won ? ", You won " + machine.winAmount : "")
                + (machine.gambleMode ? ", Collect " + Globals.collectAmount + " or Gamble to win " + Globals.gambleAmount : "")
                + (machine.freeSpins.showing ? ", Free Spins - " + machine.freeSpins.freeSpins : "")
                + (popups.visible ? ", popup screen " + popups.currentScreen : "");
    }

    /** Runs the game's frames for the given seconds. */
    public static void wait(float seconds) {
        // Moves the main looper's clock on by the time, cut to whole milliseconds, and runs each
        // posted task that falls due in that span, the game's frames included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** A touch down at screen pixels, a small move inside, and up. */
    public static void tap(MainActivity activity, float x, float y) {
        long time = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // All three events share one time stamp; the move and the up sit 1 px to the right of
            // the down.
            MotionEvent event = MotionEvent.obtain(time, time, actions[i], x + (i > 0 ? 1 : 0), y, 0);
            activity.view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    public static void key(MainActivity activity, int keyCode) {
        // Goes through dispatchKeyEvent, so the Activity's own onKeyDown and onKeyUp handle the
        // pair.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
