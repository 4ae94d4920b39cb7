/*
 * Picks which buttons ShopPopup draws and hit-tests on release.
 */
package game.achievement;

public enum PopupButtons {
    YES_NO,
    OK,
    YES_YES,
}
