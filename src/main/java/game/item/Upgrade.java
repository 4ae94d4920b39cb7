/*
 * Rolls an upgrade for one item or skill and applies the outcome to the level stored in HeroSave's
 * unlockedItems. tryUpgrade reads the current level through getItemValue. For GOLD it rolls
 * against a success rate out of 10000; any other currency always succeeds. It then shows a
 * ShopPopup, plays a sound and writes the result back through setItemValue. Depending on the
 * target level and the locale, a failure keeps the level, lowers it by one, or resets it to zero
 * and takes the slot off the ItemListPanel. getUpgradeCost and getSlotCap are standalone level
 * lookups, and getUpgradeInfo and getUpgradeTimeInfo supply the popup text keys.
 */
package game.item;

import game.RunnerGlobalCM.R;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.constant.ItemCategory;
import game.constant.ItemKind;
import game.constant.Language;
import game.constant.ListFilter;
import game.constant.LocaleConfig;
import game.constant.SkillType;
import game.stage.HeroSave;
import game.util.GameUtils;

/**
 * Description : 아이템 강화 로직 클래스
 */
public final class Upgrade {

    /**
     * itemKind selects which stored level is read and written. slot.getItem() selects the popup on
     * success and the slot removed on a high-level failure. gold is only shown in the gold-failure
     * popup and is never deducted here. On the success path slot is dereferenced directly, while
     * the removal path checks it for null.
     */
    public static void tryUpgrade(ItemSlot slot, ItemKind itemKind, ItemListPanel panel, int gold, Currency currency) {
        int itemLevel = getItemValue(itemKind);

        boolean success = false;
        if (currency == Currency.GOLD) {
            // Any next level not listed in the tables below keeps this default of 1000, a 10%
            // chance. That covers level 7 under Japan, level 8 elsewhere, and anything above 9.
            int successRate = 1000;

            int nextLevel = itemLevel + 1;

            // The Japan table runs 1000 lower than the other table for levels 1 through 6. Neither
            // table lists every level.
            if (Language.JAPAN == LocaleConfig.defaultLanguage) {
                switch (nextLevel) {
                    case 1:
                        successRate = 7000;
                        break;
                    case 2:
                        successRate = 6000;
                        break;
                    case 3:
                        successRate = 5000;
                        break;
                    case 4:
                        successRate = 4000;
                        break;
                    case 5:
                        successRate = 3000;
                        break;
                    case 6:
                        successRate = 2000;
                        break;
                    case 8:
                        successRate = 500;
                        break;
                    case 9:
                        successRate = 100;
                        break;
                }

            } else {
                switch (nextLevel) {
                    case 1:
                        successRate = 8000;
                        break;
                    case 2:
                        successRate = 7000;
                        break;
                    case 3:
                        successRate = 6000;
                        break;
                    case 4:
                        successRate = 5000;
                        break;
                    case 5:
                        successRate = 4000;
                        break;
                    case 6:
                        successRate = 3000;
                        break;
                    case 7:
                        successRate = 2000;
                        break;
                    case 9:
                        successRate = 100;
                        break;
                }
            }

            // nextInt(10000) yields 0..9999, so success has exactly successRate/10000 odds. For
            // example, outside Japan at current level 2 the next level is 3, the rate is 6000, and
            // rolls 0..5999 succeed (60%).
            int current = GameUtils.getRandom().nextInt(10000);
            success = (current < successRate);
        } else {
            // Every non-GOLD currency succeeds without a roll.
            success = true;
        }

        if (success) {
            itemLevel += 1;

            // The level is capped at 9, so a success on a level 9 item stores 9 again.
            if (itemLevel > 9) {
                itemLevel = 9;
            }

            // The popup is chosen by the slot's item, not by the itemKind argument. The skill
            // cases listed above fall through into default, as does any kind without its own case,
            // such as ITEM_ATTACK_SPEED.
            switch (slot.getItem()) {
                case NONE:
                case SKILL_HALF_MOON:
                case SKILL_FAST_PENETRATE:
                case SKILL_SHOTGUN:
                case SKILL_PINPANEL:
                case SKILL_DOUBLE_SHOT:
                default:
                    // Only ENGLISH gets a supplementary line under the success text. Every other
                    // language passes StringKey.none.
                    switch (LocaleConfig.defaultLanguage) {
                        case JAPAN:
                        case KOREA:
                            ShopPopup.show(PopupAction.NONE, PopupButtons.OK, StringKey.success, getUpgradeInfo(slot), StringKey.none);
                            break;
                        case ENGLISH:
                            ShopPopup.show(PopupAction.NONE, PopupButtons.OK, StringKey.success, getUpgradeInfo(slot), StringKey.up_success_info_sup2);
                            break;
                        default:
                            ShopPopup.show(PopupAction.NONE, PopupButtons.OK, StringKey.success, getUpgradeInfo(slot), StringKey.none);
                            break;
                    }
                    break;

                case SKILL_SHIELD:
                case SKILL_REFLECTION:
                    // The time popup shows the value before and after the upgrade, clamped at 0.
                    // For example, reaching level 3 shows upgrade_time_2 followed by
                    // upgrade_time_3.
                    int upgradeValue = itemLevel - 1;

                    if (upgradeValue < 0) {
                        upgradeValue = 0;
                    }

                    ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.UPGRADE_TIME, getUpgradeTimeInfo(upgradeValue), getUpgradeTimeInfo(itemLevel), StringKey.none);
                    break;

                case ITEM_HP: {
                    // The number shown is the ShopHelper value for the new level plus one. The
                    // next two cases follow the same pattern with different lookups.
                    int value = ShopHelper.getCumulativeCost(itemLevel);
                    value += 1;

                    ShopPopup.show(PopupAction.NONE, PopupButtons.OK, value, PopupLayout.UPGRADE_SUCCESS_ITEM, getUpgradeInfo(slot), StringKey.up_success_info_sup, StringKey.none);
                }
                break;

                case ITEM_POWER: {
                    int value = ShopHelper.getSlotValue(itemLevel);
                    value += 1;

                    ShopPopup.show(PopupAction.NONE, PopupButtons.OK, value, PopupLayout.UPGRADE_SUCCESS_ITEM, getUpgradeInfo(slot), StringKey.up_success_info_sup, StringKey.none);
                }
                break;

                case ITEM_DEFENSE: {
                    int value = ShopHelper.getMaxStep(itemLevel);
                    value += 1;

                    ShopPopup.show(PopupAction.NONE, PopupButtons.OK, value, PopupLayout.UPGRADE_SUCCESS_ITEM, getUpgradeInfo(slot), StringKey.up_success_info_sup, StringKey.none);
                }
                break;

                case ITEM_ALL_STATE_UP:
                    ShopPopup.show(PopupAction.NONE, PopupButtons.OK, StringKey.success, StringKey.up_success_info_10, StringKey.up_success_info_11);
                    break;
            }

            // The new level is persisted only here on the success path, after the popup and the
            // sound.
            SoundManager.getInstance().play(R.raw.eff_success);
            setItemValue(itemKind, itemLevel);

        } else {
            // The level is re-read from storage. On this path it still equals the value read at
            // the start, because nothing has written it yet.
            int currentLevel = getItemValue(itemKind);

            // Cases are keyed by the target level. A target outside 1..9 matches no case, so only
            // the fail sound plays and nothing changes.
            switch (currentLevel + 1) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    // Failing toward levels 1–5 never changes the stored level; only the message
                    // differs by currency.
                    if (currency == Currency.GOLD) {
                        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, gold, PopupLayout.UPGRADE_FAIL_GOLD, StringKey.fail, StringKey.fail_1, StringKey.none);
                    } else {
                        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.fail, StringKey.inven_upgrade_10, StringKey.none);
                    }
                    break;

                case 6:
                case 7:
                    // drop level change
                    if (Language.JAPAN == LocaleConfig.defaultLanguage) {
                        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, gold, PopupLayout.UPGRADE_FAIL_GOLD, StringKey.fail, StringKey.fail_1, StringKey.none);
                    } else {
                        itemLevel = currentLevel;
                        itemLevel -= 1;

                        if (itemLevel < 0) {
                            itemLevel = 0;
                        }

                        setItemValue(itemKind, itemLevel);

                        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.fail, StringKey.fail_2, StringKey.none);
                    }
                    break;

                case 8:
                case 9:
                    // remove
                    if (Language.JAPAN == LocaleConfig.defaultLanguage) {
                        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, gold, PopupLayout.UPGRADE_FAIL_GOLD, StringKey.fail, StringKey.fail_1, StringKey.none);
                    } else {
                        setItemValue(itemKind, 0);

                        // The level reset above runs even when slot is null. Only the panel and
                        // equipment cleanup needs the slot.
                        if (slot != null) {
                            ListFilter filter = ListFilter.ALL;

                            ShopHelper.setOwnedFlag(slot.getItem(), false);

                            // An ITEM-category slot clears the hero's item slot. A skill only
                            // clears the equipped skill and the panel's pressed state when it is
                            // the skill currently equipped.
                            if (slot.getIcon() == ItemCategory.ITEM) {
                                HeroSave.getInstance().clearItemSlot(slot.getItem());
                            } else if (ShopHelper.getSkillKind(slot) == HeroSave.getInstance().equippedSkill) {
                                panel.clearAllPressed();
                                HeroSave.getInstance().equippedSkill = SkillType.NONE;
                            }

                            ListFilter selectedTab = ListFilter.ALL;
                            // This also zeroes the level stored under the slot's own item, which
                            // may differ from itemKind.
                            setItemValue(slot.getItem(), 0);
                            panel.removeSlot(slot);

                            // selectedTab is assigned ALL just above, so layout(169, 81) is the
                            // branch taken.
                            switch (selectedTab) {
                                case ALL:
                                    panel.layout(169, 81);
                                    break;

                                case DEFAULT:
                                    panel.layoutFiltered(169, 81, ListFilter.DEFAULT);
                                    break;

                                case USE:
                                    panel.layoutFiltered(169, 81, ListFilter.USE);
                                    break;
                            }
                        }

                        // The BREAK_ITEM popup is shown whether or not a slot was removed.
                        ShopPopup.show(PopupAction.BREAK_ITEM, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.fail, StringKey.fail_3, StringKey.none);
                    }
                    break;
            }

            SoundManager.getInstance().play(R.raw.eff_fail);
        }
    }

    /**
     * Returns 400 for any value from 1 to 9 and 0 for everything else, including 0 and negatives.
     */
    public static int getSlotCap(int item) {
        int slotCap = 400;

        switch (item) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                break;

            default:
                slotCap = 0;
                break;
        }

        return slotCap;
    }

    /**
     * Writes the level into the unlockedItems field for the kind. Kinds without a case, such as
     * NONE, are ignored. No range check is done here; tryUpgrade clamps to 0..9 before calling.
     */
    public static void setItemValue(ItemKind itemKind, int level) {
        InventoryData inven = HeroSave.getInstance().unlockedItems;

        switch (itemKind) {
            case ITEM_HP:
                inven.hpValue = level;
                break;

            case ITEM_ATTACK_SPEED:
                inven.attackSpeedValue = level;
                break;

            case ITEM_POWER:
                inven.powerValue = level;
                break;

            case ITEM_DEFENSE:
                inven.defenseValue = level;
                break;

            case ITEM_ALL_STATE_UP:
                inven.allStateUpValue = level;
                break;

            case SKILL_HALF_MOON:
                inven.halfMoonLevel = level;
                break;

            case SKILL_FAST_PENETRATE:
                inven.fastPenetrateLevel = level;
                break;

            case SKILL_SHOTGUN:
                inven.shotgunLevel = level;
                break;

            case SKILL_PINPANEL:
                inven.pinpanelLevel = level;
                break;

            case SKILL_DOUBLE_SHOT:
                inven.doubleShotLevel = level;
                break;

            case SKILL_REFLECTION:
                inven.reflectionLevel = level;
                break;

            case SKILL_SHIELD:
                inven.shieldLevel = level;
                break;

            default:
                break;
        }
    }

    /**
     * Returns 0 for any level outside 1..9. The Japan table matches the other at levels 1, 2 and
     * 5, is higher at 3 and 4, and is lower from 6 on. For example, level 9 costs 8000 under Japan
     * and 15000 elsewhere.
     */
    public static int getUpgradeCost(int itemLevel) {
        int cost = 0;

        if (Language.JAPAN == LocaleConfig.defaultLanguage) {
            switch (itemLevel) {
                case 1:
                    cost = 500;
                    break;
                case 2:
                    cost = 1000;
                    break;
                case 3:
                    cost = 2000;
                    break;
                case 4:
                    cost = 3000;
                    break;
                case 5:
                    cost = 4000;
                    break;
                case 6:
                    cost = 5000;
                    break;
                case 7:
                    cost = 6000;
                    break;
                case 8:
                    cost = 7000;
                    break;
                case 9:
                    cost = 8000;
                    break;
            }
        } else {
            switch (itemLevel) {
                case 1:
                    cost = 500;
                    break;
                case 2:
                    cost = 1000;
                    break;
                case 3:
                    cost = 1500;
                    break;
                case 4:
                    cost = 2000;
                    break;
                case 5:
                    cost = 4000;
                    break;
                case 6:
                    cost = 6000;
                    break;
                case 7:
                    cost = 8000;
                    break;
                case 8:
                    cost = 10000;
                    break;
                case 9:
                    cost = 15000;
                    break;
            }
        }

        return cost;
    }

    /**
     * 아이템의 현재 강화 수치를 반환한다.
     *
     * @param itemKind 아이템 종류
     * @return 현재 강화 수치
     */
    private static int getItemValue(ItemKind itemKind) {
        // Any kind without a case, such as NONE, reads as 0. tryUpgrade then treats it as a first
        // upgrade toward level 1.
        InventoryData inven = HeroSave.getInstance().unlockedItems;

        int itemValue = 0;

        switch (itemKind) {
            case ITEM_ATTACK_SPEED:
                itemValue = inven.attackSpeedValue;
                break;

            case ITEM_POWER:
                itemValue = inven.powerValue;
                break;

            case ITEM_DEFENSE:
                itemValue = inven.defenseValue;
                break;

            case ITEM_HP:
                itemValue = inven.hpValue;
                break;

            case ITEM_ALL_STATE_UP:
                itemValue = inven.allStateUpValue;
                break;

            case SKILL_HALF_MOON:
                itemValue = inven.halfMoonLevel;
                break;

            case SKILL_FAST_PENETRATE:
                itemValue = inven.fastPenetrateLevel;
                break;

            case SKILL_SHOTGUN:
                itemValue = inven.shotgunLevel;
                break;

            case SKILL_PINPANEL:
                itemValue = inven.pinpanelLevel;
                break;

            case SKILL_DOUBLE_SHOT:
                itemValue = inven.doubleShotLevel;
                break;

            case SKILL_REFLECTION:
                itemValue = inven.reflectionLevel;
                break;

            case SKILL_SHIELD:
                itemValue = inven.shieldLevel;
                break;
        }

        return itemValue;
    }

    /**
     * 아이템의 강화 이팩트 정보를 가져온다.
     *
     * @param slot 아이템 슬롯
     * @return 강화 정보
     */
    private static StringKey getUpgradeInfo(ItemSlot slot) {
        // SKILL_REFLECTION and SKILL_SHIELD share one key. NONE and any kind not listed return
        // StringKey.none.
        StringKey info = StringKey.none;

        switch (slot.getItem()) {
            case NONE:
                break;

            case SKILL_HALF_MOON:
                info = StringKey.up_success_info_5;
                break;
            case SKILL_FAST_PENETRATE:
                info = StringKey.up_success_info_4;
                break;
            case SKILL_SHOTGUN:
                info = StringKey.up_success_info_2;
                break;
            case SKILL_PINPANEL:
                info = StringKey.up_success_info_1;
                break;
            case SKILL_DOUBLE_SHOT:
                info = StringKey.up_success_info_3;
                break;
            case SKILL_REFLECTION:
                info = StringKey.up_success_info_5_1;
                break;
            case SKILL_SHIELD:
                info = StringKey.up_success_info_5_1;
                break;

            case ITEM_HP:
                info = StringKey.up_success_info_6;
                break;
            case ITEM_ATTACK_SPEED:
                info = StringKey.up_success_info_7;
                break;
            case ITEM_POWER:
                info = StringKey.up_success_info_8;
                break;
            case ITEM_DEFENSE:
                info = StringKey.up_success_info_9;
                break;
            case ITEM_ALL_STATE_UP:
                info = StringKey.up_success_info_10;
                break;
        }

        return info;
    }

    /**
     * Only 0..9 map to a key, and any other value yields StringKey.none. tryUpgrade passes the new
     * level, capped at 9, and the previous level, clamped at 0, so both stay inside that range.
     */
    private static StringKey getUpgradeTimeInfo(int value) {
        StringKey info = StringKey.none;

        switch (value) {
            case 0:
                info = StringKey.upgrade_time_0;
                break;
            case 1:
                info = StringKey.upgrade_time_1;
                break;
            case 2:
                info = StringKey.upgrade_time_2;
                break;
            case 3:
                info = StringKey.upgrade_time_3;
                break;
            case 4:
                info = StringKey.upgrade_time_4;
                break;
            case 5:
                info = StringKey.upgrade_time_5;
                break;
            case 6:
                info = StringKey.upgrade_time_6;
                break;
            case 7:
                info = StringKey.upgrade_time_7;
                break;
            case 8:
                info = StringKey.upgrade_time_8;
                break;
            case 9:
                info = StringKey.upgrade_time_9;
                break;
        }

        return info;
    }
}
