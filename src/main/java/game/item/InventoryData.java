/*
 * Holds the hero's owned flags, levels, charges and slot flags as public fields that callers read
 * and write directly, with reset to clear them all. The mission checks copy either the seven skill
 * levels or the four shop items' flags or values into a fresh array on each call and scan it, so
 * they always see the fields' current values.
 */
package game.item;

import java.io.Serializable;

/**
 * What the hero owns, saved inside HeroSave: owned flags, skill and item levels (0 to 9),
 * consumable charges and the three paid item slots.
 */
public class InventoryData implements Serializable {

    /**
     * Only ownedHp, ownedAttackSpeed, ownedPower and ownedDefense are read by the checks below.
     */
    public boolean ownedHalfMoon;
    public boolean ownedFastPenetrate;
    public boolean ownedShotgun;
    public boolean ownedPinpanel;
    public boolean ownedDoubleShot;
    public boolean ownedReflection;
    public boolean ownedShield;
    public boolean ownedHp;
    public boolean ownedAttackSpeed;
    public boolean ownedPower;
    public boolean ownedDefense;
    public boolean ownedAllStateUp;
    public boolean ownedClearExpUp;
    public boolean ownedClearGoldUp;
    public boolean ownedAutoCoin;

    public int halfMoonLevel;
    public int fastPenetrateLevel;
    public int shotgunLevel;
    public int pinpanelLevel;
    public int doubleShotLevel;
    public int reflectionLevel;
    public int shieldLevel;

    /**
     * allStateUpValue is left out of itemValues, so it never counts toward item mastery.
     */
    public int hpValue;
    public int attackSpeedValue;
    public int powerValue;
    public int defenseValue;
    public int allStateUpValue;

    /**
     * The charge counts and slot flags are not read by any check here; reset zeroes and locks
     * them.
     */
    public int clearExpUpCount;
    public int clearGoldUpCount;
    public int autoCoinCount;

    public boolean slot1Unlocked;
    public boolean slot2Unlocked;
    public boolean slot3Unlocked;

    /** Back to a new game: nothing owned, every level and charge 0, slots 1 to 3 locked. */
    public void reset() {
        ownedHalfMoon = ownedFastPenetrate = ownedShotgun = ownedPinpanel = false;
        ownedDoubleShot = ownedReflection = ownedShield = false;
        ownedHp = ownedAttackSpeed = ownedPower = ownedDefense = ownedAllStateUp = false;
        ownedClearExpUp = ownedClearGoldUp = ownedAutoCoin = false;
        halfMoonLevel = fastPenetrateLevel = shotgunLevel = pinpanelLevel = 0;
        doubleShotLevel = reflectionLevel = shieldLevel = 0;
        hpValue = attackSpeedValue = powerValue = defenseValue = allStateUpValue = 0;
        clearExpUpCount = clearGoldUpCount = autoCoinCount = 0;
        slot1Unlocked = slot2Unlocked = slot3Unlocked = false;
    }

    private int[] skillLevels() {
        return new int[] { halfMoonLevel, fastPenetrateLevel, shotgunLevel, pinpanelLevel,
                doubleShotLevel, reflectionLevel, shieldLevel };
    }

    /** The four items of the item shop (level 9 is the top upgrade). */
    private int[] itemValues() {
        return new int[] { hpValue, attackSpeedValue, powerValue, defenseValue };
    }

    private boolean[] itemsOwned() {
        return new boolean[] { ownedHp, ownedAttackSpeed, ownedPower, ownedDefense };
    }

    /**
     * Returns at the first level of 9 or more; levels that are all 8 give false.
     */
    public boolean isAnySkillMastered() {
        for (int level : skillLevels()) {
            if (level >= 9) return true;
        }
        return false;
    }

    /**
     * The test is level < 9, so a level above 9, such as 10, still counts as mastered.
     */
    public boolean areAllSkillsMastered() {
        for (int level : skillLevels()) {
            if (level < 9) return false;
        }
        return true;
    }

    /**
     * Any one of the four item flags is enough.
     */
    public boolean isAnyItemBought() {
        for (boolean owned : itemsOwned()) {
            if (owned) return true;
        }
        return false;
    }

    /**
     * Needs all four flags true; three of four, as with ownedPower false, gives false.
     */
    public boolean areAllItemsBought() {
        for (boolean owned : itemsOwned()) {
            if (!owned) return false;
        }
        return true;
    }

    public boolean isAnyItemMastered() {
        for (int level : itemValues()) {
            if (level >= 9) return true;
        }
        return false;
    }

    /**
     * Same rule as areAllSkillsMastered, over the four item values.
     */
    public boolean areAllItemsMastered() {
        for (int level : itemValues()) {
            if (level < 9) return false;
        }
        return true;
    }
}
