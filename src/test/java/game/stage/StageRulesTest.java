package game.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.Native.CNative;
import game.boss.SpawnTable;
import game.constant.ItemKind;
import game.stage2.StageId;
import game.util.GameUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules a stage rests on: level thresholds, stat formulas, spawn tables, the time limit. */
@RunWith(RobolectricTestRunner.class)
public class StageRulesTest {
	/** As the activity does before anything draws (HeroSave's lists hold sprites). */
	@Before
	public void loadNativeLibrary() {
		CNative.loadNativeLibrary();
	}

	/** A level needs more than level * 150 exp; the rest carries over, several levels at once, up to 50. */
	@Test
	public void expThresholdsAndLevelUps() {
		HeroSave h = HeroSave.getInstance();
		h.level = 1;
		h.exp = 0;
		assertEquals(150, h.getNextThreshold());
		h.addExp(150);
		assertEquals(1, h.level);
		assertEquals(150, h.exp);
		h.addExp(1);
		assertEquals(2, h.level);
		assertEquals(1, h.exp);
		h.addExp(299 + 450 + 10);
		assertEquals(4, h.level);
		assertEquals(10, h.exp);
		assertEquals(600, h.getNextThreshold());
		h.level = 49;
		h.exp = 7300;
		h.addExp(50);
		assertEquals(49, h.level);
		h.addExp(1);
		assertEquals(50, h.level);
		assertEquals(99999, h.exp);
		assertEquals(99999, h.getNextThreshold());
		h.addExp(500);
		assertEquals(50, h.level);
		assertEquals(99999, h.exp);
	}

	/**
	 * Stats from the level, each stat item recomputing its stat from the level plus its upgrade
	 * bonus, all-state-up added on top, the attack caps, and damage after defense.
	 */
	@Test
	public void statFormulas() {
		HeroSave h = HeroSave.getInstance();
		h.level = 5;
		h.equippedSlot5 = h.equippedSlot6 = ItemKind.NONE;
		PlayerStats.recalculateStats();
		assertEquals(20, PlayerStats.getMaxHp());
		assertEquals(20, PlayerStats.getHp());
		assertEquals(570, PlayerStats.getFireInterval());
		assertEquals(0.40f, PlayerStats.getFireRate(), 1e-5);
		assertEquals(6, PlayerStats.getPower());
		assertEquals(5, PlayerStats.getDefense());

		h.unlockedItems.hpValue = 3;
		h.unlockedItems.attackSpeedValue = 2;
		h.unlockedItems.powerValue = 5;
		h.unlockedItems.defenseValue = 7;
		h.equippedSlot1 = ItemKind.ITEM_HP;
		h.equippedSlot2 = ItemKind.ITEM_ATTACK_SPEED;
		h.equippedSlot3 = ItemKind.ITEM_POWER;
		h.equippedSlot4 = ItemKind.ITEM_DEFENSE;
		h.equippedSlot5 = ItemKind.ITEM_POWER;
		PlayerStats.recalculateStats();
		assertEquals(20 + 1 + 7, PlayerStats.getMaxHp());
		assertEquals(570 - 10 - 20, PlayerStats.getFireInterval());
		assertEquals(0.43f, PlayerStats.getFireRate(), 1e-5);
		assertEquals(6 + 1 + 6, PlayerStats.getPower());
		assertEquals(5 + 1 + 11, PlayerStats.getDefense());

		h.level = 50;
		h.unlockedItems.attackSpeedValue = 9;
		h.unlockedItems.allStateUpValue = 9;
		h.equippedSlot6 = ItemKind.ITEM_ALL_STATE_UP;
		PlayerStats.recalculateStats();
		assertEquals(110 + 1 + 7 + 1 + 119, PlayerStats.getMaxHp());
		assertEquals(100, PlayerStats.getFireInterval());
		assertEquals(1.0f, PlayerStats.getFireRate(), 1e-5);
		assertEquals(51 + 1 + 6 + 1 + 19, PlayerStats.getPower());
		assertEquals(50 + 1 + 11 + 1 + 19, PlayerStats.getDefense());

		int hp = PlayerStats.getHp();
		PlayerStats.takeHitDamage(3);
		assertEquals(hp - 1, PlayerStats.getHp());
		PlayerStats.takeHitDamage(PlayerStats.getDefense() + 10);
		assertEquals(hp - 11, PlayerStats.getHp());
		PlayerStats.heal(1000);
		assertEquals(hp, PlayerStats.getHp());
		PlayerStats.takeDamage(hp + 5);
		assertEquals(0, PlayerStats.getHp());
	}

	/**
	 * Every stage finds its shooter and boss entries (by its progress 1..22) and its drain, in
	 * normal mode and after hard mode rebuilt the tables with the hard values.
	 */
	@Test
	public void everyStageLoadsItsSpawnEntriesInBothModes() {
		HeroSave h = HeroSave.getInstance();
		h.hardModeShown = false;
		for (boolean hard : new boolean[] { false, true }) {
			for (StageId s : StageId.values()) {
				GameSession.getInstance().stage = s;
				PlayerStats.loadProfile();
				int progress = s.ordinal() + 1;
				assertSame(s + " hard " + hard, SpawnTable.getInstance().getNormalEntry(progress), PlayerStats.getPrimaryWeapon());
				assertSame(SpawnTable.getInstance().getHardEntry(progress), PlayerStats.getSecondaryWeapon());
				assertNotNull(s + " hard " + hard, PlayerStats.getPrimaryWeapon());
				assertNotNull(s + " hard " + hard, PlayerStats.getSecondaryWeapon());
			}
			assertEquals(hard ? 600 : 6, SpawnTable.getInstance().getNormalEntry(1).getHealth());
			assertEquals(hard ? 7777 : 5000, SpawnTable.getInstance().getHardEntry(22).getHealth());
			h.hardModeShown = true;
			SpawnTable.getInstance().reset();
		}
	}

	/** Within the limit up to the last second of it; hard mode gives the French stages 5:00. */
	@Test
	public void timeLimit() {
		GameUtils.updateFrameDelta(0);
		GameUtils.updateFrameDelta(1000);
		GameSession.getInstance().stage = StageId.STAGE_FRANCE_PARIS;
		for (boolean hard : new boolean[] { false, true }) {
			HeroSave.getInstance().hardModeShown = hard;
			TimerDisplay timer = new TimerDisplay();
			timer.reset();
			timer.updateLimitForStage();
			int limit = hard ? 300 : 80;
			for (int second = 0; second < limit; second++)
				timer.tick();
			assertTrue(timer.isWithinLimit());
			timer.tick();
			assertFalse(timer.isWithinLimit());
		}
	}
}
