/*
 * Static, process-wide store of the player's combat stats. resetDefaults sets fixed base values.
 * loadProfile derives the stats from the saved level and the six equipped item slots, picks the
 * stage's spawn entries and sets the per-tick drain. The damage and heal methods keep hp within 0
 * and maxHp.
 */
package game.stage;

public final class PlayerStats {

    private static int hp;
    private static int maxHp;
    private static int fireInterval;
    private static float fireRate;
    private static int power;
    private static int defense;
    private static game.boss.SpawnEntry primaryWeapon;
    private static game.boss.SpawnEntry secondaryWeapon;
    private static int drainPerTick;
    private static boolean autoCoin;
    private static boolean clearExpUp;
    private static boolean clearGoldUp;
    private static boolean allStateUp;
    public static game.constant.SkillType weaponType;

    public static void resetDefaults() {
        hp = 10;
        maxHp = 10;
        fireInterval = 600;
        fireRate = 0.35f;
        power = 1;
        defense = 0;
        weaponType = game.constant.SkillType.NONE;
        drainPerTick = 2;
        clearFlags();
    }

    private static void clearFlags() {
        autoCoin = false;
        clearExpUp = false;
        clearGoldUp = false;
    }

    /**
     * recalculateStats runs first and refills hp to its maximum. That means calling this again
     * refills the player's health.
     */
    public static void loadProfile() {
        recalculateStats();
        weaponType = game.stage.HeroSave.getInstance().equippedSkill;

        int stage = game.stage.GameSession.getCurrentStage().getProgress();
        primaryWeapon = game.boss.SpawnTable.getInstance().getNormalEntry(stage);
        secondaryWeapon = game.boss.SpawnTable.getInstance().getHardEntry(stage);
        // Drain grows with stage progress; at progress 3, each drain() call removes 6 hp.
        drainPerTick = stage * 2;

        // Flags are cleared before the slots are applied, so flags from an earlier profile don't
        // carry over.
        clearFlags();
        applyItemFlag(game.stage.HeroSave.getInstance().equippedSlot1);
        applyItemFlag(game.stage.HeroSave.getInstance().equippedSlot2);
        applyItemFlag(game.stage.HeroSave.getInstance().equippedSlot3);
        applyItemFlag(game.stage.HeroSave.getInstance().equippedSlot4);
        applyItemFlag(game.stage.HeroSave.getInstance().equippedSlot5);
        applyItemFlag(game.stage.HeroSave.getInstance().equippedSlot6);
    }

    /**
     * Only the clear-EXP, clear-gold and auto-coin kinds set a flag; every other kind is ignored
     * here.
     */
    private static void applyItemFlag(game.constant.ItemKind kind) {
        if (game.constant.ItemKind.NONE != kind) {
            switch (kind) {
                case ITEM_CLEAR_EXP_UP:
                    clearExpUp = true;
                    break;
                case ITEM_CLEAR_GOLD_UP:
                    clearGoldUp = true;
                    break;
                case ITEM_AUTO_COIN:
                    autoCoin = true;
                    break;
            }
        }
    }

    /**
     * Stats are first set from level alone. At level 5 that gives hp and maxHp 20, fireInterval
     * 570, fireRate 0.40, power 6 and defense 5. Equipped items then adjust these values.
     */
    public static void recalculateStats() {
        maxHp = hp = 10 + game.stage.HeroSave.getInstance().level * 2;
        fireInterval = 600 + game.stage.HeroSave.getInstance().level * -6;
        fireRate = 0.35f + game.stage.HeroSave.getInstance().level * 0.01f;
        power = 1 + game.stage.HeroSave.getInstance().level * 1;
        defense = game.stage.HeroSave.getInstance().level * 1 + 0;

        allStateUp = false;
        // Each stat item recomputes its stat from the level base rather than adding to it. Two
        // items of the same kind therefore give the same result as one.
        applyItemStat(game.stage.HeroSave.getInstance().equippedSlot1);
        applyItemStat(game.stage.HeroSave.getInstance().equippedSlot2);
        applyItemStat(game.stage.HeroSave.getInstance().equippedSlot3);
        applyItemStat(game.stage.HeroSave.getInstance().equippedSlot4);
        applyItemStat(game.stage.HeroSave.getInstance().equippedSlot5);
        applyItemStat(game.stage.HeroSave.getInstance().equippedSlot6);

        // The all-state bonus is added after the item stats, so it stacks on top of any
        // single-stat item.
        if (allStateUp) {
            game.item.InventoryData inv = game.stage.HeroSave.getInstance().unlockedItems;
            maxHp = hp += 1 + game.item.ShopHelper.getCumulativeCost(inv.allStateUpValue);
            fireInterval += -10 + inv.allStateUpValue * -10;
            fireRate += 0.01f + inv.allStateUpValue * 0.01f;
            power += 1 + game.item.ShopHelper.getSlotValue(inv.allStateUpValue);
            defense += 1 + game.item.ShopHelper.getMaxStep(inv.allStateUpValue);
        }

        // Final limits: the fire interval can't drop below 100 and the fire rate can't exceed 1.0.
        // For example, level 90 gives 600 - 540 = 60, which is raised to 100.
        if (fireInterval < 100) {
            fireInterval = 100;
        }
        if (fireRate > 1.0f) {
            fireRate = 1.0f;
        }
    }

    /**
     * Replaces the matching stat with its level base plus 1 plus the bought upgrade value.
     * ITEM_ALL_STATE_UP only sets the flag that recalculateStats applies afterwards.
     */
    private static void applyItemStat(game.constant.ItemKind kind) {
        if (game.constant.ItemKind.NONE == kind) return;
        game.item.InventoryData inv = game.stage.HeroSave.getInstance().unlockedItems;
        if (game.constant.ItemKind.ITEM_HP == kind) {
            maxHp = hp = 10 + game.stage.HeroSave.getInstance().level * 2 + 1
                + game.item.ShopHelper.getCumulativeCost(inv.hpValue);
        }
        if (game.constant.ItemKind.ITEM_ATTACK_SPEED == kind) {
            fireInterval = 600 + game.stage.HeroSave.getInstance().level * -6 + -10
                + inv.attackSpeedValue * -10;
            fireRate = 0.35f + game.stage.HeroSave.getInstance().level * 0.01f + 0.01f
                + inv.attackSpeedValue * 0.01f;
        }
        if (game.constant.ItemKind.ITEM_POWER == kind) {
            power = 1 + game.stage.HeroSave.getInstance().level * 1 + 1
                + game.item.ShopHelper.getSlotValue(inv.powerValue);
        }
        if (game.constant.ItemKind.ITEM_DEFENSE == kind) {
            defense = game.stage.HeroSave.getInstance().level * 1 + 0 + 1
                + game.item.ShopHelper.getMaxStep(inv.defenseValue);
        }
        if (game.constant.ItemKind.ITEM_ALL_STATE_UP == kind) {
            allStateUp = true;
        }
    }

    /**
     * Defense is subtracted from the incoming damage, but every hit still costs at least 1. For
     * example, damage 3 against defense 5 costs 1.
     */
    public static void takeHitDamage(int damage) {
        int reduced = damage - defense;
        if (reduced <= 0) {
            reduced = 1;
        }
        takeDamage(reduced);
    }

    /**
     * hp never goes below 0, which the rest of the game reads as death.
     */
    public static void takeDamage(int amount) {
        hp -= amount;
        if (hp < 0) {
            hp = 0;
        }
    }

    /**
     * Healing never raises hp above maxHp.
     */
    public static void heal(int amount) {
        hp += amount;
        if (hp > maxHp) {
            hp = maxHp;
        }
    }

    public static void kill() {
        hp = 0;
    }

    /**
     * Applies the stage-based drain set by loadProfile.
     */
    public static void drain() {
        takeDamage(drainPerTick);
    }

    public static int getHp() {
        return hp;
    }

    public static int getMaxHp() {
        return maxHp;
    }

    public static int getFireInterval() {
        return fireInterval;
    }

    public static float getFireRate() {
        return fireRate;
    }

    public static int getPower() {
        return power;
    }

    public static int getDefense() {
        return defense;
    }

    public static game.boss.SpawnEntry getPrimaryWeapon() {
        return primaryWeapon;
    }

    public static game.boss.SpawnEntry getSecondaryWeapon() {
        return secondaryWeapon;
    }

    public static boolean isAutoCoin() {
        return autoCoin;
    }

    public static boolean isClearExpUp() {
        return clearExpUp;
    }

    public static boolean isClearGoldUp() {
        return clearGoldUp;
    }
}
