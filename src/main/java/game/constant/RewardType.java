package game.constant;

/**
 * 보상 종류
 */
public enum RewardType {
    /**
     * A reward is either coins or an item, and COIN is ordinal 0.
     */
    COIN,
    ITEM;
}
