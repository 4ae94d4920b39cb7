package game.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.Native.CNative;
import game.constant.ItemKind;
import game.constant.ListFilter;
import game.constant.ResultCode;
import game.constant.ShopAction;
import game.stage.HeroSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shop prices and limits: what buying, selling and the star shop's grants do to gold and the save. */
@RunWith(RobolectricTestRunner.class)
public class ShopHelperTest {
	HeroSave h;
	ItemListPanel shop, inventory;

	@Before
	public void fresh() {
		CNative.loadNativeLibrary(); // as the game does at start: the save's lists hold sprites
		h = HeroSave.getInstance();
		h.reset();
		shop = new ItemListPanel();
		inventory = h.itemInventory;
	}

	ItemSlot slot(ItemListPanel panel, ItemKind kind, ShopAction tag) {
		ShopHelper.addShopSlot(panel, kind, tag);
		return panel.slots.get(panel.slots.size() - 1);
	}

	@Test
	public void goldBuysAtThePriceAndSellsForHalf() {
		ItemSlot hp = slot(shop, ItemKind.ITEM_HP, ShopAction.BUY);
		assertEquals(100, hp.getCellWidth());
		// One gold short: refused, nothing changes.
		h.gold = 99;
		assertEquals(ResultCode.ERROR, ShopHelper.buyItem(hp, shop, inventory, ListFilter.DEFAULT));
		assertEquals(99, h.gold);
		assertFalse(h.unlockedItems.ownedHp);
		assertTrue(inventory.slots.isEmpty());
		// Exactly the price: bought, gold 0, one SELL slot in the inventory, the shop slot marked owned.
		h.gold = 100;
		assertEquals(ResultCode.SUCCESS, ShopHelper.buyItem(hp, shop, inventory, ListFilter.DEFAULT));
		assertEquals(0, h.gold);
		assertTrue(h.unlockedItems.ownedHp);
		assertTrue(hp.isSelected());
		ItemSlot owned = inventory.slots.get(0);
		assertEquals(ShopAction.SELL, owned.getTag());
		// An owned (SELL) slot cannot be bought.
		h.gold = 1000;
		assertEquals(ResultCode.ERROR, ShopHelper.buyItem(owned, shop, inventory, ListFilter.DEFAULT));
		assertEquals(1000, h.gold);

		// Selling an equipped, upgraded item: half the price back, unequipped, level gone, slot gone.
		h.equippedSlot2 = ItemKind.ITEM_HP;
		h.unlockedItems.hpValue = 3;
		assertEquals(ResultCode.SUCCESS, ShopHelper.sellItem(owned, shop, inventory, ListFilter.DEFAULT));
		assertEquals(1050, h.gold);
		assertFalse(h.unlockedItems.ownedHp);
		assertEquals(ItemKind.NONE, h.equippedSlot2);
		assertEquals(0, h.unlockedItems.hpValue);
		assertTrue(inventory.slots.isEmpty());
		// A shop (BUY) slot cannot be sold; refunds stop at the gold cap.
		assertEquals(ResultCode.ERROR, ShopHelper.sellItem(hp, shop, inventory, ListFilter.DEFAULT));
		h.gold = 9999990;
		ShopHelper.sellItem(slot(inventory, ItemKind.SKILL_HALF_MOON, ShopAction.SELL), shop, inventory, ListFilter.ALL);
		assertEquals(9999999, h.gold);
	}

	@Test
	public void starShopGrantsCoinsAndCapsCharges() {
		// China's coin packs: red 1000, blue 3000, bronze 5000 gold.
		ItemSlot coin = slot(shop, ItemKind.ITEM_COIN_RED, ShopAction.BUY);
		ShopHelper.chargeCoins(coin, ItemKind.ITEM_COIN_RED);
		ShopHelper.chargeCoins(coin, ItemKind.ITEM_COIN_BLUE);
		ShopHelper.chargeCoins(coin, ItemKind.ITEM_COIN_BRONZE);
		assertEquals(9000, h.gold);

		// Consumables come 10 charges a time, at most 50, and keep one inventory slot; no gold is taken.
		for (int i = 0; i < 6; i++)
			assertEquals(ResultCode.SUCCESS, ShopHelper.buySkill(ItemKind.ITEM_AUTO_COIN, shop, inventory, ListFilter.USE));
		assertEquals(50, h.unlockedItems.autoCoinCount);
		assertEquals(1, inventory.slots.size());
		assertEquals(50, inventory.slots.get(0).getCount());
		assertEquals(ResultCode.SUCCESS, ShopHelper.buyItemAndRefresh(slot(shop, ItemKind.ITEM_CLEAR_EXP_UP, ShopAction.BUY), shop, inventory, ListFilter.USE));
		assertEquals(10, h.unlockedItems.clearExpUpCount);
		assertEquals(9000, h.gold);
	}
}
