/*
 * Lists four named animation phases, in order NONE, EFFECT, READY, RELEASE.
 */
package game.stage;

enum AnimPhase {
    NONE,
    EFFECT,
    READY,
    RELEASE
}
