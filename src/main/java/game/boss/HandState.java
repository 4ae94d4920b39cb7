/*
 * States of the boss hand: idle, rising, sweeping, and permanently ended.
 */
package game.boss;

enum HandState
  {
  NONE,
  AC_UP,
  AC_MOVE,
  END
  }
