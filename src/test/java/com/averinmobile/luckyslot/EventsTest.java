/*
 * Checks the analytics sent at start and by the popups: Firebase VIEW and TIMING events, Flurry
 * page events, and one-time Flurry setup. Both tests launch the real activity and read the logs
 * through ShadowLog.
 */
package com.averinmobile.luckyslot;

import static com.averinmobile.luckyslot.AdsTest.logged;
import static com.averinmobile.luckyslot.AdsTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.casino.FlurryStarter;
import app.game.ui.PopupManager;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
public class EventsTest {
    @Test
    public void startSendsViewTimingAndPageEventsAndSetsUpFlurryOnce() {
        // Read before launching, so the test can tell whether this launch is the one that
        // initialises Flurry.
        boolean fresh = !c.d.b.a_2.s.get(); // the flag lives as long as the JVM, as in one process
        MainActivity activity = Game.launch();
        assertTrue(logged("FirebaseAnalytics", "logEvent VIEW ", "name=LoadingScreen "));
        assertTrue(logged("FirebaseAnalytics", "logEvent VIEW ", "name=GameScreen "));
        // Takes the milliseconds from the Assets log, so the Firebase timing event can be checked
        // to carry the same number.
        Matcher took = Pattern.compile("Manager and atlas loading time: (\\d+) ms")
                .matcher(String.join("\n", messages("Assets, loadManager()")));
        assertTrue(took.find());
        assertTrue(logged("FirebaseAnalytics", "logEvent TIMING_Loading Timing ", "name=Initial assets loading time (ms) ",
                "label=Initial assets loading time (ms) ", "time=" + took.group(1) + " "));
        // Flurry gets a pageView before each screen's own event, in the order LoadingScreen, then
        // GameScreen.
        assertEquals(Arrays.asList("logEvent pageView", "logEvent LoadingScreen", "logEvent pageView", "logEvent GameScreen"),
                messages("FlurryAgent"));
        assertEquals(fresh, logged("FlurryAgentImpl", "Initializing Flurry SDK"));

        ShadowLog.clear();
        new FlurryStarter(activity);
        // A second FlurryStarter in the same process is refused and does not initialise again.
        assertTrue(logged("FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized"));
        assertFalse(logged("FlurryAgentImpl", "Initializing Flurry SDK"));
    }

    @Test
    public void eachPopupSendsItsViewEvent() {
        PopupManager popups = Game.machine(Game.launch()).popupManager;
        String[] names = {"PayTableScreen", "ComebackNoticeScreen", "LuckyWheel", "ExitScreen", "ComebackReminderScreen"};
        // Screens 1 to 5 map to the names in order, and each one sends exactly one VIEW event.
        for (int screen = 1; screen <= 5; screen++) {
            ShadowLog.clear();
            popups.showScreen(screen);
            assertEquals(Arrays.asList("logEvent VIEW { name=" + names[screen - 1] + " }"), messages("FirebaseAnalytics"));
        }
    }
}
