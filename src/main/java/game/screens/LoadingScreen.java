/*
 * Shows a white screen while assets load and polls Assets.manager on each update. Until
 * manager.H() returns true, it logs a progress fraction. Once it does, it fills Assets with the
 * atlas, every SpriteId region, the ten digit regions and two sounds, then logs and reports
 * timings. It waits so the whole load takes at least 1500 ms and switches to a new GameScreen.
 * startTime, set in a(), is the reference point for all the timings.
 */
package game.screens;

import android.opengl.GLES20;
import android.os.Bundle;

import app.casino.FirebaseTracker;
import app.casino.Session;
import app.casino.SpriteId;
import app.game.BaseScreen;
import app.game.analytics.Analytics;
import app.game.core.GameLoop;
import app.game.input.InputListener;
import app.game.render.ScreenRenderer;
import app.util.TextUtils2;
import c.c.a.e;
import c.c.a.l.d;
import c.c.a.n.a.f;
import c.c.a.p.q.m;
import common.assets.Assets;

public class LoadingScreen extends GameLoop<app.casino.GameScreen> {
    public float progress;
    public long startTime,loadEndTime;

    public LoadingScreen(app.casino.GameScreen app) {
        super(app);
    }


    @Override
    public void a() {
        super.a();

        Assets.log("LoadingScreen", "show()");

        startTime=System.currentTimeMillis();

        app.sendViewEvent("LoadingScreen");
        Session session = app.session;
        if (session != null) {
            c.d.a.b_2.b("pageView");
            c.d.a.b_2.b("LoadingScreen");
        }

        // renderer and inputListener are replaced on every a(), and each new listener starts with
        // totalWork at 0.
        renderer = new ScreenRenderer() {
            @Override
            public void render(float delta) {
                GLES20.glClearColor(1, 1, 1, 1);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
        };
        inputListener = new InputListener() {
            public int totalWork;

            @Override
            public void update(float delta) {
                if (Assets.manager.H()) {
                    // progress of the asset manager
                    d manager = Assets.manager;
                    float loadedProgress;
                    // loadedProgress is only logged. A t of 0 gives 1.0; otherwise s plus the
                    // fraction (u - r.size()) / u is divided by t and capped at 1, e.g. s 3, u 4,
                    // r.size() 1, t 5 gives 3.75 / 5 = 0.75.
                    synchronized (manager) {
                        loadedProgress = 1.0f;
                        if (manager.t != 0) {
                            float loaded = manager.s;
                            if (manager.u > 0) {
                                loaded += (float) (manager.u - manager.r.size()) / manager.u;
                            }
                            loadedProgress = Math.min(1.0f, loaded / manager.t);
                        }
                    }
                    Assets.log("LoadingScreen", TextUtils2.newBuilder("Loading done. Progress ... ").append(loadedProgress).toString());
                    Assets.atlas = Assets.manager.m("packedImages/packedfile.atlas", c.c.a.p.q.l.class);

                    loadEndTime=System.currentTimeMillis();

                    Assets.log("Assets, loadManager()", TextUtils2.newBuilder("Manager and atlas loading time: ").append(loadEndTime-startTime).append(" ms").toString());

                    Analytics eventSink=app.eventSink;
                    if(eventSink!=null){
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "Initial assets loading time (ms)");
                        bundle.putString("label", "Initial assets loading time (ms)");
                        bundle.putLong("time", loadEndTime-startTime);
                        ((FirebaseTracker) eventSink).firebase.logEvent("TIMING_Loading Timing", bundle);
                    }

                    // The gap between loadEndTime and loadingGraphicsStart, which includes the
                    // analytics event, is left out of the total below.
                    long initialAssetsLoadingTime=loadEndTime-startTime;


                    // load graphic assets
                    Assets.log("Assets", "Loading graphics ... ");
                    long loadingGraphicsStart=System.currentTimeMillis();
                    for (SpriteId spriteId : SpriteId.values()) {
                        // A name missing from the atlas is reported only in debug mode; the region
                        // gets f's result either way, so it can stay null.
                        if (Assets.atlas.f(spriteId.fileName) == null && BaseScreen.debug) {
                            e.a.g("Assets, loadManager()", TextUtils2.newBuilder("Not found file: ").append(spriteId.fileName).toString());
                        }
                        spriteId.region = Assets.atlas.f(spriteId.fileName);
                    }

                    // create numbers via atlas data - array of digits
                    Assets.digits=new m[10];
                    // Each index equals the digit its region is named for.
                    Assets.digits[0] = Assets.atlas.f("zero");
                    Assets.digits[1] = Assets.atlas.f("one");
                    Assets.digits[2] = Assets.atlas.f("two");
                    Assets.digits[3] = Assets.atlas.f("three");
                    Assets.digits[4] = Assets.atlas.f("four");
                    Assets.digits[5] = Assets.atlas.f("five");
                    Assets.digits[6] = Assets.atlas.f("six");
                    Assets.digits[7] = Assets.atlas.f("seven");
                    Assets.digits[8] = Assets.atlas.f("eight");
                    Assets.digits[9] = Assets.atlas.f("nine");

                    // Both sounds are created synchronously inside this update, so their time
                    // counts toward the graphics timing.
                    Assets.buttonSound = ((f) e.c_4).b(new c.c.a.n.a.h(((c.c.a.n.a.i) e.e).c_4, "sounds/game-button-sound.ogg", c.c.a.c_2.a_2.Internal));

                    Assets.stopWheelSound = ((f) e.c_4).b(new c.c.a.n.a.h(((c.c.a.n.a.i) e.e).c_4, "sounds/stop_wheel.ogg", c.c.a.c_2.a_2.Internal));

                    long loadingGraphicsEnd=System.currentTimeMillis();
                    Assets.log("Assets", TextUtils2.newBuilder("Assets from atlas loading time: ").append(loadingGraphicsEnd-loadingGraphicsStart).append(" ms").toString());


                    long totalLoadingTime=initialAssetsLoadingTime+loadingGraphicsEnd-loadingGraphicsStart;
                    Assets.log("Assets", "Total loading time: "+totalLoadingTime+" ms");

                    // The load is padded to 1500 ms: a total of 900 + 200 = 1100 ms sleeps 400 ms,
                    // while 1600 ms does not sleep. The sleep blocks the thread running update,
                    // and an interrupt only prints the trace before going on.
                    float minLoadingTime=1500.0f;
                    if(totalLoadingTime<minLoadingTime){
                        try {
                            Assets.log("Assets", "Sleeping time: "+(minLoadingTime-totalLoadingTime)+" ms");
                            Thread.sleep((long) (minLoadingTime-totalLoadingTime));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // The new GameScreen is stored in app.gameScreen and passed to app.b in one
                    // expression; its constructor builds the DialogScreen only after all the
                    // assets above are set.
                    app.b(app.gameScreen = new GameScreen(app));
                } else {
                    // totalWork is taken from the first non-zero q() value; while q() returns 0 it
                    // is read again on each update. Example: totalWork 20 and q() 5 give progress
                    // (20 - 5) / 20 = 0.75.
                    if (totalWork == 0) {
                        totalWork = Assets.manager.q();
                    }
                    progress = (totalWork - Assets.manager.q()) / (float) totalWork;
                    Assets.log("LoadingScreen", TextUtils2.newBuilder("Progress ... ").append(progress).toString());
                }
            }

            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {
                // Touches are ignored during loading: down and up both return false, and drags do
                // nothing.
                return false;
            }

            @Override
            public boolean touchUp(int x, int y, int pointer) {
                return false;
            }

            @Override
            public void touchDragged(int x, int y, int pointer, int button) {
            }
        };
    }
}
