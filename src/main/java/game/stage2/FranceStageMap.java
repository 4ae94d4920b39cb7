/*
 * Shows the France region as four city sprites on a background map and starts a city's stage when
 * an unlocked city is touched. The flow matches the China and Japan maps. load chooses lit or
 * dimmed textures from HeroSave flags, and onTouch records the stage in GameSession and sets
 * StageUnlock's busy flag so WorldMap closes the map. unload releases and nulls every sprite.
 * Bretagne opens after Brazil's Amazonas stage, and each later city opens after the one before it:
 * Paris, then Lyon, then Aquitaine.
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

public final class FranceStageMap implements OverlayScene {
    private TextureSprite mainMap;
    private TextureSprite aquitaineCity;
    private TextureSprite bretagneCity;
    private TextureSprite lyonCity;
    private TextureSprite parisCity;

    @Override
    public final void load() {
        // 408 by 462 at (172, 11), so the backdrop spans x 172 to 580 and y 11 to 473.
        mainMap = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_main, 408, 462);
        mainMap.setPosition(172, 11);
        
        // A city is selectable once the stage before it has been cleared
        if (HeroSave.getInstance().unlockFlagV) {
        	// Flag V is set by StageUnlock.unlock for STAGE_BRAZIL_AMAZONAS; without it the _b
        	// texture is loaded and onTouch ignores the city.
        	bretagneCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_bretagne, 260, 129);
        } else {
        	bretagneCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_bretagne_b, 260, 129);
        }
        bretagneCity.setPosition(37, 36);
        
        if (HeroSave.getInstance().unlockFlagW) {
        	// Paris opens on flag W, which clearing Bretagne sets; Lyon below waits on X from
        	// Paris and Aquitaine on Y from Lyon.
        	parisCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_paris, 259, 128);
        } else {
        	parisCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_paris_b, 259, 128);
        }
        parisCity.setPosition(417, 65);
        
        if (HeroSave.getInstance().unlockFlagX) {
        	lyonCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_lyon, 262, 140);
        } else {
        	lyonCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_lyon_b, 262, 140);
        }
        lyonCity.setPosition(465, 315);
        
        if (HeroSave.getInstance().unlockFlagY) {
        	aquitaineCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_aquitaine, 260, 126);
        } else {
        	aquitaineCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_france_aquitaine_b, 260, 126);
        }
        aquitaineCity.setPosition(57, 269);
        
    }

    @Override
    public final void onTouch(float x, float y) {
    	// Flags are read at touch time, unlike load's texture choice, so a flag set after load
    	// makes a city selectable before its lit texture is shown.
    	boolean bretangeTouch = false;
        if (bretagneCity != null && HeroSave.getInstance().unlockFlagV) {
        	bretangeTouch = GameUtils.isPointInArea((int) x, (int) y, bretagneCity);
        }
        if (bretangeTouch) {
            // Scene 1002 is entered for every city; only the StageId written to GameSession tells
            // the cities apart.
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_FRANCE_BRETAGNE;
            // busy stays true until WorldMap.update finishes loading a region map again.
            StageUnlock.setBusy(true);
        }
        
        boolean parisTouch = false;
        if (parisCity != null && HeroSave.getInstance().unlockFlagW) {
        	parisTouch = GameUtils.isPointInArea((int) x, (int) y, parisCity);
        }
        if (parisTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_FRANCE_PARIS;
            StageUnlock.setBusy(true);
        }
        
        boolean lyonTouch = false;
        if (lyonCity != null && HeroSave.getInstance().unlockFlagX) {
        	lyonTouch = GameUtils.isPointInArea((int) x, (int) y, lyonCity);
        }
        if (lyonTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_FRANCE_LYON;
            StageUnlock.setBusy(true);
        }
        
        boolean aquitaineTouch = false;
        if (aquitaineCity != null && HeroSave.getInstance().unlockFlagY) {
        	aquitaineTouch = GameUtils.isPointInArea((int) x, (int) y, aquitaineCity);
        }
        if (aquitaineTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_FRANCE_AQUITAINE;
            StageUnlock.setBusy(true);
        }
        
    }

    @Override
    public final void draw(GL10 gl) {
        StageUnlock.drawSprite(gl, mainMap);
        StageUnlock.drawSprite(gl, aquitaineCity);
        StageUnlock.drawSprite(gl, bretagneCity);
        StageUnlock.drawSprite(gl, lyonCity);
        StageUnlock.drawSprite(gl, parisCity);
    }

    @Override
    public final void drawOverlay(GL10 gl, FrameSprite pulseEffect) {
        if (pulseEffect != null) {
        	// Four markers at fixed points; nothing here depends on flags, so they show even
        	// before any city is unlocked.
        	pulseEffect.drawAtPosition(gl, 306, 321);
        	pulseEffect.drawAtPosition(gl, 265, 151);
        	pulseEffect.drawAtPosition(gl, 470, 251);
        	pulseEffect.drawAtPosition(gl, 358, 100);
        }
    }

    @Override
    public final void unload() {
        // Clearing the fields also disables onTouch, since each test there starts with a null
        // check.
        StageUnlock.releaseSprite(mainMap);
        mainMap = null;

        StageUnlock.releaseSprite(aquitaineCity);
        aquitaineCity = null;

        StageUnlock.releaseSprite(bretagneCity);
        bretagneCity = null;

        StageUnlock.releaseSprite(lyonCity);
        lyonCity = null;

        StageUnlock.releaseSprite(parisCity);
        parisCity = null;
    }

    @Override
    public final void drawEnd(GL10 gl, FrameSprite completeBanner) {
        if (completeBanner != null) {
        	// Banners follow the flag each city sets when cleared, for example Z for Aquitaine;
        	// Bretagne's banner needs W, the same flag that unlocks Paris in load and onTouch.
        	if (HeroSave.getInstance().unlockFlagZ) {
        		completeBanner.drawAtPosition(gl, 57, 269);  // Aquitaine
        	}
        	
        	if (HeroSave.getInstance().unlockFlagW) {
        		completeBanner.drawAtPosition(gl, 37, 36);  // Bretagne
        	}
        	
        	if (HeroSave.getInstance().unlockFlagY) {
        		completeBanner.drawAtPosition(gl, 465, 315);  // Lyon
        	}
        	
        	if (HeroSave.getInstance().unlockFlagX) {
        		completeBanner.drawAtPosition(gl, 417, 65);  // Paris
        	}
        }
    }
}
