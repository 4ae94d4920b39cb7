/*
 * Picks how ShopPopup.draw arranges message keys and numbers inside the popup box.
 */
package game.achievement;

public enum PopupLayout {
    DEFAULT,
    DEFAULT_CENTER,
    POSITION,
    LIMIT_LV,
    BUY,
    CASH_BUY,
    LIMIT_GOLD,
    SELL,
    UPGRADE,
    UPGRADE_STONE,
    UPGRADE_FAIL_GOLD,
    UPGRADE_TIME,
    UPGRADE_SUCCESS_ITEM,
}
