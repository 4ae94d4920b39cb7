package game.constant;

/** 씬 상태 */
public enum SceneState {
    NONE,             // 없음

    LOADING_FLOAW,
    /**
     * The region stage states sit between LOADING_FLOAW and GAME_READY, at ordinals 2 through 8.
     */
    STAGE_AMERICA,
    STAGE_FRANCE,
    STAGE_BRAZIL,
    STAGE_AFRICA,
    STAGE_JAPAN,
    STAGE_CHINA,
    STAGE_MOON,

    GAME_READY,       // 게임 준비
    GAME_CLEAR,       // 게임 클리어
    SKILL_ROLLING_VULCAN,  // 롤링 발칸 씬
    EVENT_BOSS_APPEAR, // 보스 등장 이벤트
    POPUP_MSG ;         // 팝업 메시지
}
