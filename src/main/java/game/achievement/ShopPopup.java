/*
 * Shows one modal popup at a time, with all its state held in static fields. A show overload
 * records the action, buttons, layout, message keys and amounts, and requests the POPUP_MSG
 * texture stage. build creates the sprites once that stage can be consumed and only then makes the
 * popup visible. draw renders a dimmed backdrop, the box, the buttons and the layout's text.
 * onTouch hit-tests a release against the buttons and calls confirm or cancel; both release the
 * sprites first and then notify the scene looked up for the recorded action, so a new show
 * overwrites whatever the previous popup held.
 */
package game.achievement;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.constant.Facing;
import game.constant.LocaleConfig;
import game.constant.SceneState;
import game.stage2.StageUnlock;
import game.stage.HeroSave;
import game.scene.InventoryScreen;
import game.scene.ShopScene;
import game.scene.ShopScreen;
import game.scene.StarShopScene;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class ShopPopup {
    /**
     * Sprites are created in build and freed in release. Each is null while no popup is built, and
     * draw and the touch checks test for that.
     */
    private static TextureSprite popupMsgSprite;
    private static TextureSprite yesButton;
    private static TextureSprite noButton;
    private static TextureSprite okButton;

    /**
     * Full-screen 800x480 black sprite at alpha 0.8, drawn first so it dims the scene behind the
     * popup.
     */
    private static TextureSprite blackBackground;

    /**
     * visible is set only by build once the sprites exist, and it gates both draw and touch.
     * active is set by show and build and cleared by release; a button tap needs both flags.
     */
    private static boolean visible = false;
    private static boolean active = false;

    /**
     * Header line used by the BUY and SELL layouts. StringKey.none means nothing is drawn, because
     * the text drawItem skips it.
     */
    private static StringKey topItem = StringKey.none;

    /**
     * Message keys whose row and meaning depend on the layout; in SELL, for example, firstItem is
     * the bottom line.
     */
    private static StringKey firstItem = StringKey.none;
    private static StringKey secondItem = StringKey.none;
    private static StringKey thirdItem = StringKey.none;

    /**
     * Numbers drawn by the numeric layouts. Only the last show overload sets amount2 and amount3;
     * every other overload zeroes them, and the UPGRADE layouts read amount2.
     */
    private static int amount = 0;
    private static int amount2 = 0;
    private static int amount3 = 0;

    /**
     * Text anchors for the POSITION layout. No show overload touches them, so they keep whatever
     * resetLayout or the shift methods last set, and they are 0 before either runs.
     */
    private static int pos1X;
    private static int pos1Y;
    private static int pos2X;
    private static int pos2Y;
    private static int pos3X;
    private static int pos3Y;

    private static PopupButtons buttonType = PopupButtons.YES_NO;
    private static PopupLayout layout = PopupLayout.DEFAULT;

    /**
     * Chosen by show. confirm, cancel and the OK handler dispatch on it, and release leaves it
     * untouched so they can still read it after closing the popup.
     */
    private static PopupAction action = PopupAction.NONE;

    /**
     * Set by requestRefresh and consumed by build, which then cancels the visible popup.
     */
    private static boolean refreshPending = false;
    /**
     * Frame time of the last call accepted by isReadyForInput, which makes later calls wait 1000
     * frame-time units.
     */
    private static long lastTapTime = 0;

    /**
     * Frees each sprite through StageUnlock.releaseSprite and nulls the field, so draw and the
     * touch checks skip them. It also clears both flags, which means a second tap in the same
     * event cannot hit any button.
     */
    public static void release() {
        StageUnlock.releaseSprite(popupMsgSprite);
        popupMsgSprite = null;

        StageUnlock.releaseSprite(yesButton);
        yesButton = null;

        StageUnlock.releaseSprite(noButton);
        noButton = null;

        StageUnlock.releaseSprite(okButton);
        okButton = null;

        StageUnlock.releaseSprite(blackBackground);
        blackBackground = null;

        visible = false;
        active = false;
    }

    /**
     * Confirms only when the yes sprite exists, the popup is both visible and active, and the
     * point lies inside the yes sprite's area.
     */
    private static void tapYes(float x, float y) {
        if (yesButton != null && visible && active && GameUtils.isPointInArea((int) x, (int) y, yesButton))
            confirm();
    }

    /**
     * The raw action code is compared against ACTION_UP without masking, so only a release whose
     * pointer-index bits are zero counts. A secondary finger's ACTION_POINTER_UP falls through to
     * default and is ignored.
     */
    public static void onTouch(MotionEvent motionevent) {
        // The pointer index is taken from the masked index bits; for example, an action of 0x0106
        // gives index 1.
        int pointerIndex = (motionevent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        // Skips an event whose encoded index has no matching pointer, which would otherwise make
        // getX and getY fail.
        if (pointerIndex < motionevent.getPointerCount()) {
            // Converts screen pixels into the virtual coordinates the sprites are positioned in,
            // so the hit tests compare like with like.
            float touchX = GameView.toVirtualX(motionevent.getX(pointerIndex));
            float touchY = GameView.toVirtualY(motionevent.getY(pointerIndex));

            switch (motionevent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                default:
                    break;

                case MotionEvent.ACTION_UP:
                    switch (buttonType) {
                        case YES_NO:
                            tapYes(touchX, touchY);

                            // After a yes tap, confirm has already released the sprites, so
                            // noButton is null and this check cannot fire as well.
                            if (noButton != null && visible && active && GameUtils.isPointInArea((int) touchX, (int) touchY, noButton))
                                cancel();
                            break;

                        case OK:
                            // The OK button never goes through confirm or cancel. It releases the
                            // popup and then runs its own follow-up for the recorded action.
                            if (okButton != null && visible && active && GameUtils.isPointInArea((int) touchX, (int) touchY, okButton)) {
                                release();

                                switch (action) {
                                    // GAME_STATE saves the hero data before destroying the engine,
                                    // and it does so only when an engine exists.
                                    case GAME_STATE:
                                        if (GameView.engine != null) {
                                            HeroSave.saveGame();
                                            GameView.engine.destroy();
                                        }
                                        break;
                                    case SKILL_SHOP_BUY_RESULT:
                                        // Looks up scene 1005 and casts it to ShopScreen; the cast
                                        // assumes that id holds that type, as the other lookups do
                                        // for 1006, 1007 and 1011.
                                        ShopScreen scene = (ShopScreen) GameView.engine.getScene(1005);
                                        if (scene != null)
                                            scene.resetResult();
                                        break;
                                    case ITEM_SHOP_BUY_RESULT:
                                        ShopScene shopscene = (ShopScene) GameView.engine.getScene(1006);
                                        if (shopscene != null)
                                            shopscene.resetTradeResult();
                                        break;
                                    case STAR_SHOP_BUY_RESULT:
                                        StarShopScene starshopscene = (StarShopScene) GameView.engine.getScene(1007);
                                        if (starshopscene != null)
                                            starshopscene.resetState();
                                        break;
                                    case HARD_MODE:
                                        HeroSave.getInstance().showHardModeNotice();
                                        break;
                                    case BREAK_ITEM:
                                        InventoryScreen inventoryscreen = (InventoryScreen) GameView.engine.getScene(1011);
                                        if (inventoryscreen != null)
                                            inventoryscreen.clearSelection();
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        case YES_YES:
                            // The second yes area, from 500,309 to 562,354, is the yes sprite's
                            // 62x45 size placed at the no button's position, matching the second
                            // drawAt in draw.
                            tapYes(touchX, touchY);

                            // second yes button, drawn at the no button's place
                            if (yesButton != null && visible && active && GameUtils.isPointInRect((int) touchX, (int) touchY, 500, 309, 562, 354))
                                confirm();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Uses a caller-chosen layout with three keys and one amount, and clears topItem, amount2 and
     * amount3. Like every overload, it only requests textures; nothing is visible until build
     * runs.
     */
    public static void show(PopupAction action, PopupButtons buttons, int amount, PopupLayout layout, final StringKey item1, final StringKey item2, final StringKey item3) {
        // Requests the popup textures. build later consumes this stage request to create the
        // sprites.
        TextureCache.getInstance().loadStage(SceneState.POPUP_MSG);

        // active goes true before any sprite exists, but touch also needs visible, so no tap
        // counts until build.
        ShopPopup.active = true;

        ShopPopup.action = action;
        ShopPopup.buttonType = buttons;

        ShopPopup.layout = layout;

        ShopPopup.firstItem = item1;
        ShopPopup.secondItem = item2;
        ShopPopup.thirdItem = item3;

        ShopPopup.topItem = StringKey.none;

        ShopPopup.amount = amount;
        amount2 = 0;
        amount3 = 0;
    }

    /**
     * SELL layout: topMessage heads the box, amount is followed by sell_msg on the second row, and
     * bottomMessage sits on the third.
     */
    public static void show(PopupAction action, PopupButtons buttons, final StringKey topMessage, int amount, StringKey bottomMessage) {
        TextureCache.getInstance().loadStage(SceneState.POPUP_MSG);

        ShopPopup.active = true;

        ShopPopup.action = action;
        ShopPopup.buttonType = buttons;

        ShopPopup.layout = PopupLayout.SELL;

        ShopPopup.topItem = topMessage;

        ShopPopup.amount = amount;
        ShopPopup.firstItem = bottomMessage;

        amount2 = 0;
        amount3 = 0;

        ShopPopup.secondItem = StringKey.none;
        ShopPopup.thirdItem = StringKey.none;
    }

    /**
     * BUY layout: draw reads topItem, firstItem, amount and secondItem, with secondItem placed
     * right after the number.
     */
    public static void show(PopupAction action, PopupButtons buttons, final StringKey topItem, int amount, final StringKey firstItem, final StringKey secondItem, final StringKey thirdItem) {
        TextureCache.getInstance().loadStage(SceneState.POPUP_MSG);

        ShopPopup.active = true;

        ShopPopup.action = action;
        ShopPopup.buttonType = buttons;

        ShopPopup.layout = PopupLayout.BUY;

        ShopPopup.firstItem = firstItem;
        ShopPopup.secondItem = secondItem;
        ShopPopup.thirdItem = thirdItem;

        ShopPopup.topItem = topItem;

        ShopPopup.amount = amount;

        amount2 = 0;
        amount3 = 0;
    }

    /**
     * DEFAULT layout: the three keys go on three rows, and all amounts are zeroed.
     */
    public static void show(PopupAction action, PopupButtons buttons, final StringKey item1, final StringKey item2, final StringKey item3) {
        TextureCache.getInstance().loadStage(SceneState.POPUP_MSG);

        active = true;

        ShopPopup.action = action;
        ShopPopup.buttonType = buttons;

        ShopPopup.firstItem = item1;
        ShopPopup.secondItem = item2;
        ShopPopup.thirdItem = item3;

        ShopPopup.layout = PopupLayout.DEFAULT;

        topItem = StringKey.none;

        amount = 0;
        amount2 = 0;
        amount3 = 0;
    }

    /**
     * Numeric layouts: the caller's layout, up to three amounts, and infoMessage stored as
     * firstItem; every other key is cleared.
     */
    public static void show(PopupAction action, PopupButtons buttons, PopupLayout layout, int amount, int amount2, int amount3, final StringKey infoMessage) {
        TextureCache.getInstance().loadStage(SceneState.POPUP_MSG);

        active = true;

        ShopPopup.action = action;
        ShopPopup.buttonType = buttons;

        ShopPopup.layout = layout;

        ShopPopup.firstItem = infoMessage;

        ShopPopup.amount = amount;
        ShopPopup.amount2 = amount2;
        ShopPopup.amount3 = amount3;

        ShopPopup.secondItem = StringKey.none;
        ShopPopup.thirdItem = StringKey.none;
        ShopPopup.topItem = StringKey.none;
    }

    /**
     * Draws nothing until build has set visible. The order backdrop, box, buttons, then text keeps
     * the text on top.
     */
    public static void draw(GL10 gl) {
        if (visible) {
            drawSprite(gl, blackBackground);

            drawSprite(gl, popupMsgSprite);

            switch (buttonType) {
                case YES_NO:
                    drawSprite(gl, yesButton);
                    drawSprite(gl, noButton);
                    break;
                case OK:
                    drawSprite(gl, okButton);
                    break;
                // The same yes sprite is drawn once in its own place and again at 500,309, giving
                // two yes buttons.
                case YES_YES:
                    drawSprite(gl, yesButton);
                    if (yesButton != null)
                        yesButton.drawAt(gl, 500.0f, 309.0f);
                    break;
            }

            switch (layout) {
                // The rows at y 155, 190 and 225, starting at x 200, fall inside the box that
                // build places at 145,102 with size 510x276.
                case DEFAULT:
                    drawItem(gl, 200, 155, firstItem);
                    drawItem(gl, 200, 190, secondItem);
                    drawItem(gl, 200, 225, thirdItem);
                    break;
                case DEFAULT_CENTER:
                    // Centers each key in a 402-wide band starting at x 200, using integer
                    // division. A key 102 wide gives (402-102)/2+200 = 350.
                    drawItem(gl, ((402 - GlTextRenderer.getInstance().getTextWidth(firstItem)) / 2) + 200, 155, firstItem);
                    drawItem(gl, ((402 - GlTextRenderer.getInstance().getTextWidth(secondItem)) / 2) + 200, 190, secondItem);
                    drawItem(gl, ((402 - GlTextRenderer.getInstance().getTextWidth(thirdItem)) / 2) + 200, 225, thirdItem);
                    break;
                case POSITION:
                    // Reads the anchors set by resetLayout, shiftPosition2 and shiftPosition3.
                    drawItem(gl, pos1X, pos1Y, firstItem);
                    drawItem(gl, pos2X, pos2Y, secondItem);
                    drawItem(gl, pos3X, pos3Y, thirdItem);
                    break;
                case LIMIT_LV:
                    // The number follows the text directly. Throughout the layouts, numbers sit 2
                    // units below the neighbouring text, for example 192 against 190.
                    drawItem(gl, 200, 190, firstItem);
                    drawItem(gl, GlTextRenderer.getInstance().getTextWidth(firstItem) + 200, 192, amount);
                    break;
                case BUY: {
                    drawItem(gl, 200, 155, topItem);
                    drawItem(gl, 200, 197, firstItem);
                    // rightX leaves a 5-unit gap after the number; an amount measuring 30 gives
                    // 200+30+5 = 235.
                    int rightX = 200 + GlTextRenderer.getInstance().measureNumber(amount) + 5;
                    drawItem(gl, 200, 227, amount);
                    drawItem(gl, rightX, 225, secondItem);
                    break;
                }
                case CASH_BUY:
                    // Same three rows as DEFAULT.
                    drawItem(gl, 200, 155, firstItem);
                    drawItem(gl, 200, 190, secondItem);
                    drawItem(gl, 200, 225, thirdItem);
                    break;
                case LIMIT_GOLD: {
                    // The whole block is aligned by secondItem's centered position. With msgWidth
                    // 202 the left edge is 300; then with firstWidth 80 and a number 40 wide, the
                    // amount lands at 385 and the gold word at 425.
                    int firstWidth = GlTextRenderer.getInstance().getTextWidth(firstItem);
                    int amountDisplayWidth = GlTextRenderer.getInstance().measureNumber(amount);
                    int msgWidth = GlTextRenderer.getInstance().getTextWidth(secondItem);
                    int iAlignWidth = 200 + ((402 - msgWidth) / 2);

                    drawItem(gl, iAlignWidth, 155, firstItem);
                    drawItem(gl, iAlignWidth + firstWidth + 5, 157, amount);
                    drawItem(gl, iAlignWidth + firstWidth + 5 + amountDisplayWidth, 155, StringKey.gold);

                    drawItem(gl, iAlignWidth, 197, secondItem);

                    drawItem(gl, 200, 225, thirdItem);
                    break;
                }
                case SELL: {
                    // The number starts the second row and sell_msg follows it after a 5-unit gap.
                    drawItem(gl, 200, 155, topItem);
                    int numberDisplayWidth = GlTextRenderer.getInstance().measureNumber(amount);
                    drawItem(gl, 200, 197, amount);
                    drawItem(gl, 200 + numberDisplayWidth + 5, 195, StringKey.sell_msg);
                    drawItem(gl, 200, 225, firstItem);
                    break;
                }
                case UPGRADE: {
                    // Word order depends on the locale. Korean, Japanese and Chinese put the text
                    // before each number with a suffix key after it; English puts each number
                    // first.
                    switch (LocaleConfig.defaultLanguage) {
                        case KOREA:
                        case JAPAN:
                        case CHINA:
                            drawItem(gl, 200, 155, StringKey.inven_upgrade_1);
                            int msgWidth = GlTextRenderer.getInstance().getTextWidth(StringKey.inven_upgrade_1);
                            drawItem(gl, 200 + msgWidth + 5, 157, amount);
                            drawItem(gl, 200 + msgWidth + 5 + GlTextRenderer.getInstance().measureNumber(amount), 155, StringKey.inven_upgrade_2);
                            drawItem(gl, 200, 190, StringKey.inven_upgrade_3);
                            msgWidth = GlTextRenderer.getInstance().getTextWidth(StringKey.inven_upgrade_3);
                            drawItem(gl, 200 + msgWidth, 192, amount2);
                            drawItem(gl, 200 + msgWidth + GlTextRenderer.getInstance().measureNumber(amount2) + 3, 190, StringKey.inven_upgrade_4);
                            drawItem(gl, 200, 225, firstItem);
                            break;
                        case ENGLISH:
                            drawItem(gl, 200, 157, amount);
                            drawItem(gl, 200 + GlTextRenderer.getInstance().measureNumber(amount) + 5, 155, StringKey.inven_upgrade_1);
                            drawItem(gl, 200, 192, amount2);
                            drawItem(gl, 200 + GlTextRenderer.getInstance().measureNumber(amount2) + 5, 190, StringKey.inven_upgrade_3);
                            drawItem(gl, 200, 225, firstItem);
                            break;
                    }
                    break;
                }
                // Same locale split as UPGRADE, but the amount2 line comes second and the amount
                // line third, under inven_upgrade_8.
                case UPGRADE_STONE: {
                    switch (LocaleConfig.defaultLanguage) {
                        case KOREA:
                        case JAPAN:
                        case CHINA:
                            int msgWidth = 0;
                            drawItem(gl, 200, 155, StringKey.inven_upgrade_8);
                            drawItem(gl, 200, 190, StringKey.inven_upgrade_3);
                            msgWidth = GlTextRenderer.getInstance().getTextWidth(StringKey.inven_upgrade_3);
                            drawItem(gl, 200 + msgWidth, 192, amount2);
                            drawItem(gl, 200 + msgWidth + GlTextRenderer.getInstance().measureNumber(amount2) + 3, 190, StringKey.inven_upgrade_4);
                            drawItem(gl, 200, 225, StringKey.inven_upgrade_1);
                            msgWidth = GlTextRenderer.getInstance().getTextWidth(StringKey.inven_upgrade_1);
                            drawItem(gl, 200 + msgWidth + 5, 227, amount);
                            drawItem(gl, 200 + msgWidth + 5 + GlTextRenderer.getInstance().measureNumber(amount), 225, StringKey.inven_upgrade_2);
                            break;
                        case ENGLISH:
                            drawItem(gl, 200, 155, StringKey.inven_upgrade_8);
                            drawItem(gl, 200, 192, amount2);
                            drawItem(gl, 200 + GlTextRenderer.getInstance().measureNumber(amount2) + 5, 190, StringKey.inven_upgrade_3);
                            drawItem(gl, 200, 227, amount);
                            drawItem(gl, 200 + GlTextRenderer.getInstance().measureNumber(amount) + 5, 225, StringKey.inven_upgrade_1);
                            break;
                    }
                    break;
                }
                // firstItem heads the box; on the second row the amount is followed, after a
                // 5-unit gap, by secondItem.
                case UPGRADE_FAIL_GOLD:
                    drawItem(gl, 200, 155, firstItem);
                    drawItem(gl, 200, 192, amount);
                    drawItem(gl, 200 + GlTextRenderer.getInstance().measureNumber(amount) + 5, 190, secondItem);
                    break;
                // For Korean, Japanese and Chinese, five pieces are chained on one row at y 190 by
                // adding each piece's width to msgWidth.
                case UPGRADE_TIME:
                    switch (LocaleConfig.defaultLanguage) {
                        case KOREA:
                        case JAPAN:
                        case CHINA:
                            int msgWidth = 0;

                            drawItem(gl, 200, 155, StringKey.success);

                            drawItem(gl, 200, 190, StringKey.up_success_info_5_1);
                            msgWidth = GlTextRenderer.getInstance().getTextWidth(StringKey.up_success_info_5_1);

                            drawItem(gl, 200 + msgWidth, 190, firstItem);
                            msgWidth += GlTextRenderer.getInstance().getTextWidth(firstItem);

                            drawItem(gl, 200 + msgWidth, 190, StringKey.up_success_info_5_3);
                            msgWidth += GlTextRenderer.getInstance().getTextWidth(StringKey.up_success_info_5_3);

                            drawItem(gl, 200 + msgWidth, 190, secondItem);
                            msgWidth += GlTextRenderer.getInstance().getTextWidth(secondItem);

                            drawItem(gl, 200 + msgWidth, 190, StringKey.up_success_info_5_2);
                            break;
                        case ENGLISH:
                            drawItem(gl, 200, 155, StringKey.success);

                            drawItem(gl, 200, 190, StringKey.up_success_info_5_1);

                            drawItem(gl, 200, 225, firstItem);
                            // This msgWidth is the variable declared in the case above; Java
                            // scopes it to the whole inner switch block, and this branch assigns
                            // it before reading it.
                            msgWidth = GlTextRenderer.getInstance().getTextWidth(firstItem);

                            drawItem(gl, 200 + msgWidth, 225, StringKey.up_success_info_5_3);
                            msgWidth += GlTextRenderer.getInstance().getTextWidth(StringKey.up_success_info_5_3);

                            drawItem(gl, 200 + msgWidth, 225, secondItem);
                            msgWidth += GlTextRenderer.getInstance().getTextWidth(secondItem);
                            break;
                    }
                    break;
                case UPGRADE_SUCCESS_ITEM:
                    drawItem(gl, 200, 155, StringKey.success);

                    drawItem(gl, 200, 190, firstItem);
                    // The row is built by adding widths in turn: firstItem, then the amount's
                    // width, then secondItem, with no extra gap.
                    int msgWidth = GlTextRenderer.getInstance().getTextWidth(firstItem);
                    drawItem(gl, 200 + msgWidth, 192, amount);
                    msgWidth += GlTextRenderer.getInstance().measureNumber(amount);
                    drawItem(gl, 200 + msgWidth, 190, secondItem);
                    break;
            }
        }
    }

    /**
     * Numbers are always drawn, including 0, unlike text keys.
     */
    private static void drawItem(GL10 gl, int x, int y, int value) {
        GlTextRenderer.getInstance().drawNumberAligned(gl, x, y, value, Facing.RIGHT);
    }

    /**
     * Skipping StringKey.none lets any layout leave a row blank.
     */
    private static void drawItem(GL10 gl, int x, int y, StringKey msg) {
        if (StringKey.none != msg)
            GlTextRenderer.getInstance().drawText(gl, (float) x, (float) y, msg);
    }

    /**
     * A null sprite, before build or after release, is simply skipped.
     */
    private static void drawSprite(GL10 gl, TextureSprite sprite) {
        if (sprite != null)
            sprite.draw(gl);
    }

    /**
     * If no popup is visible, the flag stays pending. The next build that creates a popup then
     * cancels it immediately.
     */
    public static void requestRefresh() {
        refreshPending = true;
    }

    /**
     * Sets the POSITION anchors to the same three rows DEFAULT uses.
     */
    public static void resetLayout() {
        pos1X = 200;
        pos1Y = 155;

        pos2X = 200;
        pos2Y = 190;

        pos3X = 200;
        pos3Y = 225;
    }

    /**
     * Moves the second row down from 190 to 205.
     */
    public static void shiftPosition2() {
        pos2X = 200;
        pos2Y = 205;
    }

    /**
     * Moves the third row down from 225 to 232.
     */
    public static void shiftPosition3() {
        pos3X = 200;
        pos3Y = 232;
    }

    /**
     * Sprites are created only when TextureCache.consumeStageIf accepts the POPUP_MSG stage. After
     * that, any pending refresh is applied.
     */
    public static void build() {
        if (TextureCache.consumeStageIf(SceneState.POPUP_MSG)) {
            // The box spans 145..655 by 102..378. Every button sits at y 309 inside it: yes at x
            // 260, OK at 375, no at 500.
            popupMsgSprite = TextureCache.getInstance().createSprite(R.drawable.popup_msg, 510, 276);
            popupMsgSprite.setPosition(145, 102);

            yesButton = TextureCache.getInstance().createSprite(R.drawable.button_yes, 62, 45);
            yesButton.setPosition(260, 309);

            noButton = TextureCache.getInstance().createSprite(R.drawable.button_no, 49, 45);
            noButton.setPosition(500, 309);

            okButton = TextureCache.getInstance().createSprite(R.drawable.button_ok, 49, 45);
            okButton.setPosition(375, 309);

            blackBackground = TextureCache.getInstance().createSprite(R.drawable.black, 800, 480);
            blackBackground.setPosition(0, 0);
            blackBackground.setAlpha(0.8f);

            // The flags are raised only after all five sprites exist, so draw and touch never see
            // a partial set.
            visible = true;
            active = true;
        }

        // Applies a pending refresh as if the player had pressed no.
        if (visible && refreshPending) {
            refreshPending = false;

            cancel();
        }
    }

    public static boolean isVisible() {
        return visible;
    }

    public static boolean isActive() {
        return active;
    }

    /**
     * Debounce check. It returns false within 1000 frame-time units of the last accepted call and
     * records the time only when it accepts. For example, with a last accepted call at 5000, a
     * call at 5600 fails and one at 6000 passes and stores 6000.
     */
    public static boolean isReadyForInput() {
        if (GameUtils.getFrameTime() < lastTapTime + 1000)
            return false;

        lastTapTime = GameUtils.getFrameTime();
        return true;
    }

    /**
     * Runs the yes outcome for the recorded action. Release comes before the scene callback, so
     * the scene already sees the popup closed.
     */
    private static void confirm() {
        // With no action, the popup is not released and stays open.
        if (PopupAction.NONE == action)
            return;

        release();

        switch (action) {
            case GOLD_UP: {
                InventoryScreen inventoryscreen = (InventoryScreen) GameView.engine.getScene(1011);
                if (inventoryscreen != null)
                    inventoryscreen.upgradeWithGold();
                break;
            }
            case STONE_UP: {
                InventoryScreen inventoryscreen = (InventoryScreen) GameView.engine.getScene(1011);
                if (inventoryscreen != null)
                    inventoryscreen.upgradeWithCash();
                break;
            }
            case ITEM_SHOP_BUY: {
                ShopScene shopscene = (ShopScene) GameView.engine.getScene(1006);
                if (shopscene != null) {
                    shopscene.finishTrade(true);
                    // For the buy actions, action is reset to NONE only when the scene was found
                    // and told about the purchase.
                    action = PopupAction.NONE;
                }
                break;
            }
            case ITEM_SHOP_SELL: {
                ShopScene shopscene = (ShopScene) GameView.engine.getScene(1006);
                if (shopscene != null)
                    shopscene.releaseSelected();
                break;
            }
            case SKILL_SHOP_BUY: {
                ShopScreen scene = (ShopScreen) GameView.engine.getScene(1005);
                if (scene != null) {
                    scene.onConfirm(true);
                    action = PopupAction.NONE;
                }
                break;
            }
            case SKILL_SHOP_SELL: {
                ShopScreen screen = (ShopScreen) GameView.engine.getScene(1005);
                if (screen != null)
                    screen.sellSelectedItem();
                break;
            }
            case STAR_SHOP_BUY: {
                StarShopScene starshopscene = (StarShopScene) GameView.engine.getScene(1007);
                if (starshopscene != null) {
                    starshopscene.confirmPurchase(true);
                    action = PopupAction.NONE;
                }
                break;
            }
            case INVEN_SLOT_BUY: {
                InventoryScreen inventoryscreen = (InventoryScreen) GameView.engine.getScene(1011);
                if (inventoryscreen != null)
                    inventoryscreen.useSelectedItem();
                break;
            }
            // Both actions save and then destroy the engine, and only when an engine exists.
            case GAME_END:
            case GAME_STATE:
                if (GameView.engine != null) {
                    HeroSave.saveGame();
                    GameView.engine.destroy();
                }
                break;
            case HARD_MODE:
                HeroSave.getInstance().showHardModeNotice();
                break;
            // Switches to scene 1007 before saving.
            case LIMIT_GOLD:
                GameView.engine.setScene(1007);
                HeroSave.saveGame();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the no outcome. Unlike confirm, it always releases, even when the action is NONE.
     */
    private static void cancel() {
        release();

        // The buy actions report false to their scene. The other actions not listed here only
        // close the popup.
        switch (action) {
            case ITEM_SHOP_BUY: {
                ShopScene shopscene = (ShopScene) GameView.engine.getScene(1006);
                if (shopscene != null)
                    shopscene.finishTrade(false);
                break;
            }
            case SKILL_SHOP_BUY: {
                ShopScreen screen = (ShopScreen) GameView.engine.getScene(1005);
                if (screen != null)
                    screen.onConfirm(false);
                break;
            }
            case STAR_SHOP_BUY: {
                StarShopScene starshopscene = (StarShopScene) GameView.engine.getScene(1007);
                if (starshopscene != null)
                    starshopscene.confirmPurchase(false);
                break;
            }
            // GAME_STATE saves and quits on either button.
            case GAME_STATE:
                if (GameView.engine != null) {
                    HeroSave.saveGame();
                    GameView.engine.destroy();
                }
                break;
            // Clears the inventory selection, the same as the OK follow-up does for BREAK_ITEM.
            case BREAK_ITEM: {
                InventoryScreen inventoryscreen = (InventoryScreen) GameView.engine.getScene(1011);
                if (inventoryscreen != null)
                    inventoryscreen.clearSelection();
                break;
            }
            default:
                break;
        }
    }
}
