/*
 * Names what a popup's buttons trigger; ShopPopup switches on this value in confirm, cancel and
 * the OK-button handler.
 */
package game.achievement;

public enum PopupAction {
    NONE,
    GOLD_UP,
    STONE_UP,
    ITEM_SHOP_BUY,
    ITEM_SHOP_BUY_RESULT,
    ITEM_SHOP_SELL,
    SKILL_SHOP_BUY,
    SKILL_SHOP_BUY_RESULT,
    SKILL_SHOP_SELL,
    STAR_SHOP_BUY,
    STAR_SHOP_BUY_RESULT,
    STAR_SHOP_SELL,
    INVEN_SLOT_BUY,
    GAME_END,
    HARD_MODE,
    GAME_STATE,
    BREAK_ITEM,
    LIMIT_GOLD,
}
