package game.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import game.Native.CNative;
import game.achievement.TextureCache;
import game.constant.ItemKind;
import game.constant.ShopAction;
import game.constant.SkillType;
import game.stage.HeroSave;
import game.util.GameUtils;

import java.lang.reflect.Field;
import java.security.SecureRandom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Upgrade odds and what a failed gold upgrade costs; the price tables the status screen charges. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
	/** The next roll of the game's random (0..9999 for an upgrade). */
	static int roll;

	HeroSave h;
	ItemListPanel panel;

	@Before
	public void fixedRolls() throws Exception {
		Field f = GameUtils.class.getDeclaredField("random");
		f.setAccessible(true);
		f.set(null, new SecureRandom() {
			@Override
			public int nextInt(int bound) {
				return roll;
			}
		});
		CNative.loadNativeLibrary(); // as the game does at start: the save's lists hold sprites
		// The result popups ask the texture loader for their images, as in the game.
		TextureCache.getInstance().init(null, RuntimeEnvironment.getApplication());
		TextureCache.getInstance().startLoader(new Handler(Looper.getMainLooper()));
		h = HeroSave.getInstance();
		h.reset();
		panel = h.itemInventory;
	}

	/** One gold attempt from level `from` with the given roll; returns the level after. */
	int attempt(ItemSlot slot, int from, int r) {
		Upgrade.setItemValue(slot.getItem(), from);
		roll = r;
		Upgrade.tryUpgrade(slot, slot.getItem(), panel, 400, Currency.GOLD);
		return h.unlockedItems.hpValue;
	}

	@Test
	public void goldOddsPerLevelAndCashAlwaysSucceeds() {
		ShopHelper.addShopSlot(panel, ItemKind.ITEM_HP, ShopAction.SELL);
		ItemSlot hp = panel.slots.get(0);
		// Chances out of 10000 for the next level 1..9, as the status screen shows them (80%..1%).
		int[] rate = { 8000, 7000, 6000, 5000, 4000, 3000, 2000, 1000, 100 };
		for (int next = 1; next <= 9; next++) {
			assertEquals("success to " + next, next, attempt(hp, next - 1, rate[next - 1] - 1));
			if (next <= 5)
				assertEquals("fail to " + next, next - 1, attempt(hp, next - 1, rate[next - 1]));
		}
		// Cash never rolls and stops at level 9.
		roll = 9999;
		Upgrade.setItemValue(ItemKind.ITEM_HP, 8);
		Upgrade.tryUpgrade(hp, ItemKind.ITEM_HP, panel, 0, Currency.CASH);
		Upgrade.tryUpgrade(hp, ItemKind.ITEM_HP, panel, 0, Currency.CASH);
		assertEquals(9, h.unlockedItems.hpValue);
	}

	@Test
	public void failingHighDropsALevelThenBreaksTheItem() {
		ShopHelper.setOwnedFlag(ItemKind.ITEM_HP, true);
		ShopHelper.addShopSlot(panel, ItemKind.ITEM_HP, ShopAction.SELL);
		ItemSlot hp = panel.slots.get(0);
		h.equippedSlot3 = ItemKind.ITEM_HP;
		// Failing towards 6 or 7 costs a level.
		assertEquals(4, attempt(hp, 5, 9999));
		assertEquals(5, attempt(hp, 6, 9999));
		assertTrue(h.unlockedItems.ownedHp);
		// Failing towards 8 or 9 destroys the item: level 0, not owned, unequipped, gone from the list.
		assertEquals(0, attempt(hp, 7, 9999));
		assertFalse(h.unlockedItems.ownedHp);
		assertEquals(ItemKind.NONE, h.equippedSlot3);
		assertTrue(panel.slots.isEmpty());

		// A broken skill that was equipped is unequipped too.
		ShopHelper.setOwnedFlag(ItemKind.SKILL_SHIELD, true);
		ShopHelper.addShopSlot(h.skillInventory, ItemKind.SKILL_SHIELD, ShopAction.SELL);
		h.equippedSkill = SkillType.SHIELD;
		Upgrade.setItemValue(ItemKind.SKILL_SHIELD, 8);
		roll = 9999;
		Upgrade.tryUpgrade(h.skillInventory.slots.get(0), ItemKind.SKILL_SHIELD, h.skillInventory, 400, Currency.GOLD);
		assertEquals(SkillType.NONE, h.equippedSkill);
		assertFalse(h.unlockedItems.ownedShield);
		assertEquals(0, h.unlockedItems.shieldLevel);
	}

	@Test
	public void upgradePrices() {
		// Gold upgrades cost 400 at every level; stone (cash) upgrades by the next level.
		assertEquals(0, Upgrade.getSlotCap(0));
		assertEquals(400, Upgrade.getSlotCap(1));
		assertEquals(400, Upgrade.getSlotCap(9));
		assertEquals(0, Upgrade.getSlotCap(10));
		int[] cost = { 500, 1000, 1500, 2000, 4000, 6000, 8000, 10000, 15000 };
		for (int level = 1; level <= 9; level++)
			assertEquals(cost[level - 1], Upgrade.getUpgradeCost(level));
		assertEquals(0, Upgrade.getUpgradeCost(10));
	}
}
