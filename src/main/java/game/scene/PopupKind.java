/*
 * Declares two package-private popup kinds, MAIN and POPUP, with no behavior.
 */
package game.scene;

enum PopupKind
{
    MAIN,
    POPUP,
}
