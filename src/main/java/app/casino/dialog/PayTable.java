package app.casino.dialog;

import app.casino.SpriteId;
import app.game.scene.ScalableActor;
import app.util.TextUtils2;
import c.c.a.p.q.a_2;
import c.c.a.p.q.k;
import common.assets.Assets;

/**
 * Draws seven pay rows, one per FruitSymbol, each with the payout for bet one, three and five and
 * three copies of the symbol image.
 */
public class PayTable extends ScalableActor {
    // Positions in scale units
    public static final c.c.a.q.k HEADER_POSITION=new c.c.a.q.k(2.95f, 14.0f);
    public static final c.c.a.q.k SYMBOL_POSITION = new c.c.a.q.k(1.0f,10.25f);
    public float digitScale;

    /**
     * x and y are in scale units and get multiplied by scale; the last two arguments are half the
     * symbol's width and scaled height, passed unscaled.
     */
    public void drawSymbol(a_2 batch, FruitSymbol symbol, float x, float y) {
        ((k) batch).i(symbol.image.region, scale*x, scale*y, symbol.width * 0.5f, symbol.scaledHeight * 0.5f);
    }

    @Override
    public void update(float delta) {

    }

    @Override
    public void draw(a_2 batch, float parentAlpha) {
        final FruitSymbol symbols[] = FruitSymbol.values();
        int imageShiftY = 0;
        // Only the first seven FruitSymbol values are drawn; fewer than seven would throw
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < 7; i++) {
            FruitSymbol symbol = symbols[i];
            //Draw payTable

            k batch2 = (k)batch;

            batch2.i(SpriteId.PAY_TABLE.region, HEADER_POSITION.k*scale, HEADER_POSITION.l*scale, SpriteId.PAY_TABLE.size.k*scale, SpriteId.PAY_TABLE.size.l*scale);

            batch2.i(SpriteId.BET_ONE.region, 4f*scale, 11.5f*scale, SpriteId.BET_ONE.size.k*scale, SpriteId.BET_ONE.size.l*scale);
            batch2.i(SpriteId.BET_THREE.region, 6f*scale, 11.5f*scale, SpriteId.BET_THREE.size.k*scale, SpriteId.BET_THREE.size.l*scale);
            batch2.i(SpriteId.BET_FIVE.region, 8f*scale, 11.5f*scale, SpriteId.BET_FIVE.size.k*scale, SpriteId.BET_FIVE.size.l*scale);

            String payout=""+symbol.payout;
            //payout for bet one
            Assets.drawNumber(batch2, payout, 4*scale, scale*(11-imageShiftY*1.5f), scale*1.5f, digitScale);
            // A payout of 20 shows 20, 60 and 100 across the three bet columns.
            payout= TextUtils2.newBuilder("") .append(symbol.payout*3).toString();//payout for bet three
            Assets.drawNumber(batch2, payout, 6*scale, scale*(11-imageShiftY*1.5f), scale*1.5f, digitScale);
            payout= TextUtils2.newBuilder("") .append(symbol.payout*5).toString(); //payout for bet five
            Assets.drawNumber(batch2, payout, 8*scale, scale*(11-imageShiftY*1.5f), scale*1.5f, digitScale);

            //images in payTable
            drawSymbol(batch2, symbol, SYMBOL_POSITION.k, SYMBOL_POSITION.l -imageShiftY *1.5f);
            drawSymbol(batch2, symbol, SYMBOL_POSITION.k+0.85f, SYMBOL_POSITION.l -imageShiftY *1.5f);
            drawSymbol(batch2, symbol, SYMBOL_POSITION.k+1.7f, SYMBOL_POSITION.l -imageShiftY *1.5f);
            imageShiftY++;
        }
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
        // digitScale follows every scale change: scale 40 gives 0.5.
        digitScale = scale / 80.0f;
    }
}
