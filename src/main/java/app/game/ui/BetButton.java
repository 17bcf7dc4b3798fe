/*
 * Touch button that steps a ScoreDisplay's bet along the first three ids returned by
 * g.betAmountIds(), each turned into an amount by g.betOf, and writes every new value to
 * GameProperties. It draws the up, down or inactive image from the enabled and pressed flags. It
 * calls d on Assets.buttonSound on press, and it changes the bet only on release while enabled.
 */
package app.game.ui;

import app.casino.GameProperties;
import app.casino.dialog.ScoreDisplay;
import app.game.ui2.TouchButton;
import b.o.g;
import c.c.a.p.q.m;
import c.c.a.q.k;
import common.assets.Assets;

public class BetButton extends TouchButton {
   public ScoreDisplay bet;
   public int direction;
   public m inactiveImage;

   public BetButton(ScoreDisplay bet, int direction, k size, m upImage, m downImage, m inactiveImage) {
      super(size, upImage, downImage);
      this.bet = bet;
      this.direction = direction;
      this.inactiveImage = inactiveImage;
   }

   @Override
   public void draw(c.c.a.p.q.a_2 batch, float parentAlpha) {
      if (this.enabled) {
         if (!this.pressed) {
            ((c.c.a.p.q.k)batch).i(this.upRegion, this.position.k * this.scale, this.position.l * this.scale, this.scaledWidth, this.scaledHeight);
            return;
         }

         ((c.c.a.p.q.k)batch).i(this.downRegion, this.position.k * this.scale, this.position.l * this.scale, this.scaledWidth, this.scaledHeight);
      } else {
         ((c.c.a.p.q.k)batch).i(this.inactiveImage, this.position.k * this.scale, this.position.l * this.scale, this.scaledWidth, this.scaledHeight);
      }

   }

   @Override
   public void onPress() {
      Assets.buttonSound.d();
   }

   @Override
   public void onRelease() {
      if (this.enabled) {
         // direction 1 moves the bet one amount up, any other value one amount down
         if (this.direction == 1) {
            int[] amounts = g.betAmountIds();

            // Only indexes 0 and 1 are compared, so index 2 is the top step. A bet equal to the
            // index 1 amount moves to index 2, while a bet at index 2 or matching no amount stays
            // unchanged.
            for(int i = 0; i < 2; ++i) {
               if (this.bet.score == g.betOf(amounts[i])) {
                  this.bet.setScore(g.betOf(amounts[i + 1]));
                  GameProperties.getInstance().setBet(this.bet.score);
                  return;
               }
            }
         } else {
            int[] amounts = g.betAmountIds();

            // Compares indexes 1 and 2 and moves one index down, so the index 0 amount is the
            // floor; a bet matching no amount stays unchanged.
            for(int i = 1; i <= 2; ++i) {
               if (this.bet.score == g.betOf(amounts[i])) {
                  this.bet.setScore(g.betOf(amounts[i - 1]));
                  GameProperties.getInstance().setBet(this.bet.score);
                  return;
               }
            }
         }
      }
   }
}
