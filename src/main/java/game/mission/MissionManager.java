/*
 * Builds and holds the game's mission catalogue, grouped by menu category, and answers queries
 * about it. initMissions fills one ordered list per category with MissionProgress objects, then
 * numberMissions gives each one a vertical slot, which getListHeight and the view's layout read
 * back. The seven public flags record stage-limited goals; isAllCleared reads them instead of
 * those missions' own progress, while resetMissions resets only the MissionProgress objects and
 * leaves the flags as they are. initMissions must run before getMissions, findMission or
 * getListHeight return anything useful, since the map starts empty.
 */
package game.mission;

import game.constant.MenuCategory;
import game.constant.MissionType;
import game.constant.RepeatMode;
import game.constant.RewardType;
import game.achievement.StringKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MissionManager implements Serializable {
    /**
     * Raw map from MenuCategory to an ArrayList of MissionProgress; list order is display order
     * and decides each mission's slot.
     */
    private Map missionsByCategory;
    /**
     * Completion flags for the seven LIMIT missions, written from outside this class; isAllCleared
     * counts a LIMIT mission as done only through its flag, and resetMissions never clears them.
     */
    public boolean allGetCoinDone;
    public boolean allObstructBreakDone;
    public boolean allRescueCitizenDone;
    public boolean missileReflectionDone;
    public boolean bossDodgeDone;
    public boolean stageDodgeDone;
    public boolean stageTimeDone;

    /**
     * The map starts empty and every flag starts false; nothing is listed until initMissions runs.
     */
    public MissionManager() {
        this.missionsByCategory = new HashMap();
        this.allGetCoinDone = false;
        this.allObstructBreakDone = false;
        this.allRescueCitizenDone = false;
        this.missileReflectionDone = false;
        this.bossDodgeDone = false;
        this.stageDodgeDone = false;
        this.stageTimeDone = false;
    }

    /**
     * Adds a further tier to a MissionProgress through addEntry; in initMissions this is only ever
     * called after the seven-argument overload has run on the same object.
     */
    private static void addMission(
            MissionProgress progress, MissionType missionType,
            StringKey primaryText, StringKey secondaryText,
            RewardType rewardType, int targetValue) {
        progress.addEntry(missionType, primaryText, secondaryText, rewardType, targetValue);
    }

    /**
     * Starts a MissionProgress through initialize with its first tier and repeat mode; in
     * initMissions every MissionProgress gets this call before any addEntry.
     */
    private static void addMission(
            MissionProgress progress, MissionType missionType,
            StringKey primaryText, StringKey secondaryText,
            RewardType rewardType, int targetValue, RepeatMode repeatMode) {
        progress.initialize(missionType, primaryText, secondaryText, rewardType, targetValue, repeatMode);
    }

    // Gives every mission of a category its vertical slot in the list (113 px apart).
    private void numberMissions() {
        // Slots are numbered within each list on its own, so the HashMap's iteration order does
        // not matter.
        for (Map.Entry entry : (Set<Map.Entry>) this.missionsByCategory.entrySet()) {
            ArrayList missions = (ArrayList) entry.getValue();
            // The first slot is 107 and each next one is 113 further on, so a four-mission list
            // gets 107, 220, 333 and 446; every category restarts at 107.
            int slot = 107;
            for (MissionProgress mission : (ArrayList<MissionProgress>) missions) {
                mission.setSlot(slot);
                slot += 113;
            }
        }
    }

    /**
     * Linear search that returns the first mission of the given type in the category's list, or
     * null when none matches. The list must exist, so initMissions has to have run.
     */
    public final MissionProgress findMission(MenuCategory category, MissionType type) {
        ArrayList list = this.getMissions(category);
        for (int i = 0; i < list.size(); i++) {
            if (((MissionProgress) list.get(i)).getMissionType() == type) {
                return (MissionProgress) list.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the live list held in the map, not a copy, so a caller that changes it changes the
     * catalogue; a category that was never put gives null.
     */
    public final ArrayList getMissions(MenuCategory category) {
        return (ArrayList) this.missionsByCategory.get(category);
    }

    /**
     * Builds each category's list in display order. Each MissionProgress takes its first tier
     * through the RepeatMode overload before further tiers are appended. The counts are BASIC 4,
     * UPGRADE 2, SKILL 4, ITEM 5, LIMIT 7 and HERO 3. Calling it again replaces every list with
     * fresh objects, since put overwrites the old value.
     */
    public final void initMissions() {
        ArrayList basicMissions = new ArrayList();
        MissionProgress m1 = new MissionProgress();
        // Four tiers on one MissionProgress: the first call passes COUNT mode, and the next three
        // add targets 100, 200 and 1000 without a mode.
        addMission(m1, MissionType.RESCUE_CITIZEN, StringKey.ms_citizen_title, StringKey.ms_citizen_info_1, RewardType.COIN, 20, RepeatMode.COUNT);
        addMission(m1, MissionType.RESCUE_CITIZEN, StringKey.ms_citizen_title, StringKey.ms_citizen_info_2, RewardType.COIN, 100);
        addMission(m1, MissionType.RESCUE_CITIZEN, StringKey.ms_citizen_title, StringKey.ms_citizen_info_3, RewardType.COIN, 200);
        addMission(m1, MissionType.RESCUE_CITIZEN, StringKey.ms_citizen_title, StringKey.ms_citizen_info_4, RewardType.COIN, 1000);
        basicMissions.add(m1);

        MissionProgress m2 = new MissionProgress();
        addMission(m2, MissionType.KILL_ENEMY, StringKey.ms_kill_enemy_title, StringKey.ms_kill_enemy_info1, RewardType.COIN, 10, RepeatMode.COUNT);
        addMission(m2, MissionType.KILL_ENEMY, StringKey.ms_kill_enemy_title, StringKey.ms_kill_enemy_info2, RewardType.COIN, 30);
        addMission(m2, MissionType.KILL_ENEMY, StringKey.ms_kill_enemy_title, StringKey.ms_kill_enemy_info3, RewardType.COIN, 50);
        addMission(m2, MissionType.KILL_ENEMY, StringKey.ms_kill_enemy_title, StringKey.ms_kill_enemy_info4, RewardType.COIN, 2000);
        basicMissions.add(m2);

        MissionProgress m3 = new MissionProgress();
        addMission(m3, MissionType.GET_COIN, StringKey.ms_get_coin_title, StringKey.ms_get_coin_info1, RewardType.COIN, 5, RepeatMode.COUNT);
        addMission(m3, MissionType.GET_COIN, StringKey.ms_get_coin_title, StringKey.ms_get_coin_info2, RewardType.COIN, 15);
        addMission(m3, MissionType.GET_COIN, StringKey.ms_get_coin_title, StringKey.ms_get_coin_info3, RewardType.COIN, 30);
        addMission(m3, MissionType.GET_COIN, StringKey.ms_get_coin_title, StringKey.ms_get_coin_info4, RewardType.COIN, 100);
        basicMissions.add(m3);

        MissionProgress m4 = new MissionProgress();
        addMission(m4, MissionType.OBSTRUCT_BREAK, StringKey.ms_obstruct_title, StringKey.ms_obstruct_info1, RewardType.COIN, 50, RepeatMode.COUNT);
        addMission(m4, MissionType.GET_COIN, StringKey.ms_obstruct_title, StringKey.ms_obstruct_info2, RewardType.COIN, 150);
        addMission(m4, MissionType.GET_COIN, StringKey.ms_obstruct_title, StringKey.ms_obstruct_info3, RewardType.COIN, 500);
        addMission(m4, MissionType.GET_COIN, StringKey.ms_obstruct_title, StringKey.ms_obstruct_info4, RewardType.COIN, 2500);
        basicMissions.add(m4);

        this.missionsByCategory.put(MenuCategory.BASIC, basicMissions);

        ArrayList upgradeMissions = new ArrayList();
        MissionProgress u1 = new MissionProgress();
        // Six tiers with targets rising from 50 to 4000; only the first call carries COUNT mode.
        addMission(u1, MissionType.HERO_LV_UP, StringKey.ms_lv_up_title, StringKey.ms_lv_up_info1, RewardType.COIN, 50, RepeatMode.COUNT);
        addMission(u1, MissionType.HERO_LV_UP, StringKey.ms_lv_up_title, StringKey.ms_lv_up_info2, RewardType.COIN, 100);
        addMission(u1, MissionType.HERO_LV_UP, StringKey.ms_lv_up_title, StringKey.ms_lv_up_info3, RewardType.COIN, 1000);
        addMission(u1, MissionType.HERO_LV_UP, StringKey.ms_lv_up_title, StringKey.ms_lv_up_info4, RewardType.COIN, 3000);
        addMission(u1, MissionType.HERO_LV_UP, StringKey.ms_lv_up_title, StringKey.ms_lv_up_info5, RewardType.COIN, 3500);
        addMission(u1, MissionType.HERO_LV_UP, StringKey.ms_lv_up_title, StringKey.ms_lv_up_info6, RewardType.COIN, 4000);
        upgradeMissions.add(u1);

        MissionProgress u2 = new MissionProgress();
        // Single-tier missions use ONCE mode and only the seven-argument call, so no addEntry
        // follows.
        addMission(u2, MissionType.HERO_MAX_LV, StringKey.ms_max_lv_up_title, StringKey.ms_max_lv_up_info, RewardType.COIN, 5000, RepeatMode.ONCE);
        upgradeMissions.add(u2);

        this.missionsByCategory.put(MenuCategory.UPGRADE, upgradeMissions);

        ArrayList skillMissions = new ArrayList();
        MissionProgress s1 = new MissionProgress();
        addMission(s1, MissionType.SKILL_BUY_ONE, StringKey.ms_skill_buy_one_title, StringKey.ms_skill_buy_one_info, RewardType.COIN, 200, RepeatMode.ONCE);
        skillMissions.add(s1);

        MissionProgress s2 = new MissionProgress();
        addMission(s2, MissionType.SKILL_BUY_ALL, StringKey.ms_skill_buy_all_title, StringKey.ms_skill_buy_all_info, RewardType.COIN, 1000, RepeatMode.ONCE);
        skillMissions.add(s2);

        MissionProgress s3 = new MissionProgress();
        addMission(s3, MissionType.SKILL_MASTER_ONE, StringKey.ms_skill_master_one_title, StringKey.ms_skill_master_one_info, RewardType.COIN, 2000, RepeatMode.ONCE);
        skillMissions.add(s3);

        MissionProgress s4 = new MissionProgress();
        addMission(s4, MissionType.SKILL_MASTER_ALL, StringKey.ms_skill_master_all_title, StringKey.ms_skill_master_all_info, RewardType.COIN, 5000, RepeatMode.ONCE);
        skillMissions.add(s4);

        this.missionsByCategory.put(MenuCategory.SKILL, skillMissions);

        ArrayList itemMissions = new ArrayList();
        MissionProgress i1 = new MissionProgress();
        addMission(i1, MissionType.ITEM_BUY_ONE, StringKey.ms_item_buy_one_title, StringKey.ms_item_buy_one_info, RewardType.COIN, 10, RepeatMode.ONCE);
        itemMissions.add(i1);

        MissionProgress i2 = new MissionProgress();
        addMission(i2, MissionType.ITEM_BUY_ALL, StringKey.ms_item_buy_all_title, StringKey.ms_item_buy_all_info, RewardType.COIN, 500, RepeatMode.ONCE);
        itemMissions.add(i2);

        MissionProgress i3 = new MissionProgress();
        addMission(i3, MissionType.ITEM_MASTER_ONE, StringKey.ms_item_master_one_title, StringKey.ms_item_master_one_info, RewardType.COIN, 3000, RepeatMode.ONCE);
        itemMissions.add(i3);

        MissionProgress i4 = new MissionProgress();
        addMission(i4, MissionType.ITEM_MASTER_ALL, StringKey.ms_item_master_all_title, StringKey.ms_item_master_all_info, RewardType.COIN, 5000, RepeatMode.ONCE);
        itemMissions.add(i4);

        MissionProgress i5 = new MissionProgress();
        addMission(i5, MissionType.STAR_SHOP_USE, StringKey.ms_item_starshop_title, StringKey.ms_item_starshop_info, RewardType.COIN, 2000, RepeatMode.ONCE);
        itemMissions.add(i5);

        this.missionsByCategory.put(MenuCategory.ITEM, itemMissions);

        ArrayList limitMissions = new ArrayList();
        MissionProgress l1 = new MissionProgress();
        // LIMIT missions use CONTINUE mode; for isAllCleared their completion comes from the
        // matching public flag, not from this object.
        addMission(l1, MissionType.ALL_GET_COIN, StringKey.ms_stage_get_coin, StringKey.ms_stage_get_info, RewardType.COIN, 30, RepeatMode.CONTINUE);
        limitMissions.add(l1);

        MissionProgress l2 = new MissionProgress();
        addMission(l2, MissionType.ALL_OBSTRUCT_BREAK, StringKey.ms_stage_obstruct_title, StringKey.ms_staga_obstruct_info, RewardType.COIN, 30, RepeatMode.CONTINUE);
        limitMissions.add(l2);

        MissionProgress l3 = new MissionProgress();
        addMission(l3, MissionType.ALL_RESCUE_CITIZEN, StringKey.ms_stage_citizen_title, StringKey.ms_stage_citizen_info, RewardType.COIN, 100, RepeatMode.CONTINUE);
        limitMissions.add(l3);

        MissionProgress l4 = new MissionProgress();
        addMission(l4, MissionType.MISSILE_REFLECTION, StringKey.ms_stage_reflection_title, StringKey.ms_stage_reflection_info, RewardType.COIN, 10, RepeatMode.CONTINUE);
        limitMissions.add(l4);

        MissionProgress l5 = new MissionProgress();
        addMission(l5, MissionType.BOSS_DODGE, StringKey.ms_stage_boss_dodge_title, StringKey.ms_stage_boss_dodge_info, RewardType.COIN, 50, RepeatMode.CONTINUE);
        limitMissions.add(l5);

        MissionProgress l6 = new MissionProgress();
        addMission(l6, MissionType.STAGE_DODGE, StringKey.ms_stage_dodge_title, StringKey.ms_stage_dodge_info, RewardType.COIN, 50, RepeatMode.CONTINUE);
        limitMissions.add(l6);

        MissionProgress l7 = new MissionProgress();
        addMission(l7, MissionType.STAGE_TIME, StringKey.ms_stage_time_title, StringKey.ms_stage_time_info, RewardType.COIN, 200, RepeatMode.CONTINUE);
        limitMissions.add(l7);

        this.missionsByCategory.put(MenuCategory.LIMIT, limitMissions);

        ArrayList heroMissions = new ArrayList();
        MissionProgress h1 = new MissionProgress();
        addMission(h1, MissionType.STAGE_ALL_CLEAR, StringKey.ms_stage_all_clear_title, StringKey.ms_stage_all_clear_info, RewardType.COIN, 2000, RepeatMode.ONCE);
        heroMissions.add(h1);

        MissionProgress h2 = new MissionProgress();
        addMission(h2, MissionType.STAGE_ALL_RE_CLEAR, StringKey.ms_stage_all_re_clear_title, StringKey.ms_stage_all_re_clear_info, RewardType.COIN, 3000, RepeatMode.ONCE);
        heroMissions.add(h2);

        MissionProgress h3 = new MissionProgress();
        // isAllCleared skips MISSION_ALL_CLEAR, so this mission's own state never affects the
        // check it stands for.
        addMission(h3, MissionType.MISSION_ALL_CLEAR, StringKey.ms_mission_all_clear_title, StringKey.ms_mission_all_clear_info, RewardType.COIN, 10000, RepeatMode.ONCE);
        heroMissions.add(h3);

        this.missionsByCategory.put(MenuCategory.HERO, heroMissions);

        // Runs last because it walks every list in the map; a list added after this point would
        // get no slot.
        this.numberMissions();
    }

    /**
     * Height of the scrollable content: the last mission's slot plus 6, or 0 for an empty list.
     * With the four BASIC missions, numberMissions sets the last slot to 446, giving 452, which
     * MissionView compares with its 339-pixel viewport.
     */
    public final int getListHeight(MenuCategory category) {
        ArrayList list = this.getMissions(category);
        return !list.isEmpty()
                ? ((MissionProgress) list.get(list.size() - 1)).getSlot() + 6
                : 0;
    }

    /**
     * Calls reset on every mission in every category; the seven LIMIT flags are left untouched.
     */
    public final void resetMissions() {
        for (Iterator iter = this.missionsByCategory.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            for (MissionProgress mission : (ArrayList<MissionProgress>) entry.getValue()) {
                mission.reset();
            }
        }
    }

    /**
     * Returns true only if every mission counts as done, with MISSION_ALL_CLEAR itself left out;
     * an empty map, as before initMissions, yields true. The loop does not stop at the first
     * failure, but the result is the same.
     */
    public final boolean isAllCleared() {
        boolean allCleared = true;
        for (Iterator iter = this.missionsByCategory.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            for (MissionProgress mission : (ArrayList<MissionProgress>) entry.getValue()) {
                // Skipped so that the all-clear mission does not wait on its own completion.
                if (mission.getMissionType() == MissionType.MISSION_ALL_CLEAR) {
                    continue;
                }
                // Stage-limited missions are judged by their flags, not by their own progress.
                if (mission.getMissionType() == MissionType.ALL_GET_COIN
                        || mission.getMissionType() == MissionType.ALL_OBSTRUCT_BREAK
                        || mission.getMissionType() == MissionType.ALL_RESCUE_CITIZEN
                        || mission.getMissionType() == MissionType.MISSILE_REFLECTION
                        || mission.getMissionType() == MissionType.BOSS_DODGE
                        || mission.getMissionType() == MissionType.STAGE_DODGE
                        || mission.getMissionType() == MissionType.STAGE_TIME) {
                    // Each case uses continue, which moves on to the next mission in the for loop,
                    // so isAchieved is never consulted for a LIMIT mission. For example, l1 being
                    // achieved while allGetCoinDone is false still makes the result false.
                    switch (mission.getMissionType()) {
                        case ALL_GET_COIN:
                            if (!this.allGetCoinDone) {
                                allCleared = false;
                            }
                            continue;
                        case ALL_OBSTRUCT_BREAK:
                            if (!this.allObstructBreakDone) {
                                allCleared = false;
                            }
                            continue;
                        case ALL_RESCUE_CITIZEN:
                            if (!this.allRescueCitizenDone) {
                                allCleared = false;
                            }
                            continue;
                        case MISSILE_REFLECTION:
                            if (!this.missileReflectionDone) {
                                allCleared = false;
                            }
                            continue;
                        case BOSS_DODGE:
                            if (!this.bossDodgeDone) {
                                allCleared = false;
                            }
                            continue;
                        case STAGE_DODGE:
                            if (!this.stageDodgeDone) {
                                allCleared = false;
                            }
                            continue;
                        case STAGE_TIME:
                            if (!this.stageTimeDone) {
                                allCleared = false;
                            }
                            continue;
                        default:
                            continue;
                    }
                }
                // Every other mission, tiered or single, counts only through isAchieved.
                if (!mission.isAchieved()) {
                    allCleared = false;
                }
            }
        }
        return allCleared;
    }
}
