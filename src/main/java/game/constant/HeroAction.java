package game.constant;

/**
 * 주인공 액션 종류
 */
public enum HeroAction {
    /**
     * NONE is ordinal 0, and the action constants follow in declaration order.
     */
    NONE,
    RUN,     // 달리기
    FALL,    // 낙하
    JUMP,    // 점프
    PUNCH,   // 펀치 공격
    KICK,    // 킥 공격
    DASH,    // 대시
    DIE,     // 사망
    SHOCK,   // 쇼크
    DAMAGE,  // 대미지
    ATTACK,  // 공격
    SKILL    // 스킬
    ;
}
