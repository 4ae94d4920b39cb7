/*
 * Package-private set of three modes, visible only inside game.achievement.
 */
package game.achievement;

enum TextureMode {
    CREATE_TEX,
    CREATE_BITMAP,
    RE_CREATE_TEX;
}
