package app.game.core;

import app.casino.GameScreen;
import app.game.BaseScreen;
import app.game.input.InputListener;
import app.game.render.ScreenRenderer;

import c.c.a.e;
import c.c.a.i;
import c.c.a.k;
import c.c.a.n.a.l;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Semaphore;

/**
 * Handles the application lifecycle and input callbacks of the game.
 */
public class GameLoop<T extends BaseScreen> implements k, i {
    public Timer timer;

    // Used to control when frame drawing occurs based on the current frame rate
    public final Semaphore frameReady = new Semaphore(0);

    /**
     * A single permit, so at most one holder at a time.
     */
    public final Semaphore frameLock = new Semaphore(1);

    public boolean paused;

    /**
     * Static and shared by every loop; all four stay 0 until the renderer's first resize.
     */
    public static int screenWidth = 0;

    public static int screenHeight = 0;

    public static int gameWidth = 0;

    public static int gameHeight = 0;

    // App-specific
    public T app;

    /**
     * Not set by the constructor; null until assigned.
     */
    public ScreenRenderer renderer;

    public InputListener inputListener;

    public FrameRate frameRate;

    public static final String tag = "b";

    public GameLoop(T app) {
        this.app = app;
        // new Timer() starts a non-daemon thread at once.
        timer = new Timer();
        frameRate = FrameRate.DEFAULT;
    }

    @Override
    public void a() {
        // Sets this instance as listener for game input
        l input = (l) e.d;
        // Code reading O should hold the same monitor to be sure of seeing this assignment.
        synchronized (input) {
            input.O = this;
        }

        // Catch the back (4) and menu (82) keys
        ((l) e.d).i(4, true);
        ((l) e.d).i(82, true);

        timer.scheduleAtFixedRate(new FrameTick(this), 0, frameRate.frameMillis);
    }

    /**
     * The frame step: waits for the timer's frame tick, then holds the frame lock while the input
     * listener's update and the renderer run.
     */
    @Override
    public void d(float delta) {
        frameReady.acquireUninterruptibly();
        frameLock.acquireUninterruptibly();
        try {
            inputListener.update(delta);
            renderer.render(delta);
        } finally {
            frameLock.release();
        }
    }

    @Override
    public boolean w(int keycode) {
        // Only when b(82) holds is app cast to GameScreen; any other BaseScreen subclass throws
        // ClassCastException, and a null app throws NullPointerException.
        if (((l) e.d).b(82)) {
            Objects.requireNonNull((GameScreen) app);
        }
        return false;
    }

    @Override
    public void b() {
        // Only logs; paused is left unchanged.
        if (BaseScreen.debug) {
            e.a.g(tag, "Resuming game");
        }
    }

    @Override
    public void c() {
        if (BaseScreen.debug) {
            e.a.g(tag, "Pausing game");
        }
    }

    @Override
    public boolean f(int screenX, int screenY, int pointer, int button) {
        // These callbacks report every event as unhandled and forward nothing to inputListener.
        return false;
    }

    @Override
    public boolean i(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean j(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean m(char character) {
        return false;
    }

    @Override
    public boolean p(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean q(int keycode) {
        return false;
    }

    @Override
    public boolean v(int amount) {
        return false;
    }
}
