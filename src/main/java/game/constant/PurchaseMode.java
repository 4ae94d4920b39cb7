package game.constant;

/**
 * 구매 모드
 */
public enum PurchaseMode {
    /**
     * NONE is ordinal 0 and means no purchase mode is set.
     */
    NONE,   // 설정 안함
    BUY;    // 구매 모드
}
