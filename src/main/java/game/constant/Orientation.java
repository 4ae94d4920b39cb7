/*
 * Lists two horizontal directions, left and right, the same constants as Facing.
 */
package game.constant;

/** 방향 */
public enum Orientation {
    LEFT,
    RIGHT;
}
