package game.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.RunnerGlobalCM.Driver;
import game.achievement.ShopPopup;
import game.item.InventoryData;
import game.stage.HeroSave;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shops as a player reaches them from the world map: the hub (1004), the skill shop (1005)
 * and the item shop (1006) buying and selling with gold, the gold-limit popup, and the star shop
 * (1007), whose purchase the billing server refuses. One game start for all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
	static final int[] ACTION = { 711, 405 }, BACK = { 741, 56 }, YES = { 291, 331 }, NO = { 524, 331 }, OK = { 399, 331 };

	Driver d;

	@Test
	public void shopsBuySellAndStarShopRefusal() throws Exception {
		Driver.trapExit();
		d = new Driver(System.out).clearData().start();
		try {
			assertTrue(d.waitScene(1001, 40000));
			HeroSave h = HeroSave.getInstance();
			// Preconditions a player would spend hours on: the intro seen, level 2, 250 gold.
			h.flagN = true;
			h.level = 2;
			h.gold = 250;
			go(635, 125, 1008);
			go(100, 400, 1004);

			// Hub: the star tab is preselected; a first tap on the skill tab selects it, a second opens it.
			d.tap(285, 230);
			d.waitMs(300);
			assertEquals(1004, d.sceneId());
			go(285, 230, 1005);

			// Skill shop: pin-panel costs 100 gold and needs level 2.
			d.tap(102, 78);
			popup(ACTION, "SKILL_SHOP_BUY", "amount 100");
			popup(YES, "buy_sucess");
			assertEquals(150, h.gold);
			assertTrue(h.unlockedItems.ownedPinpanel);
			assertEquals(1, h.skillInventory.getSlots().size());
			close(OK);
			d.tap(288, 219); // the owned pin-panel below
			popup(ACTION, "SKILL_SHOP_SELL", "amount 50");
			close(YES);
			assertEquals(200, h.gold);
			assertFalse(h.unlockedItems.ownedPinpanel);
			assertTrue(h.skillInventory.getSlots().isEmpty());
			go(BACK[0], BACK[1], 1004);

			// Item shop through the hub.
			d.tap(650, 230);
			go(650, 230, 1006);
			d.tap(102, 78); // hp item, 100 gold
			popup(ACTION, "ITEM_SHOP_BUY", "amount 100");
			popup(YES, "buy_sucess");
			close(OK);
			assertEquals(100, h.gold);
			assertTrue(h.unlockedItems.ownedHp);
			d.tap(288, 219);
			popup(ACTION, "ITEM_SHOP_SELL", "amount 50");
			close(YES);
			assertEquals(150, h.gold);
			assertFalse(h.unlockedItems.ownedHp);
			d.tap(338, 78); // power item, 300 gold: not enough
			popup(ACTION, "LIMIT_GOLD", "limit_gold1");
			close(NO);
			assertEquals(150, h.gold);
			assertEquals(1006, d.sceneId());
			go(BACK[0], BACK[1], 1004);

			// Star shop: the purchase goes to the China billing path, the server refuses.
			d.tap(467, 230);
			go(467, 230, 1007);
			byte[] owned = bytes(h.unlockedItems);
			d.tap(100, 80);
			popup(ACTION, "STAR_SHOP_BUY", "buy_msg3");
			close(YES);
			assertTrue(d.waitFor(() -> last("dialog: ").contains("订购失败"), 15000));
			assertTrue(last("dialog: ").startsWith("dialog: 商品购买"));
			d.press("OK");
			assertEquals(150, h.gold);
			assertTrue(Arrays.equals(owned, bytes(h.unlockedItems)));
			// The shop takes touches again: a slot and the action button open the buy popup once more.
			d.tap(100, 80);
			popup(ACTION, "STAR_SHOP_BUY", "buy_msg3");
			close(NO);
			go(BACK[0], BACK[1], 1004);
			go(BACK[0], BACK[1], 1008);
		} finally {
			d.stop();
		}
	}

	/** Taps and waits for the scene, then for it to load. */
	void go(int x, int y, int scene) {
		d.tap(x, y);
		assertTrue("scene " + scene, d.waitScene(scene, 8000));
		d.waitMs(1200);
	}

	/** Taps and expects the game's popup with these words in what the driver printed. */
	void popup(int[] at, String... words) {
		d.tap(at[0], at[1]);
		assertTrue("popup " + Arrays.toString(words), d.waitFor(ShopPopup::isActive, 5000));
		d.waitMs(100);
		String p = last("popup ");
		for (String w : words)
			assertTrue(p, p.contains(w));
	}

	/** Taps a popup button and waits until the popup is gone (or the next one is up). */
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

	static byte[] bytes(InventoryData items) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		new ObjectOutputStream(b).writeObject(items);
		return b.toByteArray();
	}
}
