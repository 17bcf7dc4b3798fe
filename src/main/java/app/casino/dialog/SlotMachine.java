/*
 * Runs one three-reel slot machine on screen: it owns the reels, the credit and bet displays, the
 * spin, gamble, collect, bet and help buttons, and passes drawing, scaling, touch input and
 * per-frame updates to them and to the shared popup screens. A press of spin charges the bet, or
 * uses up a free spin, and starts all reels; update then waits until the reels stop and scores the
 * three results. Three of a kind pays payout times bet. A pair enters gamble mode, where collect
 * takes a fixed smaller sum and gamble respins only the odd reel for the full payout. Enough paid
 * spins with no result open the wheel popup, whose result turns on the free spins panel, and the
 * spinning, won and gambleMode flags shared by the button callbacks and update decide which
 * buttons are enabled and which banner draw shows.
 */
package app.casino.dialog;

import android.util.Log;

import app.casino.AdManager;
import app.casino.GambleRisk;
import app.casino.GameProperties;
import app.casino.GameScreen;
import app.casino.ShowAdTask;
import app.casino.SpriteId;
import app.game.ui.BetButton;
import app.game.ui.PopupManager;
import app.game.ui.SpriteButton;
import app.core.Globals;
import common.assets.Assets;
import app.game.BaseScreen;
import app.game.ui2.TouchButton;
import app.game.scene.ScalableActor;
import c.c.a.n.a.p;

/**
 * The slot machine.
 * Contains all game logic such as freespins, winning, etc.
 *
 * @see app.casino.GameScreen
 */
public class SlotMachine extends ScalableActor {

    /**
     * Screen that supplies adsService, which update casts to AdManager to time interstitial ads.
     */
    public GameScreen game;

    /** Reels */
    public ReelGame reels;
    /** Player's credits */
    public ScoreDisplay credits;
    /** Player's bet */
    public ScoreDisplay bet;

    /** Free spins panel dialog */
    public FreeSpinsPanel freeSpins;

    /**
     * Drawn, scaled and updated along with the machine every frame; nothing else here reads or
     * changes it.
     */
    public EmptyBonusStage bonusPanel;

    /**
     * The spin, gamble and collect buttons are built in the constructor as anonymous subclasses
     * whose onRelease holds the spin and gamble logic; setSpinAndBetEnabled and
     * setGambleButtonsEnabled switch them between the normal and gamble states.
     */
    public SpriteButton spinButton;
    public SpriteButton gambleButton;
    public SpriteButton collectButton;
    /**
     * Both bet buttons are given the bet display; bet.score is what the next paid spin deducts and
     * what every payout is multiplied by.
     */
    public BetButton rightBetButton;
    public BetButton leftBetButton;

    /**
     * Opens popup screen 1, whose touches and updates go to payTableActors.
     */
    public TouchButton helpButton;

    /**
     * Holds the sound that playSpinSound creates from sounds/wheel-spinning.ogg; stop() and a()
     * are called on it, and it is set to null, when a spin finishes or a new one starts.
     */
    public c.c.a.m.a_2 sound;

    /**
     * Shared popup instance; its visible flag and currentScreen decide which popup actor list
     * receives touches and updates.
     */
    public PopupManager popupManager;

    /**
     * True from a button press until update sees the reels stop; while true, further spin and
     * gamble presses are ignored, and its fall to false is the edge update watches to score a
     * result once.
     */
    public boolean spinning;
    /**
     * Set on three of a kind and cleared when a normal spin starts; while true, draw shows the
     * green win banner instead of the gamble offer or the free-spins panel.
     */
    public boolean won;
    /**
     * True while a pair waits for collect or gamble; collect and gamble react only in this state,
     * and endGamble clears it.
     */
    public boolean gambleMode;
    /**
     * Index 0 to 2 of the reel that did not match the pair; the gamble button spins only this
     * reel.
     */
    public int gambleChoice;
    /**
     * Last three-of-a-kind payout, shown in the win banner.
     */
    public int winAmount;

    /**
     * Places every child at a fixed position, loads the starting credits and bet from
     * GameProperties, and leaves the machine idle with spin and bet enabled and gamble and collect
     * disabled.
     */
    public SlotMachine(GameScreen game) {
        this.game = game;
        size = SpriteId.MACHINE_DOWN.size;
        reels = new ReelGame();
        reels.position = new c.c.a.q.k(1.25f, 8.4625f);
        credits = new ScoreDisplay(1);
        credits.position = new c.c.a.q.k(5.6f, 6.6f);
        credits.setScore(GameProperties.getInstance().getCredits());
        bet = new ScoreDisplay(2);
        bet.position = new c.c.a.q.k(1.8f, 6.6f);
        bet.setScore(GameProperties.getInstance().getBet());
        c.c.a.e.a.g("BetButton", "current bet " + bet.score);
        freeSpins = new FreeSpinsPanel();
        bonusPanel = new EmptyBonusStage();

        // Only the first machine built creates the popup manager, passing itself and the screen;
        // any later machine reuses that shared instance.
        if (PopupManager.instance == null) {
            PopupManager.instance = new PopupManager(this, game);
        }
        popupManager = PopupManager.instance;

        spinButton = new SpriteButton(SpriteId.SPIN_BUTTON.size, SpriteId.SPIN_BUTTON.region,
                SpriteId.SPIN_BUTTON_DOWN.region, SpriteId.SPIN_BUTTON_DIM.region) {
            @Override
            public void onRelease() {
                SlotMachine machine = SlotMachine.this;
                // A press while the reels are still turning is ignored, so one spin cannot charge
                // the bet twice.
                if (!machine.spinning) {
                    if (BaseScreen.debug) {
                        c.c.a.e.a.g("SlotMachine", "startSpinning()");
                    }

                    machine.spinning = true;
                    // Clearing won hides the previous win banner as soon as the next spin starts.
                    machine.won = false;
                    c.c.a.e.a.g("SlotMachine", "Start music ...");
                    machine.playSpinSound();
                    FreeSpinsPanel panel = machine.freeSpins;
                    // A paid spin deducts the current bet and counts toward the free-spins
                    // trigger; a free spin costs nothing and counts the panel down. Example: with
                    // freeSpins at 1 this spin drops it to 0, hides the panel, and the next spin
                    // is paid again.
                    if (!panel.showing) {
                        ++LuckyWheel.spinsWithoutResult;
                        machine.credits.addScore(-machine.bet.score);
                    } else {
                        --panel.freeSpins;
                        if (panel.freeSpins <= 0) {
                            panel.showing = false;
                            // Clamped so a count already at or below zero is stored as 0 rather
                            // than negative.
                            panel.freeSpins = 0;
                        }
                    }
                    // All three reels are set spinning with spinsRemaining 3 and fresh random stop
                    // times; update scores the result only after reelGame.spinning turns false.
                    ReelGame reelGame = machine.reels;
                    reelGame.spinning = true;
                    reelGame.spinsRemaining = 3;
                    reelGame.reelsSpun++;
                    reelGame.randomizeStopTimes();
                    for (ReelSpinner reel : reelGame.reels) {
                        reel.spinning = true;
                        if (BaseScreen.debug) {
                            c.c.a.e.a.g("initDistance", "startSpinning()");
                            reel.updateDistance();
                        }
                    }

                    // Called after the bet is deducted, so it receives the balance after the
                    // charge.
                    GameProperties.getInstance().spin(machine.credits.score);
                    // The last of these calls decides: spin and bet stay disabled, and gamble and
                    // collect are disabled, until update sees the reels stop.
                    machine.setSpinAndBetEnabled(true);
                    machine.setGambleButtonsEnabled(false);
                    machine.setSpinAndBetEnabled(false);
                }
            }

            @Override
            public void onPress() {
                Assets.buttonSound.d();
            }
        };
        spinButton.position = new c.c.a.q.k(7.25f, 4.0f);
        gambleButton = new SpriteButton(SpriteId.GAMBLE_BUTTON.size, SpriteId.GAMBLE_BUTTON.region,
                SpriteId.GAMBLE_BUTTON_DOWN.region, SpriteId.GAMBLE_BUTTON_DIM.region) {
            @Override
            public void onRelease() {
                SlotMachine machine = SlotMachine.this;
                // A gamble spin turns only the odd reel (spinsRemaining = 1, nextFruit =
                // gambleChoice). Credits and the bet are left untouched.
                if (machine.gambleMode) {
                    // gambleChoice was set by update when the pair was found; it is used both as
                    // nextFruit and as the index of the single reel set spinning.
                    int reelIndex = machine.gambleChoice;
                    if (!machine.spinning) {
                        if (BaseScreen.debug) {
                            c.c.a.e.a.g("SlotMachine", "startSpinning(" + reelIndex + ")");
                        }

                        machine.spinning = true;
                        machine.playSpinSound();
                        ReelGame reelGame = machine.reels;
                        reelGame.spinning = true;
                        reelGame.spinsRemaining = 1;
                        reelGame.reelsSpun++;
                        reelGame.nextFruit = reelIndex;
                        reelGame.useNextFruit = true;
                        reelGame.randomizeStopTimes();
                        ReelSpinner reel = reelGame.reels[reelIndex];
                        reel.spinning = true;
                        if (BaseScreen.debug) {
                            c.c.a.e.a.g("initDistance", "startSpinning()");
                            reel.updateDistance();
                        }
                        // As with a normal spin, every button ends disabled until the gamble spin
                        // is scored; update then ends gamble mode whether or not the odd reel
                        // matched.
                        machine.setSpinAndBetEnabled(true);
                        machine.setGambleButtonsEnabled(false);
                        machine.setSpinAndBetEnabled(false);
                    }
                }
            }

            @Override
            public void onPress() {
                Assets.buttonSound.d();
            }
        };
        gambleButton.position = new c.c.a.q.k(4.25f, 4.35f);
        collectButton = new SpriteButton(SpriteId.COLLECT_BUTTON.size, SpriteId.COLLECT_BUTTON.region,
                SpriteId.COLLECT_BUTTON_DOWN.region, SpriteId.COLLECT_BUTTON_DIM.region) {
            @Override
            public void onRelease() {
                SlotMachine machine = SlotMachine.this;
                // Collect pays the fixed collectAmount worked out when gamble mode began, then
                // returns to normal play without spinning any reel.
                if (machine.gambleMode) {
                    if (BaseScreen.debug) {
                        c.c.a.e.a.g("stopSpinning()", "Collect " + Globals.collectAmount);
                    }
                    machine.credits.addScore(Globals.collectAmount);
                    machine.endGamble();
                }
            }

            @Override
            public void onPress() {
                Assets.buttonSound.d();
            }
        };
        collectButton.position = new c.c.a.q.k(1.1f, 4.35f);
        rightBetButton = new BetButton(bet, 1, SpriteId.RIGHT_BET_BUTTON.size,
                SpriteId.RIGHT_BET_BUTTON.region, SpriteId.RIGHT_BET_BUTTON_DOWN.region,
                SpriteId.RIGHT_BET_BUTTON_DIM.region);
        rightBetButton.position = new c.c.a.q.k(3.75f, 6.5f);
        leftBetButton = new BetButton(bet, 2, SpriteId.LEFT_BET_BUTTON.size,
                SpriteId.LEFT_BET_BUTTON.region, SpriteId.LEFT_BET_BUTTON_DOWN.region,
                SpriteId.LEFT_BET_BUTTON_DIM.region);
        leftBetButton.position = new c.c.a.q.k(0.857f, 6.5f);
        helpButton = new TouchButton(SpriteId.HELP_BUTTON.size, SpriteId.HELP_BUTTON.region,
                SpriteId.HELP_BUTTON_DOWN.region) {
            @Override
            public void onRelease() {
                SlotMachine.this.popupManager.showScreen(1);
                SlotMachine.this.popupManager.visible = true;
            }

            @Override
            public void onPress() {
                Assets.buttonSound.d();
            }
        };
        helpButton.position = new c.c.a.q.k(4.5f, 1.36f);

        spinning = false;
        gambleMode = false;
        won = false;
        // Initial idle state: spin and bet usable, gamble and collect dimmed.
        setSpinAndBetEnabled(true);
        setGambleButtonsEnabled(false);
    }

    /**
     * Returns to the normal state.
     */
    public void endGamble() {
        // Called after collect and after every gamble spin is scored; disabling all three reels
        // undoes whichever two were enabled when the pair was found.
        gambleMode = false;
        reels.setReelEnabled(0, false);
        reels.setReelEnabled(1, false);
        reels.setReelEnabled(2, false);
        // Ends with the same button state the constructor sets up.
        setSpinAndBetEnabled(true);
        setGambleButtonsEnabled(false);
    }

    @Override
    public void draw(c.c.a.p.q.a_2 batch, float parentAlpha) {
        // Reels are drawn first so the machine artwork drawn next lies over them; the lower half
        // fills the actor's box and the upper half, the same size, is drawn directly above it.
        reels.draw(batch, parentAlpha);
        c.c.a.p.q.k spriteBatch = (c.c.a.p.q.k) batch;
        spriteBatch.i(SpriteId.MACHINE_DOWN.region, scaledX, scaledY,
                scaledWidth, scaledHeight);
        spriteBatch.i(SpriteId.MACHINE_UP.region, scaledX,
                scaledY + scaledHeight, scaledWidth, scaledHeight);
        spinButton.draw(spriteBatch, parentAlpha);
        collectButton.draw(spriteBatch, parentAlpha);
        gambleButton.draw(spriteBatch, parentAlpha);
        rightBetButton.draw(spriteBatch, parentAlpha);
        leftBetButton.draw(spriteBatch, parentAlpha);
        credits.draw(spriteBatch, parentAlpha);
        bet.draw(spriteBatch, parentAlpha);

        bonusPanel.draw(spriteBatch, parentAlpha);

        // Top banner: a win takes priority, then the free-spins panel when not gambling, otherwise
        // the red gamble offer. Positions are unscaled values multiplied by scale, and the text
        // size is scale / 80.
        if (won) {
            SpriteId panel = SpriteId.GREEN_PANEL;
            spriteBatch.i(panel.region, 3.0f * scale, 12.2f * scale,
                    panel.size.k * scale,
                    panel.size.l * scale);
            Globals.drawText(spriteBatch, "You won " + winAmount, 3.0f * scale, 12.8f * scale,
                    4.0f * scale, scale / 80.0f);
        } else if (!gambleMode) {
            if (freeSpins.showing) {
                freeSpins.draw(spriteBatch, parentAlpha);
            }
        } else {
            SpriteId panel = SpriteId.RED_PANEL;
            spriteBatch.i(panel.region, 1.0f * scale, 12.2f * scale,
                    panel.size.k * scale, panel.size.l * scale);
            // Shows the two amounts set in update: the sure collect sum and the full payout if the
            // odd reel matches.
            final String text =
                    "Collect " + Globals.collectAmount + " or Gamble to win " + Globals.gambleAmount;
            Globals.drawText(spriteBatch, text, 1.0f * scale, 12.8f * scale, 8.0f * scale,
                    scale / 80.0f);
        }

        helpButton.draw(spriteBatch, parentAlpha);
    }

    @Override
    public void setScale(float scale) {
        // Passes the machine's scale to every child so each keeps its layout relative to the
        // machine.
        super.setScale(scale);
        reels.setScale(scale);
        spinButton.setScale(scale);
        collectButton.setScale(scale);
        gambleButton.setScale(scale);
        rightBetButton.setScale(scale);
        leftBetButton.setScale(scale);
        credits.scale = scale;
        bet.scale = scale;
        bonusPanel.setScale(scale);
        /* Popup screens are scaled with a whole number */
        int popupScale = (int) scale;
        for (ScalableActor actor : popupManager.exitActors) {
            actor.setScale(popupScale);
        }
        for (ScalableActor actor : popupManager.comebackReminderActors) {
            actor.setScale(popupScale);
        }
        for (ScalableActor actor : popupManager.wheelActors) {
            actor.setScale(popupScale);
        }
        for (ScalableActor actor : popupManager.payTableActors) {
            actor.setScale(popupScale);
        }
        for (ScalableActor actor : popupManager.comebackNoticeActors) {
            actor.setScale(popupScale);
        }
        freeSpins.setScale(scale);
        helpButton.setScale(scale);
    }

    /**
     * Spin and both bet buttons always change together, so the bet can only be adjusted while a
     * normal spin is allowed.
     */
    public void setSpinAndBetEnabled(boolean enabled) {
        spinButton.enabled = enabled;
        rightBetButton.enabled = enabled;
        leftBetButton.enabled = enabled;
    }

    /**
     * Gamble and collect change together and are enabled only while a pair is on offer.
     */
    public void setGambleButtonsEnabled(boolean enabled) {
        gambleButton.enabled = enabled;
        collectButton.enabled = enabled;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        if (!visible) {
            if (popupManager.visible) {
                switch (popupManager.currentScreen) {
                    case 1:
                        for (ScalableActor actor : popupManager.payTableActors) {
                            actor.touchDown(x, y, pointer, button);
                        }
                        break;

                    case 2:
                        for (ScalableActor actor : popupManager.comebackNoticeActors) {
                            actor.touchDown(x, y, pointer, button);
                        }
                        break;

                    case 3:
                        for (ScalableActor actor : popupManager.wheelActors) {
                            actor.touchDown(x, y, pointer, button);
                        }
                        break;

                    case 4:
                        for (ScalableActor actor : popupManager.exitActors) {
                            actor.touchDown(x, y, pointer, button);
                        }
                        break;

                    case 5:
                        for (ScalableActor actor : popupManager.comebackReminderActors) {
                            actor.touchDown(x, y, pointer, button);
                        }
                        break;
                }
            } else {
                spinButton.touchDown(x, y, pointer, button);
                collectButton.touchDown(x, y, pointer, button);
                gambleButton.touchDown(x, y, pointer, button);
                rightBetButton.touchDown(x, y, pointer, button);
                leftBetButton.touchDown(x, y, pointer, button);
                c.c.a.e.a.g("touchDown", "y: " + y);
                helpButton.touchDown(x, y, pointer, button);
            }
        }
        return false;
    }

    @Override
    public void touchDragged(int x, int y, int pointer, int button) {
        if (!visible) {
            if (popupManager.visible) {
                switch (popupManager.currentScreen) {
                    case 1:
                        for (ScalableActor actor : popupManager.payTableActors) {
                            actor.touchDragged(x, y, pointer, button);
                        }
                        break;

                    case 2:
                        for (ScalableActor actor : popupManager.comebackNoticeActors) {
                            actor.touchDragged(x, y, pointer, button);
                        }
                        break;

                    case 3:
                        for (ScalableActor actor : popupManager.wheelActors) {
                            actor.touchDragged(x, y, pointer, button);
                        }
                        break;

                    case 4:
                        for (ScalableActor actor : popupManager.exitActors) {
                            actor.touchDragged(x, y, pointer, button);
                        }
                        break;

                    case 5:
                        for (ScalableActor actor : popupManager.comebackReminderActors) {
                            actor.touchDragged(x, y, pointer, button);
                        }
                        break;
                }
            } else {
                spinButton.touchDragged(x, y, pointer, button);
                collectButton.touchDragged(x, y, pointer, button);
                gambleButton.touchDragged(x, y, pointer, button);
                rightBetButton.touchDragged(x, y, pointer, button);
                leftBetButton.touchDragged(x, y, pointer, button);
                helpButton.touchDragged(x, y, pointer, button);
            }
        }
    }

    @Override
    public void update(float delta) {
        if (!visible) {
            reels.update(delta);
            // The machine flag stays true after the reels stop, so this pair of flags marks the
            // frame in which a spin ended; spinning is cleared at once so the result is scored
            // only once.
            if (spinning && !reels.spinning) {
                /* Complete spinning and check the results */
                FruitSymbol fruit;
                if (spinning) {
                    spinning = false;
                    // Stops the spin sound started by playSpinSound.
                    if (sound != null) {
                        sound.stop();
                        sound.a();
                        sound = null;
                    }
                    // Normal buttons come back here; if the result is a pair they are swapped for
                    // the gamble buttons further down.
                    setSpinAndBetEnabled(true);
                    setGambleButtonsEnabled(false);
                    if (BaseScreen.debug) {
                        for (FruitSymbol symbol : reels.results) {
                            c.c.a.e.a.g("stopSpinning()",
                                    "Reel: " + symbol);
                        }
                    }
                }

                /* Check the results */
                if (reels.results.length == 3) {
                    FruitSymbol fruit0 = reels.results[0];
                    FruitSymbol fruit1 = reels.results[1];
                    FruitSymbol fruit2 = reels.results[2];
                    // Three of a kind only: results A, A, A give that symbol, anything else gives
                    // null.
                    fruit = fruit0 == fruit1 && fruit0 == fruit2 ? fruit0
                            : null;

                    /* Check for win */
                    if (fruit != null) {
                        // Example: a symbol with payout 10 at bet 5 adds 50 credits.
                        winAmount = fruit.payout * bet.score;
                        c.c.a.e.a.g("checkResult", "Won: " + winAmount);
                        credits.addScore(winAmount);
                        // Raised on every paid spin and reset on a win, a pair or
                        // a free-spins start. It therefore counts paid spins without any result
                        // since the last reset.
                        LuckyWheel.spinsWithoutResult = 0;
                        // A gamble spin that lands three of a kind pays through this same branch,
                        // so when the odd reel hits the pair's symbol the payout equals the
                        // gambleAmount offered.
                        if (gambleMode) {
                            endGamble();
                            c.c.a.e.a.g("checkResult()", "Win in " +
                                    "gamble mode");
                        }
                        won = true;

                        GameProperties.getInstance().won(credits.score);
                    } else {
                        // A gamble spin without three of a kind ends gamble mode with nothing
                        // added, and the gamble spin itself was never charged.
                        if (gambleMode) {
                            endGamble();
                            c.c.a.e.a.g("checkResult()",
                                    "No win in gamble mode");
                        } else {
                            // Looks for a pair: A, B, A and A, A, B take fruit0, B, A, A takes
                            // fruit1, and three different symbols leave fruit null.
                            if (fruit0 == fruit1 || fruit0 == fruit2) {
                                fruit = fruit0;
                            } else if (fruit1 == fruit2) {
                                fruit = fruit1;
                            }

                            if (fruit != null) {
                                c.c.a.e.a.g("checkResult()",
                                        "GAMBLE MODE!!!");
                                LuckyWheel.spinsWithoutResult = 0;
                                /* Index of the reel that doesn't match */
                                if (fruit == reels.results[0]) {
                                    if (fruit != reels.results[1]) {
                                        gambleChoice = 1;
                                    } else if (fruit != reels.results[2]) {
                                        gambleChoice = 2;
                                    } else {
                                        gambleChoice = 0;
                                    }
                                } else {
                                    gambleChoice = 0;
                                }
                                gambleMode = true;
                                // Calls setReelEnabled(true) on the two matching reels, the ones
                                // gambleChoice leaves out.
                                if (gambleChoice == 0) {
                                    reels.setReelEnabled(1, true);
                                    reels.setReelEnabled(2, true);
                                } else if (gambleChoice == 1) {
                                    reels.setReelEnabled(0, true);
                                    reels.setReelEnabled(2, true);
                                } else if (gambleChoice == 2) {
                                    reels.setReelEnabled(0, true);
                                    reels.setReelEnabled(1, true);
                                }
                                setSpinAndBetEnabled(false);
                                setGambleButtonsEnabled(true);
                                int bet = this.bet.score;
                                /* Calculate collect and gamble value */
                                float roll = Globals.random(0.0f, 100.0f);
                                GambleRisk risk = GambleRisk.NEUTRAL;
                                if (roll >= 0.0f && roll <= 100.0f) {
                                    int chanceSum = 0;
                                    for (GambleRisk candidate : GambleRisk.values()) {
                                        chanceSum += candidate.spinCount;
                                        if (roll <= chanceSum) {
                                            risk = candidate;
                                            break;
                                        }
                                    }
                                }
                                Globals.gambleRisk = risk;
                                c.c.a.e.a.g("startGambleMode()",
                                        "type: " + Globals.gambleRisk);
                                // Coefficient drawn between the chosen risk level's lower and
                                // upper bounds.
                                final float probability =
                                        Globals.random(Globals.gambleRisk.lowerBound,
                                                Globals.gambleRisk.upperBound);
                                c.c.a.e.a.g("startGambleMode()",
                                        "coeff: " + probability);
                                // The collect sum scales the pair's payout by the coefficient over
                                // 7: coefficient 3.5, payout 10 and bet 2 give round(3.5 * 10 * 2
                                // / 7) = 10. A result that rounds to 0 is raised to 1, so collect
                                // always pays at least one credit.
                                Globals.collectAmount =
                                        Math.round(probability * fruit.payout *
                                                bet / 7.0f);
                                if (Globals.collectAmount == 0) {
                                    Globals.collectAmount = 1;
                                }
                                // The gamble offer is the full three-of-a-kind payout: payout 10
                                // at bet 2 offers 20.
                                Globals.gambleAmount = fruit.payout * bet;
                                c.c.a.e.a.g("startGambleMode()",
                                        "fruit win: " + fruit.payout);
                                c.c.a.e.a.g("startGambleMode()",
                                        "bet: " + bet);
                                c.c.a.e.a.g("startGambleMode()",
                                        "collect: " + Globals.collectAmount);
                                c.c.a.e.a.g("startGambleMode" +
                                        "()", "gamble: " + Globals.gambleAmount);

                                // spinning is already false here, so whether an ad is considered
                                // depends on no popup being open.
                                if (!popupManager.visible && !spinning) {
                                    AdManager admob = (AdManager) game.adsService;
                                    if (BaseScreen.debug) {
                                        Log.d("AndroidAdMob",
                                                "Time: " + admob.elapsed);
                                    }

                                    int interval;
                                    // Minimum elapsed time between ads grows with the number
                                    // already shown: 0 gives 60, 1 gives 150, 2 gives 240, and 3
                                    // or more give 300. elapsed is in seconds, added at the end of
                                    // update.
                                    if (GameScreen.adsShown == 1) {
                                        interval = 150;
                                    } else if (GameScreen.adsShown == 2) {
                                        interval = 240;
                                    } else if (GameScreen.adsShown > 2) {
                                        interval = 300;
                                    } else {
                                        interval = 60;
                                    }
                                    final boolean show = admob.elapsed >= interval;

                                    // Apart from the interval, ads stop once adsShown is above 5;
                                    // the task is posted with runOnUiThread so it runs on the
                                    // Android activity's UI thread.
                                    if (show && GameScreen.adsShown <= 5) {
                                        final ShowAdTask showTask =
                                                new ShowAdTask(admob);
                                        admob.activity.runOnUiThread(showTask);
                                        Assets.log("Machine",
                                                "showing AdMob interstitial " +
                                                        "ad");
                                    }
                                }

                                // Reported once gamble mode is fully set up.
                                GameProperties.getInstance().gambleMode();
                            } else {
                                c.c.a.e.a.g("checkResult()", "No win");
                                // With no pair and no free spins running, a long enough run of
                                // paid spins without a result opens the wheel popup.
                                if (!freeSpins.showing) {
                                    boolean startFreeSpins;
                                    startFreeSpins = false;
                                    if (!LuckyWheel.freeSpinsTriggered) {
                                        int waitTime = 6;
                                        // Free spins need 6 result-free paid spins the first time,
                                        // and 10 once freeSpinsStarts shows they started before.
                                        if (LuckyWheel.freeSpinsStarts > 0) {
                                            /* wait a little longer */
                                            waitTime = 10;
                                        }
                                        c.c.a.e.a.g("isStartingFreeSpins()",
                                                "spins: " + LuckyWheel.spinsWithoutResult);
                                        if (LuckyWheel.spinsWithoutResult >= waitTime) {
                                            /* Start free spins */
                                            ++LuckyWheel.freeSpinsStarts;
                                            LuckyWheel.spinsWithoutResult = 0;
                                            startFreeSpins = true;
                                            // Once set here, freeSpinsTriggered blocks any further
                                            // free-spins trigger in this branch until other code
                                            // clears it.
                                            LuckyWheel.freeSpinsTriggered = true;
                                        }
                                    }
                                    if (startFreeSpins) {
                                        // Screen 3 routes updates to wheelActors, and update below
                                        // reads the wheel's result from there.
                                        popupManager.showScreen(3);
                                        popupManager.visible = true;
                                    }
                                }
                            }
                        }
                    }
                }

                if (BaseScreen.debug) {
                    c.c.a.e.a.g("update()", "spinning is complete");
                }
            }
            // Children are updated every frame, whether a spin is running or not.
            spinButton.update(delta);
            collectButton.update(delta);
            gambleButton.update(delta);
            rightBetButton.update(delta);
            leftBetButton.update(delta);
            credits.update(delta);
            bet.update(delta);
            bonusPanel.update(delta);
            /* Handle states */
            if (popupManager.visible) {
                switch (popupManager.currentScreen) {
                    case 1:
                        for (ScalableActor actor : popupManager.payTableActors) {
                            actor.update(delta);
                        }
                        break;

                    case 2:
                        for (ScalableActor actor : popupManager.comebackNoticeActors) {
                            actor.update(delta);
                        }
                        break;

                    case 3: {
                        for (ScalableActor actor : popupManager.wheelActors) {
                            actor.update(delta);
                        }
                        /* Apply the free spins won on the wheel */
                        LuckyWheel wheel = popupManager.wheel;
                        // While the wheel shows its result, the panel is switched on with the
                        // wheel's winAmount as its free-spin count, written again each frame with
                        // the same value.
                        if (wheel.showingResult) {
                            int spins = wheel.winAmount;
                            FreeSpinsPanel panel = freeSpins;
                            panel.showing = true;
                            panel.freeSpins = spins;
                        }
                        // Once the wheel's result is pending, the popup closes and play returns to
                        // the machine with the panel already set.
                        if (wheel.resultPending) {
                            popupManager.visible = false;
                        }
                    }
                        break;

                    case 4:
                        for (ScalableActor actor : popupManager.exitActors) {
                            actor.update(delta);
                        }
                        break;

                    case 5:
                        for (ScalableActor actor : popupManager.comebackReminderActors) {
                            actor.update(delta);
                        }
                        break;
                }
            }
            /* Disable betting buttons */
            if (freeSpins.showing) {
                rightBetButton.enabled = false;
                leftBetButton.enabled = false;
            }

            // elapsed grows by delta each frame while visible is false and is compared with the ad
            // interval when gamble mode begins.
            helpButton.update(delta);
            ((AdManager) game.adsService).elapsed += delta;
        }
    }

    /**
     * Stops and drops any sound still held, so only one is referenced at a time, then creates a
     * new one from the internal file sounds/wheel-spinning.ogg and keeps it in sound for update to
     * stop when the reels halt.
     */
    public void playSpinSound() {
        if (sound != null) {
            sound.stop();
            sound.a();
            sound = null;
        }

        c.c.a.b_2 audio = c.c.a.e.c_4;
        c.c.a.n.a.i files = (c.c.a.n.a.i) c.c.a.e.e;
        c.c.a.n.a.h handle =
                new c.c.a.n.a.h(files.c_4,
                        "sounds/wheel-spinning.ogg", c.c.a.c_2.a_2.Internal);
        sound = ((c.c.a.n.a.f) audio).a(handle);
        ((p) sound).f(0.2f);
        sound.e(true);
        sound.d();
    }
}
