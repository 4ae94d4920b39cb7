package game.constant;

/**
 * 능력 type
 */
public enum SkillType {
    NONE(0),  // 없음
    HALF_MOON(1),  // 반달
    FAST_PENETRATE(2),  // 패스트 패네트라이트
    SKILL_SHOTGUN(3),  // 샷건
    PINPANEL(4),  // 핀패널
    DOUBLE_SHOT(5),  // 더블 샷
    REFLECTION(6),  // 반사
    SHIELD(7),  // 실드
    /**
     * Each code equals its ordinal, and MAX_SKILL_TYPE's code of 8 is one past SHIELD's 7.
     */
    MAX_SKILL_TYPE(8);

    private int code;

    SkillType(int code) { this.code = code; }

    public final int getCode() { return code; }
}
