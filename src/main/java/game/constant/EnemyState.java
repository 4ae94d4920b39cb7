package game.constant;

/**
 * 敵 상태
 */
public enum EnemyState {
    /**
     * NONE is ordinal 0, and BOSS is last at ordinal 3.
     */
    NONE,   // 없음
    WAIT,   // 대기
    RUN,     // 전진
    BOSS      // 보스
}
