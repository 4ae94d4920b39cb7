/*
 * Declares six package-private slot identifiers, SLOT1 through SLOT6, with no fields.
 */
package game.scene;

enum SlotId
{
    SLOT1,
    SLOT2,
    SLOT3,
    SLOT4,
    SLOT5,
    SLOT6,
}
