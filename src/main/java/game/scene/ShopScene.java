/*
 * Shop scene (id 1006) where the player buys from a fixed list of four items and sells from the
 * saved inventory. load builds the buy list and attaches HeroSave's itemInventory as the sell
 * list. onTouch turns touches into a single selected slot, and a release over the buy/sell button
 * opens a ShopPopup confirmation. finishTrade, releaseSelected and resetTradeResult are the public
 * entry points that carry out a trade through ShopHelper or clear the state that blocks touch
 * handling. draw uses the same selection to pick the button frame and the description text.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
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
import game.constant.ResultCode;
import game.constant.ShopAction;
import game.engine.Scene;
import game.item.ItemListPanel;
import game.item.ItemSlot;
import game.item.ShopHelper;
import game.stage.HeroSave;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * 상점 씬 - 아이템 구매 및 판매 인터페이스
 */
public final class ShopScene implements Scene {
	private FrameSprite background;
	private FrameSprite backButton;
	private FrameSprite characterView;
	private FrameSprite menuBar;
	private FrameSprite nameItemView;
	private FrameSprite nameInvenView;
	private FrameSprite explainView;
	private FrameSprite coinIcon;
	private ItemListPanel itemList;
	private ItemListPanel playerList;
	/**
	 * Slot last touched in either list, or null. Touching one list clears the other list's
	 * selection, so at most one list shows a selection.
	 */
	private ItemSlot selectedItem;
	private FrameSprite goldView;
	private FrameSprite buyButton;
	/**
	 * Set while a buy confirmation is open; it blocks the back and buy/sell checks on ACTION_UP
	 * until finishTrade runs.
	 */
	private boolean buyPending;
	/**
	 * Stays non-NONE after finishTrade; the next ACTION_UP only resets it and does nothing else.
	 */
	private ResultCode tradeResult;

	/**
	 * Lazily built tables that map enum ordinals to the case numbers used in onTouch, draw and
	 * finishTrade.
	 */
	private static int[] itemStateMap;
	private static int[] tradeResultMap;

	public ShopScene() {
		this.background = new FrameSprite(800, 480);
		this.background.addFrame(R.drawable.shop_public_bg);

		this.backButton = new FrameSprite(95, 82);
		this.backButton.addFrame(R.drawable.shop_back);
		this.backButton.setPosition(694, 15);

		this.characterView = new FrameSprite(144, 193);
		this.characterView.addFrame(R.drawable.shop_boy);
		this.characterView.setPosition(47, 117);

		this.menuBar = new FrameSprite(601, 140);
		this.menuBar.addFrame(R.drawable.shop_menubar);

		this.nameItemView = new FrameSprite(135, 33);
		this.nameItemView.addFrame(R.drawable.shop_name_item);
		this.nameItemView.setPosition(68, 2);

		this.nameInvenView = new FrameSprite(143, 33);
		this.nameInvenView.addFrame(R.drawable.shop_name_inven);
		this.nameInvenView.setPosition(262, 140);

		this.explainView = new FrameSprite(497, 176);
		this.explainView.addFrame(R.drawable.shop_explain_view);
		this.explainView.setPosition(298, 294);

		this.coinIcon = new FrameSprite(50, 50);
		this.coinIcon.addFrame(R.drawable.coin1_32_32);

		this.goldView = new FrameSprite(293, 82);
		this.goldView.addFrame(R.drawable.shop_gold_view);

		// Frame 0 is the buy image and frame 1 the sell image; draw picks one from the selected
		// slot's tag.
		this.buyButton = new FrameSprite(123, 95);
		this.buyButton.addFrame(R.drawable.shop_buy);
		this.buyButton.addFrame(R.drawable.shop_sell);
		this.buyButton.setPosition(650, 358);
	}

	@Override
	public void load() {
		// The stage id matches this scene's id in SceneManager. Music is left paused here, and
		// SceneManager.update starts it once textures are ready.
		TextureManager.getInstance().startStage(1006);
		SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
		SoundManager.getInstance().setPaused(true);

		this.itemList = new ItemListPanel();
		// The buy list always holds these four items in this order, laid out at (58, 40) with
		// nothing selected.
		ShopHelper.addShopSlot(this.itemList, ItemKind.ITEM_HP,
				ShopAction.BUY);
		ShopHelper.addShopSlot(this.itemList, ItemKind.ITEM_ATTACK_SPEED,
				ShopAction.BUY);
		ShopHelper.addShopSlot(this.itemList, ItemKind.ITEM_POWER,
				ShopAction.BUY);
		ShopHelper.addShopSlot(this.itemList, ItemKind.ITEM_DEFENSE,
				ShopAction.BUY);
		this.itemList.layout(58, 40);
		this.itemList.setViewWidth();
		this.itemList.clearSelectedSlot();
		ShopHelper.applyOwnedItems(
				HeroSave.getInstance().unlockedItems, this.itemList);

		// This is HeroSave's own inventory object, so trades made through playerList change the
		// saved inventory.
		this.playerList = HeroSave.getInstance().itemInventory;
		this.playerList.layoutFiltered(244, 181,
				ListFilter.DEFAULT);
		this.playerList.setViewWidth();
		this.playerList.clearSelectedSlot();
		this.playerList.resetScroll();
		ShopHelper.applyOwnedEffects(
				HeroSave.getInstance().unlockedItems, this.playerList);

		// Clears state from any earlier visit so that no buy or result is left pending.
		this.buyPending = false;
		this.tradeResult = ResultCode.NONE;
		this.selectedItem = null;
	}

	@Override
	public void update(long currentTime) {

	}

	@Override
	public void onTouch(MotionEvent event) {
		// Bits 8-15 of the action hold the pointer index. For example, action 0x0105 gives index 1.
		int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int action = event.getAction();

		// Events whose index is not below the pointer count are ignored completely, including panel
		// scrolling.
		if (pointerIndex < event.getPointerCount()) {
			float touchX = GameView.toVirtualX(event.getX(pointerIndex));
			float touchY = GameView.toVirtualY(event.getY(pointerIndex));

			// Both panels see every event, which keeps scrolling working before selection is read.
			itemList.onTouchEvent(event, touchX, touchY);
			playerList.onTouchEvent(event, touchX, touchY);

			if (itemList.isTouched()) {
				selectedItem = itemList.getSelectedSlot();
				itemList.clearTouched();
				playerList.clearSelectedSlot();
			}

			// Checked second, so if both panels report a touch in one event, the inventory slot
			// ends up selected.
			if (playerList.isTouched()) {
				selectedItem = playerList.getSelectedSlot();
				playerList.clearTouched();
				itemList.clearSelectedSlot();
			}

			// Only ACTION_UP does anything; every other action falls to the break.
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_MOVE:
			default:
				break;
			case MotionEvent.ACTION_UP:
				if (tradeResult != ResultCode.NONE) {
					tradeResult = ResultCode.NONE;
				} else if (!buyPending) {
					// The back area spans (694, 15) to (789, 97), from the button's position plus
					// its 95x82 size, and it leads to scene 1004.
					if (GameUtils.isPointInRect((int) touchX, (int) touchY,
							backButton.getPosX(), backButton.getPosY(),
							backButton.getPosX() + backButton.getWidth(),
							backButton.getPosY() + backButton.getHeight())) {
						SoundManager.getInstance().play(R.raw.eff_back);
						SoundManager.getInstance().skipNextStart();
						GameView.engine.setScene(1004);
					}

					// The buy/sell area spans (650, 358) to (773, 453), and it needs a selected
					// slot.
					if (GameUtils.isPointInRect((int) touchX, (int) touchY,
							buyButton.getPosX(), buyButton.getPosY(),
							buyButton.getPosX() + buyButton.getWidth(),
							buyButton.getPosY() + buyButton.getHeight())
							&& selectedItem != null) {
						// Case 2 is a BUY slot and case 3 a SELL slot; a NONE tag maps to 1, which
						// matches neither, so nothing happens.
						switch (getItemStateMap()[selectedItem
								.getTag().ordinal()]) {
						case 2:
							// The cell width acts as the price and the cell height as the required
							// level. Example: with 100 gold and a price of 150, 100 - 150 < 0
							// gives the gold-limit popup; with 200 gold, level 3 and a required
							// level of 5, the buy_fail2 popup appears.
							if (!selectedItem.isSelected()) {
								if (HeroSave.getInstance().gold
										- selectedItem.getCellWidth() < 0) {
									ShopPopup
											.show(
												PopupAction.LIMIT_GOLD,
												PopupButtons.YES_NO,
												0,
												PopupLayout.DEFAULT,
												StringKey.limit_gold1,
												StringKey.limit_gold2,
												StringKey.none);
								} else if (HeroSave
										.getInstance().level >= selectedItem
										.getCellHeight()) {
									ShopPopup
											.show(
												PopupAction.ITEM_SHOP_BUY,
												PopupButtons.YES_NO,
												selectedItem
														.getFirstGlyph(),
												selectedItem
														.getCellWidth(),
												StringKey.buy_msg1,
												StringKey.buy_msg2,
												StringKey.none);
									// Only the confirmation path sets buyPending; the two failure
									// popups leave it false.
									buyPending = true;
								} else {
									ShopPopup
											.show(
												PopupAction.NONE,
												PopupButtons.OK,
												0,
												PopupLayout.DEFAULT_CENTER,
												StringKey.none,
												StringKey.buy_fail2,
												StringKey.none);
								}
							}
							break;
						case 3:
							// The offer is half the price by integer division, so 75 becomes 37.
							// isPressed picks the equipped-item message. This path does not set
							// buyPending.
							ShopPopup
									.show(
											PopupAction.ITEM_SHOP_SELL,
											PopupButtons.YES_NO,
											selectedItem
													.getFirstGlyph(),
											selectedItem
													.getCellWidth() / 2,
											(selectedItem
													.isPressed()) ? StringKey.sell_msg_equip
													: StringKey.none);
							SoundManager.getInstance().play(
									R.raw.eff_shop_alert);
						}
					}
				}
				break;
			}
		}

	}

	@Override
	public void draw(GL10 gl) {
		this.background.drawPlain(gl);
		this.backButton.drawPlain(gl);
		this.menuBar.drawAtPosition(gl, 14.0f, 2.0f);
		this.menuBar.drawAtPosition(gl, 198.0f, 140.0f);
		this.nameItemView.drawPlain(gl);
		this.nameInvenView.drawPlain(gl);
		GameUtils.drawClipped(gl, this.itemList, 58, 364, 1);
		GameUtils.drawClipped(gl, this.playerList, 244, 223, 0);
		this.characterView.drawPlain(gl);
		this.goldView.drawAtPosition(gl, 3.0f, 387.0f);
		this.coinIcon.drawAtPosition(gl, 17.0f, 382.0f);
		this.explainView.drawPlain(gl);
		ScoreHud.getInstance().drawScore(gl, 98, 416);
		// Without a selection, a default shop message fills the description area.
		if (selectedItem != null) {
			MenuItemLayout.drawItems(gl,
					selectedItem.getFirstGlyph(),
					selectedItem.getSecondGlyph(),
					selectedItem.getThirdGlyph());
		} else {
			MenuItemLayout.drawItems(gl,
					StringKey.item_shop_default_msg);
		}

		if (selectedItem != null) {
			switch (getItemStateMap()[selectedItem
					.getTag().ordinal()]) {
			case 2:
				this.buyButton.drawFrame(gl, 0);
				break;
			case 3:
				this.buyButton.drawFrame(gl, 1);
			}
		}

	}

	/**
	 * When confirmed, buys through ShopHelper and clears the selection. A SUCCESS result (case 2)
	 * shows the success popup and an ERROR result (case 4) the failure popup; FAIL and NONE show
	 * nothing. The stored result makes the next ACTION_UP only reset it. When declined, only
	 * buyPending is cleared and the selection stays.
	 */
	public final void finishTrade(boolean confirmed) {
		if (confirmed) {
			tradeResult = ShopHelper.buyItem(
					selectedItem, itemList,
					playerList, ListFilter.DEFAULT);
			selectedItem = null;
			buyPending = false;
			switch (getTradeResultMap()[tradeResult
					.ordinal()]) {
			case 2:
				ShopPopup.show(
					PopupAction.ITEM_SHOP_BUY_RESULT,
					PopupButtons.OK, 0,
					PopupLayout.DEFAULT_CENTER,
					StringKey.none,
					StringKey.buy_sucess,
					StringKey.none);
				break;
			case 4:
				ShopPopup.show(
					PopupAction.ITEM_SHOP_BUY_RESULT,
					PopupButtons.OK, 0,
					PopupLayout.DEFAULT_CENTER,
					StringKey.none,
					StringKey.buy_fail,
					StringKey.none);
			}
		} else {
			buyPending = false;
		}
	}

	@Override
	public void unload() {
		SoundManager.getInstance().stopMusic();
                // Only the buy list is released; playerList is just dropped, because HeroSave
                // still holds that object.
                if(itemList != null)
                        itemList.release();
		this.itemList = null;
		this.playerList = null;
	}

	@Override
	public void lateUpdate(long currentTime) {

	}

	@Override
	public void pause() {
                // Same release as unload, without stopping the music.
                if(itemList != null)
                        itemList.release();
		this.itemList = null;
		this.playerList = null;
	}

	@Override
	public void resume() {
		// Reached through SceneManager.onBackPressed when no popup is visible; like the back
		// button, it goes to scene 1004.
		SoundManager.getInstance().skipNextStart();
		GameView.engine.setScene(1004);
	}

	public final void resetTradeResult() {
		this.tradeResult = ResultCode.NONE;
	}

	public final void releaseSelected() {
		// Sells the current selection through ShopHelper and clears it; tradeResult is left
		// unchanged.
		ShopHelper.sellItem(selectedItem, itemList,
				playerList, ListFilter.DEFAULT);
		this.selectedItem = null;
	}

	private static int[] getItemStateMap() {
		if (itemStateMap == null) {
			int[] map = new int[ShopAction.values().length];
			try {
				map[ShopAction.BUY.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				map[ShopAction.NONE.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				map[ShopAction.SELL.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			itemStateMap = map;
		}
		return itemStateMap;
	}

	private static int[] getTradeResultMap() {
		if (tradeResultMap == null) {
			int[] map = new int[ResultCode.values().length];
			try {
				map[ResultCode.ERROR.ordinal()] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				map[ResultCode.FAIL.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				map[ResultCode.NONE.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				map[ResultCode.SUCCESS.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			tradeResultMap = map;
		}
		return tradeResultMap;
	}
}
