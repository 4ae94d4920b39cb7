/*
 * Keeps a row of ItemSlot tiles, lays them out left to right, scrolls them sideways by touch drags
 * and draws them with badges, counts and a selection frame. Callers add slots with addSlot, place
 * them with layout or layoutFiltered, and set the view width with setViewWidth. After that they
 * pass in touch events and draw each frame. scrollOffset holds the committed scroll and dragDelta
 * the part of a drag still in progress, and every draw method adds both to each slot's x. Touch
 * sets the selected slot and the touched flag, and callers clear them through the clear methods.
 */
package game.item;

import android.view.MotionEvent;

import game.RunnerGlobalCM.R;
import game.achievement.GlTextRenderer;
import game.achievement.IndexedSprite;
import game.achievement.ScoreHud;
import game.achievement.StringKey;
import game.constant.ItemCategory;
import game.constant.ItemKind;
import game.constant.ListFilter;
import game.constant.ShopAction;
import game.constant.SkillAction;
import game.stage.HeroSave;
import game.util.GameUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scrollable horizontal strip of {@link ItemSlot} tiles with drag-to-scroll.
 */
public final class ItemListPanel {

    /**
     * List of ItemSlot. addSlot keeps at most one slot per ItemKind, and getSlots() hands out
     * this same list.
     */
    ArrayList<ItemSlot> slots = new ArrayList<ItemSlot>();
    private int panelX = 0;
    private int panelY = 0;
    /**
     * Visible strip width; it stays 0 until setViewWidth, and both the touch area and the scroll
     * limits depend on it.
     */
    private int viewWidth = 0;
    /**
     * Committed horizontal scroll, kept at 0 or below by the clamping in onTouchEvent; 0 shows the
     * first slot at panelX.
     */
    private int scrollOffset;
    /**
     * Height of the touch area; it stays 0 until the first addSlot raises it to 76.
     */
    private int contentHeight = 0;
    private int touchX;
    /**
     * Finger x that the current drag is measured from; it is moved to the finger whenever the
     * scroll is pinned at an end.
     */
    private int dragStartX;
    /**
     * Uncommitted drag distance, added to scrollOffset only on ACTION_UP.
     */
    private int dragDelta;
    private boolean dragging = false;
    /**
     * Set by any ACTION_DOWN inside the panel and kept until clearTouched.
     */
    private boolean touched = false;
    private ItemSlot selectedSlot = null;
    private IndexedSprite background;
    private IndexedSprite selectionFrame;
    private IndexedSprite smallEquipBadge;
    /**
     * Width from the first slot's left edge to the last slot's right edge, as computed by the
     * layout methods.
     */
    private int contentWidth;

    public ItemListPanel() {
        IndexedSprite sBk = this.background = new IndexedSprite(88, 76);
        sBk.setFrameIndex(R.drawable.black);
        // Black sprite at 0.8 alpha is the dimming overlay that drawWithBadges and
        // drawWithPackageBadge put over slots.
        sBk.setAlpha(0.8F);
        this.selectionFrame = new IndexedSprite(118, 106);
        this.selectionFrame.setFrameIndex(R.drawable.item_select);
        this.smallEquipBadge = new IndexedSprite(42, 22);
        this.smallEquipBadge.setFrameIndex(R.drawable.item_small_equip);
    }

    /**
     * Releases owned sprites and clears slots.
     */
    public final void release() {
        if (background != null) {
            background.release();
        }
        background = null;

        if (selectionFrame != null) {
            selectionFrame.release();
        }
        selectionFrame = null;

        if (smallEquipBadge != null) {
            smallEquipBadge.release();
        }
        smallEquipBadge = null;

        // clearSlots runs first because it needs the list; afterwards slots is null, so the panel
        // must not be used again.
        clearSlots();
        slots = null;
        selectedSlot = null;
    }

    /**
     * Places every slot at y, going right from x with a 30-pixel gap, and leaves the trailing gap
     * out of contentWidth. Three slots of width 88 starting at x 100 end with slotX at 454, so
     * contentWidth is 454 - 100 - 30 = 324. With no slots it becomes -30, which is below any view
     * width, so scrolling stays off.
     */
    public final void layout(int x, int y) {
        int slotX = x;
        for (Iterator iter = this.slots.iterator(); iter.hasNext();) {
            ItemSlot slot = (ItemSlot) iter.next();
            slot.setPosition(slotX, y);
            slotX += 30 + slot.getWidth();
        }
        this.contentWidth = slotX - x - 30;
        this.panelX = x;
        this.panelY = y;
    }

    /**
     * Relays out slots, hiding those that do not match the given filter.
     */
    public final void layoutFiltered(int x, int y, ListFilter flt) {
        int slotX = x;
        for (Iterator iter = this.slots.iterator(); iter.hasNext();) {
            ItemSlot slot = (ItemSlot) iter.next();
            if (ListFilter.ALL == flt) {
                slot.setPosition(slotX, y);
                slotX += 30 + slot.getWidth();
            } else if (flt == slot.getFilter()) {
                slot.setPosition(slotX, y);
                slotX += 30 + slot.getWidth();
            } else {
                // Slots that don't match are parked at 9999 instead of removed, which keeps them
                // out of view and out of the touch hit tests.
                slot.setPosition(9999, 9999);
            }
        }
        this.contentWidth = slotX - x - 30;
        this.panelX = x;
        this.panelY = y;
    }

    public final void onTouchEvent(MotionEvent ev, float tx, float ty) {
        int action = ev.getAction();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            // The hit area is the visible strip widened by 10 pixels on every side.
            if (GameUtils.isPointInRect((int) tx, (int) ty, this.panelX - 10, this.panelY - 10,
                    this.panelX + this.viewWidth + 10, this.panelY + this.contentHeight + 10)) {
                this.dragStartX = (int) tx;
                this.touchX = dragStartX;
                this.dragDelta = 0;

                for (Iterator iter = slots.iterator(); iter.hasNext();) {
                    ItemSlot slot = (ItemSlot) iter.next();
                    // Adding the scroll size moves touch x into content coordinates, since
                    // scrollOffset is 0 or below. The first slot hit wins. If no slot is hit,
                    // selectedSlot ends null, but with an empty list the old selection stays.
                    if (GameUtils.isPointInRect(Math.abs(scrollOffset) + (int) tx, (int) ty, slot.getX(), slot.getY(), slot.getX() + slot.getWidth(), slot.getY() + slot.getHeight())) {
                        selectedSlot = slot;
                        break;
                    }
                    selectedSlot = null;
                }

                this.dragging = true;
                this.touched = true;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (this.dragging == true) {
                // When the content fits in the view, the strip stays at 0 and the drag origin
                // follows the finger, so nothing builds up.
                if (contentWidth < this.viewWidth) {
                    scrollOffset = 0;
                    dragDelta = 0;
                    dragStartX = (int) tx;
                } else {
                    this.touchX = (int) tx;
                    // Dragging right past the first slot pins the scroll at 0 and restarts the
                    // drag from the finger, so moving back scrolls at once with no overshoot to
                    // undo.
                    if (scrollOffset + this.touchX - this.dragStartX > 0) {
                        scrollOffset = 0;
                        dragDelta = 0;
                        dragStartX = (int) tx;
                        return;
                    } else if (scrollOffset + (this.touchX - this.dragStartX) - this.viewWidth > -contentWidth) {
                        this.dragDelta = this.touchX - this.dragStartX;
                    } else {
                        // Past the right end: with viewWidth 518 and contentWidth 800 the limit is
                        // -282, so a scrollOffset of -200 and a drag of -100 give -300, which is
                        // pinned at -282.
                        scrollOffset = this.viewWidth - contentWidth;
                        dragDelta = 0;
                        dragStartX = (int) tx;
                    }
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            if (this.dragging == true) {
                // Commits the drag, then clamps it between viewWidth - contentWidth and 0, or sets
                // 0 when the content is narrower than the view.
                scrollOffset += this.dragDelta;
                this.dragDelta = 0;
                if (contentWidth < this.viewWidth) {
                    scrollOffset = 0;
                } else if (scrollOffset > 0) {
                    scrollOffset = 0;
                } else if (scrollOffset <= this.viewWidth - contentWidth) {
                    scrollOffset = this.viewWidth - contentWidth;
                }
                this.dragging = false;
            }
            break;
        }
    }

    /**
     * Releases the slot's sprite before dropping it, and clears the selection even when another
     * slot was selected.
     */
    public final void removeSlot(ItemSlot item) {
        if (item != null) {
            item.release();
            slots.remove(item);
            selectedSlot = null;
        }
    }

    /**
     * Only the first slot of this kind goes; returning right after removal keeps the loop from
     * running on with a count that is now one too high.
     */
    public final void removeItem(ItemKind itemType) {
        if (slots.isEmpty()) {
            return;
        }
        int count = slots.size();
        for (int i = 0; i < count; ++i) {
            ItemSlot slot = (ItemSlot) slots.get(i);
            if (slot != null && slot.getItem() == itemType) {
                slot.release();
                slots.remove(slot);
                selectedSlot = null;
                return;
            }
        }
    }

    public final void draw(GL10 gl) {
        // Includes the uncommitted drag so the tiles follow the finger during a move.
        int scroll = scrollOffset + this.dragDelta;

        // Iterates over a shallow copy, so changes to slots during drawing can't break the
        // iteration.
        for (Iterator i1 = ((ArrayList) slots.clone()).iterator(); i1.hasNext();) {
            ItemSlot slot = (ItemSlot) i1.next();
            slot.draw(gl, scroll);

            // Pressed slots get the small equip badge 47 pixels below the slot's top.
            if (slot.isPressed() == true) {
                this.smallEquipBadge.drawAt(gl, slot.getX() + scroll, slot.getY() + 47);
            }

            if (slot.getCount() > 0) {
                // Upgrade slots show the count at +40 followed by the lv label at +60; other slots
                // show only the number, at +60.
                if (slot.getSlotType() == SkillAction.UPGRADE) {
                    ScoreHud.getInstance().drawNumberLeft(gl, slot.getX() + scroll + 40, slot.getY(), slot.getCount());
                    GlTextRenderer.getInstance().drawText(gl, (float) (slot.getX() + scroll + 60), (float) slot.getY(), StringKey.lv);
                } else {
                    ScoreHud.getInstance().drawNumberLeft(gl, slot.getX() + scroll + 60, slot.getY(), slot.getCount());
                }
            }
        }

        if (selectedSlot != null) {
            // The frame is drawn 15 pixels up and to the left, and its constructor sizes are 30
            // larger than the overlay sprite's in both directions.
            selectionFrame.drawAt(gl, selectedSlot.getX() + scroll - 15, selectedSlot.getY() - 15);
        }
    }

    public final void clearSlots() {
        if (slots.isEmpty()) {
            return;
        }

        // Walks backwards so removals don't skip entries; the clear afterwards also drops any null
        // entries the loop passed over.
        for (int i = slots.size() - 1; i >= 0; --i) {
            ItemSlot slot = (ItemSlot) slots.get(i);
            if (slot != null) {
                slot.release();
                slots.remove(slot);
            }
        }

        slots.clear();
        selectedSlot = null;
    }

    /**
     * Same as draw, plus the translucent black overlay on slots marked selected.
     */
    public final void drawWithBadges(GL10 gl) {
        int scroll = scrollOffset + dragDelta;

        for (Iterator i1 = ((ArrayList) slots.clone()).iterator(); i1.hasNext();) {
            ItemSlot slot = (ItemSlot) i1.next();
            slot.draw(gl, scroll);

            if (slot.isSelected() == true) {
                background.drawAt(gl, slot.getX() + scroll, slot.getY());
            }

            if (slot.isPressed() == true) {
                this.smallEquipBadge.drawAt(gl, slot.getX() + scroll, slot.getY() + 47);
            }

            if (slot.getCount() > 0) {
                if (slot.getSlotType() == SkillAction.UPGRADE) {
                    ScoreHud.getInstance().drawNumberLeft(gl, slot.getX() + scroll + 40, slot.getY(), slot.getCount());
                    GlTextRenderer.getInstance().drawText(gl, (float) (slot.getX() + scroll + 60), (float) slot.getY(), StringKey.lv);
                } else {
                    ScoreHud.getInstance().drawNumberLeft(gl, slot.getX() + scroll + 60, slot.getY(), slot.getCount());
                }
            }
        }

        if (selectedSlot != null) {
            selectionFrame.drawAt(gl, selectedSlot.getX() + scroll - 15, selectedSlot.getY() - 15);
        }
    }

    /**
     * Sets the count to 10 on the first slot of this kind only, and does nothing if no slot
     * matches.
     */
    public final void setSlotCount(ItemKind itemType) {
        if (slots.isEmpty()) {
            return;
        }

        int count = slots.size();
        for (int i = 0; i < count; ++i) {
            ItemSlot slot = (ItemSlot) slots.get(i);
            if (slot != null && slot.getItem() == itemType) {
                slot.setCount(10);
                return;
            }
        }
    }

    /**
     * Fixed width used for both the touch area and the scroll limits; it must be set before touch
     * handling, since viewWidth starts at 0.
     */
    public final void setViewWidth() {
        this.viewWidth = 518;
    }

    /**
     * Like drawWithBadges but with no equip badge. Selected slots of the three listed kinds are
     * not dimmed, and the red package slot is dimmed whenever HeroSave's flagP is set, selected or
     * not.
     */
    public final void drawWithPackageBadge(GL10 gl) {
        int scroll = scrollOffset + dragDelta;

        for (Iterator i1 = ((ArrayList) slots.clone()).iterator(); i1.hasNext();) {
            ItemSlot slot = (ItemSlot) i1.next();
            slot.draw(gl, scroll);

            ItemKind item = slot.getItem();
            if (item != ItemKind.ITEM_CLEAR_EXP_UP && item != ItemKind.ITEM_CLEAR_GOLD_UP && item != ItemKind.ITEM_AUTO_COIN) {
                if (slot.isSelected() == true) {
                    background.drawAt(gl, slot.getX() + scroll, slot.getY());
                }
            }

            if (item == ItemKind.ITEM_PACKAGE_RED && HeroSave.getInstance().flagP == true) {
                background.drawAt(gl, slot.getX() + scroll, slot.getY());
            }

            if (slot.getCount() > 0) {
                if (slot.getSlotType() == SkillAction.UPGRADE) {
                    ScoreHud.getInstance().drawNumberLeft(gl, slot.getX() + scroll + 40, slot.getY(), slot.getCount());
                    GlTextRenderer.getInstance().drawText(gl, (float) (slot.getX() + scroll + 60), (float) slot.getY(), StringKey.lv);
                } else {
                    ScoreHud.getInstance().drawNumberLeft(gl, slot.getX() + scroll + 60, slot.getY(), slot.getCount());
                }
            }
        }

        if (selectedSlot != null) {
            selectionFrame.drawAt(gl, selectedSlot.getX() + scroll - 15, selectedSlot.getY() - 15);
        }
    }

    /**
     * Clears the pressed flag on the first slot of this kind only.
     */
    public final void clearPressedItem(ItemKind item) {
        for (Iterator iter = slots.iterator(); iter.hasNext();) {
            ItemSlot slot = (ItemSlot) iter.next();
            if (item == slot.getItem()) {
                slot.setPressed(false);
                break;
            }
        }
    }

    public final ItemSlot getSelectedSlot() { return selectedSlot; }

    /**
     * Returns the panel's own list, not a copy, so changes to it change the panel.
     */
    public final List getSlots() { return slots; }

    public final boolean isTouched() { return touched; }

    public final void clearTouched() { touched = false; }

    public final void clearSelectedSlot() { this.selectedSlot = null; }

    /**
     * Resets only the committed scroll; the dragDelta of a drag in progress stays.
     */
    public final void resetScroll() { this.scrollOffset = 0; }

    public final void clearAllPressed() {
        for (Iterator iter = slots.iterator(); iter.hasNext();) {
            ((ItemSlot) iter.next()).setPressed(false);
        }
    }

    /**
     * Skips a slot whose ItemKind is already present, so each kind appears at most once. A new
     * slot gets no position until layout or layoutFiltered runs.
     */
    public final void addSlot(int spriteId, SkillAction slotType, int cellWidth, int cellHeight, ItemCategory icon,
        ItemKind item, ShopAction tag, StringKey g1, StringKey g2, StringKey g3, StringKey g4, StringKey g5,
        int index, ListFilter filter) {
        boolean isDuplicate = false;
        int count = slots.size();

        for (int i = 0; i < count; ++i) {
            if (item == ((ItemSlot) this.slots.get(i)).getItem()) {
                isDuplicate = true;
                break;
            }
        }

        if (isDuplicate == false) {
            ItemSlot slot = new ItemSlot();
            slot.init(spriteId, slotType, cellWidth, cellHeight, icon, item, tag, g1, g2, g3, g4, g5, index, filter);
            this.slots.add(slot);

            if (this.contentHeight < 76) {
                this.contentHeight = 76;
            }
        }
    }
}
