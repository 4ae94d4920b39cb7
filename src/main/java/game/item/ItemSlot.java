/*
 * Holds one tile's sprite together with its item data, filter and count, and the selected and
 * pressed flags that ItemListPanel reads while drawing. init creates the sprite and resets the
 * flags and count. The position and size getters read the sprite, so they need init first and stop
 * working after release. draw shifts the stored x by the scroll the panel passes in.
 */
package game.item;

import game.achievement.IndexedSprite;
import game.achievement.StringKey;
import game.constant.ItemCategory;
import game.constant.ItemKind;
import game.constant.ListFilter;
import game.constant.ShopAction;
import game.constant.SkillAction;

import javax.microedition.khronos.opengles.GL10;

/**
 * A single item entry in the inventory / equip strip.
 */
public final class ItemSlot {

    private IndexedSprite  sprite;
    private SkillAction    slotType;
    private ItemCategory   icon;
    private ItemKind       item;
    private ShopAction     tag;
    private StringKey      glyph1;
    private StringKey      glyph2;
    private StringKey      glyph3;
    private StringKey      glyph4;
    private StringKey      glyph5;
    /**
     * cellWidth and cellHeight are stored apart from the sprite size that getWidth and getHeight
     * report.
     */
    private int            cellWidth;
    private int            cellHeight;
    private int            index;
    private int            count;
    private ListFilter     filter;
    private boolean        selected;
    private boolean        pressed;

    public final int getX() { return sprite.getPosX(); }

    public final void init(int spriteId, SkillAction slotType, int cellWidth, int cellHeight,
            ItemCategory icon, ItemKind item, ShopAction tag,
            StringKey glyph1, StringKey glyph2, StringKey glyph3,
            StringKey glyph4, StringKey glyph5, int index, ListFilter filter) {
        // The sprite gets the same constructor sizes as the panel's black overlay, so the overlay
        // covers the tile exactly.
        sprite = new IndexedSprite(88, 76);
        sprite.setFrameIndex(spriteId);
        this.slotType = slotType;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.icon = icon;
        this.item = item;
        this.tag = tag;
        this.glyph1 = glyph1;
        this.glyph2 = glyph2;
        this.glyph3 = glyph3;
        this.glyph4 = glyph4;
        this.glyph5 = glyph5;
        this.index = index;
        this.filter = filter;
        this.selected = false;
        this.pressed = false;
        // count starts at 0, so the panel draws no number for this slot until setCount gives it a
        // positive value.
        this.count = 0;
    }

    public final void setCount(int value) { this.count = value; }

    public final void setPosition(int x, int y) { sprite.setPosition(x, y); }

    /**
     * Only x is shifted by the scroll; the null check makes a released slot draw nothing.
     */
    public final void draw(GL10 gl, int offsetX) {
        if (sprite != null) {
            sprite.drawAt(gl, sprite.getPosX() + offsetX, sprite.getPosY());
        }
    }

    public final void setSelected(boolean flag) { this.selected = flag; }
    public final int getY() { return sprite.getPosY(); }
    public final void setPressed(boolean flag) { this.pressed = flag; }
    public final int getWidth() { return sprite.getWidth(); }
    public final int getHeight() { return sprite.getHeight(); }
    public final int getCellWidth() { return cellWidth; }
    public final int getCellHeight() { return cellHeight; }
    public final int getCount() { return count; }
    public final int getIndex() { return index; }
    public final boolean isSelected() { return selected; }
    public final boolean isPressed() { return pressed; }
    public final ItemKind getItem() { return item; }
    public final ShopAction getTag() { return tag; }
    public final ListFilter getFilter() { return filter; }
    public final ItemCategory getIcon() { return icon; }
    public final SkillAction getSlotType() { return slotType; }
    public final StringKey getFirstGlyph() { return glyph1; }
    public final StringKey getSecondGlyph() { return glyph2; }
    public final StringKey getThirdGlyph() { return glyph3; }
    public final StringKey getFourthGlyph() { return glyph4; }
    public final StringKey getFifthGlyph() { return glyph5; }

    /**
     * After release, draw skips the slot, but getX, getY, getWidth, getHeight and setPosition
     * throw NullPointerException.
     */
    public final void release() {
        if (sprite != null) {
            sprite.release();
        }
        sprite = null;
    }
}
