package app.casino;

/**
 * The analytics session of one launch.
 */
public interface Session {
}
