/*
 * Holds per-run game state behind a lazily created singleton, mixing instance fields with static
 * counters and settings that each reset() clears together. Callers read the active stage through
 * getCurrentStage(), which looks up the session's stage in the stage registry. After a stage
 * change, refreshStage() must run so that getCachedTarget() and hasEnoughStamina() reflect the new
 * stage's route target and the hero's equipped skill.
 */
package game.stage;

import game.util.GameUtils;
import game.util.LevelData;
import game.constant.AttackType;
import game.constant.EnemyKind;
import game.constant.EnemyState;
import game.constant.GameEvent;
import game.constant.SkillType;
import game.stage2.StageConfig;
import game.stage2.StageId;
import game.stage2.StageRegistry;

public class GameSession {
	/**
	 * Being volatile lets the double-checked creation in getInstance() publish a fully constructed
	 * session to other threads.
	 */
	private static volatile GameSession instance;
	public StageId stage;
	public static int rescued;
	public static int coinsCollected;
	public static int enemiesKilled;
	public static int obstaclesBroken;
	public static int bestCombo;
	public int stamina;
	public int bonus;
	public int extra;
	public int maxCharges;
	public int retries;
	public EnemyState state;
	private EnemyState savedState;
	public GameEvent phase;
	public EnemyKind mode;
	public AttackType pendingAction;
	public boolean paused;
	public boolean skillRequested;
	public boolean skillReady;
	public boolean finished;
	public boolean failed;
	public boolean hasItem;
	public SkillType skillType;
	public static boolean locked;
	public static int coinsPlaced;
	public static int coinsAttracted;
	public static int obstaclesPlaced;
	private static int cachedMaxLevel;
	private static int cachedTarget;
	public static int credits;
	public static boolean tutorialDone;
	public static boolean musicOn;
	public static boolean vibrateOn;

	/**
	 * Starts on the first stage and runs reset(), which also clears the static fields that all
	 * users of this class share.
	 */
	private GameSession() {
		stage = StageId.STAGE_AMERICA_MINESOTA;
		reset();
	}

	public static GameSession getInstance() {
		if (instance == null) {
			synchronized (GameSession.class) {
				if (instance == null) {
					instance = new GameSession();
				}
			}
		}
		return instance;
	}

	/**
	 * Works as a one-shot latch. It returns true and clears the pending action to NONE only when
	 * that action equals the argument, so a repeat call returns false until the action is set
	 * again.
	 */
	public static boolean consumeAction(AttackType action) {
		boolean matched = false;
		if (getInstance().pendingAction == action) {
			getInstance().pendingAction = AttackType.NONE;
			matched = true;
		}
		return matched;
	}

	public static StageConfig getCurrentStage() {
		return StageRegistry.getInstance().getStage(getInstance().stage);
	}

	public static int getCachedTarget() {
		return cachedTarget;
	}

	/**
	 * Returns the stage's bridge offset, the same value refreshStage() uses to index route
	 * sequence lengths.
	 */
	public static int getStageCount() {
		return getCurrentStage().getBridgeOffset();
	}

	/**
	 * Caps stamina at 320, so 300 plus 50 gives 320.
	 */
	public final void addStamina(int amount) {
		stamina += amount;
		if (stamina >= 320) {
			stamina = 320;
		}
	}

	public final void reset() {
		rescued = 0;
		coinsCollected = 0;
		enemiesKilled = 0;
		obstaclesBroken = 0;
		bestCombo = 0;
		stamina = 0;
		bonus = 0;
		extra = 0;
		maxCharges = 10;
		retries = 0;
		state = EnemyState.WAIT;
		savedState = EnemyState.WAIT;
		phase = GameEvent.READY;
		mode = EnemyKind.RUN;
		pendingAction = AttackType.NONE;
		paused = false;
		skillRequested = false;
		skillReady = false;
		finished = false;
		failed = false;
		hasItem = false;
		skillType = SkillType.NONE;
		locked = false;
		coinsPlaced = 0;
		coinsAttracted = 0;
		obstaclesPlaced = 0;
		credits = 0;
		tutorialDone = true;
		musicOn = true;
		vibrateOn = false;
	}

	/**
	 * Subtracts only while stamina is positive and floors at 0, so 10 minus 30 leaves 0.
	 */
	public final void drainStamina(int amount) {
		if (stamina > 0) {
			stamina -= amount;
			if (stamina < 0) {
				stamina = 0;
			}
		}
	}

	/**
	 * Compares stamina against what GameUtils.getSkillRadius returns for the current skillType,
	 * which refreshStage() sets.
	 */
	public final boolean hasEnoughStamina() {
		int radius = GameUtils.getSkillRadius(skillType);
		return stamina >= radius;
	}

	public final void refreshStage() {
		// Clamp the stage level into 0..22
		cachedMaxLevel = getCurrentStage().getProgress();
		cachedMaxLevel--;
		if (cachedMaxLevel < 0) {
			cachedMaxLevel = 0;
		}
		if (cachedMaxLevel > 22) {
			cachedMaxLevel = 22;
		}
		cachedTarget = LevelData.routeSequenceLengths[getCurrentStage().getBridgeOffset()];
		// Copies the saved hero's equipped skill so that later stamina checks use it.
		skillType = HeroSave.getInstance().equippedSkill;
	}

	/**
	 * Keeps a single slot, so a second saveState() overwrites the first and restoreState() can be
	 * called any number of times.
	 */
	public final void saveState() {
		savedState = state;
	}

	public final void restoreState() {
		state = savedState;
	}
}
