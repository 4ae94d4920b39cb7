/*
 * Runs the main running stage. The constructor builds the gameplay components and publishes them
 * in a static lookup keyed by GameComponent. Each frame, the scene updates, draws and routes
 * touches to them according to the session state. In the wait state only the stage messages, timer
 * blink and skills advance; in play, most components freeze while either cut-in is running. After
 * HP runs out the scene waits and then switches to scene 1008, and on unload it passes the
 * time-limit result to the clear scene.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.RunnerGlobalCM.RunnerGlobalCMActivity;
import game.boss.EnemyManager;
import game.boss.OctopusEnemy;
import game.constant.EnemyState;
import game.engine.Scene;
import game.skill.SkillManager;
import game.stage.BlockGrid;
import game.stage.CoinManager;
import game.stage.CutinEffect;
import game.stage.EffectManager;
import game.stage.FireEffect;
import game.stage.HeroController;
import game.stage.HudOverlay;
import game.stage.MenuState;
import game.stage.ObstacleSpawner;
import game.stage.PauseMenu;
import game.stage.PlayerStats;
import game.stage.GameSession;
import game.stage.RollingVulcanSkill;
import game.stage.StageBackground;
import game.stage.StageMessageScene;
import game.stage.TimerDisplay;
import game.achievement.ScoreHud;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.constant.GameComponent;
import game.constant.ScreenPhase;
import game.constant.TransitionType;
import game.stage.HeroSave;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public final class RunScreen implements Scene {

	private HeroController hero;
	private BlockGrid bridge;
	private ObstacleSpawner obstructMgr;
	private EnemyManager enemyMgr;
	private StageBackground background;
	private CutinEffect cutIn;	// カットイン
	private FireEffect interrupt;
	private CoinManager coinMgr;
	private TimerDisplay gameTimer;
	private OctopusEnemy enemyOctopus;
	private RollingVulcanSkill specialSkill;
	private StageMessageScene eventMgr;
	private SkillManager skillMgr;

	/**
	 * load clears needReset, and update clears it again once it has acted on it. In draw, resumed
	 * chooses between the full hero and only its gauge.
	 */
	public static boolean needReset;			// リスタート
	public static boolean resumed;
	private long lastTime;

	/**
	 * Static, so getComponent works from any class, but only after a RunScreen has been
	 * constructed; before that the map is null and a lookup throws. Each new RunScreen replaces
	 * the map.
	 */
	private static Map components;

	public static Object getComponent(GameComponent if_name) {
		return components.get(if_name);
	}

	public RunScreen() {
		components = new HashMap(); // Hashmapの初期化

		background = new StageBackground();
		components.put(GameComponent.CBackground, background);
		enemyOctopus = new OctopusEnemy();
		components.put(GameComponent.CEnemyOctopus, enemyOctopus);
		hero = new HeroController();
		components.put(GameComponent.CHero, hero);
		bridge = new BlockGrid();
		components.put(GameComponent.CBridge, bridge);
		obstructMgr = new ObstacleSpawner();
		components.put(GameComponent.CObstructMgr, obstructMgr);
		cutIn = new CutinEffect();
		components.put(GameComponent.CCutIn, cutIn);
		enemyMgr = new EnemyManager();
		components.put(GameComponent.CEnemyMgr, enemyMgr);
		coinMgr = new CoinManager();
		components.put(GameComponent.CCoinMgr, coinMgr);
		interrupt = new FireEffect();
		components.put(GameComponent.CInterrupt, interrupt);
		gameTimer = new TimerDisplay();
		components.put(GameComponent.CGameTimer, gameTimer);
		specialSkill = new RollingVulcanSkill();
		components.put(GameComponent.CSpecialskill, specialSkill);
		eventMgr = new StageMessageScene();
		components.put(GameComponent.CEventMgr, eventMgr);
		skillMgr=new SkillManager();
		components.put(GameComponent.CSkillMgr, skillMgr);

		HudOverlay.getInstance();

	}

	@Override
	public void load() {
		TextureManager.getInstance().startStage(1002);
		needReset = false;
		resumed = true;
		/* 内部ロジックリセット */
		GameSession.getInstance().reset();
		GameSession.getInstance().refreshStage();
		PlayerStats.resetDefaults();
		/* ステージ関連データ読み込み */
		PlayerStats.loadProfile();

		/* 各Componentの実行とリセット */
		background.update();
		OctopusEnemy octopusEnemy = enemyOctopus;
		bridge.reset();
		obstructMgr.reset();
		hero.start();
		HudOverlay.getInstance().reset();
		cutIn.reset();
		enemyMgr.reset();
		coinMgr.reset();
		interrupt.start();
		gameTimer.reset();
		gameTimer.updateLimitForStage();
		specialSkill.reset();
		SoundManager.getInstance().playMusic(R.raw.bgm_run);
		SoundManager.getInstance().rewindMusic();
		SoundManager.getInstance().setPaused(true);
		eventMgr.buildStageMessages();
		skillMgr.activate();
		// Reset so the game-over delay in update starts from a fresh value.
		lastTime = 0;

	}

	@Override
	public void update(long dt) {

		/* State : Wait */
		if (EnemyState.WAIT == GameSession.getInstance().state) {
			eventMgr.update(dt);
			gameTimer.updateBlink(dt);
			skillMgr.tick(dt);
		}
		/* State : Game */
		else {
			// The bridge updates in every play frame, even during a cut-in.
			bridge.update();
			// While either cut-in is active, the world and hero stand still and the HUD gets pause
			// instead of update. cutIn and specialSkill still update below, so their phases can
			// return to NONE.
			if (cutIn.getPhase() == TransitionType.NONE
					&& specialSkill.getCutinPhase() == ScreenPhase.NONE) {
				HudOverlay.getInstance().update(dt);
				background.scroll();
				enemyOctopus.update();
				obstructMgr.update(dt);
				enemyMgr.update(dt);
				coinMgr.update(dt);
				FireEffect fireEffect = interrupt;
				hero.update(dt, bridge, obstructMgr, enemyMgr, coinMgr, interrupt);
				skillMgr.update(dt, enemyMgr, obstructMgr);
			} else {
				HudOverlay.getInstance().pause(dt);
			}
			cutIn.update(dt);
			specialSkill.update(dt);

			EffectManager.getInstance().update(dt);
			gameTimer.tick();

			// A restart request is consumed here: the held jump is released and the hero drawn again.
			if (needReset) {
				hero.releaseJump();
				needReset = false;
				resumed = true;
			}
			// The session's paused flag is consumed once: enemies are stopped and the hero's
			// missiles cleared.
			if (GameSession.getInstance().paused) {
				GameSession.getInstance().paused = false;
				enemyMgr.stop();
				hero.clearMissiles();
			}

			// HPが尽きた後、一定時間経過で画面遷移
			if (PlayerStats.getHp() <= 0) {
				if (!GameSession.getInstance().failed) {
					lastTime = dt;
				} else {
					if (dt > lastTime + 3300L) {
						GameView.engine.setScene(1008);
					}
				}
			}
		}

	}

	@Override
	public void lateUpdate(long dt) {
		// Advances skill ticks and keeps the HUD in its paused state, without updating the rest of
		// the stage.
		skillMgr.tick(dt);
		HudOverlay.getInstance().pause(dt);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// The first resume marks the activity paused, opens the in-game pause menu and plays the
		// menu sound. A later one closes that menu's options if they are showing, then saves.
		if (!RunnerGlobalCMActivity.wasPaused) {
			RunnerGlobalCMActivity.wasPaused = true;
			PauseMenu.getInstance().open();
			PauseMenu.getInstance().setMenuState(MenuState.IN_GAME);
			SoundManager.getInstance().play(R.raw.eff_select_menu);
		} else {
			if (PauseMenu.getInstance().getMenuState() == MenuState.IN_GAME) {
				if (PauseMenu.getInstance().isOptionsOpen()) {
					PauseMenu.getInstance().closeOptions();
					HeroSave.saveGame();
				}

			}
		}

	}

	/**
	 * タッチイベントを処理する
	 */
	@Override
	public void onTouch(MotionEvent event) {
		// While paused, every touch goes to the pause menu and none reaches the game.
		if (RunnerGlobalCMActivity.wasPaused) {
			PauseMenu.getInstance().onTouch(event);
		} else {

			/* State: Wait */
			if (EnemyState.WAIT == GameSession.getInstance().state) {
				eventMgr.onTouch(event);
			}

			/* State: Game */
			else {
				/* Game中 */
				if (PlayerStats.getHp() > 0 && cutIn.getPhase() == TransitionType.NONE
						&& specialSkill.getCutinPhase() == ScreenPhase.NONE) {
					// The index bits of the action give the pointer index. The action code is
					// the low 8 bits.
					final int index = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
					final int action = event.getAction() & 0xff;
					final int pointerCount = event.getPointerCount();
					hero.onTouch(event, index, action, pointerCount);

					// HUD controls take the touch only when the hero reports it can act.
					if (hero.canAct()) {
						HudOverlay.getInstance().onTouch(event, index, action, pointerCount);
					}

				}
				// 負け
				else {
					if (GameSession.getInstance().failed) {
						// After the run has failed, a primary ACTION_DOWN leaves for scene 1008 at
						// once, possibly before the timed switch in update.
						switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							GameView.engine.setScene(1008);
							break;
						}
					}
				}

			}

		}
	}

	@Override
	public void draw(GL10 gl) {
		// Layers are drawn back to front; the pause menu comes last so it covers everything.
		background.draw(gl);
		enemyOctopus.draw(gl);

		bridge.draw(gl);
		coinMgr.draw(gl);
		// When resumed is false, only the hero's gauge is drawn.
		if (resumed) {
			hero.draw(gl);
		} else {
			hero.drawGauge(gl);
		}
		enemyMgr.draw(gl);
		obstructMgr.draw(gl);
		skillMgr.draw(gl);

		FireEffect fireEffect = interrupt;
		EffectManager.getInstance().draw(gl);

		HudOverlay.getInstance().draw(gl);
		cutIn.draw(gl);
		specialSkill.draw(gl);
		gameTimer.draw(gl);
		ScoreHud.getInstance().drawStats(gl);
		enemyMgr.drawChaserFlash(gl);

		eventMgr.draw(gl);
		hero.drawGameOver(gl);

		if (RunnerGlobalCMActivity.wasPaused)
			PauseMenu.getInstance().draw(gl);
	}

	@Override
	public void unload() {
		SoundManager.getInstance().stopMusic();
		bridge.release();
		eventMgr.release();
		specialSkill.dispose();
		skillMgr.release();
		enemyMgr.release();
		hero.release();
		interrupt.stop();
		// The cast assumes the scene registered as 1009 is a StageClearScreen. If the lookup
		// returns null, whether the run stayed within the time limit is not passed on.
		StageClearScreen scene = (StageClearScreen) GameView.engine
				.getScene(1009);
		if (scene != null) {
			scene.setTimeBonus(gameTimer.isWithinLimit());
		}

	}

}
