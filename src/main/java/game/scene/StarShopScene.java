/*
 * Runs a shop screen with a scrolling list of buyable items beside the player's usable inventory,
 * a description box, a gold counter and a buy button. load builds the buy list and takes the
 * inventory list from HeroSave. onTouch routes touches to both lists, keeps one selected slot
 * across them and opens a yes/no popup for a buy. confirmPurchase turns the selected item into a
 * product code and passes it to PurchaseDispatcher. useItem applies the selected item to the save
 * data, saves and clears the selection.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.BillingSystem.BillingManager;
import game.achievement.FrameSprite;
import game.achievement.MenuItemLayout;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ScoreHud;
import game.achievement.ShopPopup;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.TextureManager;
import game.constant.ItemKind;
import game.constant.ListFilter;
import game.constant.LocaleConfig;
import game.constant.MissionType;
import game.constant.PurchaseMode;
import game.constant.ResultCode;
import game.constant.ShopAction;
import game.engine.Scene;
import game.inapp.BillingController;
import game.inapp.PurchaseDispatcher;
import game.item.InventoryData;
import game.item.ItemListPanel;
import game.item.ItemSlot;
import game.item.ShopHelper;
import game.mission.MissionChecker;
import game.stage.HeroSave;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class StarShopScene implements Scene {

	private FrameSprite background = new FrameSprite(800, 480);
	private FrameSprite backButton;
	private FrameSprite starBoy;
	private FrameSprite menuBar;
	private FrameSprite nameStar;
	private FrameSprite nameInven;
	private FrameSprite explainView;
	private FrameSprite coinIcon;
	private FrameSprite goldView;
	private FrameSprite actionButtons;
	private ItemListPanel buyPanel;
	private ItemListPanel usePanel;
	/**
	 * The one slot picked from either list; when null, the description box shows the default
	 * message and no buy button is drawn.
	 */
	private ItemSlot selectedItem;
	/**
	 * Set when the buy popup opens; while true, ACTION_UP ignores the back and buy buttons. Only
	 * confirmPurchase's rejecting branches and clearSelection reset it.
	 */
	private boolean purchasePending;
	/**
	 * When not NONE, the next ACTION_UP only resets it; confirmPurchase sets ERROR when no product
	 * code is found.
	 */
	private ResultCode state;
	/**
	 * Reused buffer that receives the product code of the selected item.
	 */
	private StringBuffer resultText;
	private StringKey msgLine1;
	private StringKey msgLine2;

	public StarShopScene() {
		background.addFrame(R.drawable.shop_public_bg);

		backButton = new FrameSprite(95, 82);
		backButton.addFrame(R.drawable.shop_back);
		backButton.setPosition(694, 15);

		starBoy = new FrameSprite(450, 439);
		starBoy.addFrame(R.drawable.shop_starboy);
		starBoy.setPosition(-110, 117);

		menuBar = new FrameSprite(601, 140);
		menuBar.addFrame(R.drawable.shop_menubar);

		nameStar = new FrameSprite(141, 33);
		nameStar.addFrame(R.drawable.shop_name_star);
		nameStar.setPosition(68, 2);

		nameInven = new FrameSprite(143, 33);
		nameInven.addFrame(R.drawable.shop_name_inven);
		nameInven.setPosition(262, 140);

		explainView = new FrameSprite(497, 176);
		explainView.addFrame(R.drawable.shop_explain_view);
		explainView.setPosition(298, 294);

		coinIcon = new FrameSprite(50, 50);
		coinIcon.addFrame(R.drawable.coin1_32_32);

		goldView = new FrameSprite(293, 82);
		goldView.addFrame(R.drawable.shop_gold_view);

		actionButtons = new FrameSprite(123, 95);
		actionButtons.addFrame(R.drawable.shop_buy);
		actionButtons.addFrame(R.drawable.shop_sell);
		actionButtons.setPosition(650, 358);

		resultText = new StringBuffer();
	}

	@Override
	public void load() {
		TextureManager.getInstance().startStage(1007);
		SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
		SoundManager.getInstance().setPaused(true);

		// A fresh buy list is built on each visit, with nine slots in display order.
		buyPanel = new ItemListPanel();
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_COIN_BRONZE, ShopAction.BUY);
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_COIN_BLUE, ShopAction.BUY);
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_COIN_RED, ShopAction.BUY);
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_CLEAR_EXP_UP, ShopAction.BUY);
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_CLEAR_GOLD_UP, ShopAction.BUY);
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_AUTO_COIN, ShopAction.BUY);
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_PACKAGE_BLUE, ShopAction.BUY); // 패키지1
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_PACKAGE_RED, ShopAction.BUY); // 패키지2
		ShopHelper.addShopSlot(buyPanel, ItemKind.ITEM_ALL_STATE_UP, ShopAction.BUY); // 능력치업
		buyPanel.setSlotCount(ItemKind.ITEM_CLEAR_EXP_UP);
		buyPanel.setSlotCount(ItemKind.ITEM_CLEAR_GOLD_UP);
		buyPanel.setSlotCount(ItemKind.ITEM_AUTO_COIN);
		buyPanel.layout(58, 40);

		buyPanel.setViewWidth();
		buyPanel.clearSelectedSlot();
		// Slots are marked against the saved unlocked items only after the layout is built.
		ShopHelper.applyOwnedItems(HeroSave.getInstance().unlockedItems, buyPanel);

		// This is HeroSave's own inventory object, not a copy, so changes made through usePanel
		// act on the saved inventory.
		usePanel = HeroSave.getInstance().itemInventory;
		usePanel.layoutFiltered(244, 181, ListFilter.USE);
		usePanel.setViewWidth();
		usePanel.clearSelectedSlot();
		usePanel.resetScroll();
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, usePanel);

		// Clears the previous visit's selection, popup state and message keys.
		purchasePending = false;
		state = ResultCode.NONE;
		selectedItem = null;
		resultText.delete(0, resultText.length());
		msgLine1 = StringKey.none;
		msgLine2 = StringKey.none;

		BillingManager.getInstance().prepare();
	}

	@Override
	public void update(long elapsedMs) {
	}

	@Override
	public void onTouch(MotionEvent ev) {
		// getX/getY below take this value as a pointer index, so indexes at or past the pointer
		// count are dropped.
		int pid = (ev.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		if (pid >= ev.getPointerCount()) {
			return;
		}

		float gx = game.RunnerGlobalCM.GameView.toVirtualX(ev.getX(pid));
		float gy = game.RunnerGlobalCM.GameView.toVirtualY(ev.getY(pid));

		// Both lists see every event. Whichever reports a touch takes over selectedItem and clears
		// the other list's selection, so at most one slot is selected; if both report in one
		// event, the inventory list wins because it is checked second.
		buyPanel.onTouchEvent(ev, gx, gy);
		usePanel.onTouchEvent(ev, gx, gy);

		if (buyPanel.isTouched()) {
			selectedItem = buyPanel.getSelectedSlot();
			buyPanel.clearTouched();
			usePanel.clearSelectedSlot();
		}

		if (usePanel.isTouched()) {
			selectedItem = usePanel.getSelectedSlot();
			usePanel.clearTouched();
			buyPanel.clearSelectedSlot();
		}

		// The raw action is compared, so events for extra pointers, which carry other action
		// codes, fall to default.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			// A tap while a result state is set only clears it.
			if (state != ResultCode.NONE) {
				state = ResultCode.NONE;
				break;
			}
			if (!purchasePending) {
				if (GameUtils.isPointInRect((int) gx, (int) gy, backButton.getPosX(), backButton.getPosY(), backButton.getPosX() + backButton.getWidth(), backButton.getPosY() + backButton.getHeight())) {
					SoundManager.getInstance().play(R.raw.eff_back);
					SoundManager.getInstance().skipNextStart();
					GameView.engine.setScene(1004);
				}

				if (GameUtils.isPointInRect((int) gx, (int) gy, actionButtons.getPosX(), actionButtons.getPosY(), actionButtons.getPosX() + actionButtons.getWidth(), actionButtons.getPosY() + actionButtons.getHeight()) && selectedItem != null) {
					// Only BUY-tagged slots react to the button; any other tag does nothing.
					switch (selectedItem.getTag()) {
					case BUY:
						// No popup opens for the all-stat slot while it reports selected, or for
						// the second package while HeroSave's flagP is set.
						if (selectedItem.getItem() == ItemKind.ITEM_ALL_STATE_UP && selectedItem.isSelected()) {
							break;
						}
						// 패키지2 구입불가능일때
						if (selectedItem.getItem() == ItemKind.ITEM_PACKAGE_RED && HeroSave.getInstance().flagP) {
							break;
						}

						// Both keys start as none, so a kind without a case below gets empty
						// message lines.
						ItemKind sltItem = selectedItem.getItem();
						msgLine1 = StringKey.none;
						msgLine2 = StringKey.none;
						switch (sltItem) {
						case ITEM_ALL_STATE_UP:
							msgLine1 = StringKey.buy_allup_msg1;
							msgLine2 = StringKey.buy_allup_msg2;
							break;
						case ITEM_CLEAR_EXP_UP:
							msgLine1 = StringKey.buy_expup_msg1;
							msgLine2 = StringKey.buy_expup_msg2;
							break;
						case ITEM_CLEAR_GOLD_UP:
							msgLine1 = StringKey.buy_goldup_msg1;
							msgLine2 = StringKey.buy_goldup_msg2;
							break;
						case ITEM_AUTO_COIN:
							msgLine1 = StringKey.buy_getgold_msg1;
							msgLine2 = StringKey.buy_getgold_msg2;
							break;
						case ITEM_COIN_RED:
							msgLine1 = StringKey.buy_red_msg1;
							msgLine2 = StringKey.buy_red_msg2;
							break;
						case ITEM_COIN_BLUE:
							msgLine1 = StringKey.buy_blue_msg1;
							msgLine2 = StringKey.buy_blue_msg2;
							break;
						case ITEM_COIN_BRONZE:
							msgLine1 = StringKey.buy_bronze_msg1;
							msgLine2 = StringKey.buy_bronze_msg2;
							break;
						case ITEM_COIN_SILVER:
							msgLine1 = StringKey.buy_silver_msg1;
							msgLine2 = StringKey.buy_silver_msg2;
							break;
						case ITEM_COIN_GOLD:
							msgLine1 = StringKey.buy_gold_msg1;
							msgLine2 = StringKey.buy_gold_msg2;
							break;
						case ITEM_PACKAGE_BLUE:
							msgLine1 = StringKey.buy_package1_msg1;
							msgLine2 = StringKey.buy_package1_msg2;
							break;
						case ITEM_PACKAGE_RED:
							msgLine1 = StringKey.buy_package2_msg1;
							msgLine2 = StringKey.buy_package2_msg2;
							break;
						default:
							break;
						}
						// Korean and unlisted languages show both item lines plus buy_msg3;
						// English shows the first line, then buy_msg3; Japanese shows only
						// buy_msg1 in the centered layout and ignores the item lines.
						switch (LocaleConfig.defaultLanguage) {
						case KOREA:
							ShopPopup.show(PopupAction.STAR_SHOP_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, msgLine1, msgLine2, StringKey.buy_msg3);
							break;
						case ENGLISH:
							ShopPopup.show(PopupAction.STAR_SHOP_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, msgLine1, StringKey.buy_msg3, StringKey.none);
							break;
						case JAPAN:
							ShopPopup.show(PopupAction.STAR_SHOP_BUY, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_msg1, StringKey.none);
							break;
						default:
							ShopPopup.show(PopupAction.STAR_SHOP_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, msgLine1, msgLine2, StringKey.buy_msg3);
							break;
						}

						// Back and buy taps are ignored from here until confirmPurchase rejects,
						// the product code is empty, or clearSelection runs.
						purchasePending = true;
						break;
					default:
						break;
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void draw(GL10 gl) {
		// Painted back to front: the lists are clipped into their areas, the character sprite then
		// overlaps them, and the gold box and counter come after.
		background.drawPlain(gl);

		backButton.drawPlain(gl);
		menuBar.drawAtPosition(gl, 14, 2);
		menuBar.drawAtPosition(gl, 198, 140);
		nameStar.drawPlain(gl);
		nameInven.drawPlain(gl);

		GameUtils.drawClipped(gl, buyPanel, 58, 364, 2);
		GameUtils.drawClipped(gl, usePanel, 244, 223, 0);
		starBoy.drawPlain(gl);

		goldView.drawAtPosition(gl, 3, 387);
		coinIcon.drawAtPosition(gl, 17, 382);
		explainView.drawPlain(gl);
		ScoreHud.getInstance().drawScore(gl, 98, 416);

		if (selectedItem != null) {
			// Chinese adds an extra info line for the three skill items and English adds one for
			// the first package; every other case shows only the slot's own three lines.
			switch (LocaleConfig.defaultLanguage) {
			case CHINA:
				if (selectedItem.getItem() == ItemKind.ITEM_CLEAR_EXP_UP || selectedItem.getItem() == ItemKind.ITEM_CLEAR_GOLD_UP || selectedItem.getItem() == ItemKind.ITEM_AUTO_COIN) {
					MenuItemLayout.drawItems(gl, selectedItem.getFirstGlyph(), selectedItem.getSecondGlyph(), selectedItem.getThirdGlyph(), StringKey.itemshop_itemETC_info);
				} else {
					MenuItemLayout.drawItems(gl, selectedItem.getFirstGlyph(), selectedItem.getSecondGlyph(), selectedItem.getThirdGlyph());
				}
				break;
			case ENGLISH:
				if (selectedItem.getItem() == ItemKind.ITEM_PACKAGE_BLUE) {
					MenuItemLayout.drawItems(gl, selectedItem.getFirstGlyph(), selectedItem.getSecondGlyph(), selectedItem.getThirdGlyph(), StringKey.item_package_blue_info3);
				} else {
					MenuItemLayout.drawItems(gl, selectedItem.getFirstGlyph(), selectedItem.getSecondGlyph(), selectedItem.getThirdGlyph());
				}
				break;
			default:
				MenuItemLayout.drawItems(gl, selectedItem.getFirstGlyph(), selectedItem.getSecondGlyph(), selectedItem.getThirdGlyph());
				break;
			}
		} else {
			MenuItemLayout.drawItems(gl, StringKey.star_shop_default_msg);
		}

		if (selectedItem != null) {
			switch (selectedItem.getTag()) {
			case BUY:
				actionButtons.drawFrame(gl, 0);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void unload() {
		SoundManager.getInstance().stopMusic();

		// Only the buy list is released; usePanel is HeroSave's inventory, so just the reference
		// is dropped and the inventory object stays in place.
		if (buyPanel != null) {
			buyPanel.release();
		}
		buyPanel = null;
		usePanel = null;
	}

	@Override
	public void lateUpdate(long elapsedMs) {
	}

	@Override
	public void pause() {
		// Same teardown as unload, except that the music is not stopped.
		if (buyPanel != null) {
			buyPanel.release();
		}
		buyPanel = null;
		usePanel = null;
	}

	@Override
	public void resume() {
		// pause nulled both lists, which draw and onTouch use without null checks, so the scene
		// switches to scene 1004 instead of staying here.
		SoundManager.getInstance().skipNextStart();
		GameView.engine.setScene(1004);
	}

	/**
	 * Lets the next ACTION_UP be handled normally instead of only clearing the state.
	 */
	public void resetState() {
		state = ResultCode.NONE;
	}

	/**
	 * selectedItem is read at once, so it must be set before this is called.
	 */
	public void useItem() {
		ItemKind item = selectedItem.getItem();
		ResultCode result = ResultCode.NONE;
		if (item == ItemKind.ITEM_COIN_RED || item == ItemKind.ITEM_COIN_BLUE || item == ItemKind.ITEM_COIN_BRONZE || item == ItemKind.ITEM_COIN_SILVER || item == ItemKind.ITEM_COIN_GOLD) {
			result = ShopHelper.chargeCoins(selectedItem, item);
		} else if (item == ItemKind.ITEM_PACKAGE_BLUE) {
			// The first package grants the three skill items and always counts as success.
			ShopHelper.buySkill(ItemKind.ITEM_CLEAR_EXP_UP, buyPanel, usePanel, ListFilter.USE);
			ShopHelper.buySkill(ItemKind.ITEM_CLEAR_GOLD_UP, buyPanel, usePanel, ListFilter.USE);
			ShopHelper.buySkill(ItemKind.ITEM_AUTO_COIN, buyPanel, usePanel, ListFilter.USE);
			result = ResultCode.SUCCESS;
		} else if (item == ItemKind.ITEM_PACKAGE_RED) {
			if (selectedItem == null) {
				result = ResultCode.ERROR;
			} else if (selectedItem.getTag() != ShopAction.BUY) {
				result = ResultCode.ERROR;
			} else if (item != ItemKind.ITEM_PACKAGE_RED) {
				result = ResultCode.ERROR;
			} else if (HeroSave.getInstance().flagP) {
				result = ResultCode.ERROR;
			} else {
				InventoryData owned = HeroSave.getInstance().unlockedItems;
				owned.slot1Unlocked = true;
				owned.slot2Unlocked = true;
				owned.slot3Unlocked = true;

				// 5000골드 지급
				HeroSave.getInstance().addGold(5000);
				HeroSave.getInstance().flagP = true;
				SoundManager.getInstance().play(R.raw.eff_account);
				result = ResultCode.SUCCESS;
			}
		} else {
			result = ShopHelper.buyItemAndRefresh(selectedItem, buyPanel, usePanel, ListFilter.USE);
		}

		// The selection is cleared and the game saved whatever the outcome, so a failed attempt
		// also ends the pending state.
		clearSelection();
		HeroSave.saveGame();

		// Success triggers the STAR_SHOP_USE mission check; any other result shows the failure
		// popup.
		if (ResultCode.SUCCESS == result) {
			MissionChecker.setupMission(MissionType.STAR_SHOP_USE);
		} else {
			ShopPopup.show(PopupAction.STAR_SHOP_BUY_RESULT, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_fail, StringKey.none);
		}
	}

	/**
	 * A false argument, or a missing or non-BUY selection, only clears purchasePending.
	 */
	public void confirmPurchase(boolean approved) {
		if (approved) {
			if (null == selectedItem) {
				purchasePending = false;
			} else if (selectedItem.getTag() != ShopAction.BUY) {
				purchasePending = false;
			} else {
				resultText.delete(0, resultText.length());

				BillingController.getInstance();
				BillingController.appendProductCode(selectedItem.getItem(), resultText);

				// An item with no product code leaves the buffer empty; this sets ERROR, ends the
				// pending state and shows the failure popup, and the next tap only clears the
				// error.
				if ("".equals(resultText.toString())) {
					state = ResultCode.ERROR;
					purchasePending = false;
					ShopPopup.show(PopupAction.STAR_SHOP_BUY_RESULT, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_fail, StringKey.none);
				} else {
					// The buffer itself is passed, and purchasePending stays true; the buffer is
					// emptied again by load, confirmPurchase or clearSelection.
					PurchaseDispatcher.getInstance().requestPurchase(PurchaseMode.BUY, resultText);
				}
			}
		} else {
			purchasePending = false;
		}
	}

	/**
	 * Resets the selection, the pending flag and the code buffer; state is left for resetState.
	 */
	public void clearSelection() {
		selectedItem = null;
		purchasePending = false;
		resultText.delete(0, resultText.length());
	}
}
