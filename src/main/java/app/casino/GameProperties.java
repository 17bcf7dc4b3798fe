/*
 * Keeps one shared record of the player's progress and stores it as JSON in a local data file. The
 * record holds credits, bet, spin and gamble counters, choice counters, session and day counts,
 * rank level, flags, and the first and last launch dates. initializeProperties reads the file into
 * a temporary instance and copies its values in through updateFields; a missing, unreadable or
 * empty file sends it to createProperties, which writes defaults instead. spin, won and gambleMode
 * change state and then rewrite the whole file through saveProperties. The last-launch date is
 * compared with today before it is replaced, and the result is left in the static isTomorrow flag.
 */
package app.casino;

import app.game.BaseScreen;
import common.assets.Assets;
import c.c.a.t.o;
import c.c.a.t.z;

import com.badlogic.gdx.utils.Json;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Calendar;

public class GameProperties {
    /**
     * Data file name.
     */
    private static final String DATA_FILE = "vegas-casino-properties-v1.json";

    private static final int DEFAULT_DAYS_TO_RATE = 1;

    /**
     * Singleton instance of this class
     */
    public static GameProperties instance;

    /**
     * Current credits in user's account
     */
    private int credits;

    /**
     * Current bet
     */
    private int bet;

    /**
     * Incremented only by spin; every spin is saved to disk at once.
     */
    private int totalSpins;
    private int totalGambleModes;
    private int gambleScore;

    private int neutralChoices;
    private int badChoices;
    private int veryBadChoices;

    private int totalSessions;
    private int daysPlayed;
    private int daysToRate;

    /**
     * Can be null: setDefaults clears it, and updateFields copies whatever the file held.
     */
    private RankLevel level;
    private boolean jackpot;
    /**
     * True only right after setDefaults; updateFields always sets it to false.
     */
    private boolean isFirstTime;
    private boolean isRated;

    /**
     * The first day the user has launched the game
     */
    private int firstYear;
    /**
     * Month values here and in the last-date fields use Calendar numbering, so the first month of
     * a year is 0.
     */
    private int firstMonth;
    private int firstDayOfMonth;

    /**
     * Date user has launched the game last time
     */
    private int lastYear;
    private int lastMonth;
    private int lastDayofMonth;
    /**
     * Set by updateFields to whether the previous launch was exactly one calendar day before
     * today, and reset to false by setDefaults; being static it is read without going through the
     * instance.
     */
    public static boolean isTomorrow = false;

    /**
     * The JSON reader in initializeProperties builds its own separate instance, whose values are
     * copied into this one, so the constructor must stay callable by reflection.
     */
    private GameProperties() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static GameProperties getInstance() {
        if (instance == null) {
            instance = new GameProperties();
        }
        return instance;
    }

    /**
     * Call once on the shared instance before using its values; every failure path ends with
     * defaults written to a new file, so the fields are always set afterwards.
     */
    public void initializeProperties() {
        // get properties object
        GameProperties properties = null;

        c.c.a.n.a.h file = new c.c.a.n.a.h(null, DATA_FILE, c.c.a.c_2.a_2.Local);
        Json json = new Json();
        // Only this branch reads the file; the else branch goes straight to writing defaults.
        if (file.b()) {

            try {
                String text = file.l();
                c.c.a.t.m jsonReader = new c.c.a.t.m();
                char[] chars = text.toCharArray();
                // The text is parsed into a value tree and then mapped onto a new GameProperties
                // object, not onto this one.
                properties = json.i(GameProperties.class, null, jsonReader.d(chars, 0, chars.length));

                // properties file exists
                if (properties == null) {
                    if (BaseScreen.debug)
                        c.c.a.e.a.g("LIService", "Could not read from properties file. Creating new file ");
                    createProperties();
                    // Returning here keeps updateFields from running against a null source.
                    return;
                }

                updateFields(properties);

            } catch (z e) {
                if (BaseScreen.debug)
                    c.c.a.e.a.g("LIService", "Error: " + e.getMessage());
                createProperties();
            }
        } else {
            if (BaseScreen.debug)
                c.c.a.e.a.g("LIService", "Create new file");
            // no properties file exists
            createProperties();
        }
    }

    /**
     * Returns true only when today is day 1 and the stored last day was the final day of its own
     * month. For example, a stored day 30 in a 30-day month gives true, while a stored day 29
     * gives false. It does not check which month is which; isTomorrow does that before calling it.
     */
    private boolean isFirstDayOfMonth(Calendar dateToday) {
        if (dateToday.get(Calendar.DAY_OF_MONTH) == 1) { // today is 1st day this month
            Calendar cal = Calendar.getInstance();
            // Setting the calendar to the stored date makes getActualMaximum return the length of
            // that month, including leap-year months.
            cal.set(lastYear, lastMonth, lastDayofMonth);
            int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (lastDayofMonth == lastDay) {    // last date is last day last month
                return true; // it is the first day of this month
            }
        }
        return false;
    }

    /**
     * The stored last date is loaded first so that isTomorrow and isSameDate compare today with
     * the previous launch. Only then is it replaced with today. Swapping these steps would make
     * both checks compare today with itself.
     */
    private void updateFields(GameProperties properties) {
        // Each successful load counts as one more session.
        totalSessions = 1 + properties.getTotalSessions();
        totalSpins = properties.getTotalSpins();
        credits = properties.getCredits();
        bet = properties.getBet();
        totalGambleModes = properties.getTotalGambleModes();
        gambleScore = properties.getGambleScore();
        neutralChoices = properties.getNeutralChoices();
        badChoices = properties.getBadChoices();
        veryBadChoices = properties.getVeryBadChoices();

        lastYear = properties.getLastYear();
        lastMonth = properties.getLastMonth();
        lastDayofMonth = properties.getLastDayofMonth();

        Calendar dateToday = Calendar.getInstance();

        // Check whether the last launch was on the previous day
        isTomorrow = isTomorrow(dateToday);

        Assets.log("Properties", "isTomorrow: " + isTomorrow);

        boolean playedToday = isSameDate(dateToday);

        // Grows by one only on the first launch of a new calendar day: a stored 3 with the last
        // launch on an earlier day becomes 4, and a second launch on the same day keeps 3.
        daysPlayed = properties.getDaysPlayed() + (playedToday ? 0 : 1);
        daysToRate = properties.getDaysToRate();
        firstYear = properties.getFirstYear();
        firstMonth = properties.getFirstMonth();
        firstDayOfMonth = properties.getFirstDayOfMonth();

        lastYear = dateToday.get(Calendar.YEAR);
        lastMonth = dateToday.get(Calendar.MONTH);
        lastDayofMonth = dateToday.get(Calendar.DAY_OF_MONTH);

        Assets.log("Properties", "Today's date: " + lastDayofMonth + "-" + lastMonth + "-" + lastYear);
        Assets.log("Properties", "First date: " + firstDayOfMonth + "-" + firstMonth + "-" + firstYear);
        level = properties.getLevel();
        jackpot = properties.isJackpot();
        // Any successful load marks the player as returning.
        isFirstTime = false;
        isRated = properties.isRated();
    }

    /**
     * Defaults are set before saving, so the file written always matches the reset state.
     */
    public void createProperties() {
        // properties file does not exist or is corrupted

        // set default values
        setDefaults();

        // save properties values
        saveProperties();
    }

    /**
     * Serializes this object into a string buffer, parses that text back, and re-emits it with the
     * Json output setting. The result then replaces the file contents. Any write error is rethrown
     * wrapped in an unchecked exception with the file details, and the writer is closed either
     * way.
     */
    public void saveProperties() {
        Json json = new Json();

        c.c.a.o.a_2 file = new c.c.a.n.a.h(null, DATA_FILE, c.c.a.c_2.a_2.Local);

        StringWriter buffer = new StringWriter();
        o jsonWriter = new o(buffer);
        json.a = jsonWriter;
        jsonWriter.o_2 = json.d;
        jsonWriter.p = false;
        try {
            json.r(this, GameProperties.class, null);
        } finally {
            o current = json.a;
            if (current != null) {
                try {
                    current.close();
                } catch (Throwable ignored) {}
            }
            json.a = null;
        }
        String text = buffer.toString();
        char[] chars = text.toCharArray();

        final String json_data = new c.c.a.t.m().d(chars, 0, chars.length).D(json.d, 0);

        // write new data
        Writer writer = null;
        try {
            writer = file.o(false, null);
            writer.write(json_data);
        } catch (Exception e) {
            throw new c.c.a.t.h("Error writing file: " + file.a + " (" + file.b + ")", e);
        } finally {
            try {
                if (writer != null) writer.close();
            } catch (Throwable ignored) {
            }
        }
    }


    /**
     * Matches only when year, month and day all equal the stored last launch.
     */
    public boolean isSameDate(Calendar dateToday) {
        return (dateToday.get(Calendar.YEAR) == lastYear)
                && (dateToday.get(Calendar.MONTH) == lastMonth)
                && (dateToday.get(Calendar.DAY_OF_MONTH) == lastDayofMonth);
    }

    /**
     * Checks whether the stored last launch was exactly the day before today. Three cases are
     * handled: the same month with the day one higher, the next month in the same year, and the
     * first month of the next year. The last two both require today to be day 1 and the stored day
     * to be the end of its month. The same day, or any gap of two or more days, gives false.
     */
    public boolean isTomorrow(Calendar dateToday) {
        Assets.log("Properties", "Last date: " + lastDayofMonth + "-" + lastMonth + "-" + lastYear);
        Assets.log("Properties", "Today's date: " + dateToday.get(Calendar.DAY_OF_MONTH) + "-" + dateToday.get(Calendar.MONTH) + "-" + dateToday.get(Calendar.YEAR));
        if ((dateToday.get(Calendar.YEAR) == lastYear) // last date this year
                && (dateToday.get(Calendar.MONTH) == lastMonth)) { // last date this month
            if (dateToday.get(Calendar.DAY_OF_MONTH) == lastDayofMonth + 1) { // last date + 1 day = today
                return true;
            }
        } else if ((dateToday.get(Calendar.YEAR) == lastYear) // last date this year
                && (dateToday.get(Calendar.MONTH) == lastMonth + 1)) { // last date next month
            if (isFirstDayOfMonth(dateToday)) {
                return true;
            }
        } else if (dateToday.get(Calendar.YEAR) == lastYear + 1) { // next year
            if (dateToday.get(Calendar.MONTH) == 0) { // 1st month next year
                return isFirstDayOfMonth(dateToday);
            }
        }

        return false;
    }

    public void gamble() {

    }

    /**
     * Counts one entry into gamble mode and saves at once.
     */
    public void gambleMode() {
        totalGambleModes++;
        saveProperties();
    }

    public int getBadChoices() {
        return badChoices;
    }

    public int getBet() {
        return bet;
    }

    public int getCredits() {
        return credits;
    }

    public int getDaysPlayed() {
        return daysPlayed;
    }

    public int getDaysToRate() {
        return daysToRate;
    }

    public int getFirstDayOfMonth() {
        return firstDayOfMonth;
    }

    public int getFirstMonth() {
        return firstMonth;
    }

    public int getFirstYear() {
        return firstYear;
    }

    public int getGambleScore() {
        return gambleScore;
    }

    public int getLastDayofMonth() {
        return lastDayofMonth;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public int getLastYear() {
        return lastYear;
    }

    public RankLevel getLevel() {
        return level;
    }

    public int getNeutralChoices() {
        return neutralChoices;
    }

    public int getTotalGambleModes() {
        return totalGambleModes;
    }

    public int getTotalSessions() {
        return totalSessions;
    }

    public int getTotalSpins() {
        return totalSpins;
    }

    public int getVeryBadChoices() {
        return veryBadChoices;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public boolean isJackpot() {
        return jackpot;
    }

    public boolean isRated() {
        return isRated;
    }

    public void setBadChoices(int badChoices) {
        this.badChoices = badChoices;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setDaysPlayed(int daysPlayed) {
        this.daysPlayed = daysPlayed;
    }

    public void setDaysToRate(int daysToRate) {
        this.daysToRate = daysToRate;
    }

    /**
     * Resets every stored value for a first launch; the first and last launch dates are both set
     * to today.
     */
    public void setDefaults() {
        isTomorrow = false;
        totalSessions = 1;
        totalSpins = 0;
        daysPlayed = 1;
        daysToRate = DEFAULT_DAYS_TO_RATE;
        Calendar cal = Calendar.getInstance();
        firstYear = cal.get(Calendar.YEAR);
        firstMonth = cal.get(Calendar.MONTH);
        firstDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        lastYear = firstYear;
        lastMonth = firstMonth;
        lastDayofMonth = firstDayOfMonth;

        // A new player starts with 100 credits and a bet of 1.
        credits = 100;
        bet = 1;
        totalGambleModes = 0;
        gambleScore = 0;
        neutralChoices = 0;
        badChoices = 0;
        veryBadChoices = 0;
        // daysPlayed and daysToRate are assigned again here, so both end at 0 after this method.
        daysPlayed = 0;
        daysToRate = 0;
        level = null;
        jackpot = false;
        isFirstTime = true;
        isRated = false;
    }

    public void setFirstDayOfMonth(int firstDayOfMonth) {
        this.firstDayOfMonth = firstDayOfMonth;
    }

    public void setFirstMonth(int firstMonth) {
        this.firstMonth = firstMonth;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    public void setFirstYear(int firstYear) {
        this.firstYear = firstYear;
    }

    public void setGambleScore(int gambleScore) {
        this.gambleScore = gambleScore;
    }

    public void setJackpot(boolean jackpot) {
        this.jackpot = jackpot;
    }

    public void setLastDayofMonth(int lastDayofMonth) {
        this.lastDayofMonth = lastDayofMonth;
    }

    public void setLastMonth(int lastMonth) {
        this.lastMonth = lastMonth;
    }

    public void setLastYear(int lastYear) {
        this.lastYear = lastYear;
    }

    public void setNeutralChoices(int neutralChoices) {
        this.neutralChoices = neutralChoices;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

    public void setTotalGambleModes(int totalGambleModes) {
        this.totalGambleModes = totalGambleModes;
    }

    public void setTotalSessions(int totalSessions) {
        this.totalSessions = totalSessions;
    }

    public void setTotalSpins(int totalSpins) {
        this.totalSpins = totalSpins;
    }

    public void setVeryBadChoices(int veryBadChoices) {
        this.veryBadChoices = veryBadChoices;
    }

    /**
     * The caller passes the balance after the spin, not an amount to subtract; each call counts
     * one spin and rewrites the file.
     */
    public void spin(int credits) {
        this.credits = credits;
        totalSpins++;
        saveProperties();
    }

    /**
     * Stores the balance after a win and saves it, with no counter change.
     */
    public void won(int credits) {
        this.credits = credits;
        saveProperties();
    }
}
