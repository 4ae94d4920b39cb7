package game.constant;

/**
 * 언어
 */
public enum Language {
    /**
     * LocaleConfig picks CHINA, the last constant at ordinal 3, as the default.
     */
    KOREA,  // 한국어
    ENGLISH, // 영어
    JAPAN,   // 일본어
    CHINA;   // 중국어
}
