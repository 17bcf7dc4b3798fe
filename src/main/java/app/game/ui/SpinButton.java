package app.game.ui;

import app.casino.dialog.LuckyWheel;
import c.c.a.p.q.m;
import c.c.a.q.k;
import app.core.Globals;
import common.assets.Assets;

public class SpinButton extends SpriteButton {
   public LuckyWheel wheelModel;

   public SpinButton(LuckyWheel wheelModel, k position, k size, m upImage, m downImage, m inactiveImage) {
      super(size, upImage, downImage, inactiveImage);
      this.wheelModel = wheelModel;
      this.position = position;
   }

   @Override
   public void onPress() {
   }

   @Override
   public void onRelease() {
      // only start a spin when the wheel is idle
      if (!this.wheelModel.spinning && this.wheelModel.resultTimer == 0.0F) {
         this.wheelModel.spinning = true;
         // The start value comes from Globals.random(20, 28), and the log line names it the initial velocity.
         this.wheelModel.spinVelocity = Globals.random(20.0F, 28.0F);
         Assets.log("LuckyWheel", "initial velocity: " + this.wheelModel.spinVelocity);
      }

   }
}
