package game.RunnerGlobalCM;

/**
 * Billing market. NONE skips all billing setup in onCreate.
 */
public enum Market
{
    NONE,   // 마켓 실행 없음
    SKT,
    LG,     // 이동통신 3사
    KT,
    Google,
    China
}
