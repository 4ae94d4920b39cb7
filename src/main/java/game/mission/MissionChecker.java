/*
 * Checks the hero's missions against the current save and session counters and tells the player
 * when any mission has just been completed. Callers pass one mission type at a time to
 * setupMission, which routes it to one of three checks. Counted missions add session totals to
 * stored progress, threshold missions compare one live value to a fixed limit, and condition
 * missions test a single yes-or-no fact. Each check first looks the mission up in the save's
 * MissionManager and skips it if it is missing or already achieved. Every new completion sets one
 * shared static flag, which showClearResult later turns into a single popup and then clears, so
 * several missions finished together produce one message.
 */
package game.mission;

import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.StringKey;
import game.constant.LocaleConfig;
import game.constant.MenuCategory;
import game.constant.MissionType;
import game.constant.SkillType;
import game.stage.GameSession;
import game.stage.HeroSave;

public final class MissionChecker {
	/**
	 * Shared by every check and cleared only by showClearResult. It is set only when a mission not
	 * yet achieved becomes achieved, because every check skips missions that are already done.
	 */
	private static boolean rewardPending = false;

	// Marks the mission achieved once value reaches target; returns value capped at target.
	private static int clampProgress(MissionProgress missionProgress, int value, int target) {
		int newValue = value;
		if (value >= target) {
			newValue = target;
			missionProgress.markAchieved();
			rewardPending = true;
			// Missile reflection also keeps its own done flag on the manager, next to the flags
			// that checkCondition sets for the other session-limited missions.
			if (missionProgress.getMissionType() == MissionType.MISSILE_REFLECTION) {
				HeroSave.getInstance().getMissionManager().missileReflectionDone = true;
			}
		}

		return newValue;
	}

	public static void showClearResult() {
		// The popup only appears if a check has achieved a mission since the last call. Japanese
		// gets a third text line, while Korean, English and every other language leave it empty.
		if (rewardPending) {
			switch (LocaleConfig.defaultLanguage) {
				case KOREA:
				case ENGLISH:
					ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.mission_success1, StringKey.mission_success2, StringKey.none);
					break;

				case JAPAN:
					ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.mission_success1, StringKey.mission_success2, StringKey.mission_success3);
					break;

				default:
					ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.mission_success1, StringKey.mission_success2, StringKey.none);
					break;
			}
		}
		// This runs whether or not a popup was shown, so each completion is announced at most
		// once.
		rewardPending = false;
	}

	/**
	 * The numbers given here are the per-entry targets for counted missions, or the single limit
	 * for threshold missions. Any type that is not listed does nothing.
	 */
	public static void setupMission(MissionType missionType) {
		switch (missionType) {
			case RESCUE_CITIZEN:
				updateProgress(MenuCategory.BASIC, MissionType.RESCUE_CITIZEN, 10, 50, 100, 500, 0, 0);
				break;

			case KILL_ENEMY:
				updateProgress(MenuCategory.BASIC, MissionType.KILL_ENEMY, 30, 90, 200, 1000, 0, 0);
				break;

			case GET_COIN:
				updateProgress(MenuCategory.BASIC, MissionType.GET_COIN, 50, 150, 300, 1000, 0, 0);
				break;

			case OBSTRUCT_BREAK:
				updateProgress(MenuCategory.BASIC, MissionType.OBSTRUCT_BREAK, 10, 30, 100, 500, 0, 0);
				break;

			case HERO_LV_UP:
				// Hero level targets fill all six entry slots, whereas the other counted missions
				// leave the last two at zero.
				updateProgress(MenuCategory.UPGRADE, MissionType.HERO_LV_UP, 5, 10, 20, 30, 40, 50);
				break;

			case HERO_MAX_LV:
				checkProgressTo(MenuCategory.UPGRADE, MissionType.HERO_MAX_LV, 50);
				break;

			case SKILL_BUY_ONE:
				checkCondition(MenuCategory.SKILL, MissionType.SKILL_BUY_ONE);
				break;

			case SKILL_BUY_ALL:
				checkCondition(MenuCategory.SKILL, MissionType.SKILL_BUY_ALL);
				break;

			case SKILL_MASTER_ONE:
				checkCondition(MenuCategory.SKILL, MissionType.SKILL_MASTER_ONE);
				break;

			case SKILL_MASTER_ALL:
				checkCondition(MenuCategory.SKILL, MissionType.SKILL_MASTER_ALL);
				break;

			case ITEM_BUY_ONE:
				checkCondition(MenuCategory.ITEM, MissionType.ITEM_BUY_ONE);
				break;

			case ITEM_BUY_ALL:
				checkCondition(MenuCategory.ITEM, MissionType.ITEM_BUY_ALL);
				break;

			case ITEM_MASTER_ONE:
				checkCondition(MenuCategory.ITEM, MissionType.ITEM_MASTER_ONE);
				break;

			case ITEM_MASTER_ALL:
				checkCondition(MenuCategory.ITEM, MissionType.ITEM_MASTER_ALL);
				break;

			case STAR_SHOP_USE:
				checkCondition(MenuCategory.ITEM, MissionType.STAR_SHOP_USE);
				break;

			case ALL_GET_COIN:
				checkCondition(MenuCategory.LIMIT, MissionType.ALL_GET_COIN);
				break;

			case ALL_OBSTRUCT_BREAK:
				checkCondition(MenuCategory.LIMIT, MissionType.ALL_OBSTRUCT_BREAK);
				break;

			case ALL_RESCUE_CITIZEN:
				checkCondition(MenuCategory.LIMIT, MissionType.ALL_RESCUE_CITIZEN);
				break;

			case MISSILE_REFLECTION:
				checkProgressTo(MenuCategory.LIMIT, MissionType.MISSILE_REFLECTION, 10);
				break;

			case BOSS_DODGE:
				checkCondition(MenuCategory.LIMIT, MissionType.BOSS_DODGE);
				break;

			case STAGE_DODGE:
				checkCondition(MenuCategory.LIMIT, MissionType.STAGE_DODGE);
				break;

			case STAGE_TIME:
				checkCondition(MenuCategory.LIMIT, MissionType.STAGE_TIME);
				break;

			case STAGE_ALL_CLEAR:
				checkCondition(MenuCategory.HERO, MissionType.STAGE_ALL_CLEAR);
				break;

			case STAGE_ALL_RE_CLEAR:
				checkCondition(MenuCategory.HERO, MissionType.STAGE_ALL_RE_CLEAR);
				break;

			case MISSION_ALL_CLEAR:
				checkCondition(MenuCategory.HERO, MissionType.MISSION_ALL_CLEAR);
				break;

			default:
				break;
		}
	}

	/**
	 * Works only on a mission that exists and is not yet achieved. A met condition marks it
	 * achieved and raises rewardPending. A condition that is not met changes nothing, so the check
	 * can simply run again later.
	 */
	private static void checkCondition(MenuCategory category, MissionType checkType) {
		MissionManager manager = HeroSave.getInstance().getMissionManager();
		if (manager != null) {
			MissionProgress missionProgress = manager.findMission(category, checkType);
			if (missionProgress != null && !missionProgress.isAchieved()) {
				boolean conditionMet = false;
				switch (checkType) {
					case SKILL_BUY_ONE:
						if (!HeroSave.getInstance().skillInventory.getSlots().isEmpty()) {
							conditionMet = true;
							break;
						}
						break;

					case SKILL_BUY_ALL:
						// The skill count must reach one less than the code of MAX_SKILL_TYPE.
						if (HeroSave.getInstance().skillInventory.getSlots().size() >= SkillType.MAX_SKILL_TYPE.getCode() - 1) {
							conditionMet = true;
							break;
						}
						break;

					case SKILL_MASTER_ONE:
						if (HeroSave.getInstance().unlockedItems.isAnySkillMastered()) {
							conditionMet = true;
						}
						break;

					case SKILL_MASTER_ALL:
						if (HeroSave.getInstance().unlockedItems.areAllSkillsMastered()) {
							conditionMet = true;
						}
						break;

					case ITEM_BUY_ONE:
						if (HeroSave.getInstance().unlockedItems.isAnyItemBought()) {
							conditionMet = true;
						}
						break;

					case ITEM_BUY_ALL:
						if (HeroSave.getInstance().unlockedItems.areAllItemsBought()) {
							conditionMet = true;
						}
						break;

					case ITEM_MASTER_ONE:
						if (HeroSave.getInstance().unlockedItems.isAnyItemMastered()) {
							conditionMet = true;
						}
						break;

					case ITEM_MASTER_ALL:
						if (HeroSave.getInstance().unlockedItems.areAllItemsMastered()) {
							conditionMet = true;
						}
						break;

					case STAR_SHOP_USE:
						conditionMet = true;
						break;

					case ALL_GET_COIN:
						// Coins counted as attracted are taken off the collected total before it
						// is compared. For example, 20 placed, 25 collected and 5 attracted gives
						// 20 >= 20, which meets the condition.
						if (GameSession.coinsCollected - GameSession.coinsAttracted >= GameSession.coinsPlaced) {
							conditionMet = true;
							// The session-limited conditions also set their own done flag on the
							// manager when they are met, alongside the achieved state.
							HeroSave.getInstance().getMissionManager().allGetCoinDone = true;
						}
						break;

					case ALL_OBSTRUCT_BREAK:
						if (GameSession.obstaclesBroken >= GameSession.obstaclesPlaced) {
							conditionMet = true;
							HeroSave.getInstance().getMissionManager().allObstructBreakDone = true;
						}
						break;

					case ALL_RESCUE_CITIZEN:
						if (GameSession.rescued >= GameSession.credits) {
							conditionMet = true;
							HeroSave.getInstance().getMissionManager().allRescueCitizenDone = true;
						}
						break;

					case BOSS_DODGE:
						if (GameSession.tutorialDone) {
							conditionMet = true;
							HeroSave.getInstance().getMissionManager().bossDodgeDone = true;
						}
						break;

					case STAGE_DODGE:
						if (GameSession.musicOn) {
							conditionMet = true;
							HeroSave.getInstance().getMissionManager().stageDodgeDone = true;
						}
						break;

					case STAGE_TIME:
						conditionMet = true;
						HeroSave.getInstance().getMissionManager().stageTimeDone = true;
						break;

					case STAGE_ALL_CLEAR:
						if (HeroSave.getInstance().allFlagsSet()) {
							conditionMet = true;
						}
						break;

					case STAGE_ALL_RE_CLEAR:
						// The save's streak must be at least 2.
						if (HeroSave.getInstance().streak >= 2) {
							conditionMet = true;
						}
						break;

					case MISSION_ALL_CLEAR:
						if (HeroSave.getInstance().getMissionManager().isAllCleared()) {
							conditionMet = true;
						}
						break;

					default:
						break;
				}

				if (conditionMet) {
					missionProgress.markAchieved();
					rewardPending = true;
				}

			}
		}

	}

	/**
	 * Reads one live value, which is the hero's level or the session's best combo, and passes it
	 * to clampProgress with a fixed limit. Here only the achievement side of clampProgress is
	 * used, because the capped value it returns is not stored. Any other type compares 0 against
	 * the limit.
	 */
	private static void checkProgressTo(MenuCategory category, MissionType progressType, int threshold) {
		MissionManager manager = HeroSave.getInstance().getMissionManager();
		if (manager != null) {
			MissionProgress missionProgress = manager.findMission(category, progressType);
			if (missionProgress != null && !missionProgress.isAchieved()) {
				int current = 0;

				switch (progressType) {
					case HERO_MAX_LV:
						current = HeroSave.getInstance().level;
						break;

					case MISSILE_REFLECTION:
						current = GameSession.bestCombo;
						break;

					default:
						break;
				}

				clampProgress(missionProgress, current, threshold);
			}
		}

	}

	// The level arguments are the targets for each queued entry, chosen by the current entry index.
	private static void updateProgress(MenuCategory category, MissionType checkType, int level1, int level2, int level3, int level4, int level5, int level6) {
		MissionManager manager = HeroSave.getInstance().getMissionManager();
		if (manager != null) {
			MissionProgress missionProgress = manager.findMission(category, checkType);
			if (missionProgress != null && !missionProgress.isAchieved()) {
				int value = 0;

				switch (checkType) {
					case RESCUE_CITIZEN:
						// The four collection missions add this session's count to the stored
						// progress, so progress builds up over many sessions. Hero level up uses
						// the current level instead.
						value = missionProgress.getProgress() + GameSession.rescued;
						break;

					case KILL_ENEMY:
						value = missionProgress.getProgress() + GameSession.enemiesKilled;
						break;

					case GET_COIN:
						value = missionProgress.getProgress() + GameSession.coinsCollected;
						break;

					case OBSTRUCT_BREAK:
						value = missionProgress.getProgress() + GameSession.obstaclesBroken;
						break;

					case HERO_LV_UP:
						value = HeroSave.getInstance().level;
						break;

					default:
						break;
				}

				// Nothing is capped or stored unless entries were queued with addEntry. An entry
				// index past 5 stores the value without capping it.
				if (missionProgress.getEntryCount() > 0) {
					// For example, stored 40 plus 15 rescued is 55. At index 1 the target is 50, so
					// 50 is stored and the mission is achieved.
					switch (missionProgress.getEntryIndex()) {
						case 0:
							value = clampProgress(missionProgress, value, level1);
							break;

						case 1:
							value = clampProgress(missionProgress, value, level2);
							break;

						case 2:
							value = clampProgress(missionProgress, value, level3);
							break;

						case 3:
							value = clampProgress(missionProgress, value, level4);
							break;

						case 4:
							value = clampProgress(missionProgress, value, level5);
							break;

						case 5:
							value = clampProgress(missionProgress, value, level6);
							break;

						default:
							break;
					}

					missionProgress.setProgress(value);
				}
			}
		}

	}
}
