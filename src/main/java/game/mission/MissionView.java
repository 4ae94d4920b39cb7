/*
 * Draws one category's mission list as a clipped, vertically scrollable panel with a proportional
 * scroll thumb, and turns touches into scrolling and reward claims. loadMissions must run first:
 * it takes the category's list and content height from the MissionManager held by HeroSave and
 * resets the scroll state. While a finger moves, onTouch keeps a committed scrollOffset plus an
 * uncommitted dragDelta, then folds the delta in and clamps on release; draw uses their sum to
 * place the rows and the thumb. Row and button positions are worked out the same way in draw and
 * in the release hit test.
 */
package game.mission;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.GlTextRenderer;
import game.achievement.ScoreHud;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.constant.LocaleConfig;
import game.constant.MenuCategory;
import game.constant.MissionType;
import game.constant.Orientation;
import game.constant.RepeatMode;
import game.stage.HeroSave;
import game.util.GameUtils;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class MissionView {
    private FrameSprite background = new FrameSprite(700, 480);
    private FrameSprite bar;
    private FrameSprite getButton;
    private FrameSprite scrollBg;
    private FrameSprite scrollBar;
    private FrameSprite coinIcon;
    private FrameSprite completeIcon;
    /**
     * Content height from getListHeight; values under 339, the visible list height, disable
     * scrolling.
     */
    private int listHeight;
    /**
     * Committed scroll position, kept between 339 - listHeight and 0 by the release clamp, so it
     * is zero or negative.
     */
    private int scrollOffset;
    /**
     * Movement of the current drag that has not yet been added to scrollOffset.
     */
    private int dragDelta;
    private boolean dragging;
    /**
     * Pixels of thumb travel per pixel of list scroll.
     */
    private float scale;
    private int touchStartY;
    private int touchY;
    ArrayList missions;

    public MissionView() {
        this.background.addFrame(R.drawable.option_bg);
        this.background.setPosition(10, 10);

        this.bar = new FrameSprite(592, 113);
        this.bar.addFrame(R.drawable.mission_bar);

        this.getButton = new FrameSprite(98, 98);
        this.getButton.addFrame(R.drawable.mission_get);

        this.scrollBg = new FrameSprite(28, 345);
        this.scrollBg.addFrame(R.drawable.mission_scroll_bg);
        this.scrollBg.setPosition(650, 84);

        this.scrollBar = new FrameSprite(26, 102);
        this.scrollBar.addFrame(R.drawable.mission_scroll_bar);
        this.scrollBar.setPosition(648, 86);

        this.coinIcon = new FrameSprite(32, 32);
        this.coinIcon.addFrame(R.drawable.coin1_32_32);

        this.completeIcon = new FrameSprite(185, 112);
        this.completeIcon.addFrame(R.drawable.compleat);
    }

    public final void onTouch(MotionEvent event, float x, float y) {
        switch (event.getAction()) {
            // ACTION_DOWN: a drag starts only inside the list area, so touches elsewhere are
            // ignored until the next down.
            case 0:
                if (GameUtils.isPointInRect((int) x, (int) y, 48, 107, 640, 446)) {
                    this.touchStartY = (int) y;
                    this.touchY = this.touchStartY;
                    this.dragDelta = 0;
                    this.dragging = true;
                }
                break;
            // ACTION_UP: commit the drag, clamp the offset, then hit-test the claim buttons.
            case 1:
                if (this.dragging) {
                    this.scrollOffset += this.dragDelta;
                    this.dragDelta = 0;

                    if (this.listHeight < 339) {
                        this.scrollOffset = 0;
                    } else if (this.scrollOffset > 0) {
                        this.scrollOffset = 0;
                    } else if (this.scrollOffset <= 339 - this.listHeight) {
                        this.scrollOffset = 339 - this.listHeight;
                    }

                    // Claim the reward of the first achieved, unclaimed mission whose button was hit.
                    for (MissionProgress mission : (ArrayList<MissionProgress>) this.missions) {
                        if (!mission.isAchieved() || mission.isReady()) {
                            continue;
                        }
                        // The same anchor draw uses for the button, slotSize + 480 and slot + 5,
                        // in list coordinates. Adding the absolute scroll offset to the touch y
                        // moves the touch into that space, which works because scrollOffset is at
                        // most 0 after the clamp.
                        int px = 480 + mission.getSlotSize();
                        int py = 5 + mission.getSlot();
                        if (GameUtils.isPointInRect((int) x, (int) y + Math.abs(this.scrollOffset), px, py, px + this.getButton.getWidth(), py + this.getButton.getHeight())) {
                            HeroSave.getInstance().gold += mission.getTargetValue();
                            // Gold is capped at 9999999 after the reward is added.
                            if (HeroSave.getInstance().gold >= 9999999) {
                                HeroSave.getInstance().gold = 9999999;
                            }
                            // markReady runs before advance; both draw and this loop skip any
                            // mission whose isReady is true, and break limits a release to one
                            // claim.
                            mission.markReady();
                            mission.advance();
                            SoundManager.getInstance().play(R.raw.eff_get_mission);
                            break;
                        }
                    }

                    this.dragging = false;
                }
                break;
            // ACTION_MOVE: update dragDelta while within bounds, or pin at an edge and re-anchor
            // touchStartY so further motion counts from where the edge was reached.
            case 2:
                if (this.dragging) {
                    if (this.listHeight < 339) {
                        this.scrollOffset = 0;
                        this.dragDelta = 0;
                        this.touchStartY = (int) y;
                    } else {
                        this.touchY = (int) y;
                        if (this.scrollOffset + this.touchY - this.touchStartY > 0) {
                            this.scrollOffset = 0;
                            this.dragDelta = 0;
                            this.touchStartY = (int) y;
                        } else if (this.scrollOffset + (this.touchY - this.touchStartY) - 339 > -this.listHeight) {
                            this.dragDelta = this.touchY - this.touchStartY;
                        } else {
                            this.scrollOffset = 339 - this.listHeight;
                            this.dragDelta = 0;
                            this.touchStartY = (int) y;
                        }
                    }
                }
                break;
        }
    }

    public final void loadMissions(MenuCategory category) {
        this.missions = HeroSave.getInstance().getMissionManager().getMissions(category);
        this.listHeight = HeroSave.getInstance().getMissionManager().getListHeight(category);

        this.scrollOffset = 0;
        this.dragDelta = 0;
        this.dragging = false;

        // Rows beyond the first three need scrolling, at 113 pixels each, and 243 divided by that
        // gives the thumb's travel per list pixel. For five missions there are 226 pixels of
        // scroll and a scale of about 1.075, so a full scroll moves the thumb 243 pixels.
        int contentHeight = (this.missions.size() - 3) * 113;
        if (contentHeight > 0) {
            this.scale = 243.0f / contentHeight;
            this.scrollBar.setSize(26, 102);
        } else {
            this.scale = 1.0f;
            this.scrollBar.setSize(28, 355);
        }
    }

    public final void draw(GL10 gl) {
        this.background.drawPlain(gl);
        this.scrollBg.drawPlain(gl);

        int offset = this.scrollOffset + this.dragDelta;

        if (this.missions != null && !this.missions.isEmpty()) {
            // The offset is zero or negative, so scrolling the list up moves the thumb down from
            // its top at y 86.
            float barY = -offset * this.scale + 84.0f + 2.0f;
            this.scrollBar.drawAtPosition(gl, 648.0f, barY);
        }

        // Clips row drawing to the list viewport, 592 by 339 in game coordinates, so rows scrolled
        // out of it are not drawn over the frame.
        gl.glEnable(GL10.GL_SCISSOR_TEST);
        gl.glScissor((int) GameView.toScreenX(48), (int) GameView.toScreenY(34),
                (int) GameView.toScreenX(592), (int) GameView.toScreenY(339));

        int offset2 = this.scrollOffset + this.dragDelta;

        if (this.missions != null && !this.missions.isEmpty()) {
            for (MissionProgress mission : (ArrayList<MissionProgress>) this.missions) {
                int slotSize = mission.getSlotSize();
                int y = mission.getSlot() + offset2;

                this.bar.drawAtPosition(gl, slotSize, y);

                GlTextRenderer.getInstance().drawText(gl, slotSize + 47, y + 20, mission.primaryText);
                GlTextRenderer.getInstance().drawText(gl, slotSize + 47, y + 63, mission.secondaryText);

                this.coinIcon.drawAtPosition(gl, slotSize + 318, y + 21);
                ScoreHud.getInstance().drawNumberAligned(gl, mission.getTargetValue(), slotSize + 350, y + 21, Orientation.RIGHT);

                // Shows current progress only for COUNT missions other than HERO_LV_UP.
                if (mission.getMode() == RepeatMode.COUNT && mission.getMissionType() != MissionType.HERO_LV_UP) {
                    switch (LocaleConfig.defaultLanguage) {
                        case JAPAN:
                        case CHINA:
                        case ENGLISH:
                            GlTextRenderer.getInstance().drawText(gl, slotSize + 470, y + 20, StringKey.etc_current);
                            GlTextRenderer.getInstance().drawNumber(gl, slotSize + 480, y + 17, mission.getProgress());
                            break;
                        // KOREA and any other language place the counter after the detail line,
                        // positioned by that line's rendered width.
                        case KOREA:
                        default:
                            int text2Width = GlTextRenderer.getInstance().getTextWidth(mission.secondaryText);
                            GlTextRenderer.getInstance().drawText(gl, slotSize + 55 + text2Width, y + 63, StringKey.etc_current);
                            GlTextRenderer.getInstance().drawNumber(gl, slotSize + 55 + text2Width + 39, y + 60, mission.getProgress());
                            break;
                    }
                }

                // The button shows only while a mission is achieved and unclaimed, matching the
                // claim test in onTouch.
                if (mission.isAchieved() && !mission.isReady()) {
                    this.getButton.drawAtPosition(gl, slotSize + 480, y + 5);
                }

                if (mission.isAchieved()) {
                    this.completeIcon.drawAtPosition(gl, slotSize + 120, y);
                }
            }
        }

        gl.glDisable(GL10.GL_SCISSOR_TEST);
    }
}
