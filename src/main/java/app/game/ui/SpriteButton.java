/*
 * Abstract TouchButton that adds an inactive image and chooses what to draw from two flags: the up
 * image when enabled and not pressed, the down image when enabled and pressed, and the inactive
 * image when disabled.
 */
package app.game.ui;

import app.game.ui2.TouchButton;
import c.c.a.p.q.m;
import c.c.a.q.k;

public abstract class SpriteButton extends TouchButton {
   public m inactiveImage;

   public SpriteButton(k size, m upImage, m downImage, m inactiveImage) {
      super(size, upImage, downImage);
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

   /**
    * Left empty, so a subclass only needs to supply its press and release handling.
    */
   @Override
   public void update(float delta) {
   }
}
