/*
 * Pause-menu buttons a press can highlight, plus NONE for no highlight.
 */
package game.stage;

enum PauseChoice {
  NONE,
  RESUME,
  OPTION,
  HELP,
  MAIN;
}
