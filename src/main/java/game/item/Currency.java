package game.item;

/**
 * 아이템 강화방식
 */
public enum Currency {

    /**
     * Gold upgrades roll a success chance.
     */
    GOLD,
    /**
     * Cash upgrades always succeed.
     */
    CASH
}
