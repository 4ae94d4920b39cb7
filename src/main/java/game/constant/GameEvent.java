package game.constant;

/**
 * 게임 이벤트
 */
public enum GameEvent {
    /**
     * NONE is ordinal 0, and the three events follow in declaration order.
     */
    NONE,        // 없음
    READY,       // 게임 준비
    STAGE_CLEAR, // 스테이지 클리어
    BOSS_APPEAR  // 보스 출현
}
