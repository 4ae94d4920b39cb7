/*
 * Static helpers that run the shop screen: buying, selling and charging gold, and building and
 * refreshing the item-list panels. The buy and sell methods change the HeroSave singleton, meaning
 * its gold and its unlockedItems inventory, and then bring the panels back in line with it.
 * applyOwnedItems marks inventory slots from the owned flags, addShopSlot or removeSlot changes
 * the shop list, a layout call chosen by the ListFilter arranges it, and applyOwnedEffects writes
 * per-slot counts. The order of these steps matters, because each refresh reads state written by
 * the step before it. Level tables map levels 1 to 9 to numbers, and any other level gives 0.
 */
package game.item;

import game.RunnerGlobalCM.R;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.constant.ItemCategory;
import game.constant.ItemKind;
import game.constant.ListFilter;
import game.constant.LocaleConfig;
import game.constant.ResultCode;
import game.constant.ShopAction;
import game.constant.SkillAction;
import game.constant.SkillType;
import game.stage.HeroSave;

/**
 * Holds only static methods and is final, so it is never instantiated or extended.
 */
public final class ShopHelper {
	
	// 아이템 레벨업시 필요한 슬롯 값을 반환한다.
	public static int getCumulativeCost(final int currentLevel) {
		// Starts at 0 and is returned unchanged when currentLevel is outside 1..9, because the
		// switch has no default.
		int requiredSlots = 0;

    	// Table lookup only, with no formula: level 3 returns 7 and level 9 returns 119, while
    	// level 0 or level 10 returns 0.
    	switch (currentLevel) {
    	case 1:
    		requiredSlots = 1;
    		break;
    	case 2:
    		requiredSlots = 3;
    		break;
    	case 3:
    		requiredSlots = 7;
    		break;
    	case 4:
    		requiredSlots = 14;
    		break;
    	case 5:
    		requiredSlots = 24;
    		break;
    	case 6:
    		requiredSlots = 39;
    		break;
    	case 7:
    		requiredSlots = 59;
    		break;
    	case 8:
    		requiredSlots = 84;
    		break;
    	case 9:
    		requiredSlots = 119;
    		break;
    	}
		return requiredSlots;
	}
	
	// 아이템 구입 메서드
	public static ResultCode buyItem(ItemSlot selectedItem,
			ItemListPanel invenList, ItemListPanel shopList,
			ListFilter categoryFilter) {
		
		// Rejects the purchase when the hero has no gold at all, before any price is read, so even
		// an item priced 0 cannot be bought with 0 gold.
		if (HeroSave.getInstance().gold <= 0) {
            return ResultCode.ERROR;
        } else if (selectedItem == null) {
        	return ResultCode.ERROR;
        } else if(selectedItem.getTag() != ShopAction.BUY) {
        	return ResultCode.ERROR;
        } else {
        	// 아이템을 구입할 수 있는 경우
        	
        	final int calculateGold = HeroSave.getInstance().gold - selectedItem.getCellWidth();
        	// Early exit before any state is touched. Example: 500 gold and a price of 700 gives
        	// -200, so nothing changes and ERROR is returned.
        	if(calculateGold < 0) {
        		return ResultCode.ERROR;
        	}
        	
        	// 구매 활성화 설정
        	setOwnedFlag(selectedItem.getItem(), true);
        	
        	/**
        	 * 구입한 금액 차감
        	 */
        	HeroSave.getInstance().gold -= selectedItem.getCellWidth();
            // Gold was checked to cover the price above, so this clamp only guards against gold
            // dropping below 0.
            if (HeroSave.getInstance().gold < 0) HeroSave.getInstance().gold = 0;
        	
            // 구매한 아이템 반영
            applyOwnedItems(HeroSave.getInstance().unlockedItems, invenList);
            
            // 인벤 리스트에 구입한 아이템 추가
            addShopSlot(shopList, selectedItem.getItem(), ShopAction.SELL);
            
            // 구입 리스트 레이아웃
            switch (categoryFilter) {
			case ALL:
				shopList.layout(244, 181);
				break;
			case DEFAULT:
				shopList.layoutFiltered(244, 181, ListFilter.DEFAULT);
				break;
			case USE:
				shopList.layoutFiltered(244, 181, ListFilter.USE);
				break;
			}
            
 
            // The sound plays only on the success path, and every ERROR return above is silent.
            SoundManager.getInstance().play(R.raw.eff_account);
            return ResultCode.SUCCESS;
        }
	}
    
    // 골드 코인을 충전한다.
	public static ResultCode chargeCoins(ItemSlot itemSlot, ItemKind chargePackage) {
		// A null slot or a slot not tagged BUY is rejected before any gold is added.
		if (itemSlot == null) {
            return ResultCode.ERROR;
        } else if (itemSlot.getTag() != ShopAction.BUY) {
            return ResultCode.ERROR;
        } else {
        	// 아이템을 구매할 수 있는 경우
        	
        	// 언어에 따른 상품별 차등 지급
        	switch (LocaleConfig.defaultLanguage) {
			case KOREA:
			case ENGLISH:
				// Example: ITEM_COIN_BRONZE under ENGLISH adds 14000 gold. A kind that is not a
				// coin hits the default case, adds nothing, and the method still returns SUCCESS.
				switch (chargePackage) {
				case ITEM_COIN_RED:
					HeroSave.getInstance().addGold(2000);
					break;
		
				case ITEM_COIN_BLUE:
					HeroSave.getInstance().addGold(7000);
					break;
		
				case ITEM_COIN_BRONZE:
					HeroSave.getInstance().addGold(14000);
					break;
		
				case ITEM_COIN_SILVER:
					HeroSave.getInstance().addGold(32000);
					break;
		
				case ITEM_COIN_GOLD:
					HeroSave.getInstance().addGold(80000);
					break;
		
				default:
					break;
				}
				break;
			case JAPAN:
				// JAPAN uses smaller amounts: ITEM_COIN_BLUE adds 3000 here against 7000 under
				// KOREA.
				switch (chargePackage) {
				case ITEM_COIN_RED:
					HeroSave.getInstance().addGold(1000);
					break;
		
				case ITEM_COIN_BLUE:
					HeroSave.getInstance().addGold(3000);
					break;
		
				case ITEM_COIN_BRONZE:
					HeroSave.getInstance().addGold(5000);
					break;
		
				case ITEM_COIN_SILVER:
					HeroSave.getInstance().addGold(10000);
					break;
		
				case ITEM_COIN_GOLD:
					HeroSave.getInstance().addGold(20000);
					break;
					
				default:
					break;
				}
				break;
			case CHINA:
				// Under CHINA, RED, BLUE and BRONZE match the JAPAN amounts, while SILVER and GOLD
				// call addGold with 0, so those two kinds add no gold.
				switch (chargePackage) {
				case ITEM_COIN_RED:
					HeroSave.getInstance().addGold(1000);
					break;
		
				case ITEM_COIN_BLUE:
					HeroSave.getInstance().addGold(3000);
					break;
		
				case ITEM_COIN_BRONZE:
					HeroSave.getInstance().addGold(5000);
					break;
		
				case ITEM_COIN_SILVER:
					HeroSave.getInstance().addGold(0);
					break;
		
				case ITEM_COIN_GOLD:
					HeroSave.getInstance().addGold(0);
					break;
				}
				break;
        	default:
        		switch (chargePackage) {
    			case ITEM_COIN_RED:
    				HeroSave.getInstance().addGold(2000);
    				break;
    	
    			case ITEM_COIN_BLUE:
    				HeroSave.getInstance().addGold(7000);
    				break;
    	
    			case ITEM_COIN_BRONZE:
    				HeroSave.getInstance().addGold(14000);
    				break;
    	
    			case ITEM_COIN_SILVER:
    				HeroSave.getInstance().addGold(32000);
    				break;
    	
    			case ITEM_COIN_GOLD:
    				HeroSave.getInstance().addGold(80000);
    				break;
    	
    			default:
    				break;
    			}
        		break;
			}
        	
            // Reached after any locale branch, including those that added 0 gold, so the sound and
            // SUCCESS do not prove that gold changed.
            SoundManager.getInstance().play(R.raw.eff_account);
            return ResultCode.SUCCESS;
        }
	}
    
    // 아이템 구입 메서드
	public static ResultCode buySkill(ItemKind selectedKind,
			ItemListPanel invenList, ItemListPanel shopList,
			ListFilter categoryFilter) {
		
    	// ItemKind.NONE is the only input rejected, and nothing is changed before this check.
    	if(selectedKind == ItemKind.NONE) {
        	return ResultCode.ERROR;
        } else {
        	// 스킬을 구입할 수 있는 경우
        	
        	// 구매 활성화 설정
        	setOwnedFlag(selectedKind, true);
        	
            // 구매한 아이템 반영
        	applyItemBonus(selectedKind);
        	
        	// 구매한 아이템 반영
            applyOwnedItems(HeroSave.getInstance().unlockedItems, invenList);
            
            // 인벤 리스트에 구입한 아이템 추가
            if (!containsItem(shopList, selectedKind)) {
            	addShopSlot(shopList, selectedKind, ShopAction.SELL);
            }
            
            // 구입 리스트 레이아웃
            switch (categoryFilter) {
			case ALL:
				shopList.layout(244, 181);
				break;
			case DEFAULT:
				shopList.layoutFiltered(244, 181, ListFilter.DEFAULT);
				break;
			case USE:
				shopList.layoutFiltered(244, 181, ListFilter.USE);
				break;
			}
            
            // 사용중인 아이템 반영
            applyOwnedEffects(HeroSave.getInstance().unlockedItems, shopList);
            
            SoundManager.getInstance().play(R.raw.eff_account);
            return ResultCode.SUCCESS;
        }
	}
	
	/**
	 * Translates the slot's ItemKind into the matching SkillType. The slot must not be null,
	 * because getItem() is called on it. Any kind that is not a skill, such as ITEM_HP or a coin,
	 * gives SkillType.NONE.
	 */
	public static SkillType getSkillKind(ItemSlot itemSlot) {

        // Default result, kept for every kind the switch does not list.
        SkillType skillKind = SkillType.NONE;

        switch (itemSlot.getItem()) {
        case SKILL_HALF_MOON:
            skillKind = SkillType.HALF_MOON;
            break;
        case SKILL_FAST_PENETRATE:
            skillKind =  SkillType.FAST_PENETRATE;
            break;
        case SKILL_SHOTGUN:
        	skillKind =  SkillType.SKILL_SHOTGUN;
            break;
        case SKILL_PINPANEL:
        	skillKind =  SkillType.PINPANEL;
            break;
        case SKILL_DOUBLE_SHOT:
        	skillKind =  SkillType.DOUBLE_SHOT;
            break;
        case SKILL_REFLECTION:
        	skillKind =  SkillType.REFLECTION;
            break;
        case SKILL_SHIELD:
        	skillKind =  SkillType.SHIELD;
            break;
        default:
            break;
        }

        return skillKind;
    }
    
    /**
     * Copies the boolean straight to the slot, so a false flag clears a selection left from an
     * earlier call.
     */
    private static void setSlotSelected(ItemSlot itemSlot, boolean isSelected) {
        if (isSelected) {
        	itemSlot.setSelected(true);
        } else {
        	itemSlot.setSelected(false);
        }
    }
    
    /**
     * Walks every slot in the given panel and sets its selected state from the matching owned
     * flag. Callers pass the inventory panel here, despite the parameter name. Coin, package and
     * NONE slots are not in the switch and keep their current state.
     */
    public static void applyOwnedItems(final InventoryData unlockedItems, final ItemListPanel shopList) {

        // Examples: a SKILL_SHIELD slot becomes selected exactly when ownedShield is true, and an
        // ITEM_COIN_RED slot is skipped.
        for (final ItemSlot equipSlot : shopList.slots) {
            switch (equipSlot.getItem()) {
            case SKILL_HALF_MOON:
                setSlotSelected(equipSlot, unlockedItems.ownedHalfMoon);
                break;
            case SKILL_FAST_PENETRATE:
                setSlotSelected(equipSlot, unlockedItems.ownedFastPenetrate);
                break;
            case SKILL_SHOTGUN:
                setSlotSelected(equipSlot, unlockedItems.ownedShotgun);
                break;
            case SKILL_PINPANEL:
                setSlotSelected(equipSlot, unlockedItems.ownedPinpanel);
                break;
            case SKILL_DOUBLE_SHOT:
                setSlotSelected(equipSlot, unlockedItems.ownedDoubleShot);
                break;
            case SKILL_REFLECTION:
                setSlotSelected(equipSlot, unlockedItems.ownedReflection);
                break;
            case SKILL_SHIELD:
                setSlotSelected(equipSlot, unlockedItems.ownedShield);
                break;
            case ITEM_HP:
            	setSlotSelected(equipSlot, unlockedItems.ownedHp);
                break;
            case ITEM_ATTACK_SPEED:
            	setSlotSelected(equipSlot, unlockedItems.ownedAttackSpeed);
                break;
            case ITEM_POWER:
            	setSlotSelected(equipSlot, unlockedItems.ownedPower);
                break;
            case ITEM_DEFENSE:
            	setSlotSelected(equipSlot, unlockedItems.ownedDefense);
                break;
            case ITEM_ALL_STATE_UP:
            	setSlotSelected(equipSlot, unlockedItems.ownedAllStateUp);
                break;
            case ITEM_CLEAR_EXP_UP:
            	setSlotSelected(equipSlot, unlockedItems.ownedClearExpUp);
                break;
            case ITEM_CLEAR_GOLD_UP:
            	setSlotSelected(equipSlot, unlockedItems.ownedClearGoldUp);
                break;
            case ITEM_AUTO_COIN:
            	setSlotSelected(equipSlot, unlockedItems.ownedAutoCoin);
                break;
            }
        }
    }

    /**
     * Presses the first slot whose kind equals the given kind. NONE is ignored, and slots already
     * pressed are not released.
     */
    public static void equipItem(final ItemListPanel shopList, final ItemKind kind) {
    	
    	if(ItemKind.NONE != kind) {
    		 for (final ItemSlot equipSlot : shopList.slots) {
                 // The loop stops at the first match, so when a kind appears twice only its
                 // earliest slot is pressed.
                 if (equipSlot.getItem() == kind) {
                	 equipSlot.setPressed(true);
                	 break;
                 }
    		 }
    	}
    }
	 
    /**
     * Appends one slot for the given kind with that kind's icon, action, category, string keys,
     * numeric arguments and filter, plus the caller's tag. A kind with no case here, such as NONE,
     * adds nothing.
     */
    public static void addShopSlot(final ItemListPanel shopList, final ItemKind kind, final ShopAction tag) {
    	
    	switch (kind) {
        case SKILL_HALF_MOON:
        	// Skill slots share the SKILL category, the UPGRADE action and the DEFAULT filter, and
        	// they differ in icon, string keys and the two leading numbers.
        	shopList.addSlot(
    				R.drawable.skill_icon_halfmoon, 
    				SkillAction.UPGRADE, 
    				700, 15, 
    				ItemCategory.SKILL,
    				ItemKind.SKILL_HALF_MOON, 
    				tag, 
    				StringKey.skill_item1,
    				StringKey.skill_item1_info,
    				StringKey.skill_item1_info_1,
    				StringKey.skill_penetrate_inveninfo_1,
    				StringKey.skill_penetrate_inveninfo_2,
    				6,
    				ListFilter.DEFAULT
    		);
        	break;
        case SKILL_FAST_PENETRATE:
        	shopList.addSlot(
    				R.drawable.skill_icon_penetrate, 
    				SkillAction.UPGRADE, 
    				600, 13, 
    				ItemCategory.SKILL,
    				ItemKind.SKILL_FAST_PENETRATE, 
    				tag, 
    				StringKey.skill_item2,
    				StringKey.skill_item2_info,
    				StringKey.skill_item2_info_1,
    				StringKey.skill_penetrate_inveninfo_1,
    				StringKey.skill_penetrate_inveninfo_2,
    				6,
    				ListFilter.DEFAULT
    		);
            
            break;
        case SKILL_SHOTGUN:
        	shopList.addSlot(
					R.drawable.skill_icon_three_missile, 
					SkillAction.UPGRADE, 
					300, 6, 
					ItemCategory.SKILL,
					ItemKind.SKILL_SHOTGUN, 
					tag, 
					StringKey.skill_item3,
					StringKey.skill_item3_info,
					StringKey.none,
					StringKey.skill_shot_inveninfo_1,
					StringKey.skill_shot_inveninfo_2,
					6,
					ListFilter.DEFAULT
			);
            break;
        case SKILL_PINPANEL:
        	// The locale changes only the string keys for this skill: JAPAN uses
        	// skill_item4_info_1, and ENGLISH adds a second inventory line. KOREA and the default
        	// branch are identical.
        	switch (LocaleConfig.defaultLanguage) {
			case JAPAN:
				shopList.addSlot(
						R.drawable.skill_icon_pinpanel, 
						SkillAction.UPGRADE, 
						100, 2, 
						ItemCategory.SKILL,
						ItemKind.SKILL_PINPANEL, 
						tag, 
						StringKey.skill_item4,
						StringKey.skill_item4_info,
						StringKey.skill_item4_info_1,
						StringKey.skill_pinpanel_inveninfo,
						StringKey.none,
						6,
						ListFilter.DEFAULT
				);
				break;
			case ENGLISH:
				shopList.addSlot(
						R.drawable.skill_icon_pinpanel, 
						SkillAction.UPGRADE, 
						100, 2, 
						ItemCategory.SKILL,
						ItemKind.SKILL_PINPANEL, 
						tag, 
						StringKey.skill_item4,
						StringKey.skill_item4_info,
						StringKey.skill_item_public_end,
						StringKey.skill_pinpanel_inveninfo,
						StringKey.skill_pinpanel_inveninfo_2,
						6,
						ListFilter.DEFAULT
				);
				break;
			case KOREA:
				shopList.addSlot(
						R.drawable.skill_icon_pinpanel, 
						SkillAction.UPGRADE, 
						100, 2, 
						ItemCategory.SKILL,
						ItemKind.SKILL_PINPANEL, 
						tag, 
						StringKey.skill_item4,
						StringKey.skill_item4_info,
						StringKey.skill_item_public_end,
						StringKey.skill_pinpanel_inveninfo,
						StringKey.none,
						6,
						ListFilter.DEFAULT
				);
				break;
			default:
				shopList.addSlot(
						R.drawable.skill_icon_pinpanel, 
						SkillAction.UPGRADE, 
						100, 2, 
						ItemCategory.SKILL,
						ItemKind.SKILL_PINPANEL, 
						tag, 
						StringKey.skill_item4,
						StringKey.skill_item4_info,
						StringKey.skill_item_public_end,
						StringKey.skill_pinpanel_inveninfo,
						StringKey.none,
						6,
						ListFilter.DEFAULT
				);
				break;
			}
            break;
        case SKILL_DOUBLE_SHOT:
        	// JAPAN picks skill_item5_info_1 as the third key. ENGLISH, KOREA and the default
        	// branch are identical and use skill_item_public_end.
        	switch (LocaleConfig.defaultLanguage) {
			case JAPAN:
				shopList.addSlot(
						R.drawable.skill_icon_doubleshot, 
						SkillAction.UPGRADE, 
						300, 8, 
						ItemCategory.SKILL,
						ItemKind.SKILL_DOUBLE_SHOT, 
						tag, 
						StringKey.skill_item5,
						StringKey.skill_item5_info,
						StringKey.skill_item5_info_1,
						StringKey.skill_shot_inveninfo_1,
						StringKey.skill_shot_inveninfo_2,
						6,
						ListFilter.DEFAULT
				);
				break;
			case ENGLISH:
			case KOREA:
				shopList.addSlot(
						R.drawable.skill_icon_doubleshot, 
						SkillAction.UPGRADE, 
						300, 8, 
						ItemCategory.SKILL,
						ItemKind.SKILL_DOUBLE_SHOT, 
						tag, 
						StringKey.skill_item5,
						StringKey.skill_item5_info,
						StringKey.skill_item_public_end,
						StringKey.skill_shot_inveninfo_1,
						StringKey.skill_shot_inveninfo_2,
						6,
						ListFilter.DEFAULT
				);
				break;
			default:
				shopList.addSlot(
						R.drawable.skill_icon_doubleshot, 
						SkillAction.UPGRADE, 
						300, 8, 
						ItemCategory.SKILL,
						ItemKind.SKILL_DOUBLE_SHOT, 
						tag, 
						StringKey.skill_item5,
						StringKey.skill_item5_info,
						StringKey.skill_item_public_end,
						StringKey.skill_shot_inveninfo_1,
						StringKey.skill_shot_inveninfo_2,
						6,
						ListFilter.DEFAULT
				);
				break;
			}
            break;
        case SKILL_REFLECTION:
        	shopList.addSlot(
					R.drawable.skill_icon_reflection, 
					SkillAction.UPGRADE, 
					500, 11, 
					ItemCategory.SKILL,
					ItemKind.SKILL_REFLECTION, 
					tag, 
					StringKey.skill_item6,
					StringKey.skill_item6_info,
					StringKey.skill_item6_info_1,
					StringKey.skill_reflection_inveninfo_1,
					StringKey.skill_reflection_inveninfo_2,
					6,
					ListFilter.DEFAULT
			);
            break;
        case SKILL_SHIELD:
        	shopList.addSlot(
					R.drawable.skill_icon_shield, 
					SkillAction.UPGRADE, 
					200, 4, 
					ItemCategory.SKILL,
					ItemKind.SKILL_SHIELD, 
					tag, 
					StringKey.skill_item7,
					StringKey.skill_item7_info,
					StringKey.skill_item7_info_1,
					StringKey.skill_shield_inveninfo_1,
					StringKey.skill_shield_inveninfo_2,
					6,
					ListFilter.DEFAULT
			);
            break;
            
		    // ============ 익스트라 ============
        case ITEM_HP:
        	shopList.addSlot(
			        R.drawable.item_hp, 
			        SkillAction.UPGRADE, 
			        100, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_HP, 
			        tag, 
			        StringKey.itemshop_item1,
			        StringKey.itemshop_item1_info,
			        StringKey.none,
			        StringKey.itemshop_item1_info,
			        StringKey.none,
			        6,
			        ListFilter.DEFAULT
        	);
            break;
        case ITEM_ATTACK_SPEED:
        	// Only ENGLISH adds the itemshop_item2_info_1 lines. JAPAN and the default branch
        	// build the same slot.
        	switch (LocaleConfig.defaultLanguage) {
			case JAPAN:
				shopList.addSlot(
				        R.drawable.item_attack_speed, 
				        SkillAction.UPGRADE, 
				        200, 6, 
				        ItemCategory.ITEM,
				        ItemKind.ITEM_ATTACK_SPEED, 
				        tag, 
				        StringKey.itemshop_item2,
				        StringKey.itemshop_item2_info,
				        StringKey.none,
				        StringKey.itemshop_item2_info,
				        StringKey.none,
				        6,
				        ListFilter.DEFAULT
		    	);
	            break;
			case ENGLISH:
		    	shopList.addSlot(
				        R.drawable.item_attack_speed, 
				        SkillAction.UPGRADE, 
				        200, 6, 
				        ItemCategory.ITEM,
				        ItemKind.ITEM_ATTACK_SPEED, 
				        tag, 
				        StringKey.itemshop_item2,
				        StringKey.itemshop_item2_info,
				        StringKey.itemshop_item2_info_1,
				        StringKey.itemshop_item2_info,
				        StringKey.itemshop_item2_info_1,
				        6,
				        ListFilter.DEFAULT
		    	);
				break;
			default:
		    	shopList.addSlot(
				        R.drawable.item_attack_speed, 
				        SkillAction.UPGRADE, 
				        200, 6, 
				        ItemCategory.ITEM,
				        ItemKind.ITEM_ATTACK_SPEED, 
				        tag, 
				        StringKey.itemshop_item2,
				        StringKey.itemshop_item2_info,
				        StringKey.none,
				        StringKey.itemshop_item2_info,
				        StringKey.none,
				        6,
				        ListFilter.DEFAULT
			    );
				break;
			}
            break;
        case ITEM_POWER:
        	shopList.addSlot(
			        R.drawable.item_power, 
			        SkillAction.UPGRADE, 
			        300, 15, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_POWER, 
			        tag, 
			        StringKey.itemshop_item3,
			        StringKey.itemshop_item3_info,
			        StringKey.none,
			        StringKey.itemshop_item3_info,
			        StringKey.none,
			        6,
			        ListFilter.DEFAULT
        			);
            break;
        case ITEM_DEFENSE:
        	shopList.addSlot(
			        R.drawable.item_defense, 
			        SkillAction.UPGRADE, 
			        400, 16, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_DEFENSE, 
			        tag, 
			        StringKey.itemshop_item4,
			        StringKey.itemshop_item4_info,
			        StringKey.none,
			        StringKey.itemshop_item4_info,
			        StringKey.none,
			        6,
			        ListFilter.DEFAULT
        			);
            break;
        case ITEM_ALL_STATE_UP:
        	// Keeps the UPGRADE action like the stat items above but is filtered as USE, so it
        	// appears under the USE filter rather than DEFAULT.
        	shopList.addSlot(
			        R.drawable.item_all_state_up, 
			        SkillAction.UPGRADE, 
			        0, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_ALL_STATE_UP, 
			        tag, 
			        StringKey.itemshop_item5,
			        StringKey.itemshop_item5_info,
			        StringKey.itemshop_item5_info_1,
			        StringKey.itemshop_item5_info,
					StringKey.itemshop_item5_info_1,
			        6,
			        ListFilter.USE
        			);
            break;
        case ITEM_CLEAR_EXP_UP:
        	// The three consumables that applyItemBonus tops up use the USE action and filter,
        	// with 2 as the numeric argument before the filter where upgrade items use 6.
        	shopList.addSlot(
			        R.drawable.item_exp, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_CLEAR_EXP_UP, 
			        tag, 
			        StringKey.itemshop_item6,
			        StringKey.itemshop_item6_info,
			        StringKey.itemshop_item6_info_1,
			        StringKey.itemshop_item6_info,
			        StringKey.none,
			        2,
			        ListFilter.USE
        			);
            break;
        case ITEM_CLEAR_GOLD_UP:
        	shopList.addSlot(
			        R.drawable.item_coin, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_CLEAR_GOLD_UP, 
			        tag, 
			        StringKey.itemshop_item7,
			        StringKey.itemshop_item7_info,
			        StringKey.itemshop_item7_info_1,
			        StringKey.itemshop_item7_info,
			        StringKey.none,
			        2,
			        ListFilter.USE
        			);
            break;
        case ITEM_AUTO_COIN:
        	shopList.addSlot(
			        R.drawable.item_autocoin, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_AUTO_COIN, 
			        tag, 
			        StringKey.itemshop_item10,
			        StringKey.itemshop_item10_info,
			        StringKey.itemshop_item10_info_1,
			        StringKey.itemshop_item10_info,
			        StringKey.none,
			        2,
			        ListFilter.USE
        			);
            break;
            
            
            // ============ 인게임 아이템 ============
        case ITEM_COIN_RED:
        	// KOREA and the default branch show no closing line, while ENGLISH and JAPAN append
        	// item_coin_info_end. The other coin kinds append it in every locale.
        	switch (LocaleConfig.defaultLanguage) {
			case KOREA:
				shopList.addSlot(
						R.drawable.item_coin_red, 
						SkillAction.USE, 
						10, 1, 
						ItemCategory.ITEM,
						ItemKind.ITEM_COIN_RED, 
						tag, 
						StringKey.item_coin_red,
						StringKey.item_coin_red_info,
						StringKey.none,
						StringKey.item_coin_red_info,
						StringKey.none,
						1,
						ListFilter.USE
						);
				break;
			case ENGLISH:
			case JAPAN:
				shopList.addSlot(
						R.drawable.item_coin_red, 
						SkillAction.USE, 
						10, 1, 
						ItemCategory.ITEM,
						ItemKind.ITEM_COIN_RED, 
						tag, 
						StringKey.item_coin_red,
						StringKey.item_coin_red_info,
						StringKey.item_coin_info_end,
						StringKey.item_coin_red_info,
						StringKey.item_coin_info_end,
						1,
						ListFilter.USE
						);
				break;
			default:
				shopList.addSlot(
						R.drawable.item_coin_red, 
						SkillAction.USE, 
						10, 1, 
						ItemCategory.ITEM,
						ItemKind.ITEM_COIN_RED, 
						tag, 
						StringKey.item_coin_red,
						StringKey.item_coin_red_info,
						StringKey.none,
						StringKey.item_coin_red_info,
						StringKey.none,
						1,
						ListFilter.USE
						);
				break;
			}
            
            break;
        case ITEM_COIN_BLUE:
        	shopList.addSlot(
			        R.drawable.item_coin_blue, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_COIN_BLUE, 
			        tag, 
			        StringKey.item_coin_blue,
			        StringKey.item_coin_blue_info,
			        StringKey.item_coin_info_end,
			        StringKey.item_coin_blue_info,
			        StringKey.item_coin_info_end,
			        1,
			        ListFilter.USE
        			);
            break;
        case ITEM_COIN_BRONZE:
        	shopList.addSlot(
			        R.drawable.item_coin_bronze, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_COIN_BRONZE, 
			        tag, 
			        StringKey.item_coin_bronze,
			        StringKey.item_coin_bronze_info,
			        StringKey.item_coin_info_end,
			        StringKey.item_coin_bronze_info,
			        StringKey.item_coin_info_end,
			        1,
			        ListFilter.USE
        			);
            break;
        case ITEM_COIN_SILVER:
        	shopList.addSlot(
			        R.drawable.item_coin_silver, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_COIN_SILVER, 
			        tag, 
			        StringKey.item_coin_silver,
			        StringKey.item_coin_silver_info,
			        StringKey.item_coin_info_end,
			        StringKey.item_coin_silver_info,
			        StringKey.item_coin_info_end,
			        1,
			        ListFilter.USE
        			);
            break;
        case ITEM_COIN_GOLD:
        	shopList.addSlot(
			        R.drawable.item_coin_gold, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_COIN_GOLD, 
			        tag, 
			        StringKey.item_coin_gold,
			        StringKey.item_coin_gold_info,
			        StringKey.item_coin_info_end,
			        StringKey.item_coin_gold_info,
			        StringKey.item_coin_info_end,
			        1,
			        ListFilter.USE
        			);
            break;
        case ITEM_PACKAGE_BLUE:
        	shopList.addSlot(
			        R.drawable.item_package_blue, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_PACKAGE_BLUE, 
			        tag, 
			        StringKey.item_package_blue,
			        StringKey.item_package_blue_info1,
			        StringKey.item_package_blue_info2,
			        StringKey.item_package_blue_info1,
			        StringKey.item_package_blue_info2,
			        1,
			        ListFilter.USE
        			);
            break;
        case ITEM_PACKAGE_RED:
        	shopList.addSlot(
			        R.drawable.item_package_red, 
			        SkillAction.USE, 
			        10, 1, 
			        ItemCategory.ITEM,
			        ItemKind.ITEM_PACKAGE_RED, 
			        tag, 
			        StringKey.item_package_red,
			        StringKey.item_package_red_info1,
			        StringKey.item_package_red_info2,
			        StringKey.item_package_red_info1,
			        StringKey.item_package_red_info2,
			        1,
			        ListFilter.USE
        			);
            break;
        }
    }
    
    /**
     * Adds 10 charges to one of the three consumable counters, capped at 50, and only while that
     * item's owned flag is true. Every other kind is a no-op.
     */
    private static void applyItemBonus(ItemKind itemKind) {

        // Works on the live HeroSave inventory, so the change is visible at once to
        // applyOwnedEffects.
        InventoryData unlockedItems = HeroSave.getInstance().unlockedItems;

        switch (itemKind) {
        case ITEM_CLEAR_EXP_UP:
        	if (unlockedItems.ownedClearExpUp) {
        		// Example: 45 charges become 55 and are clamped to 50, and a count already at 50
        		// stays at 50.
        		unlockedItems.clearExpUpCount += 10;
            	if(unlockedItems.clearExpUpCount > 50) unlockedItems.clearExpUpCount = 50;
            }
            break;
        case ITEM_CLEAR_GOLD_UP:
        	if (unlockedItems.ownedClearGoldUp) {
        		unlockedItems.clearGoldUpCount += 10;
            	if(unlockedItems.clearGoldUpCount > 50) unlockedItems.clearGoldUpCount = 50;
            }
            break;
        case ITEM_AUTO_COIN:
        	if (unlockedItems.ownedAutoCoin) {
        		unlockedItems.autoCoinCount += 10;
            	if(unlockedItems.autoCoinCount > 50) unlockedItems.autoCoinCount = 50;
            }
            break;
        }
    }

    /**
     * Writes one owned flag in the HeroSave inventory. Coin, package and NONE kinds match no case
     * and change nothing.
     */
    public static void setOwnedFlag(ItemKind kind, boolean value) {

        // Shared with applyOwnedItems, which reads these same flags back to mark slots.
        final InventoryData unlockedItems = HeroSave.getInstance().unlockedItems;

        switch (kind) {
        case SKILL_HALF_MOON:
            unlockedItems.ownedHalfMoon = value;
            break;
        case SKILL_FAST_PENETRATE:
            unlockedItems.ownedFastPenetrate = value;
            break;
        case SKILL_SHOTGUN:
            unlockedItems.ownedShotgun = value;
            break;
        case SKILL_PINPANEL:
            unlockedItems.ownedPinpanel = value;
            break;
        case SKILL_DOUBLE_SHOT:
            unlockedItems.ownedDoubleShot = value;
            break;
        case SKILL_REFLECTION:
            unlockedItems.ownedReflection = value;
            break;
        case SKILL_SHIELD:
            unlockedItems.ownedShield = value;
            break;
        case ITEM_HP:
            unlockedItems.ownedHp = value;
            break;
        case ITEM_ATTACK_SPEED:
            unlockedItems.ownedAttackSpeed = value;
            break;
        case ITEM_POWER:
            unlockedItems.ownedPower = value;
            break;
        case ITEM_DEFENSE:
            unlockedItems.ownedDefense = value;
            break;
        case ITEM_ALL_STATE_UP:
            unlockedItems.ownedAllStateUp = value;
            break;
        case ITEM_CLEAR_EXP_UP:
            unlockedItems.ownedClearExpUp = value;
            break;
        case ITEM_CLEAR_GOLD_UP:
            unlockedItems.ownedClearGoldUp = value;
            break;
        case ITEM_AUTO_COIN:
            unlockedItems.ownedAutoCoin = value;
            break;
        }
    }
    
    
    // 아이템 구입 메서드
 	public static ResultCode buyItemAndRefresh(ItemSlot selectedItem,
 			ItemListPanel invenList, ItemListPanel shopList,
 			ListFilter categoryFilter) {
 		
     	// Same flow as buySkill but driven by a slot: the slot must be non-null and tagged BUY,
     	// and gold is neither checked nor changed.
     	if (selectedItem == null) {
         	return ResultCode.ERROR;
         } else if(selectedItem.getTag() != ShopAction.BUY) {
         	return ResultCode.ERROR;
         } else {
         	// 아이템을 구입할 수 있는 경우
         	
         	// 구매 활성화 설정
         	setOwnedFlag(selectedItem.getItem(), true);
         	
         	// 구매한 아이템 반영
         	applyItemBonus(selectedItem.getItem());
         	
         	// 구매한 아이템 반영
             applyOwnedItems(HeroSave.getInstance().unlockedItems, invenList);
             
             // 인벤 리스트에 구입한 아이템 추가
             if (!containsItem(shopList, selectedItem.getItem())) {
             	addShopSlot(shopList, selectedItem.getItem(), ShopAction.SELL);
             }
             
             // 구입 리스트 레이아웃
             switch (categoryFilter) {
 			case ALL:
 				shopList.layout(244, 181);
 				break;
 			case DEFAULT:
 				shopList.layoutFiltered(244, 181, ListFilter.DEFAULT);
 				break;
 			case USE:
 				shopList.layoutFiltered(244, 181, ListFilter.USE);
 				break;
 			}
             
             // 사용중인 아이템 반영
             applyOwnedEffects(HeroSave.getInstance().unlockedItems, shopList);
             
             SoundManager.getInstance().play(R.raw.eff_account);
             return ResultCode.SUCCESS;
         }
 	}

    /**
     * Sets each shop slot's count from the saved state. Skills and stat items get their upgrade
     * level. The three consumables get their remaining charges. Coins,
     * packages and NONE are listed explicitly so that their slots are left as they are.
     */
    public static void applyOwnedEffects(final InventoryData unlockedItems, final  ItemListPanel shopList) {
        
        // Counts are copied from the inventory at call time, so this must run again after any
        // level or charge change to keep the slots current.
        for (final ItemSlot slotShop : shopList.slots) {
            switch (slotShop.getItem()) {
            case SKILL_HALF_MOON:
            	slotShop.setCount(unlockedItems.halfMoonLevel);
                break;
            case SKILL_FAST_PENETRATE:
            	slotShop.setCount(unlockedItems.fastPenetrateLevel);
                break;
            case SKILL_SHOTGUN:
            	slotShop.setCount(unlockedItems.shotgunLevel);
                break;
            case SKILL_PINPANEL:
            	slotShop.setCount(unlockedItems.pinpanelLevel);
                break;
            case SKILL_DOUBLE_SHOT:
            	slotShop.setCount(unlockedItems.doubleShotLevel);
                break;
            case SKILL_REFLECTION:
            	slotShop.setCount(unlockedItems.reflectionLevel);
                break;
            case SKILL_SHIELD:
            	slotShop.setCount(unlockedItems.shieldLevel);
                break;
            case ITEM_HP:
            	slotShop.setCount(unlockedItems.hpValue);
                break;
            case ITEM_ATTACK_SPEED:
            	slotShop.setCount(unlockedItems.attackSpeedValue);
                break;
            case ITEM_POWER:
            	slotShop.setCount(unlockedItems.powerValue);
                break;
            case ITEM_DEFENSE:
            	slotShop.setCount(unlockedItems.defenseValue);
                break;
            case ITEM_ALL_STATE_UP:
            	slotShop.setCount(unlockedItems.allStateUpValue);
                break;
            case ITEM_CLEAR_EXP_UP:
				slotShop.setCount(unlockedItems.clearExpUpCount);
                break;
            case ITEM_CLEAR_GOLD_UP:
				slotShop.setCount(unlockedItems.clearGoldUpCount);
                break;
            case ITEM_AUTO_COIN:
				slotShop.setCount(unlockedItems.autoCoinCount);
                break;
            case ITEM_PACKAGE_BLUE:
            case ITEM_PACKAGE_RED:
            case ITEM_COIN_BLUE:
            case ITEM_COIN_BRONZE:
            case ITEM_COIN_GOLD:
            case ITEM_COIN_RED:
            case ITEM_COIN_SILVER:
            case NONE:
            	break;
            }
        }
    }
    
    // 중복 아이템 체크
    private static boolean containsItem(final ItemListPanel panel, final ItemKind kind) {
		
		// Linear scan comparing kinds by identity, which is reliable for enum values; it returns
		// at the first match and gives false for an empty panel.
		for (final ItemSlot slot : panel.slots) {
			if(slot.getItem() == kind) {
				return true;
			}
		}
		
		return false;
	}
	
	// 슬롯 값을 반환한다.
	public static int getSlotValue(final int currentLevel) {
		// Returns 0 for a level outside 1..9. Example: level 7 gives 11.
		int requiredSlots = 0;

    	// Values rise by 1 up to level 4 and by larger steps after that: 4, 6, 8, 11, 15, 19.
    	switch (currentLevel) {
    	case 1:
    		requiredSlots = 1;
    		break;
    	case 2:
    		requiredSlots = 2;
    		break;
    	case 3:
    		requiredSlots = 3;
    		break;
    	case 4:
    		requiredSlots = 4;
    		break;
    	case 5:
    		requiredSlots = 6;
    		break;
    	case 6:
    		requiredSlots = 8;
    		break;
    	case 7:
    		requiredSlots = 11;
    		break;
    	case 8:
    		requiredSlots = 15;
    		break;
    	case 9:
    		requiredSlots = 19;
    		break;
    	}
		return requiredSlots;
	}
	
	// 업그레이드 가능한 최대 아이템 레벨 반환
	public static int getMaxStep(final int currentLevel) {
		// Same table as getSlotValue. Example: level 5 gives 6, and level 0 gives 0.
		int maxStep = 0;

    	switch (currentLevel) {
    	case 1:
    		maxStep = 1;
    		break;
    	case 2:
    		maxStep = 2;
    		break;
    	case 3:
    		maxStep = 3;
    		break;
    	case 4:
    		maxStep = 4;
    		break;
    	case 5:
    		maxStep = 6;
    		break;
    	case 6:
    		maxStep = 8;
    		break;
    	case 7:
    		maxStep = 11;
    		break;
    	case 8:
    		maxStep = 15;
    		break;
    	case 9:
    		maxStep = 19;
    		break;
    	}
		return maxStep;
	}
	
	// 아이템 판매 메서드
	public static ResultCode sellItem(ItemSlot selectedItem,
			ItemListPanel invenList, ItemListPanel shopList,
			ListFilter categoryFilter) {
		// Only a non-null slot tagged SELL can be sold, which means a slot added by a buy method.
		if (selectedItem == null) {
            return ResultCode.ERROR;
        } else if(selectedItem.getTag() != ShopAction.SELL) {
        	return ResultCode.ERROR;
        } else {
        	// 아이템을 판매할 수 있는 경우
        	
        	// 구매 비활성화 설정
        	setOwnedFlag(selectedItem.getItem(), false);
        	
        	// Only ITEM-category slots have the hero's item slot cleared; SKILL slots skip this
        	// step.
        	if(selectedItem.getIcon() == ItemCategory.ITEM) {
        		HeroSave.getInstance().clearItemSlot(selectedItem.getItem());
        	}
        	
        	// Refunds half the slot's getCellWidth() value, cut toward zero by the int cast.
        	// Example: 301 gives 150.5, which is stored as 150.
        	HeroSave.getInstance().gold += (int) (selectedItem.getCellWidth() * 0.5f);
       	 
	        // Caps gold at 9999999 after the refund.
	        if (HeroSave.getInstance().gold >= 9999999) HeroSave.getInstance().gold = 9999999;
        	        	
	        // 판매한 아이템 값 초기화
	        Upgrade.setItemValue(selectedItem.getItem(), 0);
	        
            // Refreshes inventory selection now that the owned flag is false.
            applyOwnedItems(HeroSave.getInstance().unlockedItems, invenList);

            // The slot is removed before the layout below, so the layout no longer leaves a space
            // for it.
            shopList.removeSlot(selectedItem);
            
            // 구입 리스트 레이아웃
            switch (categoryFilter) {
           	// Same filter-to-layout mapping as the buy methods. The sale changes no counts, so
           	// applyOwnedEffects is not called.
           	case ALL:
           		shopList.layout(244, 181);
   				break;
   			case DEFAULT:
   				shopList.layoutFiltered(244, 181, ListFilter.DEFAULT);
   				break;
   			case USE:
   				shopList.layoutFiltered(244, 181, ListFilter.USE);
   				break;
           	}
            
            SoundManager.getInstance().play(R.raw.eff_account);
            return ResultCode.SUCCESS;
        }
	}
}
