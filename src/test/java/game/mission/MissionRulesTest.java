package game.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.Native.CNative;
import game.constant.ItemKind;
import game.constant.MenuCategory;
import game.constant.MissionType;
import game.constant.ShopAction;
import game.item.ShopHelper;
import game.stage.GameSession;
import game.stage.HeroSave;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mission progress, goals, rewards and the all-clear rule. */
@RunWith(RobolectricTestRunner.class)
public class MissionRulesTest {
	HeroSave h;
	MissionManager m;

	@Before
	public void fresh() {
		CNative.loadNativeLibrary(); // as the game does at start: the save's lists hold sprites
		h = HeroSave.getInstance();
		h.reset();
		m = h.getMissionManager();
		m.initMissions();
	}

	@Test
	public void countedMissionsAddUpAndMoveToTheNextGoal() {
		MissionProgress rescue = m.findMission(MenuCategory.BASIC, MissionType.RESCUE_CITIZEN);
		assertEquals(20, rescue.getTargetValue());
		// Each stage's citizens add to the count; the first goal is 10, the count stops there.
		GameSession.rescued = 7;
		MissionChecker.setupMission(MissionType.RESCUE_CITIZEN);
		assertEquals(7, rescue.getProgress());
		assertFalse(rescue.isAchieved());
		MissionChecker.setupMission(MissionType.RESCUE_CITIZEN);
		assertEquals(10, rescue.getProgress());
		assertTrue(rescue.isAchieved());
		// Claimed (as MissionView does): the next goal is 50 citizens for 100 gold, counted from 0.
		rescue.markReady();
		rescue.advance();
		assertFalse(rescue.isAchieved() || rescue.isReady());
		assertEquals(0, rescue.getProgress());
		assertEquals(100, rescue.getTargetValue());
		MissionChecker.setupMission(MissionType.RESCUE_CITIZEN);
		assertEquals(7, rescue.getProgress());
		// The last goal claimed, nothing follows: it stays achieved.
		rescue.advance();
		rescue.advance();
		assertEquals(1000, rescue.getTargetValue());
		rescue.markAchieved();
		rescue.advance();
		assertTrue(rescue.isAchieved());
		assertEquals(1000, rescue.getTargetValue());

		// The level missions go by the hero's level: 5, 10, 20, 30, 40, 50; max level at 50 once.
		MissionProgress lv = m.findMission(MenuCategory.UPGRADE, MissionType.HERO_LV_UP);
		MissionProgress max = m.findMission(MenuCategory.UPGRADE, MissionType.HERO_MAX_LV);
		h.level = 49;
		MissionChecker.setupMission(MissionType.HERO_LV_UP);
		MissionChecker.setupMission(MissionType.HERO_MAX_LV);
		assertTrue(lv.isAchieved());
		assertFalse(max.isAchieved());
		h.level = 50;
		MissionChecker.setupMission(MissionType.HERO_MAX_LV);
		assertTrue(max.isAchieved());
		max.advance();
		assertTrue(max.isAchieved());

		// A new game (hard mode) resets every mission to its first goal.
		m.resetMissions();
		assertEquals(20, rescue.getTargetValue());
		assertEquals(0, rescue.getEntryIndex());
		assertFalse(rescue.isAchieved() || max.isAchieved());
	}

	@Test
	public void conditionsAndAllClear() {
		// Buying all seven skills: six are not enough.
		ItemKind[] skills = { ItemKind.SKILL_HALF_MOON, ItemKind.SKILL_FAST_PENETRATE, ItemKind.SKILL_SHOTGUN,
				ItemKind.SKILL_PINPANEL, ItemKind.SKILL_DOUBLE_SHOT, ItemKind.SKILL_REFLECTION, ItemKind.SKILL_SHIELD };
		for (int i = 0; i < 6; i++)
			ShopHelper.addShopSlot(h.skillInventory, skills[i], ShopAction.SELL);
		MissionChecker.setupMission(MissionType.SKILL_BUY_ONE);
		MissionChecker.setupMission(MissionType.SKILL_BUY_ALL);
		assertTrue(m.findMission(MenuCategory.SKILL, MissionType.SKILL_BUY_ONE).isAchieved());
		assertFalse(m.findMission(MenuCategory.SKILL, MissionType.SKILL_BUY_ALL).isAchieved());
		ShopHelper.addShopSlot(h.skillInventory, skills[6], ShopAction.SELL);
		MissionChecker.setupMission(MissionType.SKILL_BUY_ALL);
		assertTrue(m.findMission(MenuCategory.SKILL, MissionType.SKILL_BUY_ALL).isAchieved());

		// A stage mission sets its lasting flag: all coins of a stage taken.
		GameSession.coinsCollected = 12;
		GameSession.coinsAttracted = 2;
		GameSession.coinsPlaced = 11;
		MissionChecker.setupMission(MissionType.ALL_GET_COIN);
		assertFalse(m.allGetCoinDone);
		GameSession.coinsPlaced = 10;
		MissionChecker.setupMission(MissionType.ALL_GET_COIN);
		assertTrue(m.allGetCoinDone);

		// All missions cleared: every other mission achieved and the seven stage flags set.
		for (MenuCategory c : MenuCategory.values())
			for (Object p : m.getMissions(c) == null ? List.of() : (List<?>) m.getMissions(c))
				((MissionProgress) p).markAchieved();
		m.findMission(MenuCategory.HERO, MissionType.MISSION_ALL_CLEAR).reset();
		m.allObstructBreakDone = m.allRescueCitizenDone = m.missileReflectionDone = m.bossDodgeDone = m.stageDodgeDone = true;
		MissionChecker.setupMission(MissionType.MISSION_ALL_CLEAR);
		assertFalse(m.findMission(MenuCategory.HERO, MissionType.MISSION_ALL_CLEAR).isAchieved());
		m.stageTimeDone = true;
		MissionChecker.setupMission(MissionType.MISSION_ALL_CLEAR);
		assertTrue(m.findMission(MenuCategory.HERO, MissionType.MISSION_ALL_CLEAR).isAchieved());
	}
}
