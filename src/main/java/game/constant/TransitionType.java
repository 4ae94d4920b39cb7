package game.constant;

/**
 * 전환 타입
 */
public enum TransitionType {
    /**
     * NONE is ordinal 0, and fade in and fade out are separate constants.
     */
    NONE,        // 없음
    EFFECT,      // 이펙트
    MAIN_IMAGE,  // 중앙 이미지
    FADE_IN,     // 페이드 인
    FADE_OUT     // 페이드 아웃
}
