/*
 * Maps a fixed 800x480 virtual coordinate space onto the real surface, and forwards each frame,
 * touch and draw to one static SceneManager. On every surface creation the GL thread calls
 * setupGl, and only on the first one loadContent, which builds that engine. onSurfaceSized stores
 * the screen size and scale factors that the coordinate helpers use. Static helpers let the
 * activity pause, resume or raise the exit prompt depending on the current scene id.
 */
package game.RunnerGlobalCM;

import android.content.Context;
import android.view.MotionEvent;

import game.achievement.AchievementPanels;
import game.achievement.GlTextRenderer;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.StringKey;
import game.achievement.TextureCache;
import game.achievement.TextureManager;
import game.scene.HeroSelectScene;
import game.scene.SceneManager;
import game.stage.MenuState;
import game.stage.PauseMenu;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

//게임이 실행되는 OpenGL 뷰
public final class GameView extends GameSurfaceView
{
    /**
     * Divides by scaleX from onSurfaceSized; e.g. on a 1600-wide surface scaleX is 2, so screen x
     * 400 becomes virtual x 200.
     */
    public static float toVirtualX(float screenX)
    {
        return screenX / GameView.scaleX;
    }

    /**
     * Inverse of toVirtualX, computed from screenWidth directly; e.g. virtual x 400 on a 1280-wide
     * surface gives 400*1280/800 = 640.
     */
    public static float toScreenX(int virtualX)
    {
        return virtualX * GameView.screenWidth / 800.0f;
    }

    /**
     * On a 720-high surface scaleY is 1.5, so screen y 300 becomes virtual y 200.
     */
    public static float toVirtualY(float screenY)
    {
        return screenY / GameView.scaleY;
    }

    public static float toScreenY(int virtualY)
    {
        return virtualY * GameView.screenHeight / 480.0f;
    }

    public GameView(final Context context)
    {
        super(context);
        // Keeps the latest view in a static so code without a reference to it can still reach it.
        instance = this;
    }

    public static void onActivityDestroy() {}

    static public void pauseGame()
    {
        // engine stays null until loadContent has run on the GL thread.
        if ( engine != null )
            engine.onBackPressed();
    }

    /**
     * Returns false on every path. Only on scene 1001, with its option panel closed and no shop
     * popup visible, does it open the yes/no game-end popup, and only if ShopPopup is ready for
     * input.
     */
    static public boolean showExitPromptIfNeeded()
    {
        if ( engine.getSceneId() != 1001 )
            return false;

        if ( ((HeroSelectScene) engine.getScene(1001)).isOptionOpen() )
            return false;

        if ( ShopPopup.isVisible() )
            return false;

        if ( ShopPopup.isReadyForInput() )
        {
            ShopPopup.show(PopupAction.GAME_END, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.game_end, StringKey.none);
        }

        return false;
    }

    static public void pauseInGame()
    {
        if ( engine != null )
        {
            // Only scene 1002 opens the pause menu, set to the in-game state.
            if ( engine.getSceneId() == 1002 )
            {
                PauseMenu.getInstance().open();
                PauseMenu.getInstance().setMenuState(MenuState.IN_GAME);
            }
        }
    }

    static public void resumeGame()
    {
        if ( engine != null )
        {
            // On scene 1002 wasPaused stays set; on any other scene it is cleared.
            if ( engine.getSceneId() != 1002 )
                RunnerGlobalCMActivity.wasPaused = false;
        }
    }

    @Override
    protected final void updateFrame()
    {
        // One timestamp feeds the frame delta, the engine update and the text renderer, so all
        // three agree on the time of this frame.
        long ms = System.currentTimeMillis();
        GameUtils.updateFrameDelta(ms);
        engine.update(ms);
        GlTextRenderer.getInstance().setTime(ms);
    }

    @Override
    protected final void onSurfaceSized(final int width, final int height)
    {
        GameView.screenWidth = width;
        GameView.screenHeight = height;
        // Scale against the 800x480 virtual size; e.g. 1280x720 gives scaleX 1.6 and scaleY 1.5.
        GameView.scaleX = screenWidth / 800.0f;
        GameView.scaleY = screenHeight / 480.0f;
        // surfaceReady lets onPause know a surface exists; sizeChanged is counted into resumeCount
        // by onDestroy.
        RunnerGlobalCMActivity.surfaceReady = true;
        RunnerGlobalCMActivity.sizeChanged = true;
    }

    @Override
    protected final void onTouch(final MotionEvent evt)
    {
        engine.onTouch(evt);
    }

    @Override
    protected final void loadContent(final GL10 gl)
    {
        (GameView.engine = new SceneManager(this.getHostContext())).start();
        GameUtils.markFrameTime();
        GlTextRenderer.getInstance().init();

        AchievementPanels.drawHelpScreen(gl);
    }

    @Override
    protected final void renderScene(final GL10 gl)
    {
        engine.draw(gl);
    }

    @Override
    protected final void setupGl(final GL10 gl)
    {
        // Runs on every surface creation, so the texture and text managers are rebound to the
        // current GL context.
        TextureManager.getInstance().init(gl, this.getHostContext());
        TextureCache.getInstance().init(gl, this.getHostContext());
        GlTextRenderer.getInstance().setContext(gl, this.getHostContext());

        if ( GlTextRenderer.getInstance().isReady() )
            AchievementPanels.drawHelpScreen(gl);

        if (GameView.engine != null)
        {
            // Textures are rebuilt for the current scene only when resumeCount is 0 or at least 2,
            // and the counter is then reset. At exactly 1 this step is skipped.
            if (RunnerGlobalCMActivity.resumeCount >= 2 || RunnerGlobalCMActivity.resumeCount == 0)
            {
                RunnerGlobalCMActivity.resumeCount = 0;

                TextureManager.getInstance().setStage(engine.getSceneId());
                TextureManager.getInstance().recreateTextures();
                TextureCache.getInstance().releaseAll();
            }
        }
    }

    public static int screenWidth;
    public static int screenHeight;
    public static float scaleX;
    public static float scaleY;
    public static SceneManager engine;
    public static GameView instance;
    long frameStartMs = System.currentTimeMillis();
    long  lastUpdateMs = System.currentTimeMillis();
    long lastTickMs = 0L;
    long pausedMs = 0L;
    int frameCount = 0;
}
