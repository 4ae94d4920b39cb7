package game.constant;

/**
 * 양측 구분
 */
public enum Side {
    /**
     * There are only two sides: HERO is ordinal 0 and ENEMY is 1.
     */
    HERO,
    ENEMY;
}
