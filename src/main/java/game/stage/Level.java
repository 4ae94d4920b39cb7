package game.stage;

/**
 * Names three levels, FIRST to THIRD, plus a NONE constant.
 */
enum Level {
    NONE,
    FIRST,
    SECOND,
    THIRD
}
