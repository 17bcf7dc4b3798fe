/*
 * Plays the game screen end to end: spins, bets, gamble mode, the lucky wheel, comeback free
 * spins, the pay table, the exit flow and screen scaling. Each test launches fresh through Game,
 * taps screen points or sends keys, waits in 0.1-second steps, and checks both the machine's
 * fields and the saved JSON file.
 */
package com.averinmobile.luckyslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.casino.GameProperties;
import app.casino.dialog.LuckyWheel;
import app.casino.dialog.ReelGame;
import app.casino.dialog.SlotMachine;
import app.core.Globals;
import app.game.core.GameLoop;
import app.game.ui.PopupManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The game screen's jobs, played through MainActivity with taps and keys on an 800 x 1280 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
public class GameJobsTest {
    // Seeds for the random source, each tapped in on a fresh launch: the reels' stop times follow
    static final long THREE_BANANAS = 10113400249410L, SEVENS_PAIR = 339767777408L,
            SIX_BLANKS = 740587577319L, GAMBLE_MATCH = 7963307283L, GAMBLE_MISS = 0L,
            WHEEL_TWENTY = 2654435761L;

    /**
     * Touch points in screen pixels on the 800 x 1280 screen, from the top-left corner.
     */
    static final float[] SPIN = {650, 890}, GAMBLE = {446, 892}, COLLECT = {194, 892},
            BET_DOWN = {97, 722}, BET_UP = {328, 722}, HELP = {400, 1131}, CLOSE = {744, 56},
            OK = {400, 1000}, YES = {254, 960}, NO = {546, 960}, WHEEL = {400, 546};

    MainActivity activity;

    SlotMachine machine;

    PopupManager popups;

    /**
     * Each launch rebinds activity, machine and popups, so the fields always point at the newest
     * game.
     */
    void launch() {
        play(Game.launch());
    }

    void play(MainActivity started) {
        activity = started;
        machine = Game.machine(activity);
        popups = machine.popupManager;
    }

    void tap(float[] at) {
        Play.tap(activity, at[0], at[1]);
    }

    void tap(long seed, float[] at) {
        Game.tap(activity, seed, at[0], at[1]);
    }

    /**
     * Polls in 0.1-second steps, then asserts, so a timeout fails with the wait named in the
     * message.
     */
    static void waitUntil(BooleanSupplier done, float seconds) {
        for (float waited = 0; !done.getAsBoolean() && waited < seconds; waited += 0.1f) {
            Play.wait(0.1f);
        }
        assertTrue("waited " + seconds + " s", done.getAsBoolean());
    }

    void spinToTheEnd(long seed) {
        tap(seed, SPIN);
        waitUntil(() -> !machine.spinning, 8);
    }

    /**
     * The file the game saves its stats to in the app's files directory; tests read it, write it
     * or delete it to set up a launch.
     */
    static File savedFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "vegas-casino-properties-v1.json");
    }

    static JSONObject saved() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(savedFile().toPath()), StandardCharsets.UTF_8));
    }

    static String reelsSpinning(ReelGame reels) {
        StringBuilder spinning = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // One character per reel, left to right: S while spinning, - once stopped.
            spinning.append(reels.reels[i].spinning ? 'S' : '-');
        }
        return spinning.toString();
    }

    @Test
    public void spinTakesTheBetStopsTheReelsLeftToRightPaysThreeOfAKindAndNeverLeavesNothing() throws Exception {
        launch();
        tap(THREE_BANANAS, SPIN);
        // The bet of 1 is taken and saved the moment the spin starts, before the reels stop.
        assertEquals(99, machine.credits.score);
        assertEquals(99, saved().getInt("credits"));
        ReelGame reels = machine.reels;
        // Copied, since stopTimes may change as the spin runs.
        float[] stop = reels.stopTimes.clone();
        // The cumulative waits show that each stop time is measured from the previous stop. The
        // first reel stops near stop[0], the second near stop[0] + stop[1], and the third after
        // stop[2] more.
        Play.wait(stop[0] - 0.06f);
        assertEquals("SSS", reelsSpinning(reels));
        Play.wait(0.1f);
        assertEquals("-SS", reelsSpinning(reels));
        Play.wait(stop[1] - 0.1f);
        assertEquals("-SS", reelsSpinning(reels));
        Play.wait(0.1f);
        assertEquals("--S", reelsSpinning(reels));
        Play.wait(stop[2]);
        assertEquals("---", reelsSpinning(reels));
        assertTrue(machine.won);
        // Three bananas at a bet of 1 pay 10, so the credits go from 99 to 109.
        assertEquals(10, machine.winAmount);
        assertEquals(109, machine.credits.score);
        assertEquals(109, saved().getInt("credits"));
        assertEquals(1, saved().getInt("totalSpins"));

        // Saved with a single credit: the spin takes it, and the game leaves 50, not 0.
        Files.write(savedFile().toPath(), "{\"credits\":1,\"bet\":1}".getBytes(StandardCharsets.UTF_8));
        launch();
        tap(SPIN);
        assertEquals(50, machine.credits.score);
        assertEquals(50, saved().getInt("credits"));
    }

    @Test
    public void betButtonsStepOneThreeFiveKeepTheBetForTheNextSaveAndLockWhileSpinningAndGambling() throws Exception {
        launch();
        int[] bets = new int[5];
        float[][] taps = {BET_UP, BET_UP, BET_UP, BET_DOWN, BET_UP};
        for (int i = 0; i < taps.length; i++) {
            tap(taps[i]);
            bets[i] = machine.bet.score;
        }
        // The bet steps 1, 3, 5 and stays at 5 when raised again; one step down gives 3.
        assertEquals("[3, 5, 5, 3, 5]", java.util.Arrays.toString(bets));
        assertEquals(5, GameProperties.getInstance().getBet());
        // The bet is kept in GameProperties at once, but the file still holds 1 until the next
        // save, which the spin makes.
        assertEquals(1, saved().getInt("bet"));

        tap(SEVENS_PAIR, SPIN);
        assertEquals(95, machine.credits.score);
        assertEquals(5, saved().getInt("bet"));
        // During a spin, and later in gamble mode, BET_DOWN leaves the bet at 5.
        tap(BET_DOWN);
        assertEquals(5, machine.bet.score);
        waitUntil(() -> machine.gambleMode, 5);
        tap(BET_DOWN);
        assertEquals(5, machine.bet.score);
    }

    /** Launches with no saved stats and spins a pair of sevens over a cherry: gamble on the third reel. */
    void launchIntoGambleMode() {
        // Deleting the file starts the game at 100 credits and a bet of 1.
        savedFile().delete();
        launch();
        spinToTheEnd(SEVENS_PAIR);
    }

    @Test
    public void aPairOpensGambleModeWhereCollectPaysTheOfferAndGambleSpinsTheOddReelForThePrize() throws Exception {
        launchIntoGambleMode();
        assertTrue(machine.gambleMode);
        // The odd reel is the third one, index 2.
        assertEquals(2, machine.gambleChoice);
        assertTrue(machine.collectButton.enabled && machine.gambleButton.enabled);
        assertFalse(machine.spinButton.enabled || machine.leftBetButton.enabled || machine.rightBetButton.enabled);
        assertEquals(100, Globals.gambleAmount);
        // The collect offer lies within the risk's bounds, scaled by 100 / 7 and rounded.
        assertTrue(Globals.collectAmount >= Math.round(Globals.gambleRisk.lowerBound * 100 / 7f));
        assertTrue(Globals.collectAmount <= Math.round(Globals.gambleRisk.upperBound * 100 / 7f));
        assertEquals(1, saved().getInt("totalGambleModes"));
        tap(COLLECT);
        assertEquals(99 + Globals.collectAmount, machine.credits.score);
        assertFalse(machine.gambleMode);
        assertTrue(machine.spinButton.enabled);
        assertFalse(machine.gambleButton.enabled);

        launchIntoGambleMode();
        tap(GAMBLE_MATCH, GAMBLE);
        // Gambling takes no credits, and only the third reel spins.
        assertEquals(99, machine.credits.score);
        assertEquals("--S", reelsSpinning(machine.reels));
        waitUntil(() -> !machine.spinning, 2);
        assertTrue(machine.won);
        // A matching fruit pays the gamble amount of 100: 99 + 100 = 199.
        assertEquals(199, machine.credits.score);
        assertFalse(machine.gambleMode);

        launchIntoGambleMode();
        tap(GAMBLE_MISS, GAMBLE);
        waitUntil(() -> !machine.spinning, 2);
        assertFalse(machine.won);
        // A miss pays nothing, and the spin button works again.
        assertEquals(99, machine.credits.score);
        assertFalse(machine.gambleMode);
        assertTrue(machine.spinButton.enabled);
    }

    @Test
    public void sixSpinsWithNoResultOpenTheLuckyWheelWhosePrizeGivesFreeSpins() {
        // Played after an exit and a new start in the same process, on a new game screen
        Game.launch().finish();
        play(Game.start());
        for (int i = 0; i < 6; i++) {
            assertFalse(popups.visible);
            // Six spins with no win and no pair open the lucky wheel as screen 3.
            spinToTheEnd(SIX_BLANKS);
            assertFalse(machine.won || machine.gambleMode);
        }
        assertTrue(popups.visible);
        assertEquals(3, popups.currentScreen);
        LuckyWheel wheel = popups.wheel;
        tap(WHEEL_TWENTY, WHEEL);
        assertTrue(wheel.spinning);
        float start = wheel.spinVelocity;
        Play.wait(1f);
        // Checked one second in, the wheel has slowed from its starting speed.
        assertTrue(wheel.spinVelocity < start);
        waitUntil(() -> wheel.showingResult, 16);
        assertEquals(20, wheel.winAmount);
        Play.wait(0.1f);
        assertTrue(machine.freeSpins.showing);
        assertEquals(20, machine.freeSpins.freeSpins);
        waitUntil(() -> !popups.visible, 4.5f);

        tap(SPIN);
        // Credits stay at 100 - 6 = 94, because the free spin takes no bet and only the count of
        // free spins drops.
        assertEquals(94, machine.credits.score);
        assertEquals(19, machine.freeSpins.freeSpins);
    }

    @Test
    public void aLaunchTheDayAfterTheLastGivesTenFreeSpinsTheComebackNoticeAndLocksTheBet() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The month is written as Calendar gives it, counting from 0, which matches what the game
        // reads back.
        Files.write(savedFile().toPath(), String.format("{\"credits\":100,\"bet\":3,\"lastYear\":%d,"
                + "\"lastMonth\":%d,\"lastDayofMonth\":%d}", yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH)).getBytes(StandardCharsets.UTF_8));
        launch();
        assertTrue(popups.visible);
        // A last day of play exactly one day back opens screen 2 and gives 10 free spins.
        assertEquals(2, popups.currentScreen);
        assertTrue(machine.freeSpins.showing);
        assertEquals(10, machine.freeSpins.freeSpins);
        tap(OK);
        assertFalse(popups.visible);
        // OK here only closes the popup; the activity keeps running.
        assertFalse(activity.isFinishing());
        Play.wait(0.1f);
        tap(BET_UP);
        // While free spins remain, the bet stays at its saved 3.
        assertEquals(3, machine.bet.score);
        tap(SPIN);
        assertEquals(100, machine.credits.score);
        assertEquals(9, machine.freeSpins.freeSpins);
    }

    @Test
    public void helpOpensThePayTableWhichTakesTheTouchesUntilItsCloseButtonClosesIt() {
        launch();
        tap(HELP);
        assertTrue(popups.visible);
        assertEquals(1, popups.currentScreen);
        // While the pay table is open it takes every touch, so SPIN and NO do nothing.
        tap(SPIN);
        tap(NO);
        assertTrue(popups.visible);
        assertFalse(machine.spinning);
        tap(CLOSE);
        assertFalse(popups.visible);
        tap(SPIN);
        assertTrue(machine.spinning);
    }

    @Test
    public void backOpensTheExitPopupWhereNoClosesAndYesRemindsThenExitsAsBackDoesThere() {
        launch();
        tap(HELP);
        // BACK with the pay table open closes it; only a second BACK opens the exit popup, screen
        // 4.
        Play.key(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(popups.visible);
        Play.key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(popups.visible);
        assertEquals(4, popups.currentScreen);
        tap(NO);
        assertFalse(popups.visible);
        Play.key(activity, KeyEvent.KEYCODE_BACK);
        // YES does not exit yet; it shows the reminder, screen 5, and exiting waits for OK.
        tap(YES);
        assertTrue(popups.visible);
        assertEquals(5, popups.currentScreen);
        assertFalse(activity.isFinishing());
        tap(OK);
        assertFalse(popups.visible);
        assertTrue(activity.isFinishing());

        launch();
        Play.key(activity, KeyEvent.KEYCODE_BACK);
        tap(YES);
        // BACK on the reminder exits, the same as OK.
        Play.key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w1000dp-h1280dp-port-mdpi")
    public void aWideScreenGetsTheGameAtSixteenToTenCentredAcrossItAndTouchesAtTheButtons() {
        launch();
        // The game keeps a 1280 / 800 = 1.6 ratio, so on a 1000-wide screen it is 800 wide. It is
        // centred with (1000 - 800) / 2 = 100 pixels on each side, and the scale is 800 / 10 units
        // = 80.
        assertEquals(800, GameLoop.gameWidth);
        assertEquals(1280, GameLoop.gameHeight);
        assertEquals(100, Game.app(activity).gameScreen.renderer.viewport.d);
        assertEquals(80f, machine.scale, 0f);
        // The button sits 100 pixels further right on this screen.
        tap(new float[] {SPIN[0] + 100, SPIN[1]});
        assertTrue(machine.spinning);
    }

    @Test
    @Config(qualifiers = "w725dp-h1280dp-port-mdpi")
    public void aTallScreenGetsTheGameCentredDownItScaledByWholePixelsPerUnit() {
        launch();
        // A 725-wide screen gives 725 x 1.6 = 1160 tall, centred with (1280 - 1160) / 2 = 60 above
        // and below. The scale of 72.5 is floored to 72 whole pixels per unit.
        assertEquals(725, GameLoop.gameWidth);
        assertEquals(1160, GameLoop.gameHeight);
        assertEquals(60, Game.app(activity).gameScreen.renderer.viewport.e);
        assertEquals(72f, machine.scale, 0f);
        // SPIN's centre: (7.25 + 0.875) x 72 across, (4 + 0.875) x 72 up from the game's bottom
        Play.tap(activity, 585, 1160 - 351 + 60);
        assertTrue(machine.spinning);
    }
}
