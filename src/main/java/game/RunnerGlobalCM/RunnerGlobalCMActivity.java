/*
 * Hosts the game. onCreate sets up a fullscreen landscape window and loads the native library. It
 * then starts the loaders and singletons with the shared messageHandler, sets up the billing
 * backend for the fixed market and creates GameView. Static flags shared with GameView coordinate
 * pause, resume and texture rebuilding across GL surface losses. The other lifecycle callbacks
 * forward to GameView and to the sound, texture and billing singletons.
 */
package game.RunnerGlobalCM;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import game.BillingSystem.BillingManager;
import game.Native.CNative;
import game.achievement.ByteBufferPool;
import game.achievement.GlTextRenderer;
import game.achievement.ScoreHud;
import game.achievement.SoundManager;
import game.achievement.TextureCache;
import game.achievement.TextureManager;
import game.achievement.Vibration;
import game.billing.PurchaseManager;
import game.boss.SpawnTable;
import game.inapp.BillingController;
import game.inapp.IapPurchase;
import game.inapp.KtInAppPurchase;
import game.inapp.LguInAppPurchase;
import game.inapp.PurchaseBase;
import game.inapp.PurchaseDispatcher;
import game.license.CarrierLicenseManager;
import game.stage.EffectManager;
import game.stage.HeroSave;
import game.stage.PauseMenu;
import game.stage2.StageRegistry;
import game.util.Bootstrap;
import game.util.GameUtils;
import game.util.IntegrityChecker;

public class RunnerGlobalCMActivity extends Activity
{
    /**
     * Set by GameView.onSurfaceSized and cleared in onPause.
     */
    public static boolean surfaceReady = false;
    public static boolean wasPaused = false;
    public static boolean sizeChanged = false;
    /**
     * Raised in onDestroy after a size change; GameView.setupGl resets it to 0 when it rebuilds
     * textures.
     */
    public static int resumeCount = 0;
	/**
	 * Fixed value: it picks the billing backend in onCreate and decides whether the Google
	 * BillingManager lifecycle calls run.
	 */
	public static final Market market = Market.China;

    private static boolean initialized = false;
    PurchaseBase billingClient;
    private GameView gameView;

    /**
     * Built in a field initializer on the main thread, so its messages are handled there; onCreate
     * passes it to the loaders.
     */
    public Handler messageHandler = new MessageHandler(this);

    final void initView() {
        gameView = new GameView(this);
        setContentView(gameView);
        gameView.setFocusable(true);
        // Focusable in touch mode so touch events reach GameView.
        gameView.setFocusableInTouchMode(true);
    }
    
	@Override
	public void onBackPressed()
	{
        // Back does nothing until TextureManager is ready; after that, the exit prompt is checked
        // and the engine gets the back press.
        if ( TextureManager.getInstance().isReady() )
        {
            if (gameView != null)
                GameView.showExitPromptIfNeeded();

            if (gameView != null)
                GameView.pauseGame();
        }
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Loaded first, so the library is in place before any CNative native method is called.
        CNative.loadNativeLibrary();
        Bootstrap.init();
        GameUtils.setContext(this);
        Bootstrap.start();
        TextureManager.getInstance().startLoader(messageHandler);
        SoundManager.getInstance().init(messageHandler, this);
        TextureCache.getInstance().startLoader(messageHandler);
        ByteBufferPool.getInstance();
        PurchaseDispatcher.getInstance().startWorker(messageHandler);
        EffectManager.getInstance();

        HeroSave.load();
        HeroSave.getInstance().validate();
        HeroSave.getInstance();
        HeroSave.init();
        ScoreHud.getInstance();
        StageRegistry.getInstance();
        SpawnTable.getInstance();

        Vibration.init(this);

        PauseMenu.getInstance();

        IntegrityChecker.verify();

        // Only the SKT, LG and KT branches set billingClient; Google and China use their own
        // singletons instead. BillingController gets the context for every market except NONE.
        if (Market.NONE != market) {
            switch (market) {
                case SKT:
                    billingClient = new IapPurchase(this);
                    break;
                case Google:
                    BillingManager.getInstance().init(this, messageHandler);
                    break;
                case LG:
                    billingClient = new LguInAppPurchase(this);
                    break;
                case KT:
                    billingClient = new KtInAppPurchase(this);
                    break;
                case China:
                    PurchaseManager.getInstance().initialize(this);
                    break;
            }
            BillingController.getInstance().setContext(this);
        }
        // The view is built last, after every singleton above, so the GL thread it starts finds
        // them in place.
        initView();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return BillingManager.getInstance().createDialog(id);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (gameView != null)
            GameView.onActivityDestroy();

        // A surface was sized during this activity; counting it here feeds the resumeCount check
        // in GameView.setupGl.
        if (sizeChanged)
        {
            ++resumeCount;
            sizeChanged = false;
        }

        TextureManager.getInstance().doNothing();
        TextureManager.getInstance().refresh();

        GlTextRenderer.getInstance().releaseTextures();

        // Only the Google market built BillingManager in onCreate, so only it is disposed.
        if (Market.Google == market)
            BillingManager.getInstance().dispose();

        CarrierLicenseManager.getInstance().startLgCheck();

        gameView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The menu key is consumed, so it has no effect.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            return true;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
        // Disable long-press for the search button
        if (keyCode == KeyEvent.KEYCODE_SEARCH)
            return true;

        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // GLSurfaceView requires onPause to be forwarded so its render thread pauses.
        if ( gameView != null )
            gameView.onPause();

        // Runs only if a surface exists: wasPaused is set and surfaceReady cleared until the next
        // sizing. Scene 1002 opens the pause menu. Clearing texture readiness also makes
        // onBackPressed ignore back until it is set again.
        if (surfaceReady)
        {
            wasPaused = true;
            surfaceReady = false;

            if (gameView != null)
                GameView.pauseInGame();

            TextureManager.getInstance().clearReady();
        }

        SoundManager.getInstance().pauseMusic();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (gameView != null)
        {
            // Restarts the render thread, then clears wasPaused unless the scene is 1002.
            gameView.onResume();
            GameView.resumeGame();
        }

        SoundManager.getInstance().resumeMusic();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (Market.Google == market)
            BillingManager.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (Market.Google == market)
            BillingManager.getInstance().onStop();
    }
}
