/*
 * Six ranks with two numbers each. The constructor keeps neither, so only the names and order are
 * usable.
 */
package app.casino;

public enum RankLevel {

    ROOKIE(10, 1),
    INTERMEDIATE(64, 3),
    EXPERIENCED(360, 12),
    EXPERT(1000, 36),
    MASTER(2500, 100),
    GURU(5000, 200);

    RankLevel(int threshold, int reposkills) {

    }
}
