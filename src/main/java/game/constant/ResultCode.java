package game.constant;

/**
 * 처리 결과 코드
 * */
public enum ResultCode {
    /**
     * NONE is ordinal 0 and is kept distinct from SUCCESS, FAIL and ERROR.
     */
    NONE,    // 없음
    SUCCESS, // 성공
    FAIL,    // 실패
    ERROR;   // 에러
}
