/*
 * Declares two skill actions, upgrade and use, holding no extra data.
 */
package game.constant;

public enum SkillAction {
    UPGRADE,
    USE
}
