/*
 * Holds one mission's state: its current goal (type, texts, reward type and target value), its
 * progress, its achieved and ready flags, and an optional queue of MissionItem goals. initialize
 * sets the goal and keeps a copy that reset later restores. addEntry queues further goals, and
 * advance moves to the next step according to the RepeatMode. MissionChecker reads the entry count
 * and entry index to choose the current threshold, and writes back the progress and the achieved
 * flag.
 */
package game.mission;

import game.achievement.StringKey;
import game.constant.MissionType;
import game.constant.RepeatMode;
import game.constant.RewardType;

import java.io.Serializable;
import java.util.ArrayList;

public final class MissionProgress implements Serializable {
	private MissionType missionType;
	private MissionType initialMissionType;

	public StringKey primaryText;
	public StringKey initialPrimaryText;
	public StringKey secondaryText;
	public StringKey initialSecondaryText;

	public RewardType target;
	public RewardType initialTarget;
	private int targetValue;
	private int initialTargetValue;

	/**
	 * Raw list of MissionItem objects, cast back in advance. entryCount is raised on each addEntry
	 * and is the count that callers check.
	 */
	public ArrayList entries;
	private int entryCount;
	/**
	 * Points at the next entry that advance will load, so after one advance it reads 1.
	 */
	private int entryIndex;

	private boolean ready;

	private boolean achieved;
	private int progress;

	private RepeatMode mode;

	private int slot;
	private int slotSize;

	public MissionProgress() {
		this.entries = new ArrayList();
		this.entryCount = 0;
		this.entryIndex = 0;
	}

	// Restores the values given to initialize() and clears the progress state.
	public final void reset() {
		this.missionType = this.initialMissionType;
		this.primaryText = this.initialPrimaryText;
		this.secondaryText = this.initialSecondaryText;
		this.target = this.initialTarget;
		this.targetValue = this.initialTargetValue;
		this.ready = false;
		this.achieved = false;
		this.entryIndex = 0;
		this.progress = 0;
	}

	public final void setSlot(int slotIndex) {
		// The slot size is always reset to this fixed value, whatever index is given.
		this.slotSize = 48;
		this.slot = slotIndex;
	}

	public final void addEntry(MissionType missionType, StringKey primaryText, StringKey secondaryText, RewardType target, int count) {
		MissionItem item = new MissionItem(missionType, primaryText, secondaryText, target, count);
		this.entries.add(item);
		this.entryCount++;
	}

	/**
	 * Sets entryCount to 0 here, so entries are expected to be added with addEntry after this
	 * call.
	 */
	public final void initialize(MissionType missionType, StringKey primaryText, StringKey secondaryText, RewardType target, int targetValue, RepeatMode mode) {
		this.missionType = missionType;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.target = target;
		this.targetValue = targetValue;
		this.mode = mode;
		this.ready = false;
		this.achieved = false;
		this.entryCount = 0;
		this.entryIndex = 0;
		this.progress = 0;
		this.initialMissionType = missionType;
		this.initialPrimaryText = primaryText;
		this.initialSecondaryText = secondaryText;
		this.initialTarget = target;
		this.initialTargetValue = targetValue;
	}

	public final int getSlotSize() {
		return this.slotSize;
	}

	public final void setProgress(int value) {
		this.progress = value;
	}

	public final int getSlot() {
		return this.slot;
	}

	public final MissionType getMissionType() {
		return this.missionType;
	}

	public final boolean isAchieved() {
		return this.achieved;
	}

	public final void markAchieved() {
		this.achieved = true;
	}

	public final int getProgress() {
		return this.progress;
	}

	public final int getEntryCount() {
		return this.entryCount;
	}

	public final int getEntryIndex() {
		return this.entryIndex;
	}

	public final RepeatMode getMode() {
		return this.mode;
	}

	public final boolean isReady() {
		return this.ready;
	}

	public final void markReady() {
		this.ready = true;
	}

	public final int getTargetValue() {
		return this.targetValue;
	}

	// Moves on after completion: COUNT loads the next queued entry, CONTINUE restarts the same goal.
	public final void advance() {
		switch (this.mode) {
			// ONCE only clears the progress and leaves achieved set, so the mission stays
			// completed.
			case ONCE:
				this.progress = 0;
				break;

			case COUNT:
				// Once every entry has been used, for example index 3 with 3 entries, nothing
				// changes and the mission stays achieved.
				if (this.entryCount > 0 && this.entryIndex < this.entryCount) {
					MissionItem item = (MissionItem) this.entries.get(this.entryIndex);
					if (item != null) {
						this.primaryText = item.primaryText;
						this.secondaryText = item.secondaryText;
						this.target = item.rewardType;
						this.targetValue = item.targetValue;
						this.ready = false;
						this.achieved = false;
						this.progress = 0;
						this.entryIndex++;
					}
				}
				break;

			case CONTINUE:
				this.ready = false;
				this.achieved = false;
				this.progress = 0;
				break;

			default:
				break;
		}
	}
}
