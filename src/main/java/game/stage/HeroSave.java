/*
 * Keeps the player's saved progress in one lazily created singleton, read from and written to a
 * fixed file with Java object serialization. load() reads the file once, or writes fresh defaults
 * if the file is absent. validate() should run after a load: deserialization skips the
 * constructor, so the transient inventories stay null and the static level thresholds stay zero
 * until it does. Gameplay code then changes level, gold, equipment and stage flags through the
 * instance methods, and saveGame() writes the whole object back. updateStreak() and
 * resetFlagsIfComplete() both act on allFlagsSet(), so the order in which they are called matters.
 */
package game.stage;

import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.StringKey;
import game.boss.SpawnTable;
import game.constant.ItemKind;
import game.constant.LocaleConfig;
import game.constant.ShopAction;
import game.constant.SkillType;
import game.item.InventoryData;
import game.item.ItemListPanel;
import game.item.ItemSlot;
import game.item.ShopHelper;
import game.mission.MissionManager;
import game.stage2.StageRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;

/**
 * Player persistent data.
 */
public class HeroSave implements Serializable{
  /**
   * Singleton.
   */
  static private volatile HeroSave instance = null;

  /**
   * Stage cleared flags in StageId order (Q..Z, then A..L), set by StageUnlock.unlock and checked
   * together by allFlagsSet().
   */
  public boolean unlockFlagA, unlockFlagB, unlockFlagC, unlockFlagD, unlockFlagE, unlockFlagF;
  public boolean unlockFlagG, unlockFlagH, unlockFlagI, unlockFlagJ, unlockFlagK, unlockFlagL;
  public boolean unlockFlagQ, unlockFlagR, unlockFlagS, unlockFlagT, unlockFlagU, unlockFlagV;
  public boolean unlockFlagW, unlockFlagX, unlockFlagY, unlockFlagZ;
  /**
   * firstRunFlag and introFlag start true in the constructor, and reset() leaves them as they are;
   * the other three start false and reset() clears them.
   */
  public boolean firstRunFlag, introFlag, flagN, hardModeShown, flagP;
  /**
   * Counts calls to updateStreak() made while every stage flag is set; reset() returns it to 0.
   */
  public int streak;

  /**
   * User states.
   */
  public int level = 1, exp = 0, gold = 0, skillPoints = 0;

  /**
   * Equipped skill and items.
   */
  public SkillType equippedSkill = SkillType.NONE;
  /**
   * clearItemSlot(), reset() and validate() treat ItemKind.NONE as an empty slot; validate() also
   * turns a null slot from a loaded save into NONE.
   */
  public ItemKind equippedSlot1 = ItemKind.NONE, equippedSlot2 = ItemKind.NONE, equippedSlot3 = ItemKind.NONE,
      equippedSlot4 = ItemKind.NONE, equippedSlot5 = ItemKind.NONE, equippedSlot6 = ItemKind.NONE;

  /**
   * Unlocked items.
   */
  public InventoryData unlockedItems = new InventoryData();

  /**
   * Skill and item inventory.
   */
  public transient ItemListPanel skillInventory = new ItemListPanel(), itemInventory = new ItemListPanel();

  /**
   * Mission manager.
   */
  private MissionManager missionManager;

  public static void init(){
  }

  /**
   * Gets a singleton instance.
   */
  public static HeroSave getInstance(){
    // Double-checked locking: the volatile field lets the unsynchronized first test see a fully
    // built instance, and the second test inside the lock stops two threads from each constructing
    // one.
    if( instance == null ){
      synchronized ( HeroSave.class ){
        if( instance == null ){
          instance = new HeroSave();
        }
      }
    }
    return instance;
  }

  /**
   * Loads the data from internal storage.
   */
  public static void load(){
    // Returns at once when an instance already exists, so defaults built earlier by getInstance()
    // are never replaced by the file's contents.
    if( instance != null ){
      return;
    }

    String fileName = "/data/data/game.RunnerGlobalCM/HeroSaveData.dat";
    File handle = new File(fileName);
    // With a file present, a read that throws leaves instance null and the exception is dropped,
    // so the next getInstance() builds defaults; the file is not rewritten here.
    if( handle.exists() ){
      ObjectInputStream stream = null;
      FileInputStream fp = null;

      try{
        fp = new FileInputStream(fileName);
        stream = new ObjectInputStream(fp);
        // Deserialization runs neither the private constructor nor the field initializers, so
        // skillInventory and itemInventory come back null until validate() rebuilds them.
        instance = (HeroSave)stream.readObject();
        stream.close();
      }
      catch( Exception e ){}
      finally{
        // Closing the object stream also closes the file stream beneath it, so fp is closed
        // directly only when the object stream was never built.
        try{
          if( stream != null ){
            stream.close();
          }
          else if( fp != null ){
            fp.close();
          }
        }
        catch( IOException e ){}
      }
    }
    else{
      // save() calls getInstance() first, so a missing file yields a default instance that is
      // written out at once.
      save(); // Create the file.
    }

  }

  /**
   * Saves the game data to internal storage.
   */
  public static void saveGame(){
    // Writes whatever the singleton holds at call time, building defaults first if none exist yet.
    save();
  }

  /**
   * The exp to reach next level. Not saved to file.
   */
  private static transient int[] expThresholds = new int[50];

  /**
   * Private, so objects come only from getInstance() or from reading the save file; it also
   * refills the shared static thresholds.
   */
  private HeroSave(){
    missionManager = new MissionManager();
    missionManager.initMissions();
    resetFlags();
    firstRunFlag = true;
    introFlag = true;
    streak = 0;
    flagN = false;
    hardModeShown = false;
    flagP = false;

    initExpThresholds();
  }

  /**
   * Each entry is i * 150, so index 0 is 0, index 1 is 150, and index 49 is 7350. addExp() spends
   * expThresholds[level] to leave a level.
   */
  private static void initExpThresholds(){
    int i=0;
    for( ; i<50; i++ ){
      expThresholds[i] = i * 150;
    }
  }
  
  /**
   * Clears only the 22 stage flags; streak and the other flags are set separately by the
   * constructor and reset().
   */
  private void resetFlags(){
    unlockFlagQ = false;
    unlockFlagR = false;
    unlockFlagS = false;
    unlockFlagT = false;
    unlockFlagU = false;
    unlockFlagV = false;
    unlockFlagW = false;
    unlockFlagX = false;
    unlockFlagY = false;
    unlockFlagZ = false;
    unlockFlagA = false;
    unlockFlagB = false;
    unlockFlagC = false;
    unlockFlagD = false;
    unlockFlagE = false;
    unlockFlagF = false;
    unlockFlagG = false;
    unlockFlagH = false;
    unlockFlagI = false;
    unlockFlagJ = false;
    unlockFlagK = false;
    unlockFlagL = false;
  }

  /**
   * Opening the FileOutputStream truncates any earlier save. The whole singleton, including
   * missionManager and unlockedItems but not the transient inventories or static thresholds, is
   * then written as one object graph.
   */
  private static void save(){
    HeroSave.getInstance();

    String fileName = "/data/data/game.RunnerGlobalCM/HeroSaveData.dat";
    ObjectOutputStream stream = null;

    try{
      FileOutputStream fp = new FileOutputStream(fileName);
      stream = new ObjectOutputStream(fp);
      stream.writeObject(instance);
      stream.flush();
      stream.reset();
    }
    catch( IOException e ){}
    finally{
      try{
        if( stream != null ){
          stream.close();
        }
      }
      catch( IOException e ){}
    }
  }

  /**
   * Adds exp of player.
   */
  public final void addExp(int exp){
    // Example: at level 2 with exp 100, addExp(400) gives 500. That is more than 300, so exp
    // becomes 200 at level 3. 200 is not more than 450, so it stops there.
    this.exp += exp;

    // Each pass either stops or spends one level's threshold, so a single call can raise several
    // levels; 49 level-ups take level 1 to the cap, so 50 passes are enough.
    for( int i = 0; i < 50; i++ ){
      // A level at or below 0 is left untouched. Level 50 and above is pinned to 50 with exp 99999.
      if( this.level <= 0 || this.level >= 50 ){
        if( this.level >= 50 ){
          this.level = 50;
          this.exp = 99999;
        }
        break;
      }
      else if( this.exp <= expThresholds[this.level] ){
        if( this.level >= 50 ){
          this.level = 50;
          this.exp = 99999;
        }
        break;
      }
      else{
        // A level-up needs exp strictly greater than the threshold getNextThreshold() shows.
        this.exp -= expThresholds[this.level];
        this.level += 1;
        if( this.level >= 50 ){
          this.level = 50;
          this.exp = 99999;
          break;
        }
      }
    }
  }

  /**
   * Clears every slot holding itemKind, not just the first, so a kind equipped twice is fully
   * removed; passing NONE leaves empty slots empty.
   */
  public final void clearItemSlot(ItemKind itemKind){
    if( itemKind == this.equippedSlot1 ){
      this.equippedSlot1 = ItemKind.NONE;
    }
    if( itemKind == this.equippedSlot2 ){
      this.equippedSlot2 = ItemKind.NONE;
    }
    if( itemKind == this.equippedSlot3 ){
      this.equippedSlot3 = ItemKind.NONE;
    }
    if( itemKind == this.equippedSlot4 ){
      this.equippedSlot4 = ItemKind.NONE;
    }
    if( itemKind == this.equippedSlot5 ){
      this.equippedSlot5 = ItemKind.NONE;
    }
    if( itemKind == this.equippedSlot6 ){
      this.equippedSlot6 = ItemKind.NONE;
    }
  }

  /**
   * Caps at 9999999 but has no lower bound, so a negative amount can take gold below zero;
   * clampGold() restores the floor.
   */
  public final void addGold(int gold){
    this.gold += gold;
    if( this.gold >= 9999999 ){
      this.gold = 9999999;
    }
  }

  /**
   * Releases the resources.
   */
  public final void releaseResources(){
    // Both transient inventories end up null; reset() calls methods on them, so validate() has to
    // recreate them before reset() is called again.
    if( skillInventory != null ){
      skillInventory.release();
    }
    skillInventory = null;

    if( itemInventory != null ){
      itemInventory.release();
    }
    itemInventory = null;
  }

  /**
   * Returns progress to a new-game state in memory only: nothing is saved until saveGame(), and
   * firstRunFlag and introFlag keep their values.
   */
  public final void reset(){
    level = 1;
    exp = 0;
    gold = 0;
    skillPoints = 0;
    equippedSkill = SkillType.NONE;
    equippedSlot1 = ItemKind.NONE;
    equippedSlot2 = ItemKind.NONE;
    equippedSlot3 = ItemKind.NONE;
    equippedSlot4 = ItemKind.NONE;
    equippedSlot5 = ItemKind.NONE;
    equippedSlot6 = ItemKind.NONE;
    unlockedItems.reset();
    skillInventory.clearSlots();
    itemInventory.clearSlots();

    missionManager.resetMissions();
    resetFlags();
    streak = 0;
    flagN = false;
    hardModeShown = false;
    flagP = false;
  }

  /**
   * Runs once per save: hardModeShown is serialized, so after the first call the bonus, the
   * mission and stage resets and the popup are all skipped until reset() clears the flag.
   */
  public final void showHardModeNotice(){
    if( this.hardModeShown == true ){
      return;
    }

    this.hardModeShown = true;
    // The 5000 gold bonus uses the same cap as addGold(); for example, gold 9998000 ends at
    // 9999999, not 10003000.
    this.gold += 5000;
    if( this.gold >= 9999999 ){
      this.gold = 9999999;
    }
    this.missionManager.resetMissions();

    StageRegistry.getInstance().applyBaseSpeeds();
    SpawnTable.getInstance().reset();

    // English and Japanese get the three-message DEFAULT layout; Korean and every other language
    // get two messages in the centered layout, with StringKey.none in the third position.
    switch( LocaleConfig.defaultLanguage ){
      case KOREA:
        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.msg_hard_mode1, StringKey.msg_hard_mode2, StringKey.none);
        break;

      case ENGLISH:
      case JAPAN:
        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT, StringKey.msg_hard_mode1, StringKey.msg_hard_mode2, StringKey.msg_hard_mode3);
        break;
        
      default:
        ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.msg_hard_mode1, StringKey.msg_hard_mode2, StringKey.none);
        break;
    }
  }

  /**
   * Uses non-short-circuit &, so all 22 flags are read, but the result matches &&: true only when
   * every flag is set.
   */
  public final boolean allFlagsSet(){
    return (this.unlockFlagQ & this.unlockFlagR & this.unlockFlagS & this.unlockFlagT
        & this.unlockFlagU & this.unlockFlagV & this.unlockFlagW & this.unlockFlagX
        & this.unlockFlagY & this.unlockFlagZ & this.unlockFlagA & this.unlockFlagB
        & this.unlockFlagC & this.unlockFlagD & this.unlockFlagE & this.unlockFlagF
        & this.unlockFlagG & this.unlockFlagH & this.unlockFlagI & this.unlockFlagJ
        & this.unlockFlagK & this.unlockFlagL);
  }

  /**
   * Must run before resetFlagsIfComplete() in the same pass, because clearing the flags first
   * would make allFlagsSet() false and the streak would not grow.
   */
  public final void updateStreak(){
    if( this.allFlagsSet() ){
      this.streak += 1;
    }
  }

  public final void resetFlagsIfComplete(){
    if( this.allFlagsSet() ){
      this.resetFlags();
    }
  }

  /**
   * Pays one gold per coin collected, or two while clear-gold-up is active, capped at 9999999.
   */
  public final void addReward(){
    // For example, 120 coins give 240 gold with clear-gold-up active and 120 otherwise, before the
    // cap is applied.
    int coins = GameSession.coinsCollected;

    if( PlayerStats.isClearGoldUp() ){
      this.gold += (coins * 2);
      if( this.gold >= 9999999 ){
        this.gold = 9999999;
      }
    }
    else{
      this.gold += coins;
      if( this.gold >= 9999999 ){
        this.gold = 9999999;
      }
    }
  }

  /**
   * The only method that raises a negative balance to 0; its upper cap matches addGold().
   */
  public final void clampGold(){
    if( this.gold < 0 ){
      this.gold = 0;
    }

    if( this.gold >= 9999999 ){
      this.gold = 9999999;
    }
  }

  /**
   * For example, returns 450 at level 3; at the cap it returns 99999, the same value addExp() pins
   * exp to.
   */
  public final int getNextThreshold(){
    if( level < 50 ){
      return expThresholds[level];
    }
    else{
      return 99999;
    }
  }

  /**
   * Repairs a loaded or partly built save. It refills the thresholds, replaces each null field
   * with a default and drops an equipped skill the player does not own. It then rebuilds the
   * sell-mode slots from the owned flags and marks the equipped entries as pressed.
   */
  public final void validate(){
    boolean validFlag = false;

    /**
     * Refresh the threshold.
     */
    initExpThresholds();

    /**
     * Validate equipped skills and items.
     */
    if( this.equippedSkill == null ){
      this.equippedSkill = SkillType.NONE;
    }
    if( equippedSlot1 == null ){
      equippedSlot1 = ItemKind.NONE;
    }
    if( equippedSlot2 == null ){
      equippedSlot2 = ItemKind.NONE;
    }
    if( equippedSlot3 == null ){
      equippedSlot3 = ItemKind.NONE;
    }
    if( this.equippedSlot4 == null ){
      this.equippedSlot4 = ItemKind.NONE;
    }
    if( equippedSlot5 == null ){
      equippedSlot5 = ItemKind.NONE;
    }
    if( equippedSlot6 == null ){
      equippedSlot6 = ItemKind.NONE;
    }
    if( this.unlockedItems == null ){
      this.unlockedItems = new InventoryData();
    }
    // Transient fields are null after deserialization, so these lines are what make the
    // inventories usable after load().
    if( this.skillInventory == null ){
      this.skillInventory = new ItemListPanel();
    }
    if( this.itemInventory == null ){
      this.itemInventory = new ItemListPanel();
    }
    // A save without a mission manager gets fresh, initialized missions, as the constructor does.
    if( missionManager == null ){
      missionManager = new MissionManager();
      missionManager.initMissions();
    }

    if( this.unlockedItems != null ){
      // The null replacement above matters here, because a switch on a null enum throws
      // NullPointerException; NONE and any skill not listed count as valid.
      switch( this.equippedSkill ){
        case HALF_MOON:
          validFlag = this.unlockedItems.ownedHalfMoon;
          break;

        case FAST_PENETRATE:
          validFlag = this.unlockedItems.ownedFastPenetrate;
          break;

        case SKILL_SHOTGUN:
          validFlag = this.unlockedItems.ownedShotgun;
          break;

        case PINPANEL:
          validFlag = this.unlockedItems.ownedPinpanel;
          break;

        case DOUBLE_SHOT:
          validFlag = this.unlockedItems.ownedDoubleShot;
          break;

        case REFLECTION:
          validFlag = this.unlockedItems.ownedReflection;
          break;

        case SHIELD:
          validFlag = this.unlockedItems.ownedShield;
          break;

        case NONE:
          validFlag = true;
          break;

        default:
          validFlag = true;
          break;
      }

      // An equipped but unowned skill, for example SHIELD with ownedShield false, falls back to
      // NONE, so the pressed-slot search below is skipped.
      if( validFlag == false ){
        this.equippedSkill = SkillType.NONE;
      }
    }

    /**
     * Validate item lists.
     */
    InventoryData unlockedItems = this.unlockedItems;
    ItemListPanel skillInventory = this.skillInventory;
    // Every slot is added in SELL mode, and skill slots go in the order of the ownership checks
    // below rather than the order of the switch above.
    ShopAction shopMode = ShopAction.SELL;

    if( (unlockedItems.ownedPinpanel == true) ){
      ShopHelper.addShopSlot(skillInventory, ItemKind.SKILL_PINPANEL, shopMode);
    }
    if( (unlockedItems.ownedShield == true) ){
      ShopHelper.addShopSlot(skillInventory, ItemKind.SKILL_SHIELD, shopMode);
    }
    if( (unlockedItems.ownedShotgun == true) ){
      ShopHelper.addShopSlot(skillInventory, ItemKind.SKILL_SHOTGUN, shopMode);
    }
    if( (unlockedItems.ownedDoubleShot == true) ){
      ShopHelper.addShopSlot(skillInventory, ItemKind.SKILL_DOUBLE_SHOT, shopMode);
    }
    if( (unlockedItems.ownedReflection == true) ){
      ShopHelper.addShopSlot(skillInventory, ItemKind.SKILL_REFLECTION, shopMode);
    }
    if( (unlockedItems.ownedFastPenetrate == true) ){
      ShopHelper.addShopSlot(skillInventory, ItemKind.SKILL_FAST_PENETRATE, shopMode);
    }
    if( (unlockedItems.ownedHalfMoon == true) ){
      ShopHelper.addShopSlot(skillInventory, ItemKind.SKILL_HALF_MOON, shopMode);
    }

    ItemListPanel itemInventory = this.itemInventory;

    if( (unlockedItems.ownedHp == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_HP, shopMode);
    }
    if( (unlockedItems.ownedAttackSpeed == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_ATTACK_SPEED, shopMode);
    }
    if( (unlockedItems.ownedPower == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_POWER, shopMode);
    }
    if( (unlockedItems.ownedDefense == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_DEFENSE, shopMode);
    }
    if( (unlockedItems.ownedAllStateUp == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_ALL_STATE_UP, shopMode);
    }
    if( (unlockedItems.ownedClearExpUp == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_CLEAR_EXP_UP, shopMode);
    }
    if( (unlockedItems.ownedClearGoldUp == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_CLEAR_GOLD_UP, shopMode);
    }
    if( (unlockedItems.ownedAutoCoin == true) ){
      ShopHelper.addShopSlot(itemInventory, ItemKind.ITEM_AUTO_COIN, shopMode);
    }

    // 착용중 스킬 아이템 적용
    SkillType equippedSkill = this.equippedSkill;
    
    // The skill list's pressed state is cleared only when a skill is equipped; the labeled break
    // stops at the first slot whose skill matches, so at most one slot is marked.
    search: if( SkillType.NONE != equippedSkill ){
    	 skillInventory.clearAllPressed();

 	    for( Iterator iterator = skillInventory.getSlots().iterator(); iterator.hasNext(); ) {
 	      ItemSlot slot = (ItemSlot)iterator.next();
 	      if( equippedSkill == ShopHelper.getSkillKind(slot) ){
 	        slot.setPressed(true);
 	        break search;
 	      }
 	    } 	    
    }

    /**
     * Clear current selected bits.
     */
    itemInventory.clearAllPressed();
    // 착용중 아이템 적용
    ShopHelper.equipItem(itemInventory, equippedSlot1);
    // All six slots are passed in order, NONE included, after the item list's pressed state was
    // cleared just above.
    ShopHelper.equipItem(itemInventory, equippedSlot2);
    ShopHelper.equipItem(itemInventory, equippedSlot3);
    ShopHelper.equipItem(itemInventory, equippedSlot4);
    ShopHelper.equipItem(itemInventory, equippedSlot5);
    ShopHelper.equipItem(itemInventory, equippedSlot6);
  }

  /**
   * The manager is a serialized field, so mission changes made through it are written by the next
   * saveGame().
   */
  public final MissionManager getMissionManager(){
    return missionManager;
  }
}
