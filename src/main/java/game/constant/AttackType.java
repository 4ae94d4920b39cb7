package game.constant;

/**
 * 공격 종류 type
 */
public enum AttackType {
    /**
     * NONE at ordinal 0 means no attack, and the others follow declaration order.
     */
    NONE,
    ATTACK,       // 攻 撃
    SKILL,        // 능력
    CUTIN,        // 컷인
    ROLLING_VULCAN // 롤링 발칸
}
