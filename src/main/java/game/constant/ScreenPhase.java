package game.constant;

/**
 * 화면 상태
 */
public enum ScreenPhase {
    /**
     * NONE is ordinal 0, and SKILL is last at ordinal 3.
     */
    NONE,        // 없음
    MAIN_IMAGE,  // 중앙 이미지 표시
    FADE_IN_OUT, // 페이드
    SKILL        // 능력
}
