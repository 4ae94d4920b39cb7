/*
 * Pairs each menu category with a fixed integer code, 0 through 5, and turns codes back into
 * constants by a linear scan.
 */
package game.constant;

/**
 * 메뉴 카테고리
 */
public enum MenuCategory {

    BASIC(0),
    UPGRADE(1),
    SKILL(2),
    ITEM(3),
    LIMIT(4),
    HERO(5);

    private int code;

    MenuCategory(int code) {
        this.code = code;
    }

    /**
     * 코드 → enum
     */
    public static MenuCategory fromCode(int code) {
        for (MenuCategory type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // An unmatched code, such as -1 or 6, falls back to BASIC rather than null.
        return BASIC;
    }

    public final int getCode() {
        return code;
    }

}
