/*
 * Shows the moon region of the stage map: a main moon image and two stage-entry sprites whose
 * artwork depends on saved unlock flags. load must run before draw or onTouch, because it creates
 * every sprite, and unload releases them and nulls the fields. A touch inside an unlocked entry's
 * area switches the engine to scene 1002, plays the join sound, stores the chosen stage in the
 * session and marks StageUnlock busy. drawOverlay and drawEnd stamp the caller's anchor sprites at
 * fixed, shifted screen points.
 */
package game.stage2;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TextureCache;
import game.achievement.TextureSprite;
import game.engine.OverlayScene;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * 달 스테이지 지도 화면.
 */
public final class StageMapScene implements OverlayScene {

    // Основное изображение лунной карты
    private TextureSprite moonMain;

    // Спрайты входа в лунные стадии
    private TextureSprite moonEnd1;
    private TextureSprite moonEnd2;

    @Override
    public final void load() {
        moonMain = TextureCache.getInstance().createSprite(R.drawable.stagemap_moon_main, 303, 310);
        moonMain.setPosition(210, 100);

        // An unlocked stage gets the normal art and a locked one gets the _b variant at the same
        // size, so the layout does not change.
        if (HeroSave.getInstance().unlockFlagJ) {
            moonEnd1 = TextureCache.getInstance().createSprite(R.drawable.stagemap_moon_end1, 347, 146);
        } else {
            moonEnd1 = TextureCache.getInstance().createSprite(R.drawable.stagemap_moon_end1_b, 347, 146);
        }
        moonEnd1.setPosition(56, 39);

        if (HeroSave.getInstance().unlockFlagK) {
            moonEnd2 = TextureCache.getInstance().createSprite(R.drawable.stagemap_moon_end2, 304, 161);
        } else {
            moonEnd2 = TextureCache.getInstance().createSprite(R.drawable.stagemap_moon_end2_b, 304, 161);
        }
        moonEnd2.setPosition(459, 272);
    }

    @Override
    public final void onTouch(float x, float y) {

        // Touch coordinates are truncated to int for the hit test, so a touch at 120.9 is tested
        // as 120.
        float tx = x;
        float ty = y;

        // 달 스테이지 1 입장
        if (moonEnd1 != null
                && HeroSave.getInstance().unlockFlagJ
                && GameUtils.isPointInArea((int) tx, (int) ty, moonEnd1)) {

            // Entry needs both the saved unlock flag and a hit inside the sprite; a locked entry
            // is still drawn but ignores touches.
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_MOON_END1;
            StageUnlock.setBusy(true);
        }

        // 달 스테이지 2 입장
        if (moonEnd2 != null
                && HeroSave.getInstance().unlockFlagK
                && GameUtils.isPointInArea((int) tx, (int) ty, moonEnd2)) {

            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_MOON_END2;
            StageUnlock.setBusy(true);
        }
    }

    @Override
    public final void draw(GL10 gl) {
        // Draw order puts the main moon image first, so the two entry sprites are painted over it.
        StageUnlock.drawSprite(gl, moonMain);
        StageUnlock.drawSprite(gl, moonEnd1);
        StageUnlock.drawSprite(gl, moonEnd2);
    }

    @Override
    public final void drawOverlay(GL10 gl, FrameSprite anchorLeft) {
        if (anchorLeft != null) {
            // Both stamps use fixed points shifted by (-166, -241): the first lands at (247, 203)
            // and the second at (422, 241).
            anchorLeft.drawAtPosition(gl, 413 - 166, 444 - 241);
            anchorLeft.drawAtPosition(gl, 588 - 166, 482 - 241);
        }
    }

    @Override
    public final void unload() {
        // Each sprite is released and then its field is nulled, so onTouch's null checks skip both
        // entries after unload.
        StageUnlock.releaseSprite(moonMain);
        moonMain = null;

        StageUnlock.releaseSprite(moonEnd1);
        moonEnd1 = null;

        StageUnlock.releaseSprite(moonEnd2);
        moonEnd2 = null;
    }

    @Override
    public final void drawEnd(GL10 gl, FrameSprite anchorRight) {
        // The end marker is drawn only once stage 2's unlock flag is set, at (56, 39) after the
        // same shift.
        if (anchorRight != null && HeroSave.getInstance().unlockFlagK) {
            anchorRight.drawAtPosition(gl, 222 - 166, 280 - 241);
        }
    }

}
