/*
 * Shows the China region as four city sprites on a background map and turns a touch on an unlocked
 * city into a stage start. load picks each city's lit or dimmed texture from a HeroSave flag.
 * WorldMap calls draw, drawOverlay and drawEnd in that order to paint the map, the pulse markers
 * and the completion banners. A city touch sets GameSession's stage and StageUnlock's busy flag,
 * which WorldMap reads to close this map and call unload. Every sprite field is null before load
 * and after unload, and the touch and draw paths skip null sprites.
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

public final class ChinaStageMap implements OverlayScene {
    private TextureSprite mainMap;
    private TextureSprite shiquanheCity;
    private TextureSprite beijingCity;
    private TextureSprite kunmingCity;
    private TextureSprite shanghaiCity;

    @Override
    public final void load() {
        // 575 by 457 at (90, 10), so the backdrop spans x 90 to 665 and y 10 to 467.
        mainMap = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_main, 575, 457);
        mainMap.setPosition(90, 10);
        
        // A city is selectable once the stage before it has been cleared
        if (HeroSave.getInstance().unlockFlagF) {
        	// Flag F is the one StageUnlock.unlock sets for STAGE_JAPAN_KYUSHU, so Shiquanhe opens
        	// after the last Japan city. The texture is chosen only here, so a flag set while this
        	// map is shown appears after the next load.
        	shiquanheCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_shiquanhe, 282, 159);
        } else {
        	shiquanheCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_shiquanhe_b, 282, 159);
        }
        // Both variants share the same size and position, so the touch area is the same whether
        // the city is lit or dimmed.
        shiquanheCity.setPosition(57, 79);
        
        if (HeroSave.getInstance().unlockFlagG) {
        	beijingCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_beijing, 276, 129);
        } else {
        	beijingCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_beijing_b, 276, 129);
        }
        beijingCity.setPosition(386, 37);
        
        if (HeroSave.getInstance().unlockFlagH) {
        	kunmingCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_kunming, 275, 119);
        } else {
        	kunmingCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_kunming_b, 275, 119);
        }
        kunmingCity.setPosition(56, 339);
        
        if (HeroSave.getInstance().unlockFlagI) {
        	shanghaiCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_shanghai, 307, 135);
        } else {
        	shanghaiCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_china_shanghai_b, 307, 135);
        }        
        shanghaiCity.setPosition(478, 239);
    }

    @Override
    public final void onTouch(float x, float y) {
        // Each city is tested in its own block with no else, so one touch runs all four tests; if
        // two areas ever overlapped, the block that runs last would leave its stage in
        // GameSession.
        boolean shiquanheTouch = false;
        // The null check makes touches after unload do nothing, and the flag check keeps a dimmed
        // city from starting even though its sprite is on screen.
        if (shiquanheCity != null && HeroSave.getInstance().unlockFlagF) {
        	shiquanheTouch = GameUtils.isPointInArea((int) x, (int) y, shiquanheCity);
        }
        if (shiquanheTouch) {
            // Setting busy at the end is what makes WorldMap.onTouch clear this map right after
            // this method returns.
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_CHINA_SHIQUANHE;
            StageUnlock.setBusy(true);
        }
        
        boolean beijingTouch = false;
        if (beijingCity != null && HeroSave.getInstance().unlockFlagG) {
        	beijingTouch = GameUtils.isPointInArea((int) x, (int) y, beijingCity);
        }
        if (beijingTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_CHINA_BEIJING;
            StageUnlock.setBusy(true);
        }
        
        boolean kunmingTouch = false;
        if (kunmingCity != null && HeroSave.getInstance().unlockFlagH) {
        	kunmingTouch = GameUtils.isPointInArea((int) x, (int) y, kunmingCity);
        }
        if (kunmingTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_CHINA_KUNMING;
            StageUnlock.setBusy(true);
        }
        
        boolean shanghaiTouch = false;
        if (shanghaiCity != null && HeroSave.getInstance().unlockFlagI) {
        	shanghaiTouch = GameUtils.isPointInArea((int) x, (int) y, shanghaiCity);
        }
        if (shanghaiTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_CHINA_SHANGHAI;
            StageUnlock.setBusy(true);
        }
    }

    @Override
    public final void draw(GL10 gl) {
        // The backdrop goes first so the city sprites are drawn after it; drawSprite skips any
        // null field, as after unload.
        StageUnlock.drawSprite(gl, mainMap);
        StageUnlock.drawSprite(gl, beijingCity);
        StageUnlock.drawSprite(gl, kunmingCity);
        StageUnlock.drawSprite(gl, shanghaiCity);
        StageUnlock.drawSprite(gl, shiquanheCity);
    }

    @Override
    public final void drawOverlay(GL10 gl, FrameSprite pulseEffect) {
        // The four markers sit at fixed points; their blinking comes from WorldMap.update, which
        // switches the shared pulse sprite's alpha between 1.0 and 0.5.
        if (pulseEffect != null) {
            pulseEffect.drawAtPosition(gl, 382, 172);
            pulseEffect.drawAtPosition(gl, 351, 325);
            pulseEffect.drawAtPosition(gl, 482, 194);
            pulseEffect.drawAtPosition(gl, 170, 221);
        }
    }

    @Override
    public final void unload() {
        // Each sprite goes back through a helper that skips null, then the field is cleared, so a
        // second unload, or one before load, makes no second release call.
        StageUnlock.releaseSprite(mainMap);
        mainMap = null;

        StageUnlock.releaseSprite(beijingCity);
        beijingCity = null;

        StageUnlock.releaseSprite(kunmingCity);
        kunmingCity = null;

        StageUnlock.releaseSprite(shanghaiCity);
        shanghaiCity = null;

        StageUnlock.releaseSprite(shiquanheCity);
        shiquanheCity = null;
    }

    @Override
    public final void drawEnd(GL10 gl, FrameSprite completeBanner) {
        // A banner marks each cleared city and is drawn at that city sprite's top-left corner.
        // Each flag is the one StageUnlock.unlock sets for that city; for example, clearing
        // Beijing sets H and shows the banner at (386, 37).
        if (completeBanner != null) {
        	if (HeroSave.getInstance().unlockFlagH) {
        		completeBanner.drawAtPosition(gl, 386, 37);  // Beijing
        	}
        	
        	if (HeroSave.getInstance().unlockFlagI) {
        		completeBanner.drawAtPosition(gl, 56, 339);  // Kunming
        	}
        	
        	if (HeroSave.getInstance().unlockFlagJ) {
        		completeBanner.drawAtPosition(gl, 478, 239);  // Shanghai
        	}
        	
        	if (HeroSave.getInstance().unlockFlagG) {
        		completeBanner.drawAtPosition(gl, 57, 79);  // Shiquanhe
        	}
        }
    }
}
