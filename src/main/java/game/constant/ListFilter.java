/*
 * Declares three list-filter constants, ALL, DEFAULT and USE, holding no data.
 */
package game.constant;

public enum ListFilter {
    ALL,     // 전체
    DEFAULT,
    USE
}
