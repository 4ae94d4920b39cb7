package game.constant;

/**
 * 지역
 */
public enum Region {
    /**
     * NONE is ordinal 0, and MOON is last at ordinal 7.
     */
    NONE,      // 없음
    AMERICA,   // 미국
    AFRICA,    // 아프리카
    BRAZIL,    // 브라질
    CHINA,     // 중국
    FRANCE,    // 프랑스
    JAPAN,     // 일본
    MOON      // 달
}
