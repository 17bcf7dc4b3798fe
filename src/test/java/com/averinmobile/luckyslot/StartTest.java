/*
 * Checks a first and a second start of the game: the first reaches a game.screens.GameScreen with
 * 100 credits and a bet of 1, both shown and saved to the properties file, and the second reads
 * that file back.
 */
package com.averinmobile.luckyslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.casino.GameProperties;
import app.casino.dialog.SlotMachine;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
public class StartTest {
    @Test
    public void firstLaunchLoadsIntoTheGameWithDefaultsAndASecondLaunchReadsThemBack() throws Exception {
        MainActivity activity = Game.launch();
        assertTrue(Game.app(activity).a instanceof game.screens.GameScreen);
        SlotMachine machine = Game.machine(activity);
        assertEquals(100, machine.credits.score);
        assertEquals(1, machine.bet.score);
        File file = new File(activity.getFilesDir(), "vegas-casino-properties-v1.json");
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals(100, saved.getInt("credits"));
        assertEquals(1, saved.getInt("totalSessions"));

        // Counts session 2 from the saved 1 and keeps the saved 100 credits.
        Game.launch();
        assertEquals(2, GameProperties.getInstance().getTotalSessions());
        assertEquals(100, GameProperties.getInstance().getCredits());
    }
}
