package game.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import game.RunnerGlobalCM.Driver;
import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.RunnerGlobalCMActivity;
import game.achievement.ShopPopup;
import game.achievement.StringKey;
import game.constant.EnemyState;
import game.constant.HeroAction;
import game.constant.ItemKind;
import game.constant.SkillType;
import game.stage.GameSession;
import game.stage.HeroController;
import game.stage.HeroSave;
import game.stage.PauseMenu;
import game.stage.PlayerStats;
import game.stage2.StageId;
import game.stage2.StageUnlock;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The world map, a stage (run, jump, punch, dash, pause menu, game over, boss and its dialog, stage
 * clear), the ending and hard mode, played in one started game with taps (800x480 coordinates from
 * each scene's hit boxes).
 */
@RunWith(RobolectricTestRunner.class)
public class StageJobsTest {
	static final int[] JUMP = { 75, 410 }, ATTACK = { 727, 410 }, DASH = { 60, 290 }, SKILL = { 740, 290 };

	private Driver d;
	/** Heals the hero fully each move: the last stage is played for its clear, not for the player's skill. */
	private boolean keepAlive;

	@Test
	public void mapStageClearGameOverPauseEndingHardMode() throws Exception {
		Driver.trapExit();
		d = new Driver(System.out).clearData().start();
		try {
			assertTrue(d.waitScene(1001, 40000));
			HeroSave h = HeroSave.getInstance();
			// Precondition: the intro was already seen (the title's test plays it), and a hero of
			// level 40 a few exp short of 41 with the half-moon skill bought and equipped.
			h.flagN = true;
			h.level = 40;
			h.exp = 5950;
			h.unlockedItems.ownedHalfMoon = true;
			h.equippedSkill = SkillType.HALF_MOON;
			d.tap(600, 125);
			assertTrue(d.waitScene(1008, 10000));
			// The level reached clears the level-up mission: its popup comes first.
			d.waitMs(500);
			tapUntil(399, 331, () -> !ShopPopup.isVisible(), 3000);

			// World map: Brazil stays locked until America is cleared; America opens its cities,
			// of which only Minnesota is open; Minnesota starts the stage.
			d.tap(320, 351);
			d.waitMs(1500);
			assertFalse(WorldMapScreen.transitioning);
			openRegion(369, 166);
			d.tap(700, 250);
			d.waitMs(500);
			assertEquals(1008, d.sceneId());
			assertNotEquals(1002, GameView.engine.getNextSceneId());
			d.tap(450, 100);
			assertTrue(d.waitScene(1002, 5000));
			assertEquals(StageId.STAGE_AMERICA_MINESOTA, GameSession.getInstance().stage);

			// READY, then the run: jump, punch and dash change the hero's state.
			assertTrue(d.waitFor(() -> GameSession.getInstance().state == EnemyState.RUN, 15000));
			assertTrue(d.log.contains("stage STAGE_AMERICA_MINESOTA WAIT READY"));
			assertTrue(d.waitFor(() -> HeroController.getState() == HeroAction.RUN, 5000));
			int y = HeroController.getPosition().y;
			d.tap(JUMP[0], JUMP[1]);
			assertEquals(HeroAction.JUMP, HeroController.getState());
			assertTrue(HeroController.getPosition().y < y);
			assertTrue(d.waitFor(() -> HeroController.getState() == HeroAction.RUN, 5000));
			d.tap(ATTACK[0], ATTACK[1]);
			assertEquals(HeroAction.PUNCH, HeroController.getState());
			d.waitMs(2500);
			d.tap(DASH[0], DASH[1]);
			assertEquals(HeroAction.DASH, HeroController.getState());

			// Pause menu by Back: options, sound off (saved on leaving the options), resume.
			d.back();
			assertTrue(RunnerGlobalCMActivity.wasPaused);
			d.tap(395, 197);
			assertTrue(PauseMenu.getInstance().isOptionsOpen());
			d.tap(630, 150);
			d.tap(741, 56);
			assertFalse(PauseMenu.getInstance().isOptionsOpen());
			assertFalse(saved().firstRunFlag);
			d.tap(397, 126);
			assertFalse(RunnerGlobalCMActivity.wasPaused);
			// The activity paused and back: the menu is open again; resume goes on playing.
			d.pause();
			d.resume();
			d.waitMs(1000);
			assertTrue(RunnerGlobalCMActivity.wasPaused);
			d.tap(397, 126);
			assertFalse(RunnerGlobalCMActivity.wasPaused);

			// Game over: the hero left alone falls into the gaps until it dies; the stage ends on
			// the map with nothing saved.
			long savedAt = new File(Driver.DATA, "HeroSaveData.dat").lastModified();
			assertTrue(d.waitFor(() -> GameSession.getInstance().failed, 120000));
			assertTrue(d.waitScene(1008, 5000));
			assertEquals(savedAt, new File(Driver.DATA, "HeroSaveData.dat").lastModified());

			// Minnesota again, played to the boss: the punches and kicks kill shooters on the way.
			openRegion(369, 166);
			d.tap(450, 100);
			assertTrue(d.waitScene(1002, 5000));
			play(() -> GameSession.getInstance().state == EnemyState.BOSS, 240000);
			assertTrue("no shooter killed by the hero's missiles", GameSession.enemiesKilled > 0);
			// The boss's dialog, then stage clear: exp 100 + shooters killed (stage 1), one gold
			// per coin, level 41, New York open, all saved.
			play(() -> d.text(StringKey.stage_america_minesota_msg1) != null, 20000);
			play(() -> d.sceneId() == 1009, 180000);
			assertEquals(41, h.level);
			assertEquals(5950 + 100 + GameSession.enemiesKilled - 6000, h.exp);
			assertEquals(GameSession.coinsCollected, h.gold);
			assertTrue(h.unlockFlagQ);
			HeroSave file = saved();
			assertTrue(file.unlockFlagQ);
			assertEquals(h.gold, file.gold);
			assertEquals(41, file.level);
			tapUntil(400, 240, () -> d.sceneId() == 1008, 5000);

			// New York is open now. Pause -> main leaves the stage for the map.
			openRegion(369, 166);
			d.tap(700, 250);
			assertTrue(d.waitScene(1002, 5000));
			assertEquals(StageId.STAGE_AMERICA_NEWYORK, GameSession.getInstance().stage);
			assertTrue(d.waitFor(() -> GameSession.getInstance().state == EnemyState.RUN, 15000));
			// Precondition for the last jobs, read by the map when it loads again: every stage but
			// the last moon stage cleared, a level 49 hero 50 exp short of 50 with the skill and
			// the hp, defense and all-state-up items at their top level.
			for (StageId s : StageId.values())
				StageUnlock.unlock(s);
			h.unlockFlagL = false;
			h.level = 49;
			h.exp = 7300;
			h.unlockedItems.halfMoonLevel = 9;
			h.unlockedItems.ownedHp = h.unlockedItems.ownedDefense = h.unlockedItems.ownedAllStateUp = true;
			h.unlockedItems.hpValue = h.unlockedItems.defenseValue = h.unlockedItems.allStateUpValue = 9;
			h.equippedSlot1 = ItemKind.ITEM_HP;
			h.equippedSlot2 = ItemKind.ITEM_DEFENSE;
			h.equippedSlot3 = ItemKind.ITEM_ALL_STATE_UP;
			d.back();
			d.tap(395, 270);
			assertTrue(d.waitScene(1008, 5000));

			// The last moon stage cleared: all stages done, so the streak counts one and the flags
			// start over; level 50; then the ending, then the map offers hard mode (+5000 gold).
			openRegion(721, 418);
			d.tap(610, 350);
			assertTrue(d.waitScene(1002, 5000));
			assertEquals(StageId.STAGE_MOON_END2, GameSession.getInstance().stage);
			keepAlive = true;
			play(() -> d.sceneId() == 1009, 420000);
			assertEquals(50, h.level);
			assertEquals(1, h.streak);
			assertFalse(h.allFlagsSet() || h.unlockFlagQ);
			assertEquals(1, saved().streak);
			int gold = h.gold;
			tapUntil(400, 240, () -> d.sceneId() == 1013, 5000);
			assertTrue(d.waitScene(1008, 40000));
			assertTrue(d.waitFor(() -> d.log.stream().anyMatch(l -> l.startsWith("popup HARD_MODE")), 5000));
			tapUntil(399, 331, () -> h.hardModeShown, 5000);
			assertEquals(gold + 5000, h.gold);
		} finally {
			d.stop();
		}
	}

	/** Closes a mission popup if the map shows one, taps a region label, waits for its city overlay. */
	private void openRegion(int x, int y) {
		d.waitMs(500);
		tapUntil(399, 331, () -> !ShopPopup.isVisible(), 3000);
		d.tap(x, y);
		d.waitMs(1500);
		assertTrue(WorldMapScreen.transitioning);
	}

	private void tapUntil(int x, int y, BooleanSupplier done, long maxMs) {
		long end = System.currentTimeMillis() + maxMs;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end)
			d.tap(x, y);
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Plays the stage as a player would until done: taps through READY and the boss dialog, jumps
	 * while the hero is in the air below the lowest ledge (over a gap), uses the equipped skill on
	 * the boss whenever it is ready, attacks the rest of the time.
	 */
	private void play(BooleanSupplier done, long maxMs) {
		long end = System.currentTimeMillis() + maxMs;
		while (!done.getAsBoolean() && d.sceneId() == 1002 && System.currentTimeMillis() < end) {
			if (keepAlive)
				PlayerStats.heal(PlayerStats.getMaxHp());
			if (GameSession.getInstance().state == EnemyState.WAIT)
				d.tap(400, 240);
			else if (HeroController.getState() != HeroAction.RUN && HeroController.getState() != HeroAction.PUNCH
					&& HeroController.getPosition().y > 290)
				d.tap(JUMP[0], JUMP[1], 100);
			else if (GameSession.getInstance().state == EnemyState.BOSS && GameSession.getInstance().skillReady
					&& GameSession.getInstance().hasEnoughStamina())
				d.tap(SKILL[0], SKILL[1]);
			else
				d.tap(ATTACK[0], ATTACK[1]);
		}
		d.waitFor(done, 1000);
		assertTrue(done.getAsBoolean());
	}

	/** The hero as saved on the phone. */
	private static HeroSave saved() throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(Driver.DATA, "HeroSaveData.dat")))) {
			return (HeroSave) in.readObject();
		}
	}
}
