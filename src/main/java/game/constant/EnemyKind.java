package game.constant;

/**
 * 敵 种類
 */
public enum EnemyKind {
    /**
     * Like EnemyState, but with NORMAL where EnemyState has WAIT, and the two are distinct types.
     */
    NONE,   // 없음
    NORMAL,  // 일반
    RUN,
    BOSS      // 보스
}
