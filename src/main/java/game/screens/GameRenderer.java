/*
 * Draws the game's stage every frame. While the popup manager is visible, it then lays a
 * full-screen rectangle in overlayColor over the stage and draws the one group chosen by the
 * popup's currentScreen. resize rebuilds the stage and all five popup groups against the current
 * viewport, scales each world actor and fills the groups from the popup manager's actor lists, so
 * render relies on resize having run first. The DialogScreen given to the constructor supplies
 * both the actors and the popup state.
 */
package game.screens;

import android.opengl.GLES20;

import app.casino.dialog.DialogScreen;
import app.game.ui.PopupManager;
import app.game.render.ScreenRenderer;
import app.game.scene.ScalableActor;
import c.c.a.e;
import c.c.a.n.a.k;
import c.c.a.p.s.n;
import c.c.a.s.a.g;

public class GameRenderer extends ScreenRenderer {
    public final n shapeRenderer = new n();

    public final DialogScreen gameWorld;

    public g payTableGroup;
    public g comebackNoticeGroup;
    public g wheelGroup;
    public g exitGroup;
    public g comebackReminderGroup;

    public c.c.a.p.a_2 overlayColor;

    /**
     * Makes the same two calls that render makes on stage, so a popup group is handled exactly
     * like the main stage.
     */
    public final void drawGroup(g g) {
        g.z(((k) e.b).b());
        g.C();
    }


    @Override
    public void render(float delta) {
        // Clearing to opaque black before the stage keeps the previous frame from showing wherever
        // nothing is drawn.
        GLES20.glViewport(viewport.d, viewport.e, viewport.f, viewport.g);
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        stage.z(((k) e.b).b());
        stage.C();


        PopupManager popupManager = gameWorld.getPopupManager();
        // The stage is always drawn; the overlay and a popup group go on top only while the
        // manager exists and is visible.
        if (popupManager != null && popupManager.visible) {
            int currentScreen = popupManager.currentScreen;

            // translucent overlay over the whole screen
            GLES20.glEnable(GLES20.GL_BLEND);
            // rw and rh bound the rectangle from the origin, and every vertex below is a corner of
            // 0..rw by 0..rh.
            final k graphics = (k) e.b;
            final float rw = graphics.c_4;
            final float rh = graphics.d;
            shapeRenderer.f(n.a_2.Filled);
            shapeRenderer.i(n.a_2.Line, n.a_2.Filled, 8);
            // Each branch, together with the two vertices after it, yields a closed shape: in the
            // Line branch the eight points pair into the edges (0,0)-(rw,0), (rw,0)-(rw,rh),
            // (rw,rh)-(0,rh), (0,rh)-(0,0); otherwise the six points form the triangles
            // (0,0)-(rw,0)-(rw,rh) and (rw,rh)-(0,rh)-(0,0).
            if (shapeRenderer.q == n.a_2.Line) {
                // Every k.c vertex is preceded by a k.b call with overlayColor's four components
                // J, K, L, M.
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0, 0, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0 + rw, 0, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0 + rw, 0, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(0 + rw, 0 + rh, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0 + rw, 0 + rh, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0, 0 + rh, 0);
            } else {
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0, 0, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0 + rw, 0, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0 + rw, 0 + rh, 0);
                shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
                shapeRenderer.k.c(+0 + rw, 0 + rh, 0);
            }

            shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
            shapeRenderer.k.c(+0, 0 + rh, 0);
            shapeRenderer.k.b(overlayColor.J, overlayColor.K, overlayColor.L, overlayColor.M);
            shapeRenderer.k.c(+0, 0, 0);

            shapeRenderer.j();

            // Blending is on only around the overlay, so the popup group drawn next starts with
            // blending off.
            GLES20.glDisable(GLES20.GL_BLEND);

            // Screens 1 to 5 each have their own group; any other value draws only the overlay.
            switch (currentScreen) {
                case 1:
                    drawGroup(payTableGroup);
                    break;
                case 2:
                    drawGroup(comebackNoticeGroup);
                    break;
                case 3:
                    drawGroup(wheelGroup);
                    break;
                case 5:
                    drawGroup(comebackReminderGroup);
                    break;
                case 4:
                    drawGroup(exitGroup);
                    break;
            }

        }
    }


    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        // Every resize creates new stage and group objects, so actors are attached from scratch
        // each time instead of piling up in old groups.
        stage = new g(viewport);
        payTableGroup = new g(viewport);
        comebackNoticeGroup = new g(viewport);
        wheelGroup = new g(viewport);
        exitGroup = new g(viewport);
        comebackReminderGroup = new g(viewport);

        // actors get the whole-number part of the unit size
        for(ScalableActor a : gameWorld.actors) {
            // The cast drops the fraction: pixelsPerUnitY 37.8 gives scale 37, so PayTable's
            // digitScale becomes 37/80 = 0.4625.
            a.setScale((int) pixelsPerUnitY);
        }
        // Actors are scaled in the loop above before being added, so the stage receives them
        // already carrying the new scale.
        for(ScalableActor a : gameWorld.actors) {
            stage.A(a);
        }

        PopupManager popupManager = gameWorld.getPopupManager();
        // Without a popup manager the five groups stay empty; render never reaches them because it
        // checks the same manager for null.
        if (popupManager != null) {
            for (ScalableActor a : popupManager.payTableActors) {
                payTableGroup.A(a);
            }

            for (ScalableActor a : popupManager.comebackNoticeActors) {
                comebackNoticeGroup.A(a);
            }

            for (ScalableActor a : popupManager.wheelActors) {
                wheelGroup.A(a);
            }

            for (ScalableActor a : popupManager.exitActors) {
                exitGroup.A(a);
            }

            for (ScalableActor a : popupManager.comebackReminderActors) {
                comebackReminderGroup.A(a);
            }
        }
    }

    /**
     * gameWorld must be non-null; resize dereferences it without a check.
     */
    public GameRenderer(DialogScreen gameWorld) {
        super();

        this.gameWorld = gameWorld;

        overlayColor = new c.c.a.p.a_2();
        overlayColor.c(0.0f, 0.0f, 0.0f, 0.9f);
    }
}
