package game.constant;

/**
 * 페이드 방향
 */
public enum FadeDirection {
    /**
     * NONE means no fade, while IN and OUT are ordinals 1 and 2.
     */
    NONE,  // 없음
    IN,
    OUT;
}
