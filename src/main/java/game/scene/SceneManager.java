/*
 * Keeps fourteen scene instances under the ids 1000 to 1013 and forwards update, touch, draw and
 * back-press calls to whichever scene is current. setScene only records the requested id, and the
 * next update performs the switch: it unloads the old scene, picks a loading tip and loads the new
 * one. For ids that TextureManager.isGameplayStage accepts, setScene also starts a loading overlay
 * in sceneState, which runs through CREATE, DRAW and RELEASE and then returns to NONE; draw
 * renders its sprites. currentScene stays null until start runs, so update, draw and onTouch do
 * nothing before that.
 */
package game.scene;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.RunnerGlobalCM.RunnerGlobalCMActivity;
import game.achievement.AchievementPanels;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.TextureCache;
import game.achievement.TextureManager;
import game.achievement.TextureSprite;
import game.achievement.GlTextRenderer;
import game.achievement.Vibration;
import game.constant.SceneState;
import game.engine.Scene;
import game.stage.HeroSave;
import game.util.GameUtils;
import game.util.IntegrityChecker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * 씬 관리자 - 게임 씬 전환 및 생명주기 관리
 */
public final class SceneManager {
	/**
	 * Lazily built table that maps each GlPhase ordinal to the case number tested by the switch in
	 * update.
	 */
	private static int[] phaseOrdinals;
	/**
	 * Differs from nextSceneId only between a setScene call and the next update.
	 */
	private int currentSceneId;
	private int nextSceneId;
	private Scene currentScene;
	/**
	 * Loading-overlay phase; NONE means no overlay is in progress.
	 */
	private GlPhase sceneState;
	/**
	 * Maps Integer scene ids to Scene instances; getScene and update cast the values back to
	 * Scene.
	 */
	private Map sceneMap;
	private TextureSprite loadingBackground;
	private TextureSprite loadingFont;
	/**
	 * Blink state of the loading text, flipped every 300 ms while in DRAW.
	 */
	private boolean loadingTextVisible;
	/**
	 * Tip drawn over the loading background; StringKey.none means no text is drawn.
	 */
	private StringKey loadingHint;
	private long lastTickTime;
	Context context;
	private LogoScene titleScene;
	private HeroSelectScene menuScene;
	private RunScreen shopSceneField;
	private HelpScene battleScene;
	private ShopScene2 mapScene;
	private ShopScreen inventoryScene;
	private ShopScene shopScene;
	private StarShopScene settingsScene;
	private WorldMapScreen rankingScene;
	private StageClearScreen helpScene;
	private MissionScreen saveScene;
	private InventoryScreen optionScene;
	private IntroScene creditScene;
	private EndingScene exitScene;

	/**
	 * 생성자 - 씬 등록
	 */
	public SceneManager(Context context) {
		this.context = context;
		// Each scene is built once here and kept for the manager's lifetime, so switching scenes
		// calls load and unload on these same instances.
		this.sceneMap = new HashMap();
		this.titleScene = new LogoScene();
		this.sceneMap.put(1000, this.titleScene);
		this.menuScene = new HeroSelectScene();
		this.sceneMap.put(1001, this.menuScene);
		this.shopSceneField = new RunScreen();
		this.sceneMap.put(1002,
				this.shopSceneField);
		this.battleScene = new HelpScene();
		this.sceneMap.put(1003, this.battleScene);
		this.mapScene = new ShopScene2();
		this.sceneMap.put(1004, this.mapScene);
		this.inventoryScene = new ShopScreen();
		this.sceneMap.put(1005, this.inventoryScene);
		this.shopScene = new ShopScene();
		this.sceneMap.put(1006, this.shopScene);
		this.settingsScene = new StarShopScene();
		this.sceneMap.put(1007,
				this.settingsScene);
		this.rankingScene = new WorldMapScreen();
		this.sceneMap.put(1008, this.rankingScene);
		this.helpScene = new StageClearScreen();
		this.sceneMap.put(1009,
				this.helpScene);
		this.saveScene = new MissionScreen();
		this.sceneMap.put(1010, this.saveScene);
		this.optionScene = new InventoryScreen();
		this.sceneMap.put(1011,
				this.optionScene);
		this.creditScene = new IntroScene();
		this.sceneMap.put(1012, this.creditScene);
		this.exitScene = new EndingScene();
		this.sceneMap.put(1013, this.exitScene);
	}

	/**
	 * Built on first use. A constant that is missing at run time throws NoSuchFieldError, which is
	 * caught and leaves that slot at 0, and no case matches 0.
	 */
	private static int[] getPhaseOrdinals() {
		if (phaseOrdinals == null) {
			int[] map = new int[GlPhase.values().length];
			try {
				map[GlPhase.CREATE.ordinal()] = 2;
			} catch (NoSuchFieldError e1) {
			}
			try {
				map[GlPhase.DRAW.ordinal()] = 3;
			} catch (NoSuchFieldError e1) {
			}
			try {
				map[GlPhase.NONE.ordinal()] = 1;
			} catch (NoSuchFieldError e1) {
			}
			try {
				map[GlPhase.RELEASE.ordinal()] = 4;
			} catch (NoSuchFieldError e1) {
			}
			phaseOrdinals = map;
		}
		return phaseOrdinals;
	}

	/**
	 * Scene 조회
	 */
	public final Scene getScene(int id) {
		// Returns null for an id that was never registered.
		return (Scene) this.sceneMap.get(id);
	}

	public final void start() {
		// The title scene is loaded directly, and both ids are set to 1000, so the first update
		// sees no pending switch.
		this.titleScene.load();
		this.currentScene = this.titleScene;
		this.currentSceneId = 1000;
		this.nextSceneId = 1000;
		this.sceneState = GlPhase.NONE;
		this.loadingHint = StringKey.none;
		// Read once in update, which shows a GAME_STATE popup and clears the flag.
		GameUtils.debugEnabled = GameUtils.isSuspiciousProcessRunning();
	}

	public final void update(long currentTime) {
		if (this.currentScene != null) {
			// Case 2 (CREATE) waits for TextureCache to report the loading stage, then builds the
			// 800x480 background and the 488x46 text sprite and moves to DRAW. Case 3 (DRAW)
			// blinks the text and moves to RELEASE once TextureManager is ready. Case 4 (RELEASE)
			// frees both sprites and returns to NONE.
			if (GlPhase.NONE != this.sceneState) {
				switch (getPhaseOrdinals()[sceneState
						.ordinal()]) {
				case 2:
					if (TextureCache.getInstance().getCurrentStage() == SceneState.LOADING_FLOAW) {
						TextureCache.getInstance().setCurrentStage(SceneState.NONE);
						this.loadingBackground = TextureCache.getInstance()
								.createSprite(R.drawable.loading, 800, 480);
						this.loadingFont = TextureCache.getInstance()
								.createSprite(R.drawable.loading_font, 488, 46);
						this.loadingTextVisible = true;
						this.lastTickTime = currentTime;
						this.sceneState = GlPhase.DRAW;
					}
					break;
				case 3:
					// Example: with lastTickTime 1000, the text flips at the first update whose
					// time is above 1300.
					if (currentTime > this.lastTickTime + 300L) {
						this.lastTickTime = currentTime;
						this.loadingTextVisible = (!this.loadingTextVisible);
					}
					if (TextureManager.getInstance().isReady()) {
						this.sceneState = GlPhase.RELEASE;
					}
					break;
				case 4:
					TextureCache.getInstance().releaseSprite(this.loadingBackground);
					this.loadingBackground = null;
					TextureCache.getInstance().releaseSprite(this.loadingFont);
					this.loadingFont = null;
					this.sceneState = GlPhase.NONE;
				}
			}
			if (this.currentSceneId != this.nextSceneId) {
				this.currentSceneId = this.nextSceneId;
				int sceneId = this.currentSceneId;
				if (this.currentScene == null) {
					return;
				}
				Scene nextScene = (Scene) this.sceneMap.get(sceneId);
				// setScene must be given a registered id, because an unknown id maps to null here.
				// An id that maps to the already current instance skips the unload and reload.
				if (this.currentScene != nextScene) {
					SoundManager.getInstance().stopMusic();
					// The old scene's unload runs before the new scene's load.
					this.currentScene.unload();
					ShopPopup.release();
					// helpIndex is 1 to 14, one case per loading tip.
					int helpIndex = GameUtils.getRandom().nextInt(14) + 1;
					StringKey hint = StringKey.loding_help_1;
					switch (helpIndex) {
					case 1:
						hint = StringKey.loding_help_1;
						break;
					case 2:
						hint = StringKey.loding_help_2;
						break;
					case 3:
						hint = StringKey.loding_help_3;
						break;
					case 4:
						hint = StringKey.loding_help_4;
						break;
					case 5:
						hint = StringKey.loding_help_5;
						break;
					case 6:
						hint = StringKey.loding_help_6;
						break;
					case 7:
						hint = StringKey.loding_help_7;
						break;
					case 8:
						hint = StringKey.loding_help_8;
						break;
					case 9:
						hint = StringKey.loding_help_9;
						break;
					case 10:
						hint = StringKey.loding_help_10;
						break;
					case 11:
						hint = StringKey.loding_help_11;
						break;
					case 12:
						hint = StringKey.loding_help_12;
						break;
					case 13:
						hint = StringKey.loding_help_13;
						break;
					case 14:
						hint = StringKey.loding_help_14;
						break;
					}
					this.loadingHint = hint;
					this.currentScene = nextScene;
					this.currentScene.load();
					// After each real switch, the integrity check runs; if tampered is set, a
					// GAME_STATE popup replaces any open popup.
					GameUtils.checkAndReport();
					if (IntegrityChecker.tampered) {
						ShopPopup.release();
						ShopPopup.show(PopupAction.GAME_STATE,
								PopupButtons.OK, 0,
								PopupLayout.DEFAULT,
								StringKey.game_Convert1,
								StringKey.game_Convert2,
								StringKey.none);
					}
				}
			}
			// Scene logic runs only after textures are ready; until then only the loading overlay
			// changes.
			if (TextureManager.getInstance().isReady()) {
				// A scene's load may leave music paused (ShopScene.load does so), and it is
				// started here once textures are ready.
				if (SoundManager.getInstance().isPaused()) {
					SoundManager.getInstance().setPaused(false);
					SoundManager.getInstance().startMusic();
				}
				// While wasPaused is set, only lateUpdate runs; onTouch clears the flag on a touch
				// down.
				if (RunnerGlobalCMActivity.wasPaused) {
					this.currentScene.lateUpdate(currentTime);
					return;
				}
				this.currentScene.update(currentTime);
				if (GameUtils.debugEnabled) {
					GameUtils.debugEnabled = false;
					ShopPopup.release();
					ShopPopup.show(PopupAction.GAME_STATE, PopupButtons.OK,
							0, PopupLayout.DEFAULT, StringKey.game_Convert1,
							StringKey.game_Convert2, StringKey.none);
				}
				if (!GameUtils.suspiciousDetected) {
					GameView.engine.destroy();
				}
				// Runs after the scene's own update in every ready frame.
				ShopPopup.build();
			}
		}
	}

	public final void onTouch(MotionEvent event) {
		if (TextureManager.getInstance().isReady()
				&& this.currentScene != null) {
			// An active popup takes the touch alone, and the scene does not see it.
			if (ShopPopup.isActive()) {
				ShopPopup.onTouch(event);
			} else {
				this.currentScene.onTouch(event);
			}
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// In scene 1002 a touch down leaves wasPaused set, so a touch there does not bring
				// back normal updates.
				if (this.currentSceneId != 1002) {
					RunnerGlobalCMActivity.wasPaused = false;
				}
				break;
			default:
				break;
			}
		}
	}

	public final void draw(GL10 gl) {
		if (this.currentScene != null) {
			// The overlay is drawn only in the DRAW phase and only for gameplay-stage ids.
			if (GlPhase.DRAW == this.sceneState
					&& TextureManager.isGameplayStage(this.currentSceneId)) {
				if (this.loadingBackground != null) {
					this.loadingBackground.drawAt(gl, 0.0f, 0.0f);
					if (StringKey.none != this.loadingHint) {
						// Centres the tip on the 800-wide screen; for example, a tip 300 wide is
						// drawn at x = (800 - 300) / 2 = 250.
						int textX = (800 - GlTextRenderer.getInstance()
								.getTextWidth(this.loadingHint)) / 2;
						GlTextRenderer.getInstance().drawText(gl, textX, 47.0f,
								this.loadingHint);
					}
				}
				if (this.loadingTextVisible && this.loadingFont != null) {
					this.loadingFont.drawAt(gl, 10.0f, 400.0f);
				}
			}
			// Pending textures are created in this draw call, where a GL10 is at hand, and the
			// help screen is shown; the scene and popup are drawn only once isReady is true.
			if (TextureManager.getInstance().isPending()) {
				TextureManager.getInstance().createTextures();
				AchievementPanels.drawHelpScreen(gl);
			}
			if (TextureManager.getInstance().isReady()) {
				this.currentScene.draw(gl);
				ShopPopup.draw(gl);
			}
		}
	}

	/**
	 * 리소스 해제
	 */
	public final void destroy() {
		// Pauses every registered scene, releases shared save, sound and vibration resources,
		// finishes the activity and ends the process with System.exit. context must be an Activity
		// for the cast to succeed.
		if (!this.sceneMap.isEmpty()) {
			for (Map.Entry entry : (Set<Map.Entry>) this.sceneMap.entrySet()) {
				((Scene) entry.getValue()).pause();
			}
		}
		HeroSave.getInstance().releaseResources();
		SoundManager.getInstance().release();
		Vibration.cancel();
		((Activity) this.context).finish();
		System.exit(0);
	}

	public final void setScene(int sceneId) {
		// The switch happens on the next update. For gameplay-stage ids this also enters CREATE
		// and asks TextureCache to load the loading stage that CREATE waits for.
		this.nextSceneId = sceneId;
		if (TextureManager.isGameplayStage(this.nextSceneId)) {
			this.sceneState = GlPhase.CREATE;
			TextureCache.getInstance().loadStage(SceneState.LOADING_FLOAW);
		}
	}

	public final int getSceneId() {
		return this.currentSceneId;
	}

	/**
	 * Differs from getSceneId only while a switch is pending.
	 */
	public final int getNextSceneId() {
		return this.nextSceneId;
	}

	public final void onBackPressed() {
		if (this.currentScene != null) {
			// A visible popup takes the back press; otherwise the scene's resume handles it.
			if (ShopPopup.isVisible()) {
				ShopPopup.requestRefresh();
			} else {
				this.currentScene.resume();
			}
		}
	}
}
