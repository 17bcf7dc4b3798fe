/*
 * Fans each touch callback and the per-frame update out to every actor in the container's list, in
 * list order, without stopping early for any actor's result.
 */
package app.game.input;

import app.game.BaseScreen;
import app.game.scene.ActorContainer;
import app.game.scene.ScalableActor;

import java.util.Objects;

/**
 * User interaction from around the game is gathered and passed to the actors
 * of the game to process these interactions.
 */
public class InputDispatcher<T extends BaseScreen> extends InputListener {
    public ActorContainer<T> actorGroup;

    public InputDispatcher(ActorContainer<T> actorGroup) {
        this.actorGroup = actorGroup;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        boolean response = false;

        // The actors' touchDown results are not collected, so this method returns false whatever
        // they report.
        for (ScalableActor actor : actorGroup.actors) {
            actor.touchDown(screenX, screenY, pointer, button);
        }
        return response;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer) {
        // Actors are only null-checked here; a null entry throws NullPointerException and ends the
        // loop.
        for (ScalableActor actor : actorGroup.actors) {
            Objects.requireNonNull(actor);
        }
        return false;
    }

    @Override
    public void touchDragged(int x, int y, int pointer, int button) {
        for (ScalableActor actor : actorGroup.actors) {
            actor.touchDragged(x, y, pointer, button);
        }
    }

    @Override
    public void update(float delta) {
        // As GameLoop's input listener this runs each frame under the frame lock, before the
        // renderer draws.
        for (ScalableActor actor : actorGroup.actors) {
            actor.update(delta);
        }
    }
}
