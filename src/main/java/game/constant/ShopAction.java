/*
 * Declares three shop actions, none, buy and sell, as plain constants.
 */
package game.constant;

public enum ShopAction {
    NONE,
    BUY,
    SELL
}
