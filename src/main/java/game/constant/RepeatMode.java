package game.constant;

/**
 * 반복 모드
 */
public enum RepeatMode {
    /**
     * There is no NONE value, so ONCE is first at ordinal 0.
     */
    ONCE,      // 1회만
    COUNT,     // count 범위 내만
    CONTINUE;  // 무한 반복
}
