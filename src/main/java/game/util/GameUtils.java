/*
 * Static helpers shared by the game: frame timing, hit and overlap tests in screen coordinates,
 * skill radius lookup, region lock checks against HeroSave flags, clipped drawing of item panels,
 * and a scan of running apps against a watch list. markFrameTime and updateFrameDelta keep the
 * timing fields that LineWalker reads through getFrameDelta. setContext must be called before the
 * process scan. The skill and region switches go through lazily built tables that map each enum
 * constant to a case number.
 */
package game.util;

import android.app.ActivityManager;
import android.content.Context;

import game.RunnerGlobalCM.GameView;
import game.achievement.FrameSprite;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.StringKey;
import game.achievement.TextureSprite;
import game.bullet.Shot;
import game.constant.Region;
import game.constant.SkillType;
import game.item.ItemListPanel;
import game.stage.HeroSave;

import java.security.SecureRandom;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class GameUtils {
    /**
     * lastFrameTime is the last time in milliseconds passed to markFrameTime or updateFrameDelta,
     * and frameDelta is the gap between the last two such times.
     */
    private static long             lastFrameTime;
    private static long             frameDelta;
    public static boolean           debugEnabled       = false;
    public static boolean           suspiciousDetected = false;
    /**
     * One generator is shared by every caller through getRandom.
     */
    private static SecureRandom     random             = new SecureRandom();

    private static Context   context;

    /**
     * Maps the skill to a case number through getSkillTypeOrdinals. For example, DOUBLE_SHOT maps
     * to 6 and gets 14, and SKILL_SHOTGUN maps to 4 and gets 10. NONE (1), MAX_SKILL_TYPE (9) and
     * any constant left unmapped (0) match no case and get 0.
     */
    public static int getSkillRadius(SkillType type) {
        int radius = 0;
        switch (getSkillTypeOrdinals()[type.ordinal()]) {
            case 2:
            case 3:
            case 5:
            case 7:
            case 8: {
                radius = 16;
                break;
            }
            case 4: {
                radius = 10;
                break;
            }
            case 6: {
                radius = 14;
                break;
            }
        }
        return radius;
    }

    public static void markFrameTime() {
        lastFrameTime = System.currentTimeMillis();
    }

    /**
     * The argument is an absolute time, not a difference. With lastFrameTime 1000 and an argument
     * of 1016, frameDelta becomes 16 and 1016 is kept for the next call. It must use the same
     * clock as markFrameTime, or the first delta is meaningless.
     */
    public static void updateFrameDelta(long deltaTime) {
        frameDelta = deltaTime - lastFrameTime;
        lastFrameTime = deltaTime;
    }

    public static void setContext(Context context) {
        GameUtils.context = context;
    }

    /**
     * The scissor box is 518 by 85 at (x, y), all converted by GameView, so the panel cannot draw
     * outside it. wide chooses the panel's draw variant; any value other than 0, 1 or 2 draws
     * nothing but still toggles the scissor test.
     */
    public static void drawClipped(GL10 gl, ItemListPanel panel, int x, int y, int wide) {
        gl.glEnable(GL10.GL_SCISSOR_TEST);
        gl.glScissor((int) GameView.toScreenX(x), (int) GameView.toScreenY(y),
                (int) GameView.toScreenX(518), (int) GameView.toScreenY(85));
        switch (wide) {
            case 0:
                panel.draw(gl);
                break;

            case 1:
                panel.drawWithBadges(gl);
                break;

            case 2:
                panel.drawWithPackageBadge(gl);
                break;
        }
        // Disabling the test afterwards keeps the clip from cutting off later draws in the same
        // frame.
        gl.glDisable(GL10.GL_SCISSOR_TEST);
    }

    /**
     * Edges are exclusive, so a point exactly on left, top, right or bottom returns false.
     */
    public static boolean isPointInRect(int x, int y, int left, int top, int right, int bottom) {
        return (x > left) && (y > top) && (x < right) && (y < bottom);
    }

    /**
     * Edges are inclusive, so rectangles that only touch count as overlapping. For example, right1
     * of 10 and left2 of 10 overlap.
     */
    public static boolean rectsOverlap(int rectLeft1, int rectTop1, int rectRight1, int rectBottom1, int rectLeft2, int rectTop2, int rectRight2, int rectBottom2) {
        return (rectBottom1 >= rectTop2) && (rectTop1 <= rectBottom2) && (rectRight1 >= rectLeft2) && (rectLeft1 <= rectRight2);
    }

    public static boolean isPointInRegion(int x, int y, FrameSprite sprite) {
        return (x > sprite.getLeft()) && (y > sprite.getTop()) && (x < sprite.getRight()) && (y < sprite.getBottom());
    }

    public static boolean isPointInArea(int x, int y, TextureSprite sprite) {
        return (x > sprite.getLeft()) && (y > sprite.getTop()) && (x < sprite.getRight()) && (y < sprite.getBottom());
    }

    /**
     * Each padding pulls one side of the shot's box inward before the inclusive overlap test
     * against the rectangle. For example, a shot at x 0 with width 20 and rightPadding 5 reaches
     * only x 15.
     */
    public static boolean collidesWithRect(Shot shot, int leftPadding, int topPadding, int rightPadding, int bottomPadding, int left, int top, int right, int bottom) {
        return ((shot.getScreenX() + leftPadding) <= right) && ((shot.getScreenY() + topPadding) <= bottom) && ((shot.getScreenX()
                + shot.getWidth() - rightPadding) >= left) && ((shot.getScreenY() + shot.getHeight() - bottomPadding) >= top);
    }

    /**
     * Both shots' boxes are shrunk by their own four paddings (left, top, right, bottom order, as
     * in collidesWithRect) and then tested for an inclusive overlap.
     */
    public static boolean collidesWithBox(Shot shot1, int shot1Padding1, int shot1Padding2, int shot1Padding3, int shot1Padding4, Shot shot2, int shot2Padding1, int shot2Padding2, int shot2Padding3, int shot2Padding4) {
        return ((shot1.getScreenX() + shot1Padding1) <= ((shot2.getScreenX() + shot2.getWidth()) - shot2Padding3))
                && ((shot1.getScreenY() + shot1Padding2) <= ((shot2.getScreenY() + shot2.getHeight()) - shot2Padding4))
                && ((shot1.getScreenX() + shot1.getWidth() - shot1Padding3) >= (shot2.getScreenX() + shot2Padding1))
                && ((shot1.getScreenY() + shot1.getHeight() - shot1Padding4) >= (shot2.getScreenY() + shot2Padding2));
    }

    /**
     * Looks up the region's case number. AMERICA (2) is never locked. Regions mapped to 3 through
     * 8 unlock only when every one of their HeroSave flags is set; for example, FRANCE maps to 6
     * and needs flags U and V. NONE (1) and any unmapped constant (0) always stay locked.
     */
    public static boolean isLocked(Region region) {
        switch (getCountryOrdinals()[region.ordinal()]) {
            case 8: {
                if (HeroSave.getInstance().unlockFlagG
                        && HeroSave.getInstance().unlockFlagH
                        && HeroSave.getInstance().unlockFlagI && HeroSave.getInstance().unlockFlagJ) {
                    return false;
                }
                break;
            }
            case 6: {
                if (HeroSave.getInstance().unlockFlagU && HeroSave.getInstance().unlockFlagV)
                    return false;
                break;
            }
            case 7: {
                if (HeroSave.getInstance().unlockFlagA
                        && HeroSave.getInstance().unlockFlagB && HeroSave.getInstance().unlockFlagC)
                    return false;
                break;
            }
            case 5: {
                if (HeroSave.getInstance().unlockFlagD
                        && HeroSave.getInstance().unlockFlagE && HeroSave.getInstance().unlockFlagF)
                    return false;
                break;
            }
            case 4: {
                if (HeroSave.getInstance().unlockFlagQ
                        && HeroSave.getInstance().unlockFlagR
                        && HeroSave.getInstance().unlockFlagS && HeroSave.getInstance().unlockFlagT)
                    return false;
                break;
            }
            case 3: {
                if (HeroSave.getInstance().unlockFlagW
                        && HeroSave.getInstance().unlockFlagX
                        && HeroSave.getInstance().unlockFlagY && HeroSave.getInstance().unlockFlagZ)
                    return false;
                break;
            }
            case 2: {
                return false;
            }
        }
        return true;
    }

    public static long getFrameDelta() {
        return frameDelta;
    }

    /**
     * Extends the sprite's box 50 past its left edge and 20 past its bottom; the edges stay
     * exclusive.
     */
    public static boolean isPointInExpandedRegion(int x, int y, FrameSprite sprite) {
        return (x > (sprite.getLeft() - 50)) && (y > sprite.getTop())
                && (x < (sprite.getRight() + 0))
                && (y < (sprite.getBottom() + 20));
    }

    public static long getFrameTime() {
        return lastFrameTime;
    }

    public static SecureRandom getRandom() {
        return random;
    }

    /**
     * setContext must have been called first. Each running process name is checked, then the top
     * activity package of up to 50 tasks, against every watch-list name as a substring. The first
     * match returns true without checking further.
     */
    public static boolean isSuspiciousProcessRunning() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processes.size(); i++) {
            for (int j = 0; j < ProcessWatchList.names.length; j++) {
                if (((ActivityManager.RunningAppProcessInfo) processes.get(i)).processName.contains(ProcessWatchList.names[j].subSequence(0, ProcessWatchList.names[j].length()))) {
                    suspiciousDetected = true;
                    return true;
                }
            }
        }
        // getRunningTasks caps the list at 50 entries, so tasks beyond that are not examined.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(50);
        for (int i = 0; i < tasks.size(); i++) {
            for (int j = 0; j < ProcessWatchList.names.length; j++) {
                if (tasks.get(i).topActivity.getPackageName().contains(ProcessWatchList.names[j].subSequence(0, ProcessWatchList.names[j].length()))) {
                    suspiciousDetected = true;
                    return true;
                }
            }
        }
        suspiciousDetected = true;
        return false;
    }

    /**
     * On a match, ShopPopup.release is called before a notice with a single OK button is shown;
     * with no match nothing happens.
     */
    public static void checkAndReport() {
        if (isSuspiciousProcessRunning() == true) {
            ShopPopup.release();
            ShopPopup.show(PopupAction.GAME_STATE, PopupButtons.OK, 0, PopupLayout.DEFAULT, StringKey.game_Convert1, StringKey.game_Convert2, StringKey.none);
        }
    }

    /**
     * Built on first use and then reused; if two threads race, each builds a table with the same
     * contents, so either result works.
     */
    private static int[] skillTypeOrdinals = null;

    /**
     * Each try catches NoSuchFieldError, so a constant missing from SkillType at runtime leaves
     * its slot at 0, which matches no case in getSkillRadius.
     */
    private static int[] getSkillTypeOrdinals() {
        int[] temp = skillTypeOrdinals;
        if (temp != null) {
            return temp;
        }
        temp = new int[SkillType.values().length];
        try {
            temp[SkillType.DOUBLE_SHOT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.FAST_PENETRATE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.HALF_MOON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.MAX_SKILL_TYPE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.PINPANEL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.REFLECTION.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.SHIELD.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[SkillType.SKILL_SHOTGUN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        skillTypeOrdinals = temp;
        return temp;
    }

    private static int[] countryOrdinals = null;

    /**
     * This works like getSkillTypeOrdinals for Region: a missing constant leaves its slot at 0,
     * which isLocked treats as locked.
     */
    private static int[] getCountryOrdinals() {
        int[] temp = countryOrdinals;
        if (temp != null) {
            return temp;
        }
        temp = new int[Region.values().length];
        try {
            temp[Region.AFRICA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[Region.AMERICA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[Region.BRAZIL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[Region.CHINA.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[Region.FRANCE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[Region.JAPAN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[Region.MOON.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            temp[Region.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        countryOrdinals = temp;
        return temp;
    }
}
