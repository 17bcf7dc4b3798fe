/*
 * Five risk levels, each with a bound pair and a spin count. The bounds fall from 2.5–3.0 to
 * 0.34–0.4, and NEUTRAL, spanning 1.0, has the most spins (30).
 */
package app.casino;

public enum GambleRisk {

    DEFINITELY_COLLECT(2.5f, 3.0f, 15),

    COLLECT(1.5f, 2.0f, 20),

    NEUTRAL(0.8f, 1.25f, 30),

    GAMBLE(0.5f, 0.66f, 20),

    DEFINITELY_GAMBLE(0.34f, 0.4f, 15);

    public int spinCount;

    public float lowerBound, upperBound;

    GambleRisk(float lowerBound, float upperBound, int spinCount) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;

        this.spinCount = spinCount;
    }
}
