/*
 * Serializable holder for one mission tier: its type, headline and detail text keys, reward kind
 * and target value. The constructor sets all of them once, and every field except the type is
 * public.
 */
package game.mission;

import game.constant.MissionType;
import game.constant.RewardType;
import game.achievement.StringKey;

import java.io.Serializable;

public final class MissionItem implements Serializable {
    MissionType missionType;
    public StringKey primaryText;
    public StringKey secondaryText;
    public RewardType rewardType;
    public int targetValue;

    public MissionItem(MissionType missionType, StringKey primaryText, StringKey secondaryText, RewardType rewardType, int targetValue) {
        this.missionType = missionType;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rewardType = rewardType;
        this.targetValue = targetValue;
    }
}
