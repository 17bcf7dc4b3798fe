/*
 * Gives each score display its digit count and the largest value that fits in it.
 */
package core.score;

/**
 * The digit layout of the score displays: type 1 is the credits, type 2 the bet.
 */
public class Digits {
    /**
     * Digits stand 0.6 units apart: the credits, from x 5.6 to the machine's right edge at 10,
     * have room for 7; the bet, from 1.8 to the right bet button at 3.75, for 3.
     */
    public static int digitCount(int type) {
        return type == 1 ? 7 : 3;
    }

    public static int maxValue(int type) {
        // Ten to the digit count, less one: 9999999 for the credits and 999 for the bet. Every
        // type other than 1 counts as the bet.
        return (int) Math.pow(10, digitCount(type)) - 1;
    }
}
