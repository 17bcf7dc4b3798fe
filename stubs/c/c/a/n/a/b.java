// Stand-in for the engine's Android application Activity: it sets the engine's statics, creates the
// game once its view has a size, posts a frame on the main looper every frame interval, hands the
// view's first-finger touches and the Activity's keys to the input processor, and passes pause,
// resume and destroy on to the game. Nothing is drawn on a screen.
package c.c.a.n.a;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class b extends Activity implements c.c.a.a_2 {
    /** Milliseconds between frames. */
    public static final long FRAME_MILLIS = 20;

    public c.c.a.d game;

    public View view;

    public k graphics;

    public l input;

    public boolean created, resumed;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            graphics.a(SystemClock.uptimeMillis());
            game.c();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /** Starts the game in this Activity: its view, the engine's statics, and create once sized. */
    public void a(c.c.a.d game) {
        this.game = game;
        c.c.a.e.a = this;
        c.c.a.e.b = graphics = new k();
        c.c.a.e.c_4 = new f();
        c.c.a.e.d = input = new l();
        c.c.a.e.e = new i(getAssets(), getFilesDir());
        view = new View(this);
        view.setOnTouchListener((v, event) -> touch(event));
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            graphics.c_4 = right - left;
            graphics.d = bottom - top;
            // Here the game is created on the main thread once the view first has a size, and
            // later sizes only reach graphics; the engine's Android graphics creates it on the
            // render thread and passes each new size on to the game.
            if (!created) {
                created = true;
                game.a();
                if (resumed) {
                    handler.post(frame);
                }
            }
        });
        setContentView(view);
    }

    /**
     * Touches reach the processor at once, on the main thread; the engine's Android input queues
     * them and hands them over at the start of the next frame.
     */
    private boolean touch(MotionEvent event) {
        c.c.a.i processor;
        synchronized (input) {
            processor = input.O;
        }
        if (processor == null) {
            return true;
        }
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                processor.f(x, y, 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                processor.p(x, y, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                processor.j(x, y, 0, 0);
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        input.held.add(keyCode);
        if (input.O != null) {
            input.O.w(keyCode);
        }
        return input.caught.contains(keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        input.held.remove(keyCode);
        if (input.O != null) {
            input.O.q(keyCode);
        }
        return input.caught.contains(keyCode) || super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (created) {
            game.f();
            handler.post(frame);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        handler.removeCallbacks(frame);
        if (created) {
            game.e();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (created) {
            game.dispose();
        }
    }

    /** The Android version. */
    @Override
    public int a() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public c.c.a.f e() {
        return graphics;
    }

    @Override
    public void g(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void h(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public c.c.a.d i() {
        return game;
    }

    /** Exit. */
    @Override
    public void b() {
        finish();
    }
}
