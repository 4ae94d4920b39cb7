package game.constant;

/**
 * 미션 종류
 */
public enum MissionType {

    /**
     * Declared in groups: run counts, hero level, shop buys and mastery, star shop, collect-all,
     * dodges, stage results, then MISSION_ALL_CLEAR last.
     */
    RESCUE_CITIZEN,      // 시민 구출
    KILL_ENEMY,          // 몬스터
    GET_COIN,            // 코인
    OBSTRUCT_BREAK,      // 장애물 파괴
    HERO_LV_UP,          // 레벨 업
    HERO_MAX_LV,         // 최대 레벨

    SKILL_BUY_ONE,       // 스킬 1개 구매
    SKILL_BUY_ALL,       // 스킬 전부 구매
    SKILL_MASTER_ONE,    // 스킬 1개 마스터
    SKILL_MASTER_ALL,    // 스킬 전부 마스터

    ITEM_BUY_ONE,        // 아이템 1개 구매
    ITEM_BUY_ALL,        // 아이템 전부 구매
    ITEM_MASTER_ONE,     // 아이템 1개 마스터
    ITEM_MASTER_ALL,     // 아이템 전부 마스터

    STAR_SHOP_USE,       // 스타 상점 이용

    ALL_GET_COIN,        // 코인 전부 획득
    ALL_OBSTRUCT_BREAK,  // 장애물 전부 파괴
    ALL_RESCUE_CITIZEN,  // 전부 구출

    MISSILE_REFLECTION,  // 미사일 반사
    BOSS_DODGE,          // 보스 회피
    STAGE_DODGE,         // 스테이지 회피

    STAGE_TIME,          // 시간
    STAGE_ALL_CLEAR,     // 스테이지 전부 클리어
    STAGE_ALL_RE_CLEAR,  // 스테이지 다시 클리어

    MISSION_ALL_CLEAR    // 미션 전부 클리어

}
