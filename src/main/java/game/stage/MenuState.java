/*
 * Two display modes for PauseMenu: the bare options panel, or the in-game pause menu.
 */
package game.stage;

public enum MenuState {
  SELECT,
  IN_GAME;
}
