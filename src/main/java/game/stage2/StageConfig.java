/*
 * Holds the settings for one stage: image resource ids for the backgrounds, bridge, boss, enemies
 * and missiles, along with their sizes, collision and padding boxes, shot patterns and counts,
 * progress, and one-way shown or cleared flags. The constructor fills in defaults that match the
 * Minnesota stage, so any field a caller never sets keeps them. Setters mostly change fields in
 * pairs, and a few also reset a second field, as noted at each one. Getters return the stored
 * fields as they are.
 */
package game.stage2;

import game.RunnerGlobalCM.R;
import game.constant.ShotPattern;

public final class StageConfig {
    private StageId stage;
    /**
     * Capped at 22 by setProgress.
     */
    private int progress;
    private int bg1;
    private int bg2;
    private int bridge;
    private int bridgeOffset;
    private int width;
    private int height;
    private int bossImage;
    private int bossDieImage;
    private int dialogImage;
    private int bossWidth;
    private int bossHeight;
    private int bossMissileImage;
    private int spriteWidth;
    private int spriteHeight;
    /**
     * cleared, dialogShown and tutorialShown start false and only have setters that make them
     * true. Nothing here resets them, so clearing them needs a new StageConfig.
     */
    private boolean cleared;
    private boolean dialogShown;
    private boolean tutorialShown;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int enemyImage;
    private int enemyDamageImage;
    private int enemyWidth;
    private int enemyHeight;
    private int altEnemyWidth;
    private int altEnemyHeight;
    private int missileEnemyImage;
    private int collisionWidth;
    private int collisionHeight;
    /**
     * No setter changes this, so it stays true. markEnabled sets hidden instead.
     */
    private boolean enabled;
    private boolean hidden;
    private int missileDelay;
    private int shotCount;
    private int burstCount;
    /**
     * Both patterns default to NORMAL. Only bossDifficulty has a setter, through setBossMissile.
     */
    private ShotPattern bossDifficulty;
    private ShotPattern enemyDifficulty;

    /**
     * Defaults: an 800x480 stage, a 192x170 boss, 131x127 main and alternate enemies, a 65x50
     * collision box, padding of 8 on every side, one shot and a burst count of 2.
     */
    public StageConfig() {
        this.stage = StageId.STAGE_AMERICA_MINESOTA;
        this.progress = 0;
        this.bg1 = R.drawable.stage_minesota_bg1;
        this.bg2 = R.drawable.stage_minesota_bg2;
        this.bridge = R.drawable.bridge_180_103;
        this.bridgeOffset = 0;
        this.width = 800;
        this.height = 480;
        this.bossImage = R.drawable.enemy_boss_minesota;
        this.bossDieImage = R.drawable.enemy_boss_die_148_157;
        this.dialogImage = R.drawable.dialog_minnesota;
        this.bossWidth = 192;
        this.bossHeight = 170;
        this.bossMissileImage = R.drawable.missile_boss;
        this.bossDifficulty = ShotPattern.NORMAL;
        this.spriteWidth = 32;
        this.spriteHeight = 32;
        this.cleared = false;
        this.dialogShown = false;
        this.tutorialShown = false;
        this.paddingLeft = 8;
        this.paddingTop = 8;
        this.paddingRight = 8;
        this.paddingBottom = 8;
        this.enemyImage = R.drawable.enemy1_121_117;
        this.enemyDamageImage = R.drawable.enemy1_damage;
        this.enemyWidth = 131;
        this.enemyHeight = 127;
        this.altEnemyWidth = 131;
        this.altEnemyHeight = 127;
        this.missileEnemyImage = R.drawable.missile_enemy_77_34;
        this.enemyDifficulty = ShotPattern.NORMAL;
        this.collisionWidth = 65;
        this.collisionHeight = 50;
        this.enabled = true;
        this.hidden = false;
        this.missileDelay = 10;
        this.shotCount = 1;
        this.burstCount = 2;
    }

    public final int getPaddingBottom() {
        return this.paddingBottom;
    }

    public final int getEnemyImage() {
        return this.enemyImage;
    }

    public final int getEnemyDamageImage() {
        return this.enemyDamageImage;
    }

    public final int getEnemyWidth() {
        return this.enemyWidth;
    }

    public final int getEnemyHeight() {
        return this.enemyHeight;
    }

    public final int getAltEnemyWidth() {
        return this.altEnemyWidth;
    }

    public final int getAltEnemyHeight() {
        return this.altEnemyHeight;
    }

    public final int getMissileEnemyImage() {
        return this.missileEnemyImage;
    }

    public final ShotPattern getEnemyDifficulty() {
        return this.enemyDifficulty;
    }

    public final int getCollisionWidth() {
        return this.collisionWidth;
    }

    public final int getCollisionHeight() {
        return this.collisionHeight;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final int getShotCount() {
        return this.shotCount;
    }

    public final int getBurstCount() {
        return this.burstCount;
    }

    /** Heart pickup value (a heart heals twice this); the otherwise unread missileDelay, 10. */
    public final int getHeartValue() {
        return this.missileDelay;
    }

    public final void markCleared() {
        this.cleared = true;
    }

    /**
     * Clamps only from above: 30 becomes 22 and 5 stays 5. A negative value is stored unchanged.
     */
    public final void setProgress(int level) {
        this.progress = level > 22 ? 22 : level;
    }

    public final void setBackgrounds(int bg1, int bg2) {
        this.bg1 = bg1;
        this.bg2 = bg2;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public final void setBossMissile(int image, ShotPattern diff) {
        this.bossMissileImage = image;
        this.bossDifficulty = diff;
    }

    public final void setStage(StageId id) {
        this.stage = id;
    }

    public final void markDialogShown() {
        this.dialogShown = true;
    }

    /**
     * Width is set to 800 here and in the constructor and nowhere else, so getWidth always returns
     * 800.
     */
    public final void setHeight(int h) {
        this.width = 800;
        this.height = h;
    }

    public final void setBossImages(int image, int dieImage) {
        this.bossImage = image;
        this.bossDieImage = dieImage;
    }

    public final void markTutorialShown() {
        this.tutorialShown = true;
    }

    /**
     * Also restores the default bridge image, so the offset always goes with bridge_180_103.
     */
    public final void setBridgeOffset(int offset) {
        this.bridge = R.drawable.bridge_180_103;
        this.bridgeOffset = offset;
    }

    public final void setBossSize(int w, int h) {
        this.bossWidth = w;
        this.bossHeight = h;
    }

    /**
     * Sets hidden, not enabled. Afterwards isHidden returns true and isEnabled is unchanged.
     */
    public final void markEnabled() {
        this.hidden = true;
    }

    public final void setDialogImage(int image) {
        this.dialogImage = image;
    }

    public final void setSpriteSize(int w, int h) {
        this.spriteWidth = w;
        this.spriteHeight = h;
    }

    public final StageId getStage() {
        return this.stage;
    }

    /**
     * Also puts missileDelay back to 10, the value getHeartValue reports.
     */
    public final void setMissileEnemyImage(int image) {
        this.missileEnemyImage = image;
        this.missileDelay = 10;
    }

    public final void setEnemyImages(int image, int damageImage) {
        this.enemyImage = image;
        this.enemyDamageImage = damageImage;
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * Stored as given, with no range check, so zero or negative counts pass through. setBurstCount
     * behaves the same way.
     */
    public final void setShotCount(int count) {
        this.shotCount = count;
    }

    public final void setEnemySize(int w, int h) {
        this.enemyWidth = w;
        this.enemyHeight = h;
    }

    public final int getBg1() {
        return this.bg1;
    }

    public final void setBurstCount(int count) {
        this.burstCount = count;
    }

    /**
     * The alternate enemy size starts at the same 131x127 as the main one and changes
     * independently of it.
     */
    public final void setAltEnemySize(int w, int h) {
        this.altEnemyWidth = w;
        this.altEnemyHeight = h;
    }

    public final int getBg2() {
        return this.bg2;
    }

    /**
     * Separate from the sprite sizes. The default collision box is 65x50.
     */
    public final void setCollisionSize(int w, int h) {
        this.collisionWidth = w;
        this.collisionHeight = h;
    }

    public final int getBridgeOffset() {
        return this.bridgeOffset;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getBossImage() {
        return this.bossImage;
    }

    public final int getBossDieImage() {
        return this.bossDieImage;
    }

    public final int getDialogImage() {
        return this.dialogImage;
    }

    public final int getBossWidth() {
        return this.bossWidth;
    }

    public final int getBossHeight() {
        return this.bossHeight;
    }

    public final int getBossMissileImage() {
        return this.bossMissileImage;
    }

    public final ShotPattern getBossDifficulty() {
        return this.bossDifficulty;
    }

    public final int getSpriteWidth() {
        return this.spriteWidth;
    }

    public final int getSpriteHeight() {
        return this.spriteHeight;
    }

    public final boolean isCleared() {
        return this.cleared;
    }

    public final boolean isDialogShown() {
        return this.dialogShown;
    }

    public final boolean isTutorialShown() {
        return this.tutorialShown;
    }

    public final int getPaddingLeft() {
        return this.paddingLeft;
    }

    public final int getPaddingTop() {
        return this.paddingTop;
    }

    public final int getPaddingRight() {
        return this.paddingRight;
    }
}
