/*
 * Actor container whose constructor creates a BonusStage for the screen and adds it to its actors.
 * getPopupManager reaches the popup manager through that stage's machine.
 */
package app.casino.dialog;

import app.casino.GameScreen;
import app.game.ui.PopupManager;
import app.game.scene.ActorContainer;

public class DialogScreen extends ActorContainer<GameScreen> {

    public BonusStage bonusStage;

    public PopupManager getPopupManager() {
        // Depends on bonusStage and its machine being set; the constructor sets bonusStage.
        return bonusStage.machine.popupManager;
    }

    public DialogScreen(GameScreen screen) {
        super(screen);

        bonusStage = new BonusStage(screen);
        actors.add(bonusStage);
    }
}
