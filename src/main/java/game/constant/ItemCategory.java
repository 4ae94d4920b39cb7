/*
 * Separates entries into two categories, skill and item, holding no data.
 */
package game.constant;

public enum ItemCategory {
    SKILL,
    ITEM
}
