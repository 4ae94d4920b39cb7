/*
 * Lists obstacle kinds: none, two point types, and small, medium and large damage.
 */
package game.constant;

public enum ObstructType {
    OBS_NONE,         // 無
    OBS_HEART_POINT,
    OBS_SKILL_POINT,

    OBS_DAMAGE_SMALL,
    OBS_DAMAGE_MEDIUM,  // 中
    OBS_DAMAGE_LARGE;
}
