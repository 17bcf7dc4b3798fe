package app.game.scene;

import app.game.BaseScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the actors that receive the game's forwarded input.
 */
public class ActorContainer<T extends BaseScreen> {
    public List<ScalableActor> actors;

    public ActorContainer(T app) {
        // Starts empty with capacity 2 and grows as actors are added.
        actors = new ArrayList<ScalableActor>(2);
    }
}
