/*
 * Lists two horizontal directions, left and right, holding no extra data.
 */
package game.constant;

/** 방향 */
public enum Facing {
    LEFT,
    RIGHT;
}
