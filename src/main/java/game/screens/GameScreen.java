/*
 * Runs the main game screen: the constructor builds one DialogScreen and hands it to both the
 * renderer and the input dispatcher, so drawing and touch handling share the same world and popup
 * state. Touch callbacks forward to the dispatcher, the back key moves the popup between screens 4
 * and 5, and showing the screen can open popup screen 2 with free spins.
 */
package game.screens;

import app.casino.GameProperties;
import app.casino.Session;
import app.casino.dialog.DialogScreen;
import app.casino.dialog.FreeSpinsPanel;
import app.casino.dialog.LuckyWheel;
import app.game.BaseScreen;
import app.game.core.GameLoop;
import app.game.input.InputDispatcher;
import app.game.scene.ScalableActor;
import c.c.a.e;

public class GameScreen extends GameLoop<app.casino.GameScreen> {

    public DialogScreen gameWorld;

    public GameScreen(app.casino.GameScreen app) {
        super(app);
        // gameWorld must exist before the renderer and dispatcher are built, since both receive
        // it.
        gameWorld = new DialogScreen(app);

        renderer = new GameRenderer(gameWorld);
        inputListener = new InputDispatcher<>(gameWorld);
    }

    @Override
    public void a() {
        super.a();

        app.sendViewEvent("GameScreen");

        Session session = app.session;
        if (session != null) {
            c.d.a.b_2.b("pageView");
            c.d.a.b_2.b("GameScreen");
        }

        GameProperties gameProperties = GameProperties.getInstance();
        // While isTomorrow is set, every show() grants 10 free spins, increments
        // LuckyWheel.freeSpinsStarts and opens popup screen 2.
        if (gameProperties.isTomorrow) {
            e.a.g("show()", "isTomorrow");
            FreeSpinsPanel freeSpinsPanel = gameWorld.bonusStage.machine.freeSpins;
            freeSpinsPanel.showing = true;
            freeSpinsPanel.freeSpins = 10;
            LuckyWheel.freeSpinsStarts++;

            // Screen 2 is drawn with comebackNoticeGroup by GameRenderer.
            gameWorld.getPopupManager().showScreen(2);
            gameWorld.getPopupManager().visible = true;
        } else {
            e.a.g("show()", "Not tomorrow");
        }
    }

    @Override
    public void b() {
        if (BaseScreen.debug) {
            e.a.g(tag, "Resuming game");
        }
        // c() runs the same step: both only force bonusStage visible and never hide it.
        ScalableActor actor = gameWorld.bonusStage;
        if (!actor.visible) {
            actor.visible = true;
        }
    }

    @Override
    public void c() {
        if (BaseScreen.debug) {
            e.a.g(tag, "Pausing game");
        }

        ScalableActor actor = gameWorld.bonusStage;
        if (!actor.visible) {
            actor.visible = true;
        }
    }

    @Override
    public boolean j(int x, int y, int pointer, int button) {
        // All three touch callbacks return true; touchDragged always gets button 0 because this
        // callback has no button argument.
        inputListener.touchUp(x, y, pointer);
        return true;
    }

    @Override
    public boolean p(int x, int y, int pointer) {
        inputListener.touchDragged(x, y, pointer, 0);
        return true;
    }

    @Override
    public boolean f(int x, int y, int pointer, int button) {
        inputListener.touchDown(x, y, pointer, button);
        return true;
    }

    @Override
    public boolean w(int keycode) {
        // 4: back key
        if (((c.c.a.n.a.l) e.d).b(4)) {
            // Back with the popup hidden opens screen 4; from screen 4 it moves to 5; from 5 it
            // hides the popup and calls e.a.b(); any other screen is just hidden. With no popup
            // manager, e.a.b() is called directly.
            if (gameWorld.getPopupManager() != null) {
                if (gameWorld.getPopupManager().visible) {
                    if (gameWorld.getPopupManager().currentScreen == 4) {
                        gameWorld.getPopupManager().showScreen(5);
                    } else if (gameWorld.getPopupManager().currentScreen == 5) {
                        gameWorld.getPopupManager().visible = false;
                        e.a.b();
                    } else {
                        gameWorld.getPopupManager().visible = false;
                    }
                } else {
                    gameWorld.getPopupManager().showScreen(4);
                    gameWorld.getPopupManager().visible = true;
                }
            } else {
                e.a.b();
            }
        }

        // false is returned whether or not the back key was handled.
        return false;
    }
}
