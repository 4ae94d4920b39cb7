package game.stage2;

/**
 * Stage identifiers grouped by region. StageMapScene stores STAGE_MOON_END1 or STAGE_MOON_END2 in
 * the session when a moon entry is touched.
 */
public enum StageId {

    /** Америка (4 стадии) */
    STAGE_AMERICA_MINESOTA,   // 미네소타
    STAGE_AMERICA_NEWYORK,    // 뉴욕
    STAGE_AMERICA_WASHINGTON, // 워싱턴
    STAGE_AMERICA_TEXAS,      // 텍사스

    /** Бразилия (2 стадии) */
    STAGE_BRAZIL_SAOPAULO,    // 상파울루
    STAGE_BRAZIL_AMAZONAS,    // 아마존

    /** Франция (4 стадии) */
    STAGE_FRANCE_BRETAGNE,    // 브레타뉴
    STAGE_FRANCE_PARIS,       // 파리
    STAGE_FRANCE_LYON,        // 리옹
    STAGE_FRANCE_AQUITAINE,   // 아키텐

    /** Африка (3 стадии) */
    STAGE_AFRICA_NIGERIA,      // 나이지리아
    STAGE_AFRICA_SUDAN,        // 수단
    STAGE_AFRICA_SOUTH_AFRICA, // 남아공

    /** Азия (7 стадий) */
    STAGE_JAPAN_HOKKAIDO,     // 홋카이도
    /**
     * The Asia group's seven stages are the three Japan constants plus the four China constants.
     */
    STAGE_JAPAN_TOKYO,        // 도쿄
    STAGE_JAPAN_KYUSHU,       // 큐슈

    STAGE_CHINA_SHIQUANHE,    // 스취엔허
    STAGE_CHINA_BEIJING,      // 베이징
    STAGE_CHINA_KUNMING,      // 쿤밍
    STAGE_CHINA_SHANGHAI,     // 상하이

    /** 달 스테이지 */
    STAGE_MOON_END1,          // 달 1
    STAGE_MOON_END2,          // 달 2
}
