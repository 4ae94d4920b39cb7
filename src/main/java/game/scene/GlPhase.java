/*
 * Declares package-private constants NONE, CREATE, DRAW and RELEASE naming GL phases.
 */
package game.scene;

enum GlPhase
{
    NONE,
    CREATE,
    DRAW,
    RELEASE,
}
