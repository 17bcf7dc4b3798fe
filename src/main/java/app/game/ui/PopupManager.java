/*
 * Holds the actor lists for five popups: pay table, comeback notice, lucky wheel, exit and
 * comeback reminder. The constructor builds each list once as a close button followed by its
 * dialog. Every close button clears the shared visible flag. showScreen records the current popup
 * id and, outside debug mode, sends the GameScreen a view event naming the popup. Ids 1 to 5 map
 * to pay table, comeback notice, wheel, exit and reminder.
 */
package app.game.ui;

import app.casino.GameScreen;
import app.casino.SpriteId;
import app.casino.dialog.ComebackNoticeDialog;
import app.casino.dialog.ComebackReminderDialog;
import app.casino.dialog.ExitDialog;
import app.casino.dialog.LuckyWheel;
import app.casino.dialog.PayTable;
import app.casino.dialog.SlotMachine;
import app.game.BaseScreen;
import app.game.scene.ScalableActor;
import app.game.ui2.TouchButton;
import c.c.a.q.k;

import java.util.ArrayList;
import java.util.List;

public class PopupManager {
   public static PopupManager instance;
   public SlotMachine game;
   public GameScreen screenManager;
   public static final k closeButtonPosition = new k(8.8F, 14.8F);
   public static final k closeButtonSize = new k(1.0F, 1.0F);
   public int currentScreen;
   public boolean visible;
   public List<ScalableActor> payTableActors;
   public List<ScalableActor> comebackNoticeActors;
   public List<ScalableActor> wheelActors;
   public List<ScalableActor> exitActors;
   public List<ScalableActor> comebackReminderActors;
   public LuckyWheel wheel;

   /**
    * Each call builds a new anonymous button that shows the close sprite for both up and down,
    * does nothing on press, and on release hides the popup through the enclosing manager's visible
    * flag. Its position field refers to the one shared closeButtonPosition object, so changing
    * that object's coordinates would move every close button at once.
    */
   public final TouchButton createCloseButton() {
      TouchButton button = new TouchButton(closeButtonSize, SpriteId.CLOSE_BUTTON.region, SpriteId.CLOSE_BUTTON.region) {
         @Override
         public void onRelease() {
            PopupManager.this.visible = false;
         }

         @Override
         public void onPress() {
         }
      };
      // Every close button stands at 8.8, 14.8, the popup's top right corner.
      button.position = closeButtonPosition;
      return button;
   }

   public PopupManager(SlotMachine game, GameScreen screenManager) {
      this.game = game;
      this.screenManager = screenManager;
      this.visible = false;
      this.payTableActors = new ArrayList();
      this.payTableActors.add(this.createCloseButton());
      this.payTableActors.add(new PayTable());
      this.comebackNoticeActors = new ArrayList();
      this.comebackNoticeActors.add(this.createCloseButton());
      // The comeback notice, exit and reminder dialogs receive this manager, unlike PayTable and
      // LuckyWheel.
      this.comebackNoticeActors.add(new ComebackNoticeDialog(this));
      this.wheelActors = new ArrayList();
      this.wheelActors.add(this.createCloseButton());
      // The wheel is also kept in a field so it can be reached directly, not only through
      // wheelActors.
      this.wheel = new LuckyWheel();
      this.wheelActors.add(this.wheel);
      this.exitActors = new ArrayList();
      this.exitActors.add(this.createCloseButton());
      this.exitActors.add(new ExitDialog(this));
      this.comebackReminderActors = new ArrayList();
      this.comebackReminderActors.add(this.createCloseButton());
      this.comebackReminderActors.add(new ComebackReminderDialog(this));
   }

   public void showScreen(int screenId) {
      this.currentScreen = screenId;
      // The id is stored even in debug mode, where only the event is skipped; an id outside 1 to 5
      // is stored and sends nothing.
      if (!BaseScreen.debug) {
         if (screenId == 3) {
            this.screenManager.sendViewEvent("LuckyWheel");
         } else if (screenId == 2) {
            this.screenManager.sendViewEvent("ComebackNoticeScreen");
         } else if (screenId == 5) {
            this.screenManager.sendViewEvent("ComebackReminderScreen");
         } else if (screenId == 4) {
            this.screenManager.sendViewEvent("ExitScreen");
         } else if (screenId == 1) {
            this.screenManager.sendViewEvent("PayTableScreen");
         }
      }

   }
}
