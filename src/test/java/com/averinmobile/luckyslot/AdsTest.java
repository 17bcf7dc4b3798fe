/*
 * Drives the ad logic through the running game. A seeded spin that lands a pair opens gamble mode,
 * which is the point where AdManager may show its interstitial. The tests set AdManager.elapsed
 * and GameScreen.adsShown directly to reach each interval. They read the AndroidAdMob and
 * FirebaseAnalytics logs through ShadowLog, and they make loads or shows fail through static flags
 * that are reset after every test.
 */
package com.averinmobile.luckyslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.casino.AdManager;
import app.casino.GameScreen;
import app.casino.ShowAdTask;
import app.casino.dialog.SlotMachine;
import app.game.analytics.Analytics;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
public class AdsTest {
    /**
     * The same seed as SEVENS_PAIR in GameJobsTest: tapped on a fresh launch, it lands a pair.
     */
    static final long PAIR = 339767777408L;
    /**
     * Events that carry no value are logged with value=0 followed by a space.
     */
    static final String VALUE = "value=" + Analytics.defaultValue + " ";

    @After
    public void clearAdFailures() {
        // The flags are static and would otherwise make the next test's load or show fail as well.
        c.e.b.a.a.c0.a_2.failNextLoad = null;
        c.e.b.a.a.c0.a_2.failNextShow = null;
    }

    @Test
    public void startLoadsAnAdThatGambleModeAfterAMinuteShowsAndReplaces() {
        MainActivity activity = Game.launch();
        AdManager ads = (AdManager) Game.app(activity).adsService;
        assertTrue(logged("AndroidAdMob", "Loading AdMob ad ..."));
        c.e.b.a.a.c0.a_2 first = ads.interstitial;
        assertNotNull(first);

        ShadowLog.clear();
        ads.elapsed = 57; // the spin's 3.4 s of frames take it past 60
        Game.tap(activity, PAIR, 650, 890);
        // Waits up to six seconds for the spin to end in gamble mode.
        for (int i = 0; i < 60 && !Game.machine(activity).gambleMode; i++) {
            Play.wait(0.1f);
        }
        // A short wait lets the dismiss callback and the next load's callbacks run.
        Play.wait(0.05f);
        assertEquals(1, GameScreen.adsShown);
        assertTrue(ads.elapsed < 1);
        // The order shows that the replacement load starts only after the shown ad is dismissed.
        assertEquals(Arrays.asList("onAdShowed", "Ad recorded an impression.", "Ad dismissed fullscreen content.",
                "onAdDismissed", "Loading AdMob ad ...", "onAdLoaded"), messages("AndroidAdMob"));
        assertNotNull(ads.interstitial);
        assertNotSame(first, ads.interstitial);
        for (String action : new String[] {"onAdShowed", "onAdDismissed", "onLoaded"}) {
            assertTrue(action, logged("FirebaseAnalytics", "logEvent Ads ", "action=" + action + " (First interstitial)", VALUE));
        }
    }

    @Test
    public void anAdNeedsNoPopupAndTheIntervalForTheCountShownAndAtMostSixShow() {
        MainActivity activity = Game.launch();
        AdManager ads = (AdManager) Game.app(activity).adsService;
        // With the exit popup open while the spin ends, no ad shows, even at 1000 seconds.
        assertFalse(pair(activity, 0, 1000, true));
        // The next call to pair expects no popup, so this tap must hide the exit popup.
        Play.tap(activity, 744, 56);

        int[] intervals = {60, 150, 240, 300, 300, 300};
        for (int shown = 0; shown < 6; shown++) {
            // With n ads already shown, the wait needed is intervals[n]; 0.01 seconds less shows
            // nothing, and the exact interval shows one. For example, after two ads, 239.99
            // seconds shows none and 240 shows the third.
            assertFalse("shown " + shown, pair(activity, shown, intervals[shown] - 0.01f, false));
            assertTrue("shown " + shown, pair(activity, shown, intervals[shown], false));
            assertNull(ads.interstitial); // dismissed; the next one is still loading
        }
        // Once six ads have been shown, no gamble mode shows another, whatever the elapsed time.
        assertFalse(pair(activity, 6, 1000, false));
        new ShowAdTask(ads).run();
        // Running the task directly leaves the count at six.
        assertEquals(6, GameScreen.adsShown);
        assertNotNull(ads.interstitial);
    }

    @Test
    public void failuresClearTheSlotAndAnEmptySlotAsksForALoad() {
        MainActivity activity = Game.launch();
        AdManager ads = (AdManager) Game.app(activity).adsService;
        c.e.b.a.a.c0.a_2.failNextLoad = "no fill";
        // The load fails, which clears the slot and logs the failure as an event with the ad error
        // in its label.
        ads.loadAd();
        Play.wait(0.05f);
        assertNull(ads.interstitial);
        assertTrue(logged("FirebaseAnalytics", "action=onAdFailedToLoad (First interstitial)", "label=Ad error: no fill", VALUE));

        // With the slot empty at the interval, no ad shows; instead, a load is requested, and it
        // has filled the slot after the next wait.
        assertFalse(pair(activity, 0, 60, false));
        Play.wait(0.05f);
        assertNotNull(ads.interstitial);

        // A failed show also clears the slot. It is logged under the same onAdFailedToLoad action,
        // with the show's error in the label.
        c.e.b.a.a.c0.a_2.failNextShow = "busy";
        pair(activity, 0, 60, false);
        Play.wait(0.05f);
        assertNull(ads.interstitial);
        assertTrue(logged("FirebaseAnalytics", "action=onAdFailedToLoad (First interstitial)", "label=onAdFailedToLoad (busy)", VALUE));
    }

    /**
     * Collects any gamble, then spins (again while no pair lands: the fruits depend on where the
     * reels stand) with adsShown and, at every frame, elapsed as given; the frames are driven
     * here, not waited for. Answers whether an ad was shown.
     */
    static boolean pair(MainActivity activity, int shown, float elapsed, boolean popup) {
        SlotMachine machine = Game.machine(activity);
        AdManager ads = (AdManager) Game.app(activity).adsService;
        // A gamble left open from the last call is collected first, so that the spin button works
        // again.
        if (machine.gambleMode) {
            Play.tap(activity, 194, 892);
        }
        Play.wait(0.1f);
        // Set after the collect, so that nothing shown before this call counts.
        GameScreen.adsShown = shown;
        // Up to five spins, since some seeds need a second spin before a pair lands, depending on
        // where the reels stand.
        for (int spin = 0; spin < 5 && !machine.gambleMode; spin++) {
            Game.tap(activity, PAIR, 650, 890);
            if (popup) {
                // BACK during the spin opens the exit popup before the reels stop.
                Play.key(activity, KeyEvent.KEYCODE_BACK);
            }
            Play.wait(0.05f);
            // Up to 400 frames of 0.02 seconds each (eight seconds). Setting elapsed before every
            // frame keeps the frames' own time from adding to it.
            for (int i = 0; i < 400 && machine.spinning; i++) {
                ads.elapsed = elapsed;
                machine.update(0.02f);
            }
        }
        assertTrue(machine.gambleMode);
        assertEquals(popup, machine.popupManager.visible);
        return GameScreen.adsShown > shown;
    }

    static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static boolean logged(String tag, String... parts) {
        // True when any single message contains every part, wherever each part appears in it.
        return messages(tag).stream().anyMatch(msg -> Arrays.stream(parts).allMatch(msg::contains));
    }
}
