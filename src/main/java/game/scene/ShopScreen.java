/*
 * Runs the skill shop scene. load fills a new showcase panel with seven BUY-tagged skill slots and
 * reuses the saved skill inventory panel as the owned list. onTouch keeps one selected slot across
 * the two panels and opens popups, and draw shows both panels, the selection's description and a
 * buy or sell button. A buy finishes in onConfirm and a sale in sellSelectedItem, and both act on
 * selectedItem, so the selection must stay unchanged between the popup and its answer. pause and
 * unload drop both panel references, so onTouch and draw need a load before use.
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
import game.constant.SkillType;
import game.engine.Scene;
import game.item.ItemListPanel;
import game.item.ItemSlot;
import game.item.ShopHelper;
import game.stage.HeroSave;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * 상점 화면.
 * 상단의 스킬 진열장과 하단의 보유 스킬 목록으로 구성되며,
 * 스킬 구매/판매를 담당한다.
 */
public final class ShopScreen implements Scene {

	// 배경 및 공통 UI
	private FrameSprite background;
	private FrameSprite backButton;
	private FrameSprite roboImage;
	private FrameSprite menuBar;
	private FrameSprite skillNameLabel;
	private FrameSprite invenNameLabel;
	private FrameSprite coinIcon;
	private FrameSprite goldView;
	private FrameSprite explainView;
	/**
	 * Frame 0 is drawn when the selected slot is tagged BUY and frame 1 when it is tagged SELL, so
	 * the order of the addFrame calls must match.
	 */
	private FrameSprite actionButton;

	// 스킬 진열장 / 보유 스킬 목록
	private ItemListPanel skillPanel;
	/**
	 * Not created by this screen: load points it at HeroSave's skillInventory, so purchases and
	 * sales change the saved list directly, and pause and unload only drop the reference instead
	 * of releasing it.
	 */
	private ItemListPanel itemPanel;

	/** 현재 선택된 슬롯 */
	private ItemSlot selectedItem;

	/** 구매/판매 확인 팝업 응답 대기 중 여부 */
	private boolean awaitingConfirm;

	/** 마지막 구매 시도 결과 */
	private ResultCode lastResult;

	/**
	 * Sprites are built once here; the list panels are rebuilt on every load.
	 */
	public ShopScreen() {
		background = new FrameSprite(800, 480);
		background.addFrame(R.drawable.shop_public_bg);

		backButton = new FrameSprite(95, 82);
		backButton.addFrame(R.drawable.shop_back);
		backButton.setPosition(694, 15);

		roboImage = new FrameSprite(258, 232);
		roboImage.addFrame(R.drawable.shop_robo);
		roboImage.setPosition(0, 112);

		menuBar = new FrameSprite(601, 140);
		menuBar.addFrame(R.drawable.shop_menubar);

		skillNameLabel = new FrameSprite(141, 33);
		skillNameLabel.addFrame(R.drawable.shop_name_skill);
		skillNameLabel.setPosition(68, 2);

		invenNameLabel = new FrameSprite(143, 33);
		invenNameLabel.addFrame(R.drawable.shop_name_inven);
		invenNameLabel.setPosition(262, 140);

		coinIcon = new FrameSprite(50, 50);
		coinIcon.addFrame(R.drawable.coin1_32_32);

		goldView = new FrameSprite(293, 82);
		goldView.addFrame(R.drawable.shop_gold_view);

		explainView = new FrameSprite(497, 176);
		explainView.addFrame(R.drawable.shop_explain_view);
		explainView.setPosition(298, 294);

		actionButton = new FrameSprite(123, 95);
		actionButton.addFrame(R.drawable.shop_buy);
		actionButton.addFrame(R.drawable.shop_sell);
		actionButton.setPosition(650, 358);
	}

	@Override
	public void load() {
		TextureManager.getInstance().startStage(1005);
		SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
		SoundManager.getInstance().setPaused(true);

		// 스킬 진열장 구성: 항목 등록 후 페이지 레이아웃 계산
		skillPanel = new ItemListPanel();
		// Every showcase slot is tagged BUY, and onTouch and draw pick their behaviour from
		// that tag.
		ShopHelper.addShopSlot(skillPanel, ItemKind.SKILL_PINPANEL, ShopAction.BUY);
		ShopHelper.addShopSlot(skillPanel, ItemKind.SKILL_SHIELD, ShopAction.BUY);
		ShopHelper.addShopSlot(skillPanel, ItemKind.SKILL_SHOTGUN, ShopAction.BUY);
		ShopHelper.addShopSlot(skillPanel, ItemKind.SKILL_DOUBLE_SHOT, ShopAction.BUY);
		ShopHelper.addShopSlot(skillPanel, ItemKind.SKILL_REFLECTION, ShopAction.BUY);
		ShopHelper.addShopSlot(skillPanel, ItemKind.SKILL_FAST_PENETRATE, ShopAction.BUY);
		ShopHelper.addShopSlot(skillPanel, ItemKind.SKILL_HALF_MOON, ShopAction.BUY);

		skillPanel.layout(58, 40);
		skillPanel.setViewWidth();
		skillPanel.clearSelectedSlot();
		// Ownership data from the save is applied only after layout, to the freshly built
		// showcase.
		ShopHelper.applyOwnedItems(HeroSave.getInstance().unlockedItems, skillPanel);

		// 보유 스킬 목록
		itemPanel = HeroSave.getInstance().skillInventory;
		// This panel outlives the screen, so its selection is cleared on every load to match
		// selectedItem being reset to null below.
		itemPanel.layout(244, 181);
		itemPanel.setViewWidth();
		itemPanel.clearSelectedSlot();
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, itemPanel);

		// Reset on each load so that a popup answer still pending from an earlier visit cannot
		// block panel input and a stale result cannot swallow the first tap.
		awaitingConfirm = false;
		lastResult = ResultCode.NONE;
		selectedItem = null;
	}

	/**
	 * No per-frame work is done here; state changes only through touches and the popup callbacks.
	 */
	@Override
	public void update(long elapsedNanos) {
	}

	@Override
	public void onTouch(MotionEvent event) {
		int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int maskedAction = event.getAction();

		// Returns when the pointer index taken from the action bits does not name a pointer in
		// this event.
		if (pointerIndex >= event.getPointerCount()) {
			return;
		}

		// Converted to the virtual screen space that the sprite positions and the panel hit tests
		// use.
		float x = GameView.toVirtualX(event.getX(pointerIndex));
		float y = GameView.toVirtualY(event.getY(pointerIndex));

		// 팝업 대기 중에는 목록 입력 무시
		if (!awaitingConfirm) {
			// Both panels receive every event. If both report a touch in the same event, the
			// itemPanel branch runs last, so its slot wins.
			skillPanel.onTouchEvent(event, x, y);
			itemPanel.onTouchEvent(event, x, y);

			// 하나의 목록에서만 선택 가능
			if (skillPanel.isTouched()) {
				selectedItem = skillPanel.getSelectedSlot();
				skillPanel.clearTouched();
				itemPanel.clearSelectedSlot();
			}
			if (itemPanel.isTouched()) {
				selectedItem = itemPanel.getSelectedSlot();
				itemPanel.clearTouched();
				skillPanel.clearSelectedSlot();
			}
		}

		switch (maskedAction) {
		case MotionEvent.ACTION_UP:
			// The first release after a buy attempt only clears the result and skips both button
			// tests.
			if (lastResult != ResultCode.NONE) {
				lastResult = ResultCode.NONE;
				break;
			}

			if (!awaitingConfirm) {
				if (GameUtils.isPointInRect((int) x, (int) y, backButton.getPosX(), backButton.getPosY(), backButton.getPosX() + backButton.getWidth(), backButton.getPosY() + backButton.getHeight())) {
					SoundManager.getInstance().play(R.raw.eff_back);
					SoundManager.getInstance().skipNextStart();
					// The action button test below still runs on this same release.
					GameView.engine.setScene(1004);
				}

				if (GameUtils.isPointInRect((int) x, (int) y, actionButton.getPosX(), actionButton.getPosY(), actionButton.getPosX() + actionButton.getWidth(), actionButton.getPosY() + actionButton.getHeight())) {
					if (selectedItem != null) {
						switch (selectedItem.getTag()) {
						case BUY:         // 선택 항목: 구매
							if (!selectedItem.isSelected()) {         // 이미 구매한 아이템은 다시 구매 불가
								// The slot's cell width is the cost checked against gold. For
								// example, gold 100 and cost 150 give -50, which shows the
								// not-enough-gold popup.
								if ((HeroSave.getInstance().gold - selectedItem.getCellWidth()) < 0) {      // 골드가 부족하여 구매할 수 없는 경우
									ShopPopup.show(PopupAction.LIMIT_GOLD, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT, StringKey.limit_gold1, StringKey.limit_gold2, StringKey.none);
								} else {
									// The slot's cell height is the required level. A hero at
									// level 10 facing a value of 12 gets the buy_fail2 popup.
									if (HeroSave.getInstance().level >= selectedItem.getCellHeight()) {                     // 아이템이 사용 가능한지 LEVEL로 체크함
										ShopPopup.show(PopupAction.SKILL_SHOP_BUY, PopupButtons.YES_NO, selectedItem.getFirstGlyph(), selectedItem.getCellWidth(), StringKey.buy_msg1, StringKey.buy_msg2, StringKey.none);
										// Only this branch blocks panel input. The gold and level
										// popups leave the panels active.
										awaitingConfirm = true;
									} else {
										ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_fail2, StringKey.none);
									}
								}
							}
							break;
						case SELL:
							StringKey msg = StringKey.none;
							if (selectedItem.isPressed()) {
								msg = StringKey.sell_msg_equip;
							}
							// The offered price is half the cell width using integer division, so
							// 301 becomes 150. The message becomes sell_msg_equip when the slot is
							// pressed.
							ShopPopup.show(PopupAction.SKILL_SHOP_SELL, PopupButtons.YES_NO, selectedItem.getFirstGlyph(), selectedItem.getCellWidth() / 2, msg);
							SoundManager.getInstance().play(R.raw.eff_shop_alert);
							break;
						}
					}
				}

			}
			break;
		}
	}

	@Override
	public void draw(GL10 gl) {
		background.drawPlain(gl);
		backButton.drawPlain(gl);
		// One bar sprite is drawn twice, once behind each list.
		menuBar.drawAtPosition(gl, 14, 2);
		menuBar.drawAtPosition(gl, 198, 140);
		skillNameLabel.drawPlain(gl);
		invenNameLabel.drawPlain(gl);

		// The panels are drawn before the robot, gold and explanation sprites, so those later
		// sprites paint over any overlap.
		GameUtils.drawClipped(gl, skillPanel, 58, 364, 1);
		GameUtils.drawClipped(gl, itemPanel, 244, 223, 0);

		roboImage.drawPlain(gl);
		goldView.drawAtPosition(gl, 3, 387);
		coinIcon.drawAtPosition(gl, 17, 382);
		explainView.drawPlain(gl);

		ScoreHud.getInstance().drawScore(gl, 98, 416);

		// The description comes from the selected slot's three glyph keys, or the default shop
		// message when nothing is selected.
		if (selectedItem != null) {
			MenuItemLayout.drawItems(gl, selectedItem.getFirstGlyph(), selectedItem.getSecondGlyph(), selectedItem.getThirdGlyph());
		} else {
			MenuItemLayout.drawItems(gl, StringKey.skill_shop_default_msg);
		}

		// With no selection, no action button is drawn, and onTouch ignores taps on its area for
		// the same reason.
		if (selectedItem != null) {
			switch (selectedItem.getTag()) {
			case BUY:
				actionButton.drawFrame(gl, 0);
				break;
			case SELL:
				actionButton.drawFrame(gl, 1);
				break;
			}
		}
	}

	/**
	 * 구매 확인 팝업의 응답을 처리한다.
	 *
	 * @param confirmed 사용자가 확인(YES/OK)을 누른 경우 true
	 */
	public void onConfirm(boolean confirmed) {
		if (confirmed) {
			// Uses the slot still held in selectedItem and then clears the selection. Only ERROR
			// and SUCCESS open a result popup; any other result shows nothing but still sets
			// lastResult.
			lastResult = ShopHelper.buyItem(selectedItem, skillPanel, itemPanel, ListFilter.DEFAULT);          // 구매
			selectedItem = null;
			awaitingConfirm = false;

			switch (lastResult) {          // 팝업 표시
			case ERROR:
				ShopPopup.show(PopupAction.SKILL_SHOP_BUY_RESULT, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_fail, StringKey.none);
				break;
			case SUCCESS:
				ShopPopup.show(PopupAction.SKILL_SHOP_BUY_RESULT, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_sucess, StringKey.none);
				break;
			}
		} else {
			// A declined buy only unblocks the panels and keeps the current selection.
			awaitingConfirm = false;
		}
	}

	@Override
	public void unload() {
		SoundManager.getInstance().stopMusic();

		if (skillPanel != null) {
			// Only the showcase panel is released, because it is the only panel this screen
			// builds.
			skillPanel.release();
		}
		skillPanel = null;
		itemPanel = null;
	}

	@Override
	public void lateUpdate(long elapsedNanos) {
	}

	@Override
	public void pause() {
		if (skillPanel != null) {
			skillPanel.release();
		}
		// Because both references become null, onTouch and draw cannot run again until load
		// rebuilds them.
		skillPanel = null;
		itemPanel = null;
	}

	@Override
	public void resume() {
		SoundManager.getInstance().skipNextStart();
		// Instead of rebuilding the panels that pause dropped, this switches to scene 1004, the
		// same scene the back button opens.
		GameView.engine.setScene(1004);
	}

	/** 구매 결과 상태 초기화 */
	public void resetResult() {
		// Lets a caller clear the stored outcome so that the next touch release is not consumed by
		// the check in onTouch.
		lastResult = ResultCode.NONE;
	}

	/** 선택된 보유 스킬을 판매한다. 장착 중이면 해제 처리. */
	public void sellSelectedItem() {
		// If the skill being sold is the one equipped, the pressed marks are cleared and the
		// equipped skill is set to NONE before the sale.
		if (ShopHelper.getSkillKind(selectedItem) == HeroSave.getInstance().equippedSkill) {
			itemPanel.clearAllPressed();
			HeroSave.getInstance().equippedSkill = SkillType.NONE;
		}
		ShopHelper.sellItem(selectedItem, skillPanel, itemPanel, ListFilter.ALL);
		// The owned list's selection is cleared together with selectedItem, so no action button
		// remains for the sold slot.
		itemPanel.clearSelectedSlot();
		selectedItem = null;
	}
}
