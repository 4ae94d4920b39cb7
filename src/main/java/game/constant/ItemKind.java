package game.constant;

/**
 * 아이템 종류
 */
public enum ItemKind {

    // 0. 없음
    NONE,

    // 1. 능력
    SKILL_HALF_MOON,      // 반달
    /**
     * Ordinals here match SkillType codes, because NONE takes ordinal 0. For example,
     * SKILL_FAST_PENETRATE is ordinal 2 and FAST_PENETRATE has code 2.
     */
    SKILL_FAST_PENETRATE, // 패스트 패네트라이트
    SKILL_SHOTGUN,        // 샷건
    SKILL_PINPANEL,       // 핀패널
    SKILL_DOUBLE_SHOT,    // 더블 샷
    SKILL_REFLECTION,     // 반사
    SKILL_SHIELD,         // 실드

    // 2. 아이템
    ITEM_HP,           // 생명 UP
    ITEM_ATTACK_SPEED, // 공격 속도 UP
    ITEM_POWER,        // 공격력 UP
    ITEM_DEFENSE,      // 방어력 UP
    ITEM_ALL_STATE_UP, // 모든 상태 강화

    // 3. 클리어 EXP UP, GOLD UP
    ITEM_CLEAR_EXP_UP, // 클리어 경험치
    ITEM_CLEAR_GOLD_UP, // 클리어 골드

    // 4. 자동 코인 아이템
    ITEM_AUTO_COIN, // 자동 코인

    //5. 슬롯 아이템
    ITEM_SLOT_1, // 아이템 슬롯 1개
    ITEM_SLOT_2, // 아이템 슬롯 2개
    ITEM_SLOT_3, // 아이템 슬롯 3개

    // 6. 코인 (색상)
    ITEM_COIN_RED,
    ITEM_COIN_BLUE,
    ITEM_COIN_BRONZE,
    ITEM_COIN_SILVER,
    ITEM_COIN_GOLD,

    // 7. 패키지
    ITEM_PACKAGE_BLUE,
    ITEM_PACKAGE_RED
}
