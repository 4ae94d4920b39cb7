/*
 * Shows the Brazil stage map with a background and two region sprites. load uses each region's
 * full texture when its save flag is set and its '_b' texture otherwise. onTouch starts the
 * touched unlocked region by switching to scene 1002, storing its StageId in GameSession and
 * marking StageUnlock busy. draw paints the background first, drawOverlay and drawEnd stamp a
 * given sprite at fixed points, and unload releases and nulls every sprite.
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

public final class BrazilStageMap implements OverlayScene {
	   private TextureSprite mainMap;
	   private TextureSprite amazonasMap;
	   private TextureSprite saoPauloMap;

	   @Override
	   public final void load() {
	      this.mainMap = TextureCache.getInstance()
	         .createSprite(R.drawable.stagemap_brazil_main, 410, 429);
	      this.mainMap.setPosition(190, 17);
	      // unlockFlagT picks the São Paulo texture and also gates its touch. unlockFlagU does the
	      // same for Amazonas.
	      if (HeroSave.getInstance().unlockFlagT) {
	         this.saoPauloMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_brazil_saopaulo, 323, 137);
	      } else {
	         this.saoPauloMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_brazil_saopaulo_b, 323, 137);
	      }

	      this.saoPauloMap.setPosition(462, 115);
	      if (HeroSave.getInstance().unlockFlagU) {
	         this.amazonasMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_brazil_amazonas, 276, 137);
	      } else {
	         this.amazonasMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_brazil_amazonas_b, 276, 137);
	      }
	      this.amazonasMap.setPosition(69, 165);
	   }

	   /**
	    * The two tests are independent. Each needs the same flag that load used, so a region shown
	    * with its '_b' texture does nothing when touched.
	    */
	   @Override
	   public final void onTouch(float touchX, float touchY) {
	      if (this.saoPauloMap != null && HeroSave.getInstance().unlockFlagT
	         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.saoPauloMap)) {
	    	  
	    	  GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_BRAZIL_SAOPAULO;
	         StageUnlock.setBusy(true);
	      }

	      if (this.amazonasMap != null && HeroSave.getInstance().unlockFlagU
	         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.amazonasMap)) {
	    	  GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_BRAZIL_AMAZONAS;
	         StageUnlock.setBusy(true);
	      }

	      
	   }

	   @Override
	   public final void draw(GL10 gl) {
	      // Background first, so the two regions draw over it.
	      StageUnlock.drawSprite(gl, this.mainMap);
	      StageUnlock.drawSprite(gl, this.amazonasMap);
	      StageUnlock.drawSprite(gl, this.saoPauloMap);
	   }

	   @Override
	   public final void drawOverlay(GL10 gl, FrameSprite overlay) {
	      // Two markers at fixed points, drawn whenever an overlay sprite is given, with no flag
	      // check.
	      if (overlay != null) {
	         overlay.drawAtPosition(gl, 300.0F, 114.0F);
	         overlay.drawAtPosition(gl, 458.0F, 241.0F);
	      }
	   }

	   @Override
	   public final void unload() {
	      // Each sprite is released and then nulled, so touches after unload are ignored.
	      StageUnlock.releaseSprite(this.mainMap);
	      this.mainMap = null;

	      StageUnlock.releaseSprite(this.amazonasMap);
	      this.amazonasMap = null;
	      StageUnlock.releaseSprite(this.saoPauloMap);
	      this.saoPauloMap = null;
	   }

	   @Override
	   public final void drawEnd(GL10 gl, FrameSprite overlay) {
	      // Marks sit at the region corners from load: (69,165) is Amazonas and (462,115) is São
	      // Paulo. Each is gated by the flag in its own test.
	      if (overlay != null) {
	    	  if(HeroSave.getInstance().unlockFlagV)
	         overlay.drawAtPosition(gl, 69.0F, 165.0F);
	    	  if(HeroSave.getInstance().unlockFlagU)
		         overlay.drawAtPosition(gl, 462.0F, 115.0F);

	      }
	   }
	}
