/*
 * Maps 1-based ids to bet amounts and button-state names through two fixed tables.
 */
package b.o;

/**
 * The helpers the compiler made for the game's enums: the bet amounts and the button states.
 */
public class g {
    private static final int[] BETS = {1, 3, 5};

    private static final String[] STATES = {"UP", "DOWN"};

    /**
     * The ids of the bet amounts, lowest first.
     */
    public static int[] betAmountIds() {
        // The ids run from 1 to 3 to match BETS, so each id minus one indexes it.
        return new int[] {1, 2, 3};
    }

    /**
     * The bet of a bet amount id.
     */
    public static int betOf(int id) {
        // Id 2 reads BETS[1], a bet of 3. An id outside 1 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return BETS[id - 1];
    }

    /**
     * The name of a button state.
     */
    public static String stateName(int state) {
        return STATES[state - 1];
    }
}
