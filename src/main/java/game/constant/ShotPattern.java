package game.constant;

/**
 * 탄 패턴 정의
 */
public enum ShotPattern {

    /**
     * There is no NONE constant, so NORMAL is first at ordinal 0.
     */
    NORMAL,    // 일반탄
    SHOTGUN,   // 산탄
    PARABOLA,  // 포물선
    RAIN,      // 비내림
    WAVE,      // 파도
    CROSS,     // 십자
    JUMP       // 점프
}
