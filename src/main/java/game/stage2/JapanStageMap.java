/*
 * Shows the Japan region as three city sprites on a background map and starts a city's stage when
 * an unlocked city is touched. load picks each city's lit or dimmed texture. onTouch hands the
 * chosen StageId to GameSession and sets StageUnlock's busy flag for WorldMap, and the draw
 * methods paint the map, the markers and the banners. Hokkaido opens after South Africa, then
 * Tokyo after Hokkaido and Kyushu after Tokyo.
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

public final class JapanStageMap implements OverlayScene {
    private TextureSprite mainMap;
    private TextureSprite hokkaidoCity;
    private TextureSprite tokyoCity;
    private TextureSprite kyushuCity;

    @Override
    public final void load() {
        // 387 by 463 at (160, 10), so the backdrop spans x 160 to 547 and y 10 to 473.
        mainMap = TextureCache.getInstance().createSprite(R.drawable.stagemap_japan_main, 387, 463);
        mainMap.setPosition(160, 10);
        
        // A city is selectable once the stage before it has been cleared
        if (HeroSave.getInstance().unlockFlagC) {
        	// Flag C comes from clearing STAGE_AFRICA_SOUTH_AFRICA; D and E below come from
        	// clearing Hokkaido and Tokyo.
        	hokkaidoCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_japan_hokkaido, 279, 164);
        } else {
        	hokkaidoCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_japan_hokkaido_b, 279, 164);
        }
        hokkaidoCity.setPosition(150, 45);
        
        if (HeroSave.getInstance().unlockFlagD) {
        	tokyoCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_japan_tokyo, 286, 121);
        } else {
        	tokyoCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_japan_tokyo_b, 286, 121);
        }
        tokyoCity.setPosition(470, 259);
        
        if (HeroSave.getInstance().unlockFlagE) {
        	kyushuCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_japan_kyushu, 266, 160);
        } else {
        	kyushuCity = TextureCache.getInstance().createSprite(R.drawable.stagemap_japan_kyushu_b, 266, 160);
        }
        kyushuCity.setPosition(35, 230);
    }

    @Override
    public final void onTouch(float x, float y) {
    	// By position and size, Hokkaido covers x 150 to 429 and y 45 to 209, Kyushu x 35 to 301
    	// and y 230 to 390, and Tokyo x 470 to 756 and y 259 to 380, so no two rectangles meet.
    	boolean hokkaidoTouch = false;
        if (hokkaidoCity != null && HeroSave.getInstance().unlockFlagC) {
        	hokkaidoTouch = GameUtils.isPointInArea((int) x, (int) y, hokkaidoCity);
        }
        if (hokkaidoTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_JAPAN_HOKKAIDO;
            // The busy flag makes WorldMap.onTouch clear this map once this call returns, which
            // releases all three city sprites.
            StageUnlock.setBusy(true);
        }
        
        boolean tokyoTouch = false;
        if (tokyoCity != null && HeroSave.getInstance().unlockFlagD) {
        	tokyoTouch = GameUtils.isPointInArea((int) x, (int) y, tokyoCity);
        }
        if (tokyoTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_JAPAN_TOKYO;
            StageUnlock.setBusy(true);
        }
        
        boolean kyushuTouch = false;
        if (kyushuCity != null && HeroSave.getInstance().unlockFlagE) {
        	kyushuTouch = GameUtils.isPointInArea((int) x, (int) y, kyushuCity);
        }
        if (kyushuTouch) {
            GameView.engine.setScene(1002);
            SoundManager.getInstance().play(R.raw.eff_join);
            GameSession.getInstance().stage = StageId.STAGE_JAPAN_KYUSHU;
            StageUnlock.setBusy(true);
        }
    }

    @Override
    public final void draw(GL10 gl) {
        StageUnlock.drawSprite(gl, mainMap);
        StageUnlock.drawSprite(gl, hokkaidoCity);
        StageUnlock.drawSprite(gl, kyushuCity);
        StageUnlock.drawSprite(gl, tokyoCity);
    }

    @Override
    public final void drawOverlay(GL10 gl, FrameSprite pulseEffect) {
        // Three markers, one per city, at fixed points that do not depend on any flag.
        if (pulseEffect != null) {
        	pulseEffect.drawAtPosition(gl, 434, 35);
        	pulseEffect.drawAtPosition(gl, 169, 378);
        	pulseEffect.drawAtPosition(gl, 431, 266);
        }
    }

    @Override
    public final void unload() {
        // Nulling after release turns off both onTouch and draw for these fields until the next
        // load.
        StageUnlock.releaseSprite(mainMap);
        mainMap = null;

        StageUnlock.releaseSprite(hokkaidoCity);
        hokkaidoCity = null;

        StageUnlock.releaseSprite(kyushuCity);
        kyushuCity = null;

        StageUnlock.releaseSprite(tokyoCity);
        tokyoCity = null;
    }

    @Override
    public final void drawEnd(GL10 gl, FrameSprite completeBanner) {
        if (completeBanner != null) {
        	// Kyushu's banner needs F, the same flag that unlocks Shiquanhe on the China map, so
        	// clearing Kyushu shows a banner here and opens Shiquanhe at the next China load.
        	if (HeroSave.getInstance().unlockFlagD) {
        		completeBanner.drawAtPosition(gl, 150, 45);  // Hokkaido
        	}
        	
        	if (HeroSave.getInstance().unlockFlagF) {
        		completeBanner.drawAtPosition(gl, 35, 230);  // Kyushu
        	}
        	
        	if (HeroSave.getInstance().unlockFlagE) {
        		completeBanner.drawAtPosition(gl, 470, 259);  // Tokyo
        	}
        }
    }
}
