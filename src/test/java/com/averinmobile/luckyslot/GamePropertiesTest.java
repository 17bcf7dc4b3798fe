/*
 * Checks how the game keeps its properties in a JSON file in the app's files dir: what a first
 * launch writes, how a later launch reads credits and bet back and counts sessions and new days,
 * when isTomorrow says a date is the next calendar day, that an unreadable file gives way to
 * defaults, and when a bet change reaches the file. The helpers read and write that file directly,
 * so a test writes the state it wants before Game.launch, which then loads it.
 */
package com.averinmobile.luckyslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.casino.GameProperties;
import app.core.Globals;
import app.casino.dialog.SlotMachine;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
public class GamePropertiesTest {
    /**
     * The same file name StartTest reads; every helper here goes through this path.
     */
    private static File file() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "vegas-casino-properties-v1.json");
    }

    private static JSONObject saved() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(file().toPath()), "UTF-8"));
    }

    private static void save(String text) throws Exception {
        Files.write(file().toPath(), text.getBytes("UTF-8"));
    }

    /**
     * Writes only what a later launch reads back, with no isFirstTime or first date. The totals of
     * 7 sessions and 5 days let the assertions see one added, and the key lastDayofMonth is
     * spelled as the game itself writes it.
     */
    private static void saveLastLaunch(Calendar last) throws Exception {
        save(new JSONObject().put("credits", 50).put("bet", 5).put("totalSessions", 7).put("daysPlayed", 5)
                .put("lastYear", last.get(Calendar.YEAR)).put("lastMonth", last.get(Calendar.MONTH))
                .put("lastDayofMonth", last.get(Calendar.DAY_OF_MONTH)).toString());
    }

    private static void assertDate(Calendar day, int year, int month, int dayOfMonth) {
        assertEquals(day.get(Calendar.YEAR), year);
        assertEquals(day.get(Calendar.MONTH), month);
        assertEquals(day.get(Calendar.DAY_OF_MONTH), dayOfMonth);
    }

    @Test
    public void firstLaunchWritesDefaultsAndLaterOnesReadBackCountSessionsAndNewDaysOnce() throws Exception {
        Calendar today = Calendar.getInstance();
        Game.launch();
        JSONObject json = saved();
        assertEquals(100, json.getInt("credits"));
        assertEquals(1, json.getInt("bet"));
        assertEquals(1, json.getInt("totalSessions"));
        assertEquals(0, json.getInt("daysPlayed"));
        assertTrue(json.getBoolean("isFirstTime"));
        assertDate(today, json.getInt("firstYear"), json.getInt("firstMonth"), json.getInt("firstDayOfMonth"));
        assertDate(today, json.getInt("lastYear"), json.getInt("lastMonth"), json.getInt("lastDayofMonth"));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        saveLastLaunch(yesterday);
        // With the last launch yesterday, totalSessions goes from 7 to 8, daysPlayed goes from 5
        // to 6, and the last date moves to today.
        SlotMachine machine = Game.machine(Game.launch());
        GameProperties properties = GameProperties.getInstance();
        assertEquals(50, machine.credits.score);
        assertEquals(5, machine.bet.score);
        assertEquals(8, properties.getTotalSessions());
        assertEquals(6, properties.getDaysPlayed());
        assertTrue(GameProperties.isTomorrow);
        assertFalse(properties.isFirstTime());
        assertDate(today, properties.getLastYear(), properties.getLastMonth(), properties.getLastDayofMonth());

        // saveLastLaunch writes 7 sessions again, so this launch also gives 8; a last launch of
        // today adds no day, so daysPlayed stays 5.
        saveLastLaunch(today);
        Game.launch();
        properties = GameProperties.getInstance();
        assertEquals(8, properties.getTotalSessions());
        assertEquals(5, properties.getDaysPlayed());
        assertFalse(GameProperties.isTomorrow);
    }

    @Test
    public void isTomorrowIsTrueForTheNextDayTheFirstAfterAMonthsLastDayAndNewYearOnly() {
        // Launched only so getInstance has properties to work on; each row below sets the last
        // date itself.
        Game.launch();
        GameProperties properties = GameProperties.getInstance();
        // {last year, month, day, today year, month, day}; months are 0-based
        int[][] tomorrows = {{2024, 2, 14, 2024, 2, 15}, {2024, 0, 31, 2024, 1, 1}, {2024, 1, 29, 2024, 2, 1},
                {2023, 1, 28, 2023, 2, 1}, {2023, 11, 31, 2024, 0, 1}};
        int[][] others = {{2024, 2, 14, 2024, 2, 14}, {2024, 2, 14, 2024, 2, 16}, {2024, 2, 15, 2024, 2, 14},
                {2024, 0, 14, 2024, 1, 15}, {2024, 0, 30, 2024, 1, 1}, {2024, 1, 28, 2024, 2, 1},
                {2024, 0, 31, 2024, 1, 2}, {2023, 11, 30, 2024, 0, 1},
                {2023, 11, 31, 2024, 1, 1}, {2022, 11, 31, 2024, 0, 1}};
        // Each row of tomorrows must give true and each row of others false. Feb 28 to Mar 1 is
        // the next day in 2023 but not in 2024, which has Feb 29.
        for (int[][] cases : new int[][][] {tomorrows, others}) {
            for (int[] c : cases) {
                properties.setLastYear(c[0]);
                properties.setLastMonth(c[1]);
                properties.setLastDayofMonth(c[2]);
                assertEquals(java.util.Arrays.toString(c), cases == tomorrows,
                        properties.isTomorrow(new GregorianCalendar(c[3], c[4], c[5])));
            }
        }
    }

    @Test
    public void aFileThatDoesNotParseOrParsesToNothingIsReplacedByDefaults() throws Exception {
        // One text breaks off mid-object and one parses to JSON null; each must be rewritten as a
        // first launch, with totalSessions 1.
        for (String text : new String[] {"{\"credits\": 50,", "null"}) {
            save(text);
            Game.launch();
            assertEquals(100, GameProperties.getInstance().getCredits());
            JSONObject json = saved();
            assertEquals(text, 100, json.getInt("credits"));
            assertEquals(text, 1, json.getInt("totalSessions"));
        }
    }

    @Test
    public void aWinAndTheGamblePrizeAreThePayoutTimesTheBetAndTheBetGoesOutWithTheNextSave() throws Exception {
        MainActivity activity = Game.launch();
        SlotMachine machine = Game.machine(activity);
        // The bet goes from 1 to 3 in memory only; the file keeps 1 until the later Game.tap
        // saves.
        Play.tap(activity, 328, 722);
        assertEquals(3, GameProperties.getInstance().getBet());
        assertEquals(1, saved().getInt("bet"));

        Game.tap(activity, 10113400249410L, 650, 890);
        assertEquals(3, saved().getInt("bet"));
        Play.wait(4.2f);
        // On the bet of 3, a win of 30 is a payout of 10, and 127 is 100 less the bet plus the
        // win.
        assertEquals(30, machine.winAmount);
        assertEquals(127, machine.credits.score);

        Game.tap(activity, 339767777408L, 650, 890);
        Play.wait(3.8f);
        assertTrue(machine.gambleMode);
        // 300 on the same bet of 3 is a payout of 100.
        assertEquals(300, Globals.gambleAmount);
    }
}
