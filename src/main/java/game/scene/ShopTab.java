/*
 * Declares the shop tabs SKILL and ITEM plus NONE, package-private, without behavior.
 */
package game.scene;

enum ShopTab
{
    NONE,
    SKILL,
    ITEM,
}
