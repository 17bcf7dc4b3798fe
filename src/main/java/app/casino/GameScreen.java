package app.casino;

import game.screens.LoadingScreen;
import app.game.BaseScreen;
import app.game.analytics.Analytics;
import app.game.core.GameLoop;
import common.assets.Assets;

public class GameScreen extends BaseScreen {
    public game.screens.GameScreen gameScreen;
    public LoadingScreen loadingScreen;

    public AdsService adsService;
    public Session session;

    /**
     * The counter is static, so the ShowAdTask cap counts across every GameScreen instance.
     */
    public static int adsShown;

    public GameScreen(Analytics analytics, AdsService adsService, Session session) {
        super(analytics);

        debug = false;

        this.adsService = adsService;
        this.session = session;
    }

    /**
     * Loads or creates the saved stats, queues the atlas and shows the loading screen.
     */
    @Override
    public void a() {
        GameProperties.getInstance().initializeProperties();
        Assets.loadManager();
        b(loadingScreen = new LoadingScreen(this));
    }

    /**
     * Both steps need a to be set, so with a null only the last call runs. The input is
     * cleared under its own lock.
     */
    @Override public void dispose() {
        if (a != null) {
            // Drop the input processor
            c.c.a.n.a.l input = (c.c.a.n.a.l) c.c.a.e.d;
            synchronized (input) {
                input.O = null;
            }
        }
        if (a != null) {
            c.c.a.s.a.g stage = ((GameLoop) a).renderer.stage;
            if (stage != null) {
                stage.a();
            }
        }
        Assets.manager.a();
    }
}
