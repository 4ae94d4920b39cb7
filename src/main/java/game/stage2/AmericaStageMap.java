/*
 * Shows the America stage map. load builds a background and four region sprites. Minnesota always
 * uses its full texture, and each other region uses its full or '_b' texture according to its save
 * flag. onTouch switches to scene 1002, stores the chosen StageId in GameSession and marks
 * StageUnlock busy. draw paints the background first, the overlay methods stamp a given sprite at
 * fixed points, and unload releases and nulls every sprite so that later touches do nothing.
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

public final class AmericaStageMap implements OverlayScene {
	   private TextureSprite mainMap;
	   private TextureSprite minnesotaMap;
	   private TextureSprite newYorkMap;
	   private TextureSprite texasMap;
	   private TextureSprite washingtonMap;

	   @Override
	   public final void load() {
	      this.mainMap = TextureCache.getInstance().createSprite(R.drawable.stagemap_america_main,
	         517, 405);
	      this.mainMap.setPosition(165, 70);
	      // Minnesota has no save flag, so it never gets a '_b' texture.
	      this.minnesotaMap = TextureCache.getInstance()
	         .createSprite(R.drawable.stagemap_america_minnesota, 306, 136);
	      this.minnesotaMap.setPosition(350, 35);
	      // unlockFlagQ picks the New York texture and also gates its touch. unlockFlagR does the
	      // same for Washington, and unlockFlagS for Texas.
	      if (HeroSave.getInstance().unlockFlagQ) {
	         this.newYorkMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_america_newyork, 289, 135);
	      } else {
	         this.newYorkMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_america_newyork_b, 289, 135);
	      }

	      this.newYorkMap.setPosition(522, 185);
	      if (HeroSave.getInstance().unlockFlagR) {
	         this.washingtonMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_america_washington, 282, 118);
	      } else {
	         this.washingtonMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_america_washington_b, 282, 118);
	      }
	      this.washingtonMap.setPosition(50, 154);
	      if (HeroSave.getInstance().unlockFlagS) {
	         this.texasMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_america_texas, 269, 115);
	      } else {
	         this.texasMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_america_texas_b, 269, 115);
	      }
	      this.texasMap.setPosition(300, 325);
	   }

	   /**
	    * The four tests are independent, not else-if, so if a touch fell inside two regions the
	    * later StageId would be the one kept. Apart from Minnesota, a region starts only when the
	    * flag that gave it its full texture is set.
	    */
	   @Override
	   public final void onTouch(float touchX, float touchY) {
	      // the first stage is always playable
	      if (this.minnesotaMap != null && GameUtils.isPointInArea((int)touchX, (int)touchY, this.minnesotaMap)) {
	    	  
	    	  GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_AMERICA_MINESOTA;
	         StageUnlock.setBusy(true);
	      }

	      if (this.washingtonMap != null && HeroSave.getInstance().unlockFlagR
	         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.washingtonMap)) {
	    	  GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_AMERICA_WASHINGTON;
	         StageUnlock.setBusy(true);
	      }

	      if (this.newYorkMap != null && HeroSave.getInstance().unlockFlagQ
	         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.newYorkMap)) {
	    	  GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_AMERICA_NEWYORK;
	         StageUnlock.setBusy(true);
	      }

	      if (this.texasMap != null && HeroSave.getInstance().unlockFlagS
	         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.texasMap)) {
	    	  GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_AMERICA_TEXAS;
	         StageUnlock.setBusy(true);
	      }

	   }

	   @Override
	   public final void draw(GL10 gl) {
	      // Background first, then the regions on top in this order.
	      StageUnlock.drawSprite(gl, this.mainMap);
	      StageUnlock.drawSprite(gl, this.newYorkMap);
	      StageUnlock.drawSprite(gl, this.minnesotaMap);
	      StageUnlock.drawSprite(gl, this.washingtonMap);
	      StageUnlock.drawSprite(gl, this.texasMap);
	   }

	   @Override
	   public final void drawOverlay(GL10 gl, FrameSprite overlay) {
	      // Draws four markers at fixed points whenever an overlay sprite is given. No save flag
	      // is consulted.
	      if (overlay != null) {
	         overlay.drawAtPosition(gl, 600.0F, 130.0F);
	         overlay.drawAtPosition(gl, 390.0F, 170.0F);
	         overlay.drawAtPosition(gl, 182.0F, 86.0F);
	         overlay.drawAtPosition(gl, 345.0F, 251.0F);
	      }
	   }

	   @Override
	   public final void unload() {
	      // Each sprite is released and then nulled, which turns the null-guarded touches into
	      // no-ops.
	      StageUnlock.releaseSprite(this.mainMap);
	      this.mainMap = null;
	      StageUnlock.releaseSprite(this.newYorkMap);
	      this.newYorkMap = null;
	      StageUnlock.releaseSprite(this.minnesotaMap);
	      this.minnesotaMap = null;
	      StageUnlock.releaseSprite(this.washingtonMap);
	      this.washingtonMap = null;
	      StageUnlock.releaseSprite(this.texasMap);
	      this.texasMap = null;
	   }

	   @Override
	   public final void drawEnd(GL10 gl, FrameSprite overlay) {
	      // Marks sit at the region corners set in load: (522,185) New York, (350,35) Minnesota,
	      // (50,154) Washington and (300,325) Texas. Each is gated by the flag named in its own
	      // test.
	      if (overlay != null) {
	    	  if(HeroSave.getInstance().unlockFlagR)
	         overlay.drawAtPosition(gl, 522.0F, 185.0F);
	    	  if(HeroSave.getInstance().unlockFlagQ)
		         overlay.drawAtPosition(gl, 350.0F, 35.0F);
	    	  if(HeroSave.getInstance().unlockFlagS)
		         overlay.drawAtPosition(gl, 50.0F, 154.0F);
	    	  if(HeroSave.getInstance().unlockFlagT)
		         overlay.drawAtPosition(gl, 300.0F, 325.0F);
	        
	      }
	   }
	}
