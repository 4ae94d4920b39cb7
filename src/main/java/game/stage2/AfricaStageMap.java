/*
 * Shows the Africa stage map. load builds a background and three region sprites, each using its
 * full texture when the region's save flag is set and its '_b' texture otherwise. onTouch starts a
 * stage by switching to scene 1002, storing the chosen StageId in GameSession and marking
 * StageUnlock busy. draw paints the background first so the regions sit on top, the two overlay
 * methods stamp a given sprite at fixed points, and unload releases and nulls every sprite.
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

public final class AfricaStageMap implements OverlayScene {
	   private TextureSprite mainMap;
	   private TextureSprite nigeriaMap;
	   private TextureSprite southAfricaMap;
	   private TextureSprite sudanMap;

	   @Override
	   public final void load() {
	      this.mainMap = TextureCache.getInstance().createSprite(R.drawable.stagemap_africa_main,
	         370, 452);
	      this.mainMap.setPosition(184, 15);
	      // unlockFlagZ picks the Nigeria texture here and also gates the Nigeria touch in
	      // onTouch. unlockFlagA and unlockFlagB do the same for Sudan and South Africa.
	      if (HeroSave.getInstance().unlockFlagZ) {
	         this.nigeriaMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_africa_nigeria, 299, 128);
	      } else {
	         this.nigeriaMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_africa_nigeria_b, 299, 128);
	      }
	      this.nigeriaMap.setPosition(66, 30);
	      if (HeroSave.getInstance().unlockFlagA) {
	         this.sudanMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_africa_sudan, 259, 150);
	      } else {
	         this.sudanMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_africa_sudan_b, 259, 150);
	      }
	      this.sudanMap.setPosition(474, 120);
	      if (HeroSave.getInstance().unlockFlagB) {
	         this.southAfricaMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_africa_southafrica, 266, 127);
	      } else {
	         this.southAfricaMap = TextureCache.getInstance()
	            .createSprite(R.drawable.stagemap_africa_southafrica_b, 266, 127);
	      }
	      this.southAfricaMap.setPosition(217, 343);
	   }

	   /**
	    * The three tests are independent, not else-if, so a touch inside two regions would run
	    * both branches and leave the later StageId. A region needs the same flag that load used
	    * for its texture, so a region showing its '_b' texture never starts a stage. The null
	    * checks make touches do nothing after unload.
	    */
	   @Override
	   public final void onTouch(float touchX, float touchY) {
	      if (this.nigeriaMap != null && HeroSave.getInstance().unlockFlagZ
	         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.nigeriaMap)) {
	    	 GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_AFRICA_NIGERIA;
	         StageUnlock.setBusy(true);
	      }

	      if (this.sudanMap != null && HeroSave.getInstance().unlockFlagA
		         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.sudanMap)) {
		    	 GameView.engine.setScene(1002);
		         SoundManager.getInstance().play(R.raw.eff_join);
		         GameSession.getInstance().stage = StageId.STAGE_AFRICA_SUDAN;
		         StageUnlock.setBusy(true);
		      }
	      

	      if (this.southAfricaMap != null && HeroSave.getInstance().unlockFlagB
	         && GameUtils.isPointInArea((int)touchX, (int)touchY, this.southAfricaMap)) {
	    	  GameView.engine.setScene(1002);
	         SoundManager.getInstance().play(R.raw.eff_join);
	         GameSession.getInstance().stage = StageId.STAGE_AFRICA_SOUTH_AFRICA;
	         StageUnlock.setBusy(true);
	      }

	      
	   }

	   @Override
	   public final void draw(GL10 gl) {
	      // Background first, then the regions drawn over it.
	      StageUnlock.drawSprite(gl, this.mainMap);

	      StageUnlock.drawSprite(gl, this.nigeriaMap);
	      StageUnlock.drawSprite(gl, this.southAfricaMap);
	      StageUnlock.drawSprite(gl, this.sudanMap);
	      
	   }

	   @Override
	   public final void drawOverlay(GL10 gl, FrameSprite overlay) {
	      // Draws nothing without an overlay sprite. No save flag is checked here.
	      if (overlay != null) {
	         overlay.drawAtPosition(gl, 282.0F, 147.0F);
	         // Offsets add up to (375, 300) here and to (418, 113) on the next line.
	         overlay.drawAtPosition(gl, 174.0F + 44.0F + 135.0F + 22, 330.0F - 30.0F);
	         overlay.drawAtPosition(gl, 217.0F + 44.0F + 135.0F + 22, 143.0F - 30.0F);
	      }
	   }

	   @Override
	   public final void unload() {
	      StageUnlock.releaseSprite(this.mainMap);
	      this.mainMap = null;

	      StageUnlock.releaseSprite(this.nigeriaMap);
	      this.nigeriaMap = null;

	      StageUnlock.releaseSprite(this.southAfricaMap);
	      this.southAfricaMap = null;

	      StageUnlock.releaseSprite(this.sudanMap);
	      this.sudanMap = null;
	   }

	   @Override
	   public final void drawEnd(GL10 gl, FrameSprite overlay) {
	      // Each mark is drawn at the top-left corner that load gave a region sprite, and each is
	      // gated by the save flag in its own test.
	      if (overlay != null) {
	    	  if(HeroSave.getInstance().unlockFlagA)
	         overlay.drawAtPosition(gl, 66.0F, 30.0F);
	    	  if(HeroSave.getInstance().unlockFlagC)
		         overlay.drawAtPosition(gl, 217.0F, 343.0F);
	    	  if(HeroSave.getInstance().unlockFlagB)
		         overlay.drawAtPosition(gl, 474.0F, 120.0F);

	      }
	   }
	}
