/*
 * Lists the attack kinds in a package-private enum, from NONE through ZERO.
 */
package game.stage;

enum AttackKind {
    NONE,
    MISSILE,
    OBSTRUCT,
    SHOCK,
    ZERO
}
