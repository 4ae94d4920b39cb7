/*
 * Settles a cleared stage in load: it marks the stage unlocked, computes and grants the clear
 * experience, registers missions, uses up one charge of each active clear-time item and saves the
 * game. update then slides and shrinks the complete label, and only once its scale reaches 1 does
 * a tap lead on, to scene 1013 after STAGE_MOON_END2 and to scene 1008 otherwise. setTimeBonus
 * must be called before load for the STAGE_TIME mission to be registered, and unload clears that
 * flag again.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.ScoreHud;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.constant.ItemKind;
import game.constant.MissionType;
import game.engine.Scene;
import game.item.InventoryData;
import game.item.ItemListPanel;
import game.item.ShopHelper;
import game.mission.MissionChecker;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.stage.PlayerStats;
import game.stage2.StageConfig;
import game.stage2.StageId;
import game.stage2.StageUnlock;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * 스테이지 클리어 화면.
 * 경험치 정산, 미션 체크, 스테이지 해금 처리와
 * 아이템 소비(AUTO_COIN, CLEAR_EXP_UP, CLEAR_GOLD_UP)를 담당하는 클리어 화면.
 */
public final class StageClearScreen implements Scene {

	private FrameSprite background;
	private FrameSprite starBg;
	private FrameSprite stageClearLabel;
	private FrameSprite enemyIcon;
	private FrameSprite coinIcon;
	private FrameSprite citizenIcon;
	private FrameSprite expLabel;
	/**
	 * Its frame is replaced in load with the current stage's dialog image.
	 */
	private FrameSprite defeatedEnemyView;
	private FrameSprite completeLabel;

	/** COMPLET 이미지 애니메이션 값 (360→0) */
	private float slideX;

	/** COMPLET 텍스트 스케일 (6→1) */
	private float scale;

	/** 이번 스테이지 경험치 보상량 */
	private int clearReward;

	/** 시간 보너스 미션 등록 여부 */
	private boolean timeBonus;

	// 클리어 완료 후 화면 전환을 허용하는 플래그
	private boolean canExit;

	/**
	 * Set in load and read by onTouch and resume to choose the next scene, so it stays null until
	 * the first load.
	 */
	private StageId stageId;

	/**
	 * Sprites are built once here, while the reward, animation and exit state are reset on every
	 * load.
	 */
	public StageClearScreen() {
		background = new FrameSprite(800, 480);
		background.addFrame(R.drawable.inven_bg);

		starBg = new FrameSprite(371, 317);
		starBg.addFrame(R.drawable.inven_star);
		starBg.setPosition(10, 7);

		enemyIcon = new FrameSprite(93, 130);
		enemyIcon.addFrame(R.drawable.clear_enemy);
		enemyIcon.setPosition(16, 338);

		coinIcon = new FrameSprite(116, 95);
		coinIcon.addFrame(R.drawable.clear_coin);
		coinIcon.setPosition(229, 367);

		citizenIcon = new FrameSprite(124, 130);
		citizenIcon.addFrame(R.drawable.clear_citizen);
		citizenIcon.setPosition(442, 338);

		expLabel = new FrameSprite(281, 46);
		expLabel.addFrame(R.drawable.clear_str_exp);
		expLabel.setPosition(348, 292);

		stageClearLabel = new FrameSprite(488, 96);
		stageClearLabel.addFrame(R.drawable.clear_str_stageclear);
		stageClearLabel.setPosition(197, 20);

		defeatedEnemyView = new FrameSprite(176, 226);
		defeatedEnemyView.addFrame(R.drawable.clear_enemy);
		defeatedEnemyView.setPosition(533, 121);

		completeLabel = new FrameSprite(236, 158);
		completeLabel.addFrame(R.drawable.compleat);
		completeLabel.setPosition(503, 133);

		timeBonus = false;
	}

	@Override
	public void load() {
		TextureManager.getInstance().startStage(1009);
		SoundManager.getInstance().playMusic(R.raw.bgm_game_clear);
		SoundManager.getInstance().setPaused(true);

		// The animation restarts on each load, and exit stays locked until the scale returns to 1.
		slideX = 360;
		scale = 6;
		canExit = false;

		StageConfig stage = GameSession.getCurrentStage();
		defeatedEnemyView.setFrame(stage.getDialogImage());
		// Read before unlock so that it reflects whether the stage was already cleared before this
		// run.
		boolean waitClear = StageUnlock.isCleared(stage.getStage());
		StageUnlock.unlock(stage.getStage());

		stageId = stage.getStage();
		// For example, progress 3 with 20 enemies killed gives 3*20 + 3*100 = 360. A repeated
		// clear halves this to 180, and an active clear-exp-up item doubles it afterwards.
		clearReward = stage.getProgress() * GameSession.enemiesKilled + stage.getProgress() * 100;
		// 이미 클리어한 스테이지는 보상 절반
		if (waitClear == true) {
			clearReward = clearReward / 2;
		}

		HeroSave data = HeroSave.getInstance();
		data.updateStreak();

		StageId StageID = stage.getStage();
		// This screen only sets the vibration flag; it never clears it.
		if (HeroSave.getInstance().level < 50 && HeroSave.getInstance().streak == 1 && StageId.STAGE_MOON_END2 == StageID) {
			GameSession.vibrateOn = true;
		}

		MissionChecker.setupMission(MissionType.RESCUE_CITIZEN);
		MissionChecker.setupMission(MissionType.KILL_ENEMY);
		MissionChecker.setupMission(MissionType.GET_COIN);
		MissionChecker.setupMission(MissionType.OBSTRUCT_BREAK);
		MissionChecker.setupMission(MissionType.ALL_GET_COIN);
		MissionChecker.setupMission(MissionType.ALL_OBSTRUCT_BREAK);
		MissionChecker.setupMission(MissionType.ALL_RESCUE_CITIZEN);
		MissionChecker.setupMission(MissionType.MISSILE_REFLECTION);
		MissionChecker.setupMission(MissionType.BOSS_DODGE);
		MissionChecker.setupMission(MissionType.STAGE_DODGE);
		MissionChecker.setupMission(MissionType.STAGE_ALL_CLEAR);
		MissionChecker.setupMission(MissionType.STAGE_ALL_RE_CLEAR);
		MissionChecker.setupMission(MissionType.MISSION_ALL_CLEAR);

		if (timeBonus == true) {
			MissionChecker.setupMission(MissionType.STAGE_TIME);
		}

		InventoryData playerItems = HeroSave.getInstance().unlockedItems;
		ItemListPanel itemInvenList = HeroSave.getInstance().itemInventory;

		// Each active item loses one charge. When the count reaches 0 or below, it is clamped to
		// 0, the owned flag is dropped, and the item is removed from both the inventory panel and
		// its save slot. For example, a count of 1 becomes 0 and the item is removed.
		if (PlayerStats.isAutoCoin()) {
			InventoryData data1 = playerItems;
			data1.autoCoinCount--;
			if (data1.autoCoinCount <= 0) {
				data1.autoCoinCount = 0;
				data1.ownedAutoCoin = false;
				itemInvenList.removeItem(ItemKind.ITEM_AUTO_COIN);
				HeroSave.getInstance().clearItemSlot(ItemKind.ITEM_AUTO_COIN);
			}
		}

		if (PlayerStats.isClearExpUp()) {
			InventoryData data1 = playerItems;
			data1.clearExpUpCount--;
			if (data1.clearExpUpCount <= 0) {
				data1.clearExpUpCount = 0;
				data1.ownedClearExpUp = false;
				itemInvenList.removeItem(ItemKind.ITEM_CLEAR_EXP_UP);
				HeroSave.getInstance().clearItemSlot(ItemKind.ITEM_CLEAR_EXP_UP);
			}
		}

		if (PlayerStats.isClearGoldUp()) {
			InventoryData data1 = playerItems;
			data1.clearGoldUpCount--;
			if (data1.clearGoldUpCount <= 0) {
				data1.clearGoldUpCount = 0;
				data1.ownedClearGoldUp = false;
				itemInvenList.removeItem(ItemKind.ITEM_CLEAR_GOLD_UP);
				HeroSave.getInstance().clearItemSlot(ItemKind.ITEM_CLEAR_GOLD_UP);
			}
		}

		// Owned-item effects are applied again after the removals above, so the inventory reflects
		// any item used up.
		ShopHelper.applyOwnedEffects(playerItems, itemInvenList);

		// The doubling runs after the consumption step and checks only PlayerStats.isClearExpUp().
		if (PlayerStats.isClearExpUp()) {
			clearReward = clearReward * 2;
		}

		HeroSave.getInstance().resetFlagsIfComplete();
		HeroSave.getInstance().addReward();
		HeroSave.getInstance().addExp(clearReward);
		// The game is saved last, after the rewards and experience are added.
		HeroSave.saveGame();
	}

	@Override
	public void update(long elapsedNanos) {
		// COMPLET 이미지 애니메이션
		float speed = 0.36F * GameUtils.getFrameDelta();
		if (slideX > 0) {
			slideX -= speed;
			if (slideX <= 0) {
				slideX = 0;
			}
		}

		// COMPLET 텍스트 축소 애니메이션
		float scaleRate = 2 * 0.0025f * GameUtils.getFrameDelta();
		if (scale > 1) {
			scale -= scaleRate;
			if (scale <= 1) {
				scale = 1;
				// 애니메이션 완료 후 화면 전환 허용
				canExit = true;
			}
		}
	}

	@Override
	public void onTouch(MotionEvent event) {
		int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int maskedAction = event.getAction();

		if (pointerIndex >= event.getPointerCount()) {
			return;
		}

		GameView.toVirtualX(event.getX(pointerIndex));
		GameView.toVirtualY(event.getY(pointerIndex));

		switch (maskedAction) {
		case MotionEvent.ACTION_UP:
			// 애니메이션 완료 후에만 확인 버튼 동작
			if (canExit) {
				if (StageId.STAGE_MOON_END2 == stageId) {
					GameView.engine.setScene(1013);
				} else {
					GameView.engine.setScene(1008);
				}
			}
			break;
		}
	}

	@Override
	public void draw(GL10 gl) {
		background.drawPlain(gl);
		starBg.drawPlain(gl);
		stageClearLabel.drawPlain(gl);

		enemyIcon.drawPlain(gl);
		coinIcon.drawPlain(gl);
		citizenIcon.drawPlain(gl);

		// Drawn only when the sprite has at least one frame.
		if (!defeatedEnemyView.hasNoFrames()) {
			defeatedEnemyView.drawPlain(gl);
		}

		// slideX and scale from update drive this draw call.
		completeLabel.drawFrameRotatedScaled(gl, 0, slideX, scale, scale, 1);

		expLabel.drawPlain(gl);
		// Shows the final reward after the halving and doubling steps in load.
		ScoreHud.getInstance().drawCounter(gl, clearReward);
	}

	/**
	 * 시간 보너스 여부 설정
	 * @param bonus true이면 시간 보너스 미션 등록
	 */
	public void setTimeBonus(boolean bonus) {
		// Read only in load, so it must be set before the screen loads.
		timeBonus = bonus;
	}

	@Override
	public void unload() {
		// Cleared so that a time bonus does not carry over to the next load.
		timeBonus = false;
	}

	@Override
	public void lateUpdate(long elapsedNanos) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// Skips the animation and canExit and moves straight to the next scene, using the same
		// rule as a tap.
		if (StageId.STAGE_MOON_END2 == stageId) {
			GameView.engine.setScene(1013);
		} else {
			GameView.engine.setScene(1008);
		}
	}
}
