/*
 * Declares three revive modes, NONE, HALF and CONTINUE, as plain constants.
 */
package game.constant;

public enum ReviveType {
    NONE,
    HALF,
    CONTINUE
}
