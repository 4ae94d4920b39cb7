package game.constant;

/**
 * 既定の言語設定
 */
public interface LocaleConfig {
    // 既定言語: CHINA
    Language defaultLanguage = Language.CHINA;
}
