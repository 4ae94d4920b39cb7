/*
 * Runs the equipment screen as a Scene: load takes the skill and item inventories from the
 * HeroSave singleton and rebuilds the skill icon and six item-slot icons, draw paints them under
 * an optional popup layer, and onTouch changes the equipped skill and slots stored in that save.
 * screenState switches between the main view and the popup, and tab picks whether the popup lists
 * skills or items. selectedItem, selectedSprite and selectedSlot carry a touch choice forward.
 * useSelectedItem, unlockSlot, upgradeWithGold, upgradeWithCash and clearSelection act on that
 * stored choice, so they need a prior touch to have set it and load to have filled the panels.
 */
package game.scene;

import android.view.MotionEvent;

import game.BillingSystem.BillingManager;
import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.GlTextRenderer;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ScoreHud;
import game.achievement.ShopPopup;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.TextureManager;
import game.constant.ItemKind;
import game.constant.Language;
import game.constant.ListFilter;
import game.constant.LocaleConfig;
import game.constant.PurchaseMode;
import game.constant.SkillType;
import game.engine.Scene;
import game.inapp.BillingController;
import game.inapp.PurchaseDispatcher;
import game.item.Currency;
import game.item.InventoryData;
import game.item.ItemListPanel;
import game.item.ItemSlot;
import game.item.ShopHelper;
import game.item.Upgrade;
import game.stage.HeroSave;
import game.stage.PlayerStats;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

///////////////////////////////////////////////////////////////////////////
//
//장비 화면 클래스.
//
///////////////////////////////////////////////////////////////////////////
public final class InventoryScreen implements Scene {

	//스프라이트 선언.
	private FrameSprite background;
	private FrameSprite starIcon;
	private FrameSprite backButton;
	private FrameSprite longBar;
	private FrameSprite shortBar;
	private FrameSprite itemBox;
	private FrameSprite bigIconBg;
	private FrameSprite shopIconBg;
	private FrameSprite statusName;
	private FrameSprite expName;
	private FrameSprite levelName;
	private FrameSprite hpName;
	private FrameSprite speedName;
	private FrameSprite attackName;
	private FrameSprite defenseName;
	private FrameSprite skillName;
	private FrameSprite itemName;
	private FrameSprite coinIcon;
	private FrameSprite goldView;
	private FrameSprite dimBackground;
	private FrameSprite dimPanel;
	private FrameSprite popupBackground;
	private FrameSprite optionBackground;
	private FrameSprite speechBubble;
	private FrameSprite shopGirl;
	private FrameSprite menuBar;
	private FrameSprite equipButton;
	private FrameSprite unequipButton;
	private FrameSprite infoButton;
	private FrameSprite goldUpButton;
	private FrameSprite stoneUpButton;
	private FrameSprite cancelButton;
	/**
	 * Starts with no frame; updateSkillIcon gives it the equipped skill's icon, and draw skips it
	 * while it has no frames.
	 */
	private FrameSprite skillIconSlot;
	/**
	 * The six slot sprites also start empty. refreshItemSlots rebuilds each one's single frame
	 * from the save, and toItemType reads that frame back to learn which item a slot shows.
	 */
	private FrameSprite itemSlot1;
	private FrameSprite itemSlot2;
	private FrameSprite itemSlot3;
	private FrameSprite itemSlot4;
	private FrameSprite itemSlot5;
	private FrameSprite itemSlot6;
	private FrameSprite slashIcon;
	private FrameSprite lockIcon;
	
	//변수.
	private ItemSlot selectedItem;	//선택한 아이템.
	/**
	 * Both panels are the save's own inventory objects, assigned in load and set to null in unload
	 * and pause.
	 */
	private ItemListPanel skillPanel;	//스킬 인벤토리.
	private ItemListPanel itemPanel;	//아이템 인벤토리.
	/**
	 * The slot sprite last tapped. The equip path reads its frame to find the item that is being
	 * replaced.
	 */
	private FrameSprite selectedSprite;	//선택한 스프라이트.
	/**
	 * MAIN routes touches to the back button, the skill icon and the slots. Any other value draws
	 * the popup layer and routes touches to it.
	 */
	private PopupKind screenState;	//화면 상태.
	private ShopTab tab;	//현재 인벤토리 상태.
	/**
	 * Set from getNextThreshold in load.
	 */
	private int savedValue;
	/**
	 * Reused for every product-code lookup in purchaseItem, which empties it before each use.
	 */
	private StringBuffer textBuffer;	
	/**
	 * Set by onSlotTapped for both locked and unlocked slots. The equip switch, useSelectedItem
	 * and unlockSlot all read it.
	 */
	private SlotId selectedSlot;	//선택한 슬롯 번호.

	//장비 화면 클래스 생성자.
	public InventoryScreen() {
		//스프라이트 금, 배경, 베너.
		background = new FrameSprite(800, 480);
		// Each sprite takes its size in the constructor and a fixed spot from setPosition.
		// longBar, shortBar, shopIconBg, coinIcon, goldView, dimPanel and lockIcon get no position
		// here, because draw places every copy of them by explicit coordinates.
		background.addFrame(R.drawable.inven_bg);
		starIcon = new FrameSprite(371, 317);
		starIcon.addFrame(R.drawable.inven_star);
		starIcon.setPosition(10, 7);
		
		backButton = new FrameSprite(95, 82);
		backButton.addFrame(R.drawable.shop_back);
		backButton.setPosition(694, 15);

		//스프라이트 긴 막대바, 스킬/아이템 공통 아이콘, 스탯 배경.
		longBar = new FrameSprite(332, 35);
		longBar.addFrame(R.drawable.inven_longbar);
		shortBar = new FrameSprite(173, 21);
		shortBar.addFrame(R.drawable.inven_shortbar);
		itemBox = new FrameSprite(387, 117);
		itemBox.addFrame(R.drawable.inven_box);
		itemBox.setPosition(79, 337);
		bigIconBg = new FrameSprite(160, 149);
		bigIconBg.addFrame(R.drawable.inven_bigicon_bg);
		bigIconBg.setPosition(310, 65);
		shopIconBg = new FrameSprite(97, 85);
		shopIconBg.addFrame(R.drawable.shop_icon_bg);
		shopIconBg.addFrame(R.drawable.shop_icon_bg2);
		
		//스탯 문자열.
		statusName = new FrameSprite(140, 46);
		statusName.addFrame(R.drawable.inven_name_status);
		statusName.setPosition(81, 11);
		expName = new FrameSprite(51, 27);
		expName.addFrame(R.drawable.inven_name_exp);
		expName.setPosition(120, 304);
		levelName = new FrameSprite(42, 28);
		levelName.addFrame(R.drawable.inven_name_lv);
		levelName.setPosition(120, 272);
		hpName = new FrameSprite(40, 27);
		hpName.addFrame(R.drawable.inven_name_hp);
		hpName.setPosition(104, 353);
		speedName = new FrameSprite(55, 26);
		speedName.addFrame(R.drawable.inven_name_spd);
		speedName.setPosition(278, 353);
		attackName = new FrameSprite(55, 26);
		attackName.addFrame(R.drawable.inven_name_atk);
		attackName.setPosition(104, 398);
		defenseName = new FrameSprite(55, 26);
		defenseName.addFrame(R.drawable.inven_name_def);
		defenseName.setPosition(278, 398);	
		
		//스킬, 아이템 문자열.
		skillName = new FrameSprite(72, 35);
		skillName.addFrame(R.drawable.inven_name_skill);
		skillName.setPosition(297, 20);
		itemName = new FrameSprite(70, 35);
		itemName.addFrame(R.drawable.inven_name_item);
		itemName.setPosition(486, 151);
		
		//금.
		coinIcon = new FrameSprite(50, 50);
		coinIcon.addFrame(R.drawable.coin1_32_32);
		goldView = new FrameSprite(293, 82);
		goldView.addFrame(R.drawable.shop_gold_view);

		//팝업창 관련 배경.
		dimBackground = new FrameSprite(800, 480);
		dimBackground.addFrame(R.drawable.black);
		// At 0.8 alpha, this full-screen black layer and the button-sized dimPanel darken whatever
		// was drawn before them.
		dimBackground.setAlpha(0.8f);
		dimPanel = new FrameSprite(222, 85);
		dimPanel.addFrame(R.drawable.black);
		dimPanel.setAlpha(0.8f);
		popupBackground = new FrameSprite(656, 375);
		popupBackground.addFrame(R.drawable.inven_popup_bg);
		popupBackground.setPosition(92, 27);
		optionBackground = new FrameSprite(500, 204);
		optionBackground.addFrame(R.drawable.option_bg);
		optionBackground.setPosition(124, 181);
		speechBubble = new FrameSprite(376, 97);
		speechBubble.addFrame(R.drawable.speech_bubble);
		speechBubble.setPosition(202, 383);
		shopGirl = new FrameSprite(259, 278);
		shopGirl.addFrame(R.drawable.shop_girl);
		shopGirl.setPosition(535, 217);
		shopGirl.release();

		menuBar = new FrameSprite(601, 140);
		menuBar.addFrame(R.drawable.shop_menubar);
		menuBar.setPosition(120, 40);

		//장착/해제/강화/보기/취소 버튼 , 아이템 슬롯 관련.
		equipButton = new FrameSprite(222, 85);
		equipButton.addFrame(R.drawable.item_equip);
		// Equip and unequip share the rectangle at (148,200). draw shows one of them, and onTouch
		// decides which action applies from the selected item's isPressed state.
		equipButton.setPosition(148, 200);
		unequipButton = new FrameSprite(222,85);
		unequipButton.addFrame(R.drawable.item_unequip);
		unequipButton.setPosition(148, 200);
		infoButton = new FrameSprite(222, 85);
		infoButton.addFrame(R.drawable.item_info);
		infoButton.setPosition(378, 200);
		goldUpButton = new FrameSprite(222, 85);
		goldUpButton.addFrame(R.drawable.item_goldup);
		goldUpButton.setPosition(148, 284);
		stoneUpButton = new FrameSprite(222, 85);
		stoneUpButton.addFrame(R.drawable.item_stoneup);
		stoneUpButton.setPosition(378, 284);
		cancelButton = new FrameSprite(88, 88);
		cancelButton.addFrame(R.drawable.btn_cancel);
		cancelButton.setPosition(50, 368);
		skillIconSlot = new FrameSprite(160, 149);
		// Sits at the same spot as bigIconBg (310,65), so the skill icon is drawn on top of that
		// background.
		skillIconSlot.setPosition(310, 65);
		itemSlot1 = new FrameSprite(97, 85);
		itemSlot2 = new FrameSprite(97, 85);
		itemSlot3 = new FrameSprite(97, 85);
		itemSlot4 = new FrameSprite(97, 85);
		itemSlot5 = new FrameSprite(97, 85);
		itemSlot6 = new FrameSprite(97, 85);
		// Columns start 106 apart and rows 96 apart, while each slot is 97 by 85. The six
		// rectangles therefore never overlap, and one tap can land on at most one slot.
		itemSlot1.setPosition(483, 198);
		itemSlot2.setPosition(589, 198);
		itemSlot3.setPosition(695, 198);
		itemSlot4.setPosition(483, 294);
		itemSlot5.setPosition(589, 294);
		itemSlot6.setPosition(695, 294);

		//스탯 관련 기타.
		slashIcon = new FrameSprite(28, 28);
		slashIcon.addFrame(R.drawable.slash);
		slashIcon.setPosition(282, 305);
		lockIcon = new FrameSprite(57, 64);
		lockIcon.addFrame(R.drawable.worldmap_lock_57_64);
		// Shared scratch buffer for billing product codes.
		textBuffer = new StringBuffer();
	}
	
	
	/**
	 * Reverse of applyItemIcon: it maps a slot sprite's current drawable id back to the item kind.
	 * The two switches must list the same pairs; a drawable missing here comes back as NONE.
	 */
	private static ItemKind toItemType(final FrameSprite sprite) {

		// The frame value is the drawable resource id that applyItemIcon added, which is why the
		// cases compare against R.drawable constants.
		final int frameNo = sprite.getFrame();
		ItemKind result = ItemKind.NONE;

		switch (frameNo) {

		case R.drawable.item_hp:
			result = ItemKind.ITEM_HP;
			break;
		case R.drawable.item_attack_speed:
			result = ItemKind.ITEM_ATTACK_SPEED;
			break;
		case R.drawable.item_power:
			result = ItemKind.ITEM_POWER;
			break;
		case R.drawable.item_defense:
			result = ItemKind.ITEM_DEFENSE;
			break;
		case R.drawable.item_all_state_up:
			result = ItemKind.ITEM_ALL_STATE_UP;
			break;
		case R.drawable.item_exp:
			result = ItemKind.ITEM_CLEAR_EXP_UP;
			break;
		case R.drawable.item_coin:
			result = ItemKind.ITEM_CLEAR_GOLD_UP;
			break;
		case R.drawable.item_autocoin:
			result = ItemKind.ITEM_AUTO_COIN;
			break;
		// An empty slot or an unknown drawable falls through to NONE.
		default:
			break;
		} // end switch

		return result;
	}
	
	//슬롯 터치 시, 잠긴 슬롯이면 구매 팝업을, 아니면 아이템 선택 팝업을 띄움.
	private void onSlotTapped(float x, float y, FrameSprite slot, final SlotId id) {

		// Does nothing unless the tap lies inside this slot sprite. onTouch calls this once per
		// slot with the same point.
		if (GameUtils.isPointInRegion((int) (x), (int) (y), slot)) {
			
			final InventoryData id2 = HeroSave.getInstance().unlockedItems;
			// Only the first three slots can be locked. selectedSlot is stored before the purchase
			// popup opens, so useSelectedItem and unlockSlot know which slot the answer refers to.
			if (SlotId.SLOT1 == id && false == id2.slot1Unlocked) {
				selectedSlot = id;	//현재 선택한 슬롯.
				
				/* 아이템 슬롯 팝업 */
				switch (LocaleConfig.defaultLanguage) {
				case KOREA:	//한국어일때
				case ENGLISH:	//영어일때.
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, StringKey.item_slot1, StringKey.item_slot_msg1, StringKey.buy_msg3);
					break;
				case JAPAN:
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_msg1, StringKey.none);
					break;
				default:
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, StringKey.item_slot1, StringKey.item_slot_msg1, StringKey.buy_msg3);
					break;
				}// end switch
			} else if (SlotId.SLOT2 == id && false == id2.slot2Unlocked) {
				selectedSlot = id;	//현재 선택한 슬롯.
				
				switch (LocaleConfig.defaultLanguage) {
				case KOREA:	//한국어일때
				case ENGLISH:	//영어일때.
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, StringKey.item_slot2, StringKey.item_slot_msg1, StringKey.buy_msg3);
					break;
				case JAPAN:
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_msg1, StringKey.none);
					break;
				default:
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, StringKey.item_slot2, StringKey.item_slot_msg1, StringKey.buy_msg3);
					break;
				}// end switch
			} else if (SlotId.SLOT3 == id && false == id2.slot3Unlocked) {
				selectedSlot = id;	//현재 선택한 슬롯.
				
				switch (LocaleConfig.defaultLanguage) {
				case KOREA:	//한국어일때
				case ENGLISH:	//영어일때.
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, StringKey.item_slot3, StringKey.item_slot_msg1, StringKey.buy_msg3);
					break;
				case JAPAN:
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_msg1, StringKey.none);
					break;
				default:
					ShopPopup.show(PopupAction.INVEN_SLOT_BUY, PopupButtons.YES_NO, 0, PopupLayout.CASH_BUY, StringKey.item_slot3, StringKey.item_slot_msg1, StringKey.buy_msg3);
					break;
				}// end switch
			// 슬롯 클릭시, 현재 선택한 슬롯 정보를 저장.
			} else {
				// An unlocked slot opens the popup on the item tab. The tapped sprite is kept so
				// that equipping can see which item the slot currently shows.
				screenState = PopupKind.POPUP;
				tab = ShopTab.ITEM;		//아이템 탭으로 변경.
				selectedSprite = slot;
				selectedSlot = id;

				// Both branches lay out the item panel the same way, at 169,81 with
				// ListFilter.ALL. Each then recomputes the view width, drops the old selection and
				// scrolls back to the start.
				if (SlotId.SLOT1 == selectedSlot || SlotId.SLOT2 == selectedSlot || SlotId.SLOT3 == selectedSlot) {
					//아이템 스크롤 뷰 설정.
					itemPanel.layoutFiltered(
							169, 
							81, 
							ListFilter.ALL);
					
					itemPanel.setViewWidth();
					itemPanel.clearSelectedSlot();
					itemPanel.resetScroll();
				} else {
					//아이템 스크롤 뷰 설정.
					itemPanel.layoutFiltered(169,
							81, ListFilter.ALL);
					itemPanel.setViewWidth();
					itemPanel.clearSelectedSlot();
					itemPanel.resetScroll();
				} // end if-else
			}// end if-else
		}// end if
	}// end func.

	//구매할 아이템 코드를 가져와 구매를 요청함.
	private void purchaseItem(ItemKind item) {

		//물건 구매.
		textBuffer.delete(0, textBuffer.length());
		// The buffer is emptied on the line before this, so codes from earlier calls never pile
		// up. If appendProductCode adds nothing, the buffer stays empty and the failure popup is
		// shown instead of a purchase request.
		BillingController.getInstance().appendProductCode(item, textBuffer);

		if (textBuffer.toString().equals("")) {
			ShopPopup.show(PopupAction.STAR_SHOP_BUY_RESULT, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.buy_fail, StringKey.none);
		} else {
			// The non-empty code is passed on with PurchaseMode.BUY.
			PurchaseDispatcher
					.getInstance().requestPurchase(PurchaseMode.BUY, textBuffer);
		}
	}	//end func.
	
	/**
	 * Forward mapping from item kind to slot icon. It must stay in step with toItemType.
	 */
	private static void applyItemIcon(final ItemKind kind, FrameSprite frame) {

		// Clearing first leaves exactly one frame. NONE and unknown kinds leave the sprite empty,
		// so drawItemIcon skips it.
		frame.clearFrames();

		switch (kind) {

		case NONE:
			frame.clearFrames();
			break;
		case ITEM_HP:
			frame.addFrame(R.drawable.item_hp);
			break;
		case ITEM_ATTACK_SPEED:
			frame.addFrame(R.drawable.item_attack_speed);
			break;
		case ITEM_POWER:
			frame.addFrame(R.drawable.item_power);
			break;
		case ITEM_DEFENSE:
			frame.addFrame(R.drawable.item_defense);
			break;
		case ITEM_ALL_STATE_UP:
			frame.addFrame(R.drawable.item_all_state_up);
			break;
		case ITEM_CLEAR_EXP_UP:
			frame.addFrame(R.drawable.item_exp);
			break;
		case ITEM_CLEAR_GOLD_UP:
			frame.addFrame(R.drawable.item_coin);
			break;
		case ITEM_AUTO_COIN:
			frame.addFrame(R.drawable.item_autocoin);
			break;
		default:
			break;
		} // end switch
		
	}	// end func.
	

	/**
	 * Draws a slot only when an item is equipped there and its sprite has a frame. An empty slot
	 * therefore shows just the background drawn earlier.
	 */
	private static void drawItemIcon(final GL10 gl, final ItemKind kind,
			final FrameSprite frame) {

		if (ItemKind.NONE != kind) {

			if (false == frame.hasNoFrames()) {
				frame.drawPlain(gl);
			}	// end if
		}	// end if
	}
	
	/**
	 * Clears every one of the six saved slots that holds this item. Because the equip path calls
	 * this before assigning, an item ends up in at most one slot.
	 */
	private static void unequipItem(final ItemKind item) {

		if (HeroSave.getInstance().equippedSlot1 == item)
			HeroSave.getInstance().equippedSlot1 = ItemKind.NONE;
		if (HeroSave.getInstance().equippedSlot2 == item)
			HeroSave.getInstance().equippedSlot2 = ItemKind.NONE;
		if (HeroSave.getInstance().equippedSlot3 == item)
			HeroSave.getInstance().equippedSlot3 = ItemKind.NONE;
		if (HeroSave.getInstance().equippedSlot4 == item)
			HeroSave.getInstance().equippedSlot4 = ItemKind.NONE;
		if (HeroSave.getInstance().equippedSlot5 == item)
			HeroSave.getInstance().equippedSlot5 = ItemKind.NONE;
		if (HeroSave.getInstance().equippedSlot6 == item)
			HeroSave.getInstance().equippedSlot6 = ItemKind.NONE;
	}	//end func.

	//스킬 아이콘 업데이트.
	private void updateSkillIcon() {

		// Copies the saved skill into skillIconSlot's frame. NONE empties the sprite, and a kind
		// not listed keeps the previous frame.
		switch (HeroSave.getInstance().equippedSkill) {

		case NONE:
			skillIconSlot.clearFrames();
			break;
		case HALF_MOON:
			skillIconSlot.setFrame(R.drawable.skill_icon_halfmoon); // halfmoon
			break;
		case FAST_PENETRATE:
			skillIconSlot.setFrame(R.drawable.skill_icon_penetrate); // penetrate
			break;
		case SKILL_SHOTGUN:
			skillIconSlot.setFrame(R.drawable.skill_icon_three_missile); // shotgun
			break;
		case PINPANEL:
			skillIconSlot.setFrame(R.drawable.skill_icon_pinpanel); // pinpanel
			break;
		case DOUBLE_SHOT:
			skillIconSlot.setFrame(R.drawable.skill_icon_doubleshot); // doubleshot
			break;
		case REFLECTION:
			skillIconSlot.setFrame(R.drawable.skill_icon_reflection); // reflection
			break;
		case SHIELD:
			skillIconSlot.setFrame(R.drawable.skill_icon_shield); // shield
			break;
		default:
			break;
		} // end switch
	} // end func.

	//아이템 슬롯 다시 그림.
	private void refreshItemSlots() {

		// Rebuilds all six slot icons from the save. It is called after any change to the
		// equippedSlot fields so that draw and toItemType see current data.
		applyItemIcon(HeroSave.getInstance().equippedSlot1, itemSlot1);
		applyItemIcon(HeroSave.getInstance().equippedSlot2, itemSlot2);
		applyItemIcon(HeroSave.getInstance().equippedSlot3, itemSlot3);
		applyItemIcon(HeroSave.getInstance().equippedSlot4, itemSlot4);
		applyItemIcon(HeroSave.getInstance().equippedSlot5, itemSlot5);
		applyItemIcon(HeroSave.getInstance().equippedSlot6, itemSlot6);
	} // end func.

	//화면 로드.
	@Override
	public final void load() { 
		
		// Prepares textures and music, then syncs the icons and stats from the save before the
		// panels are laid out.
		TextureManager.getInstance().startStage(1011);
		
		//사운드 설정.
		SoundManager.getInstance().playMusic(R.raw.bgm_status);
		SoundManager.getInstance().setPaused(true);

		//스킬 업데이트.
		updateSkillIcon();
		//슬롯 업데이트.
		refreshItemSlots();

		//능력치 갱신.
		PlayerStats.recalculateStats();

		// 스킬, 아이템 리스트 설정.
		skillPanel = HeroSave.getInstance().skillInventory;
		
		//스킬 스크롤 뷰 설정.
		skillPanel.layout(169, 81);
		// skillPanel is the save's skillInventory object itself, so the layout and selection
		// changes here act on the stored inventory.
		skillPanel.setViewWidth();
		skillPanel.clearSelectedSlot();
		
		//가진 효과들을 지속 시킴.
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, skillPanel);

		// The item list is prepared the same way as the skill list, including reapplying owned
		// effects after layout.
		itemPanel = HeroSave.getInstance().itemInventory;
		
		//아이템 스크롤 뷰 설정.
		itemPanel.layout(169, 81);
		itemPanel.setViewWidth();
		itemPanel.clearSelectedSlot();
		
		//가진 효과들을 지속 시킴.
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, itemPanel);

		//인베토리 초기화.
		selectedItem = null;
		selectedSprite = null;
		tab = ShopTab.NONE;
		screenState = PopupKind.MAIN;
		// Clears the selection and returns the screen to MAIN with no tab, so each entry starts
		// outside the popup.
		savedValue = HeroSave.getInstance().getNextThreshold();
		textBuffer.delete(0, textBuffer.length());
		// The save clamps its gold once per entry to this screen.
		HeroSave.getInstance().clampGold();
		
		BillingManager.getInstance().refresh();
	}

	@Override
	public final void unload() {

		// Drops the panel and selection references. load must run again before draw or onTouch
		// reach the panels.
		skillPanel = null;
		itemPanel = null;

		selectedItem = null;
		selectedSprite = null;
	}

	//터치하면 발생하는 이벤트.
	@Override
	public final void onTouch(MotionEvent me) {

		// getActionIndex is not used; the pointer index comes from masking and shifting the raw
		// action. An index past the pointer count ends the event.
		final int action = me.getAction();
		final int pointerCount = me.getPointerCount();
		// Example: a second finger going down reports index 1. With two pointers present, that
		// index is within range and its coordinates are used.
		int actionCode = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		final int pointerIndex = actionCode;

		if (pointerIndex >= pointerCount) {
			return;
		}

		//클릭 체크.
		final float x = GameView.toVirtualX(me.getX(pointerIndex));
		final float y = GameView.toVirtualY(me.getY(pointerIndex));

		// Coordinates are already converted to the virtual screen space that the sprite positions
		// use.
		switch (screenState) {
		//기본 화면 터치 상태.
		case MAIN:
			// The raw action is compared without masking, so only ACTION_UP, when the last finger
			// lifts, matches. ACTION_POINTER_UP for other fingers does not.
			switch (action) {

			//손을 떨어지는 상태 체크.
			case MotionEvent.ACTION_UP:
				
				//백버튼.
				if (GameUtils.isPointInRect((int) x, (int) y, backButton.getPosX(), 
						backButton.getPosY(), 
						backButton.getPosX() + backButton.getWidth(),
						backButton.getPosY() + backButton.getHeight())) {
					
					// Changes scene and then saves. The checks below still run on the same event.
					SoundManager.getInstance().play(R.raw.eff_back);
					//씬 이동 후 저장.
					GameView.engine.setScene(1008);
					HeroSave.saveGame();
				}

				//스킬 아이콘.
				if (GameUtils.isPointInRect((int) x, (int) y, skillIconSlot.getPosX(), skillIconSlot.getPosY(), skillIconSlot.getPosX() + skillIconSlot.getWidth(), skillIconSlot.getPosY()+ skillIconSlot.getHeight())) {
					// Opens the popup on the skill tab, scrolled back to the start.
					screenState = PopupKind.POPUP;
					tab = ShopTab.SKILL;
					skillPanel.resetScroll();
				} // end if

				// Each call tests its own slot, and at most one of them can hit.
				onSlotTapped((int) x, (int) y, itemSlot1, SlotId.SLOT1);
				onSlotTapped((int) x, (int) y, itemSlot2, SlotId.SLOT2);
				onSlotTapped((int) x, (int) y, itemSlot3, SlotId.SLOT3);
				onSlotTapped((int) x, (int) y, itemSlot4, SlotId.SLOT4);
				onSlotTapped((int) x, (int) y, itemSlot5, SlotId.SLOT5);
				onSlotTapped((int) x, (int) y, itemSlot6, SlotId.SLOT6);
				break;

			default:
				break;
			} // end switch
			break;

		case POPUP:
			//스킬페이지 터치가 되었을 경우, 해당 아이템을 선택함.
			if (ShopTab.SKILL == tab) {

				// The active panel receives every event, not only ACTION_UP, so it can scroll and
				// track presses. A completed tap is picked up once through isTouched and then
				// cleared.
				skillPanel.onTouchEvent(me, x, y);

				// Replaces the current selection with the panel's selected slot.
				if (skillPanel.isTouched()) {
					selectedItem = skillPanel.getSelectedSlot();
					skillPanel.clearTouched();
				} // end if
			} else {
				itemPanel.onTouchEvent(me, x, y);

				if (itemPanel.isTouched()) {
					selectedItem = itemPanel.getSelectedSlot();
					itemPanel.clearTouched();
				} // end if
			} // end if-else

			//손을 땜.
			switch (action) {
			// The button checks below run only when the finger lifts. Cancel sets selectedItem to
			// null, so every later check in the same event is skipped.
			case MotionEvent.ACTION_UP:
				//취소 버튼을 눌렀을 경우.
				if (GameUtils.isPointInRegion((int) x, (int) y, cancelButton)) {
					screenState = PopupKind.MAIN;
					PlayerStats.recalculateStats();
					skillPanel.clearSelectedSlot();
					itemPanel.clearSelectedSlot();
					selectedItem = null;
				} // end if

				//장착or 해제 버튼을 눌렀을 경우.
				if (null != selectedItem && 0 == (selectedItem.getIndex() & 1)) {
					//장착 중인 아이템일 때.
					if (selectedItem.isPressed()) {
						//장착 중이던 아이템을 해제.
						if (GameUtils.isPointInRegion((int) x, (int) y, unequipButton)) {
							//스킬 인벤토리일 경우, 초기화.
							if (ShopTab.SKILL == tab) {
								// Unequip applies only when the selected entry's index has bit 1
								// clear and the entry is pressed, meaning equipped. For a skill,
								// this clears the saved skill and every pressed mark.
								HeroSave.getInstance().equippedSkill = SkillType.NONE;
								skillPanel.clearAllPressed();
								skillPanel.clearSelectedSlot();
								selectedItem = null;
							} // end if
							
							//현재 선택한 아이템 탭일때, 모든 슬롯을 고려하여 장착 해제.
							if (ShopTab.ITEM == tab) {
								// For an item, the pressed mark and every slot holding it are
								// cleared, and the icons are redrawn. The popup stays open.
								if (null != selectedItem && selectedItem.isPressed()) {
									itemPanel.clearPressedItem(selectedItem
											.getItem());
									unequipItem(selectedItem.getItem());
									refreshItemSlots();
								} // end if
								
								itemPanel.clearSelectedSlot();
								selectedItem = null;
								
							}	//end if
						} // end if
					} else {	//장착되지 않은 아이템일 때.
						// Equip applies when bit 1 of the index is clear and the entry is not
						// pressed.
						if (GameUtils.isPointInRegion((int) x, (int) y, equipButton) && null != selectedItem) {
							//스킬일 경우.
							if (ShopTab.SKILL == tab) {
								// Only one skill can be equipped: all pressed marks are cleared
								// before the new one is set, the icon is updated, and the popup
								// closes.
								HeroSave.getInstance().equippedSkill = ShopHelper.getSkillKind(selectedItem);
								skillPanel.clearAllPressed();
								selectedItem.setPressed(true);
								updateSkillIcon();
								screenState = PopupKind.MAIN;
								skillPanel.clearSelectedSlot();
								selectedItem = null;
							} //end if

							//아이템일경우.
							if (ShopTab.ITEM == tab) {
								//슬롯에 다른 아이템이 있으면 그 아이템의 장착 표시를 해제.
								if (null != selectedSprite && !selectedSprite.hasNoFrames() 
										&& selectedItem.getItem() != toItemType(selectedSprite)) {
									// If the tapped slot already shows a different item, that item
									// loses its pressed mark because it is about to be replaced.
									itemPanel.clearPressedItem(toItemType(selectedSprite));
								} // end if
								
								// The chosen item is removed from any other slot before being
								// placed. Example: HP in slot 4, equipped into slot 5 where POWER
								// was. POWER loses its mark, slot 4 becomes NONE, and slot 5
								// becomes HP.
								unequipItem(selectedItem.getItem());
								ItemKind item = ItemKind.NONE;
								item = selectedItem.getItem();

								// selectedSlot still holds the slot tapped in onSlotTapped.
								switch (selectedSlot) {
								case SLOT1:
									HeroSave.getInstance().equippedSlot1 = item;
									break;
								case SLOT2:
									HeroSave.getInstance().equippedSlot2 = item;
									break;
								case SLOT3:
									HeroSave.getInstance().equippedSlot3 = item;
									break;
								case SLOT4:
									HeroSave.getInstance().equippedSlot4 = item;
									break;
								case SLOT5:
									HeroSave.getInstance().equippedSlot5 = item;
									break;
								case SLOT6:
									HeroSave.getInstance().equippedSlot6 = item;
									break;
								default:
									break;
								} // end switch
								
								// Marks the entry, redraws the icons, closes the popup, and
								// recalculates stats so the new item takes effect.
								selectedItem.setPressed(true);
								refreshItemSlots();

								screenState = PopupKind.MAIN;

								//능력치 갱신.
								PlayerStats.recalculateStats();

								itemPanel.clearSelectedSlot();
								selectedItem = null;
							} // end if
						} // end if
					} // end if-else
				} // end if

				//강화 버튼을 눌렀을 경우.
				if (null != selectedItem && 0 != (selectedItem.getIndex() & 4)) {
					//골드 강화.
					if (GameUtils.isPointInRegion((int) x, (int) y, goldUpButton)) {

						// Upgrades apply only when bit 4 of the index is set. A count of 9 or more
						// shows the limit message instead of an offer.
						if (selectedItem.getCount() >= 9) {	//상점 아이템 최대 레벨 도달.
							ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.limit_upgrade, StringKey.none);
						} else {
							// The next level is count + 1, so it ranges from 1 to 9 here. The
							// price comes from getSlotCap, the same call upgradeWithGold uses to
							// charge, so the offer matches the charge.
							final int nextLevel = selectedItem.getCount() + 1;
							final int price = Upgrade.getSlotCap(nextLevel);
							int upgradeChance = 0;
							StringKey detailMsg1;

							// The gold success chance falls by 10 per level from 80, then drops to
							// 1 at level 9. Example: count 3 gives level 4 and 50.
							switch (nextLevel) {
							case 1:
								upgradeChance = 80;
								break;
							case 2:
								upgradeChance = 70;
								break;
							case 3:
								upgradeChance = 60;
								break;
							case 4:
								upgradeChance = 50;
								break;
							case 5:
								upgradeChance = 40;
								break;
							case 6:
								upgradeChance = 30;
								break;
							case 7:
								upgradeChance = 20;
								break;
							case 8:
								upgradeChance = 10;
								break;
							case 9:
								upgradeChance = 1;
								break;
							default:
								upgradeChance = 0;
								break;
							} // end switch

							detailMsg1 = StringKey.none;
							
							// In JAPAN every level uses inven_upgrade_5. Other languages pick _5
							// for levels 1–4, _6 for levels 5–7 and _7 for levels 8–9.
							if (Language.JAPAN == LocaleConfig.defaultLanguage) {
								switch (nextLevel) {
								case 1:
								case 2:
								case 3:
								case 4:
									detailMsg1 = StringKey.inven_upgrade_5;
									break;
								case 5:
								case 6:
								case 7:
									detailMsg1 = StringKey.inven_upgrade_5;
									break;
								case 8:
								case 9:
									detailMsg1 = StringKey.inven_upgrade_5;
									break;
								default:
									break;
								} // end switch
							} else {
								switch (nextLevel) {
								case 1:
								case 2:
								case 3:
								case 4:
									detailMsg1 = StringKey.inven_upgrade_5;
									break;
								case 5:
								case 6:
								case 7:
									detailMsg1 = StringKey.inven_upgrade_6;
									break;
								case 8:
								case 9:
									detailMsg1 = StringKey.inven_upgrade_7;
									break;
								default:
									break;
								} // end switch
							} // end if-else
							
							// The popup receives price, level, chance and detail text. Its GOLD_UP
							// answer is expected to lead to upgradeWithGold.
							ShopPopup.show(PopupAction.GOLD_UP, PopupButtons.YES_NO, PopupLayout.UPGRADE, price, nextLevel, upgradeChance, detailMsg1);
						} // end if-else
					} // end if

					//아이템 강화.
					if (GameUtils.isPointInRegion((int) x, (int) y, stoneUpButton)) {
						// The stone path has the same cap of 9 as the gold path.
						if (selectedItem.getCount() >= 9) {
							ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.limit_upgrade, StringKey.none);
						} else {
							// Stone chances start at 100 and fall to 23 at level 9. Example: count
							// 3 gives level 4 and 80, against 50 for gold.
							final int nextLevel = selectedItem.getCount() + 1;
							int upgradeChance = 0;
							//레벨에 따라 강화 확률이 감소함.
							switch (nextLevel) {
							case 1:
								upgradeChance = 100;
								break;
							case 2:
								upgradeChance = 95;
								break;
							case 3:
								upgradeChance = 85;
								break;
							case 4:
								upgradeChance = 80;
								break;
							case 5:
								upgradeChance = 70;
								break;
							case 6:
								upgradeChance = 60;
								break;
							case 7:
								upgradeChance = 50;
								break;
							case 8:
								upgradeChance = 35;
								break;
							case 9:
								upgradeChance = 23;
								break;
							default:
								upgradeChance = 0;
								break;
							} // end switch
							
							// getUpgradeCost is also the cost that upgradeWithCash deducts.
							final int price = Upgrade.getUpgradeCost(nextLevel);
							StringKey detail1 = StringKey.none;
							
							// Detail text is inven_upgrade_9 for levels 1–4, _6 for 5–7 and _7 for
							// 8–9, in every language.
							switch (nextLevel) {
							case 1:
							case 2:
							case 3:
							case 4:
								detail1 = StringKey.inven_upgrade_9;
								break;
							case 5:
							case 6:
							case 7:
								detail1 = StringKey.inven_upgrade_6;
								break;
							case 8:
							case 9:
								detail1 = StringKey.inven_upgrade_7;
								break;
							default:
								break;
							} // end switch
							
							// Uses the STONE_UP action and the UPGRADE_STONE layout, in contrast
							// to the gold path.
							ShopPopup.show(PopupAction.STONE_UP, PopupButtons.YES_NO, PopupLayout.UPGRADE_STONE, price, nextLevel, upgradeChance,	detail1);
						} // end if-else
					} // end if
				} // end if

				//보기 버튼.
				if (null != selectedItem && GameUtils.isPointInRegion((int) x, (int) y, infoButton)) {
					// Shows the entry's first, fourth and fifth glyph texts, then shifts the popup
					// layout to the POSITION arrangement.
					ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.POSITION, selectedItem.getFirstGlyph(),
							selectedItem.getFourthGlyph(), selectedItem.getFifthGlyph());	
					ShopPopup.resetLayout();
					ShopPopup.shiftPosition2();
					ShopPopup.shiftPosition3();
				} // end if
				break;

				default:
					break;
			} // end switch
			break;
		default:
			break;
		} // end switch

	}	//end func.


	/**
	 * The screen has no per-frame logic; everything changes in response to touches.
	 */
	@Override
	public final void update(long elapsedMillis) {}

	@Override
	public final void lateUpdate(long elapsedMillis) {}

	@Override
	public final void draw(GL10 gl) {
	
		//배경 및 베너들 그리기.
		background.drawPlain(gl);
		// Drawing is back to front: the base screen first, then slot icons, locks and, last, the
		// popup layer that covers them.
		starIcon.drawPlain(gl);
		itemBox.drawPlain(gl);
		backButton.drawPlain(gl);
		
		//긴 막대바.
		longBar.drawAtPosition(gl, 288.0F, 28.0F);
		// The same sprite is drawn at each spot through drawAtPosition.
		longBar.drawAtPosition(gl, 471.0F, 160.0F);
		
		//짧은 막대바.
		shortBar.drawAtPosition(gl, 106.0F, 284.0F);
		shortBar.drawAtPosition(gl, 106.0F, 316.0F);
		shortBar.drawAtPosition(gl, 100.0F, 365.0F);
		shortBar.drawAtPosition(gl, 276.0F, 365.0F);
		shortBar.drawAtPosition(gl, 100.0F, 410.0F);
		shortBar.drawAtPosition(gl, 276.0F, 410.0F);

		//스탯 이름들 및 부가 이미지.
		statusName.drawPlain(gl);
		attackName.drawPlain(gl);
		defenseName.drawPlain(gl);
		expName.drawPlain(gl);
		hpName.drawPlain(gl);
		levelName.drawPlain(gl);
		speedName.drawPlain(gl);
		
		//스킬 및 아이템 이미지들.
		skillName.drawPlain(gl);
		itemName.drawPlain(gl);
		bigIconBg.drawPlain(gl);
		// One background sprite is stamped behind each of the six slots, at the same coordinates
		// the slot sprites use.
		shopIconBg.drawFrameAt(gl, 483.0F, 198.0F, 1);
		shopIconBg.drawFrameAt(gl, 589.0F, 198.0F, 1);
		shopIconBg.drawFrameAt(gl, 695.0F, 198.0F, 1);
		shopIconBg.drawFrameAt(gl, 483.0F, 294.0F, 1);
		shopIconBg.drawFrameAt(gl, 589.0F, 294.0F, 1);
		shopIconBg.drawFrameAt(gl, 695.0F, 294.0F, 1);

		//코인.
		goldView.drawAtPosition(gl, 499.0F, 394.0F);
		// The coin is drawn over the gold panel, so this order matters.
		coinIcon.drawAtPosition(gl, 508.0F, 390.0F);
		
		//스킬 이미지.
		if (SkillType.NONE != HeroSave.getInstance().equippedSkill) {	//NONE가 아닐때.
			// Both tests are needed: the saved skill may be set while the icon sprite is still
			// empty.
			if (false == skillIconSlot.hasNoFrames()) {		//스킬 아이콘이 설정이 되어있을때
				skillIconSlot.drawPlain(gl);
			} // end if
		} // end if

		//장착된 아이템 이미지.
		drawItemIcon(gl, HeroSave.getInstance().equippedSlot1, itemSlot1);
		// Each slot reads its item from the save. An empty slot draws nothing.
		drawItemIcon(gl, HeroSave.getInstance().equippedSlot2, itemSlot2);
		drawItemIcon(gl, HeroSave.getInstance().equippedSlot3, itemSlot3);
		drawItemIcon(gl, HeroSave.getInstance().equippedSlot4, itemSlot4);
		drawItemIcon(gl, HeroSave.getInstance().equippedSlot5, itemSlot5);
		drawItemIcon(gl, HeroSave.getInstance().equippedSlot6, itemSlot6);

		//기타.
		ScoreHud.getInstance().drawInfo(gl);
		// drawInfo comes from the shared ScoreHud, and the slash is drawn after it.
		slashIcon.drawPlain(gl);

		//아이템 자물쇠.
		final InventoryData info = HeroSave.getInstance().unlockedItems;
		// Each lock sits 20 right of and 10 below its slot's corner. Example: slot 1 at (483,198)
		// gets its lock at (503,208).
		if (false == info.slot1Unlocked) {
			lockIcon.drawAtPosition(gl, 503.0F, 208.0F);
		} // end if

		if (false == info.slot2Unlocked) {
			lockIcon.drawAtPosition(gl, 609.0F, 208.0F);
		} // end if

		if (false == info.slot3Unlocked) {
			lockIcon.drawAtPosition(gl, 715.0F, 208.0F);
		} // end if

		//팝업 상태일때 화면에 드로잉.
		if (PopupKind.MAIN != screenState) {
			// Any state other than MAIN draws the dimmed overlay, the panel and the action buttons
			// over the base screen.
			dimBackground.drawPlain(gl);
			popupBackground.drawPlain(gl);
			optionBackground.drawPlain(gl);
			menuBar.drawPlain(gl);
			shopGirl.drawPlain(gl);
			speechBubble.drawPlain(gl);
			//장착되지 않은 아이템을 선택했을 경우.
			if (null != selectedItem && !selectedItem.isPressed()) {
				// An unequipped pick shows equip. An equipped pick, or no pick at all, shows
				// unequip in the same spot.
				equipButton.drawPlain(gl);
			} else if (null != selectedItem && selectedItem.isPressed()) {	//장착된 아이템을 선택했을 경우.
				unequipButton.drawPlain(gl);
			} else {
				unequipButton.drawPlain(gl);
			} // end if-else

			infoButton.drawPlain(gl);
			goldUpButton.drawPlain(gl);
			stoneUpButton.drawPlain(gl);
			
			if (null != selectedItem) {
				// Index bit 1 set dims equip, gold-up and stone-up, leaving only info. With bit 1
				// clear and bit 4 clear, only the two upgrade buttons are dimmed. Example: index 4
				// dims nothing, and index 0 dims the upgrades.
				if (0 != (selectedItem.getIndex() & 1)) {
					dimPanel.drawAtPosition(gl, 148.0F, 200.0F);
					dimPanel.drawAtPosition(gl, 148.0F, 284.0F);
					dimPanel.drawAtPosition(gl, 378.0F, 284.0F);
				} else if (0 == (selectedItem.getIndex() & 4)) {
					dimPanel.drawAtPosition(gl, 148.0F, 284.0F);
					dimPanel.drawAtPosition(gl, 378.0F, 284.0F);
				} // end if
			} else {
				// With nothing selected, all four action buttons are dimmed; only cancel stays
				// undimmed.
				dimPanel.drawAtPosition(gl, 148.0F, 200.0F);
				dimPanel.drawAtPosition(gl, 378.0F, 200.0F);
				dimPanel.drawAtPosition(gl, 148.0F, 284.0F);
				dimPanel.drawAtPosition(gl, 378.0F, 284.0F);
			} // end if-else

			cancelButton.drawPlain(gl);
			
			// The list follows the tab. For the item tab, every language shows inven_girl_msg1
			// then inven_girl_msg2. For skills, only ENGLISH does the same; the others show
			// inven_girl_msg3 with msg2 under it.
			switch (LocaleConfig.defaultLanguage) {
			case KOREA:	//한국어일때
				if (ShopTab.SKILL == tab) {
					// The active panel is drawn clipped through GameUtils.drawClipped, with the
					// arguments 169, 323 and 1.
					GameUtils.drawClipped(gl, skillPanel, 169, 323, 1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg3);
				} else {
					GameUtils.drawClipped(gl, itemPanel, 169, 323, 1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg1);
				} // end if

				GlTextRenderer.getInstance().drawText(gl, 215.0F, 425.0F, StringKey.inven_girl_msg2);
				break;	//한국어일때.
				
			case ENGLISH:	//영어일때.
				if (ShopTab.SKILL == tab) {
					GameUtils.drawClipped(gl, skillPanel, 169, 323, 1);
						GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg1);
						GlTextRenderer.getInstance().drawText(gl, 215.0F, 425.0F, StringKey.inven_girl_msg3);
				} else {
					GameUtils.drawClipped(gl, itemPanel, 169, 323, 1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 425.0F, StringKey.inven_girl_msg2);
				} // end if
				break;
			
			case JAPAN:
				if (ShopTab.SKILL == tab) {
					GameUtils.drawClipped(gl, skillPanel, 169, 323, 1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg3);
				} else {
					GameUtils.drawClipped(gl, itemPanel, 169, 323, 1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg1);
				} // end if
				
				GlTextRenderer.getInstance().drawText(gl, 215.0F, 425.0F, StringKey.inven_girl_msg2);
				break;
			
			default:
				if (ShopTab.SKILL == tab) {
					GameUtils.drawClipped(gl, skillPanel, 169, 323, 1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg3);
				} else {
					GameUtils.drawClipped(gl, itemPanel, 169, 323, 1);
					GlTextRenderer.getInstance().drawText(gl, 215.0F, 397.0F, StringKey.inven_girl_msg1);
				} // end if

				GlTextRenderer.getInstance().drawText(gl, 215.0F, 425.0F, StringKey.inven_girl_msg2);
				break;
			} // end switch
		} // end if
	}	//end func.

	@Override
	public final void pause() {
		// Drops the same references as unload.
		skillPanel = null;
		itemPanel = null;

		selectedItem = null;
		selectedSprite = null;
	}

	@Override
	public final void resume() {

		//팝업 상태일 경우, 기본 화면으로 돌아감.
		if (PopupKind.MAIN != screenState && PopupKind.POPUP == screenState) {
			// Returning while the popup is open goes back to the main view with recalculated
			// stats. Otherwise the screen switches scene and saves, as the back button does.
			screenState = PopupKind.MAIN;
			PlayerStats.recalculateStats();
		} else {
			//씬 이동 후 저장.
			GameView.engine.setScene(1008);
			HeroSave.saveGame();
		} // end if-else
	}	//end func.

	//아이템 구매.
	public final void useSelectedItem() {

		// selectedSlot must have been set first; a switch on a null enum throws
		// NullPointerException. Slots 4–6 have no product and do nothing.
		switch (selectedSlot) {
		case SLOT1:
			purchaseItem(ItemKind.ITEM_SLOT_1);
			break;
		case SLOT2:
			purchaseItem(ItemKind.ITEM_SLOT_2);
			break;
		case SLOT3:
			purchaseItem(ItemKind.ITEM_SLOT_3);
			break;
		default:
			break;
		}
	}

	//상점 아이템 슬롯 개방함.
	public final void unlockSlot() {

		// Opens whichever of the first three slots the purchase popup was about, saves at once and
		// plays a sound.
		final InventoryData info = HeroSave.getInstance().unlockedItems;
		switch (selectedSlot) {
		case SLOT1:
			info.slot1Unlocked = true;
			break;
		case SLOT2:
			info.slot2Unlocked = true;
			break;
		case SLOT3:
			info.slot3Unlocked = true;
			break;
		default:
			break;
		} // end switch

		HeroSave.saveGame();
		SoundManager.getInstance().play(R.raw.eff_account);
	}

//	실제 강화 적용.
	public final void upgradeWithGold() {
		// Does nothing without a selection. The price for the next level comes from getSlotCap, as
		// in the offer popup.
		if (null == selectedItem) {
			return;
		} // end if

		final int nextLevel = selectedItem.getCount() + 1;
		final int price = Upgrade.getSlotCap(nextLevel);
		final int limitGold = HeroSave.getInstance().gold - price;

		// Example: 500 gold and a price of 300 give 200, so the upgrade goes ahead. A negative
		// result shows the LIMIT_GOLD popup and charges nothing.
		if (0 > limitGold) {
			ShopPopup.show(PopupAction.LIMIT_GOLD, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT, StringKey.limit_gold1, StringKey.limit_gold2, StringKey.none);
			return;
		} // end if
		
		//돈 감소.
		HeroSave.getInstance().gold -= price;
		
		// Keeps gold from being stored below zero.
		if (0 > HeroSave.getInstance().gold) {
			HeroSave.getInstance().gold = 0;
		}	//end if
		
		//현재 선택한 탭이 스킬 탭일때.
		if (ShopTab.SKILL == tab) {
			// The attempt goes to the panel of the current tab, with the paid price and
			// Currency.GOLD.
			Upgrade.tryUpgrade(selectedItem, selectedItem.getItem(), skillPanel, price, Currency.GOLD);
		} else {
			Upgrade.tryUpgrade(selectedItem, selectedItem.getItem(), itemPanel, price, Currency.GOLD);
		} // end if
		
		// Owned effects are reapplied to both panels afterwards, whichever tab was used.
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, skillPanel);
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, itemPanel);
	}	//end func.

	public final void upgradeWithCash() {
		if (null == selectedItem) {
			return;
		} // end if

		final int nextLevel = selectedItem.getCount() + 1;
		// The price comes from getUpgradeCost, but it is checked against and taken from gold, as
		// in upgradeWithGold.
		final int price = Upgrade.getUpgradeCost(nextLevel);
		final int limitGold = HeroSave.getInstance().gold - price;

		if (0 > limitGold) {
		
			ShopPopup.show(PopupAction.LIMIT_GOLD, PopupButtons.YES_NO, 0, PopupLayout.DEFAULT,	StringKey.limit_gold1, StringKey.limit_gold2, StringKey.none);
			return;
		} // end if
		
		//돈 감소.
		HeroSave.getInstance().gold -= price;
		
		if (0 > HeroSave.getInstance().gold) {
			HeroSave.getInstance().gold = 0;
		}	//end if
		
		//현재 선택한 탭이 스킬 탭일때.
		if (ShopTab.SKILL == tab) {
			// Passes 0 as the price and Currency.CASH to tryUpgrade, although gold has already
			// been reduced above.
			Upgrade.tryUpgrade(selectedItem, selectedItem.getItem(), skillPanel, 0, Currency.CASH);
		} else {
			Upgrade.tryUpgrade(selectedItem, selectedItem.getItem(), itemPanel, 0, Currency.CASH);
		} // end if
		
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, skillPanel);
		ShopHelper.applyOwnedEffects(HeroSave.getInstance().unlockedItems, itemPanel);
	}	//end func.

	
	public final void clearSelection() {
		// Clears the selection on both panels and here; the panels must be non-null, so load must
		// have run.
		skillPanel.clearSelectedSlot();
		itemPanel.clearSelectedSlot();
		selectedItem = null;
	}	
	
} //end class.
