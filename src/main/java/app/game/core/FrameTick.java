package app.game.core;

import java.util.TimerTask;

/**
 * Timer task that releases a frame permit when the frame lock is free.
 */
public class FrameTick extends TimerTask {
    public final GameLoop loop;

    public FrameTick(GameLoop loop) { this.loop = loop; }

    @Override
    public void run() {
        // Acquires and releases immediately, only testing that no frame holds the lock. Ticks
        // arriving mid-frame are dropped rather than queued.
        if (loop.frameLock.tryAcquire()) {
            loop.frameLock.release();
            loop.frameReady.release();
        }
    }
}
