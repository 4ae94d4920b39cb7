package game.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.RunnerGlobalCM.Driver;
import game.RunnerGlobalCM.GameView;
import game.achievement.ShopPopup;
import game.constant.ItemKind;
import game.constant.MenuCategory;
import game.constant.MissionType;
import game.constant.SkillType;
import game.mission.MissionProgress;
import game.stage.HeroSave;
import game.stage.PlayerStats;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The status screen (1011: equip, unequip, gold and stone upgrade, item slots 1-3 refused by
 * billing) and the missions (1010: categories, progress, claiming; the mission and hard-mode
 * popups on the world map), reached from the world map. One game start for both.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryMissionJobsTest {
	static final int[] YES = { 291, 331 }, OK = { 399, 331 }, BACK = { 741, 56 }, EQUIP = { 259, 242 },
			FIRST = { 213, 119 }, CANCEL = { 94, 412 };

	Driver d;

	@Test
	public void inventoryThenMissions() throws Exception {
		Driver.trapExit();
		d = new Driver(System.out).clearData().start();
		try {
			assertTrue(d.waitScene(1001, 40000));
			HeroSave h = HeroSave.getInstance();
			// Preconditions a player would spend hours on: the intro seen, level 5, 5000 gold, and
			// a shield skill and an hp item bought in the shops (ShopJobsTest plays buying); the
			// save's lists are rebuilt from the owned flags by validate(), as a load does.
			h.flagN = true;
			h.level = 5;
			h.gold = 5000;
			h.unlockedItems.ownedShield = true;
			h.unlockedItems.ownedHp = true;
			h.validate();

			// The world map checks the missions on entry: level 5, a skill and an item reached.
			d.tap(635, 125);
			assertTrue(d.waitScene(1008, 8000));
			assertTrue(d.waitFor(ShopPopup::isActive, 5000));
			d.waitMs(100);
			assertTrue(last("popup "), last("popup ").contains("mission_success1"));
			assertTrue(mission(MenuCategory.UPGRADE, MissionType.HERO_LV_UP).isAchieved());
			assertTrue(mission(MenuCategory.SKILL, MissionType.SKILL_BUY_ONE).isAchieved());
			assertTrue(mission(MenuCategory.ITEM, MissionType.ITEM_BUY_ONE).isAchieved());
			close(OK);

			inventory(h);
			missions(h);
		} finally {
			d.stop();
		}
	}

	void inventory(HeroSave h) {
		go(99, 253, 1011);
		PlayerStats.recalculateStats();
		assertEquals(20, PlayerStats.getMaxHp());

		// Skill: the icon opens the list; equip the shield, then unequip it.
		d.tap(390, 140);
		d.tap(FIRST[0], FIRST[1]);
		d.tap(EQUIP[0], EQUIP[1]);
		assertEquals(SkillType.SHIELD, h.equippedSkill);
		d.tap(390, 140);
		d.tap(FIRST[0], FIRST[1]);
		d.tap(EQUIP[0], EQUIP[1]);
		assertEquals(SkillType.NONE, h.equippedSkill);
		d.tap(CANCEL[0], CANCEL[1]);

		// Item: slot 4 opens the item list; the hp item equipped raises max hp, unequipped lowers it.
		d.tap(531, 336);
		d.tap(FIRST[0], FIRST[1]);
		d.tap(EQUIP[0], EQUIP[1]);
		assertEquals(ItemKind.ITEM_HP, h.equippedSlot4);
		assertEquals(21, PlayerStats.getMaxHp());
		d.tap(531, 336);
		d.tap(FIRST[0], FIRST[1]);
		d.tap(EQUIP[0], EQUIP[1]);
		assertEquals(ItemKind.NONE, h.equippedSlot4);
		d.tap(CANCEL[0], CANCEL[1]);
		assertEquals(20, PlayerStats.getMaxHp());

		// Gold upgrade: 400 gold, 80% towards level 1; a failure there costs no level.
		d.tap(531, 336);
		d.tap(FIRST[0], FIRST[1]);
		popup(259, 326, "GOLD_UP", "amount 400");
		d.tap(YES[0], YES[1]);
		assertTrue(d.waitFor(ShopPopup::isActive, 5000));
		d.waitMs(100);
		assertEquals(4600, h.gold);
		int level = h.unlockedItems.hpValue;
		assertTrue(last("popup "), level == 1 ? last("popup ").contains("up_success_info_6") : level == 0 && last("popup ").contains("fail_1"));
		close(OK);

		// Stone upgrade: costs gold by the next level and always succeeds.
		int price = level == 1 ? 1000 : 500;
		popup(489, 326, "STONE_UP", "amount " + price);
		d.tap(YES[0], YES[1]);
		assertTrue(d.waitFor(ShopPopup::isActive, 5000));
		assertEquals(level + 1, h.unlockedItems.hpValue);
		assertEquals(4600 - price, h.gold);
		close(OK);
		d.tap(CANCEL[0], CANCEL[1]);

		// Item slots 1-3 are sold for money: the billing server refuses, nothing unlocks.
		int gold = h.gold;
		for (int x : new int[] { 531, 637, 743 }) {
			popup(x, 240, "INVEN_SLOT_BUY");
			int dialogs = count("dialog: 商品购买");
			d.tap(YES[0], YES[1]);
			assertTrue(d.waitFor(() -> count("dialog: 商品购买") > dialogs, 15000));
			assertTrue(last("dialog: "), last("dialog: ").contains("订购失败"));
			d.press("OK");
		}
		assertFalse(h.unlockedItems.slot1Unlocked || h.unlockedItems.slot2Unlocked || h.unlockedItems.slot3Unlocked);
		assertEquals(gold, h.gold);
		go(BACK[0], BACK[1], 1008);
	}

	void missions(HeroSave h) throws Exception {
		go(98, 87, 1010);
		Object screen = GameView.engine.getScene(1010);
		assertEquals(MenuCategory.BASIC, field(screen, "currentCategory"));
		d.tap(255, 292); // down
		assertEquals(MenuCategory.UPGRADE, field(screen, "currentCategory"));
		d.tap(255, 52); // up
		assertEquals(MenuCategory.BASIC, field(screen, "currentCategory"));
		d.tap(255, 292);
		d.tap(245, 180); // enter: the level missions
		assertEquals(true, field(screen, "inDetail"));

		// Claim the first level mission's 50 gold; it moves on to its next goal (level 10, 100 gold).
		MissionProgress lvUp = mission(MenuCategory.UPGRADE, MissionType.HERO_LV_UP);
		int gold = h.gold;
		d.tap(577, 160);
		assertEquals(gold + 50, h.gold);
		assertEquals(1, lvUp.getEntryIndex());
		assertFalse(lvUp.isAchieved());
		assertEquals(100, lvUp.getTargetValue());
		d.tap(BACK[0], BACK[1]);
		assertEquals(false, field(screen, "inDetail"));
		go(BACK[0], BACK[1], 1008);
		// Back on the map the level mission counts the hero's level towards its new goal.
		assertEquals(5, lvUp.getProgress());
		assertFalse(lvUp.isAchieved());

		// Hard mode: level 50 after all stages once (set on the save) -> the popup on the map.
		h.level = 50;
		h.streak = 1;
		gold = h.gold;
		go(98, 87, 1010);
		go(BACK[0], BACK[1], 1008);
		assertTrue(d.waitFor(ShopPopup::isActive, 5000));
		d.waitMs(100);
		assertTrue(last("popup "), last("popup ").contains("HARD_MODE"));
		d.tap(OK[0], OK[1]);
		assertTrue(d.waitFor(ShopPopup::isActive, 5000));
		d.waitMs(100);
		assertTrue(last("popup "), last("popup ").contains("msg_hard_mode1"));
		assertTrue(h.hardModeShown);
		assertEquals(gold + 5000, h.gold);
		assertEquals(0, lvUp.getEntryIndex());
		close(OK);
	}

	MissionProgress mission(MenuCategory category, MissionType type) {
		return HeroSave.getInstance().getMissionManager().findMission(category, type);
	}

	void go(int x, int y, int scene) {
		d.tap(x, y);
		assertTrue("scene " + scene, d.waitScene(scene, 8000));
		d.waitMs(1200);
	}

	void popup(int x, int y, String... words) {
		d.tap(x, y);
		assertTrue("popup " + Arrays.toString(words), d.waitFor(ShopPopup::isActive, 5000));
		d.waitMs(100);
		for (String w : words)
			assertTrue(last("popup "), last("popup ").contains(w));
	}

	void close(int[] at) {
		d.tap(at[0], at[1]);
		d.waitMs(600);
	}

	String last(String prefix) {
		for (int i = d.log.size() - 1; i >= 0; i--)
			if (d.log.get(i).startsWith(prefix))
				return d.log.get(i);
		return "";
	}

	int count(String prefix) {
		return (int) d.log.stream().filter(s -> s.startsWith(prefix)).count();
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
