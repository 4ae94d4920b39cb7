package game.constant;

/** 미사일 종류 */
public enum MissileType {
    /**
     * NONE is ordinal 0, with THREE_MISSILE and REFLECTION at 1 and 2.
     */
    NONE,           // 없음
    THREE_MISSILE,  // 3발 미사일
    REFLECTION      // 반사 미사일
}
