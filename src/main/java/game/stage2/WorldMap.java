/*
 * Hosts the region maps as an overlay: it loads one of seven map scenes when asked, blinks the
 * shared pulse marker, draws the map over a dark layer and routes touches to it. A caller sets the
 * region with setStage and calls requestLoad. update then loads the matching scene once
 * TextureCache.consumeStageIf accepts that region's state, and only then does active turn true so
 * draw and onTouch respond. Touching the mini map, or a city touch that sets StageUnlock's busy
 * flag, runs clearScene, which unloads the scene and returns to the empty state.
 */
package game.stage2;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.TextureCache;
import game.constant.Region;
import game.constant.SceneState;
import game.engine.OverlayScene;
import game.scene.WorldMapScreen;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class WorldMap {
	
	private FrameSprite background = new FrameSprite(800, 480);
	private FrameSprite miniMap;
	private FrameSprite pulseEffect;
	private FrameSprite arrowSprites;
	private OverlayScene currentScene;
	/**
	 * active is true only between a completed load in update and the next clearScene or reset;
	 * loadRequested is set by requestLoad and cleared once a scene loads.
	 */
	private boolean active;
	private boolean loadRequested;
	Region stage;
	private AmericaStageMap americaMap;
	private FranceStageMap franceMap;
	private BrazilStageMap brazilMap;
	private AfricaStageMap africaMap;
	private JapanStageMap japanMap;
	private ChinaStageMap chinaMap;
	private StageMapScene moonMap;
    private FrameSprite completeBanner;
    /**
     * lastPulseTime starts at 0 and pulseToggle at false, so the first update with a time above
     * 500 sets the pulse alpha to 1.0.
     */
    private long lastPulseTime;
    private boolean pulseToggle;
	
	public WorldMap() {
		background.addFrame(R.drawable.black);
		background.setAlpha(0.8f);
		
		miniMap = new FrameSprite(127, 106);
		miniMap.addFrame(R.drawable.worldmap_back_127_106);
		// 127 by 106 at (685, 5); onTouch treats this rectangle, x 685 to 812 and y 5 to 111, as
		// the control that closes the map.
		miniMap.setPosition(685, 5);
		
		pulseEffect = new FrameSprite(72, 64);
		pulseEffect.addFrame(R.drawable.worldmap_effect_72_64);
		
		arrowSprites = new FrameSprite(44, 26);
		arrowSprites.addFrame(R.drawable.worldmap_arrow_up_44_26);
		arrowSprites.addFrame(R.drawable.worldmap_arrow_down_44_26);
		
		americaMap = new AmericaStageMap();
		franceMap = new FranceStageMap();
		brazilMap = new BrazilStageMap();
		africaMap = new AfricaStageMap();
		japanMap = new JapanStageMap();
		chinaMap = new ChinaStageMap();
		moonMap = new StageMapScene();
		
		completeBanner = new FrameSprite(240, 155);
        completeBanner.addFrame(R.drawable.compleat);
		
	}
	
	/**
	 * Unloads the scene first so its sprites go back to the texture cache, and also resets
	 * WorldMapScreen.transitioning, which reset below does not.
	 */
	private void clearScene() {
		 if (currentScene != null) {
	            currentScene.unload();
	     }
	     currentScene = null;
	     stage = Region.NONE;
	     active = false;
	     loadRequested = false;
	     WorldMapScreen.transitioning = false;
	}
	
	/**
	 * Unlike clearScene, leaves the current scene's sprites loaded; it only drops the reference
	 * and the flags.
	 */
	public final void reset() {
		stage = Region.NONE;
		active = false;
		loadRequested = false;
		currentScene = null;
	}
	
	public void update(long time) {
        if (Region.NONE != stage) {

            if (Region.NONE != stage && loadRequested) {
                switch (stage) {
                    case AMERICA:
                        // A region's scene is chosen only when consumeStageIf returns true;
                        // otherwise currentScene is unchanged and loadRequested stays true, so the
                        // next update tries again.
                        if (TextureCache.consumeStageIf(SceneState.STAGE_AMERICA)) {
                            currentScene = americaMap;
                        }
                        break;

                    case AFRICA:
                        if (TextureCache.consumeStageIf(SceneState.STAGE_AFRICA)) {
                            currentScene = africaMap;
                        }
                        break;

                    case BRAZIL:
                        if (TextureCache.consumeStageIf(SceneState.STAGE_BRAZIL)) {
                            currentScene = brazilMap;
                        }
                        break;
                        
                    case CHINA:
                        if (TextureCache.consumeStageIf(SceneState.STAGE_CHINA)) {
                            currentScene = chinaMap;
                        }
                        break;
                        
                    case FRANCE:
                        if (TextureCache.consumeStageIf(SceneState.STAGE_FRANCE)) {
                            currentScene = franceMap;
                        }
                        break;
                  
                    case JAPAN:
                        if (TextureCache.consumeStageIf(SceneState.STAGE_JAPAN)) {
                            currentScene = japanMap;
                        }
                        break;
                        
                    case MOON:
                        if (TextureCache.consumeStageIf(SceneState.STAGE_MOON)) {
                            currentScene = moonMap;
                        }
                        break;
                        
                    default:
                        break;
                }
                
                if (currentScene != null) {
                    currentScene.load();
                    loadRequested = false;
                    active = true;
                    // Without this line busy would still be true from the last city pick, and
                    // onTouch would close the new map on its first touch.
                    StageUnlock.setBusy(false);
                }
            }           
			// Example: with lastPulseTime 1000, a call at 1400 does nothing, and one at 1501 sets
			// lastPulseTime to 1501 and flips the alpha, giving a blink about every 500 units.
			if (time > lastPulseTime + 500) {
		        lastPulseTime = time;		        
				if (pulseToggle) {
					pulseEffect.setAlpha(0.5f);
				} else {
					pulseEffect.setAlpha(1.0f);
				}
				pulseToggle = !pulseToggle;
			}
		}
	}

	public void onTouch(MotionEvent e) {
		if (Region.NONE == stage || !active) {
            return;
        }

        // Pointer index taken from the action's pointer-id bits; for a plain ACTION_UP those bits
        // are 0, so the first pointer is read.
        int actionIndex = (e.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        int action = e.getAction();

        // actionIndex is used as an index into getX and getY, so it must stay below getPointerCount.
        if (actionIndex < e.getPointerCount()) {
            // Only an exact ACTION_UP matches; the up of a secondary pointer carries index bits
            // and is ignored.
            switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
	        	float touchX = GameView.toVirtualX(e.getX(actionIndex));
                float touchY = GameView.toVirtualY(e.getY(actionIndex));
                if (GameUtils.isPointInRect((int) touchX, (int) touchY, 
                		miniMap.getPosX(), miniMap.getPosY(), 
                		miniMap.getPosX() + miniMap.getWidth(), 
                		miniMap.getPosY() + miniMap.getHeight())) {
                	// clearScene nulls currentScene, so the touch is not also passed to a city
                	// under the mini map.
                	clearScene();
                }
                	                
    	        if (currentScene != null) {
    	        	currentScene.onTouch(touchX, touchY);
                }
    	        break;
            }
            // Runs after every event that passes the index check, not only ACTION_UP; a city pick
            // that set busy closes the map here.
            if (currentScene != null && StageUnlock.isBusy()) {
            	clearScene();
            }
		}
	}

	public void setStage(Region region) {
		stage = region;
	}

	public void draw(GL10 gl) {
		if (Region.NONE == stage)
            return;
        if (!active) return;
        
        // The layers go dark backdrop, region map, pulse markers, banners, then the mini map on
        // top.
        background.drawPlain(gl);
        if (currentScene != null) {
            currentScene.draw(gl);
            currentScene.drawOverlay(gl, pulseEffect);
            currentScene.drawEnd(gl, completeBanner);
        }

        miniMap.drawPlain(gl);
	}
	
	public void dispose() {
		clearScene();
	}
	
	public void requestLoad() {
        loadRequested = true;
    }
	
	public boolean isActive() {
		return active;
	}
}
