/*
 * Links each stage to the HeroSave flag that records it as cleared, and holds a shared busy flag
 * and two sprite helpers that skip null. unlock sets a stage's flag and isCleared reads the same
 * flag, so for every stage listed in both switches, isCleared(s) is true after unlock(s). The
 * region maps read these flags to light and enable the next city and to place completion banners.
 * WorldMap and the maps share busy so a map closes after a city is picked.
 */
package game.stage2;

import game.achievement.TextureCache;
import game.achievement.TextureSprite;
import game.stage.HeroSave;

import javax.microedition.khronos.opengles.GL10;

public final class StageUnlock {
	
	/**
	 * Static, so one value is shared by every map and WorldMap: set true when a city is picked and
	 * set false when WorldMap.update finishes loading a region map.
	 */
	private static boolean busy = false;

    /**
     * Only sets flags to true; nothing here clears one. A StageId with no case leaves every flag
     * as is, and a null target throws NullPointerException because a switch on an enum needs a
     * value. Example: unlock(STAGE_FRANCE_BRETAGNE) sets W, which lights Paris at the next France
     * load and draws Bretagne's banner.
     */
    public static void unlock(StageId target) {
        switch (target) {
            case STAGE_AMERICA_MINESOTA:
            	HeroSave.getInstance().unlockFlagQ = true;
                break;

            case STAGE_AMERICA_NEWYORK:
            	HeroSave.getInstance().unlockFlagR = true;
                break;

            case STAGE_AMERICA_WASHINGTON:
            	HeroSave.getInstance().unlockFlagS = true;
                break;

            case STAGE_AMERICA_TEXAS:
            	HeroSave.getInstance().unlockFlagT = true;
                break;

            case STAGE_BRAZIL_SAOPAULO:
            	HeroSave.getInstance().unlockFlagU = true;
                break;

            case STAGE_BRAZIL_AMAZONAS:
            	HeroSave.getInstance().unlockFlagV = true;
                break;
                
            case STAGE_FRANCE_BRETAGNE:
            	HeroSave.getInstance().unlockFlagW = true;
                break;

            case STAGE_FRANCE_PARIS:
            	HeroSave.getInstance().unlockFlagX = true;
                break;

            case STAGE_FRANCE_LYON:
            	HeroSave.getInstance().unlockFlagY = true;
                break;

            case STAGE_FRANCE_AQUITAINE:
            	HeroSave.getInstance().unlockFlagZ = true;
                break;
                
            case STAGE_AFRICA_NIGERIA:
            	HeroSave.getInstance().unlockFlagA = true;
                break;

            case STAGE_AFRICA_SUDAN:
            	HeroSave.getInstance().unlockFlagB = true;
                break;

            case STAGE_AFRICA_SOUTH_AFRICA:
            	HeroSave.getInstance().unlockFlagC = true;
                break;

            case STAGE_JAPAN_HOKKAIDO:
        	    HeroSave.getInstance().unlockFlagD = true;
                break;

            case STAGE_JAPAN_TOKYO:
            	HeroSave.getInstance().unlockFlagE = true;
                break;

            case STAGE_JAPAN_KYUSHU:
            	HeroSave.getInstance().unlockFlagF = true;
                break;
            
            case STAGE_CHINA_SHIQUANHE:
            	HeroSave.getInstance().unlockFlagG = true;
                break;

            case STAGE_CHINA_BEIJING:
            	HeroSave.getInstance().unlockFlagH = true;
                break;

            case STAGE_CHINA_KUNMING:
            	HeroSave.getInstance().unlockFlagI = true;
                break;

            case STAGE_CHINA_SHANGHAI:
            	HeroSave.getInstance().unlockFlagJ = true;
                break;
                
            case STAGE_MOON_END1:
            	HeroSave.getInstance().unlockFlagK = true;
                break;

            case STAGE_MOON_END2:
            	HeroSave.getInstance().unlockFlagL = true;
                break;

                
        }
    }

    /**
     * Skips null, so callers can release a field that was never loaded or is already cleared.
     */
    public static void releaseSprite(TextureSprite sprite) {
        if (sprite != null) {
            TextureCache.getInstance().releaseSprite(sprite);
        }
    }

    /**
     * Skips null, so draw methods can run over fields that were never loaded.
     */
    public static void drawSprite(GL10 gl, TextureSprite sprite) {
        if (sprite != null) {
            sprite.draw(gl);
        }
    }
    
    /**
     * WorldMap.onTouch reads this after each touch event; a true value there closes the current
     * map through clearScene.
     */
    public static void setBusy(boolean doit) {
    	busy = doit;
    }

    public static boolean isBusy() {
    	return busy;
    }

    /**
     * Returns the flag unlock sets for the same stage, so the two switches must keep the same
     * stage-to-flag pairs. A StageId with no case returns false, and null throws
     * NullPointerException.
     */
    public static boolean isCleared(StageId target) {
        switch (target) {
            case STAGE_AMERICA_MINESOTA:
            	return HeroSave.getInstance().unlockFlagQ;

            case STAGE_AMERICA_NEWYORK:
            	return HeroSave.getInstance().unlockFlagR;

            case STAGE_AMERICA_WASHINGTON:
            	return HeroSave.getInstance().unlockFlagS;

            case STAGE_AMERICA_TEXAS:
                return HeroSave.getInstance().unlockFlagT;
            	

            case STAGE_BRAZIL_SAOPAULO:
        	    return HeroSave.getInstance().unlockFlagU;

            case STAGE_BRAZIL_AMAZONAS:
            	return HeroSave.getInstance().unlockFlagV;
            	
            case STAGE_FRANCE_BRETAGNE:
            	return HeroSave.getInstance().unlockFlagW;

            case STAGE_FRANCE_PARIS:
            	return HeroSave.getInstance().unlockFlagX;

            case STAGE_FRANCE_LYON:
                return HeroSave.getInstance().unlockFlagY;
            	

            case STAGE_FRANCE_AQUITAINE:
            	return HeroSave.getInstance().unlockFlagZ;

            case STAGE_AFRICA_NIGERIA:
            	return HeroSave.getInstance().unlockFlagA;

            case STAGE_AFRICA_SUDAN:
        	    return HeroSave.getInstance().unlockFlagB;

            case STAGE_AFRICA_SOUTH_AFRICA:
            	return HeroSave.getInstance().unlockFlagC;

            case STAGE_JAPAN_HOKKAIDO:
                return HeroSave.getInstance().unlockFlagD;
            	

            case STAGE_JAPAN_TOKYO:
	            return HeroSave.getInstance().unlockFlagE;
        	    
            case STAGE_JAPAN_KYUSHU:
        	    return HeroSave.getInstance().unlockFlagF;
        	    
            case STAGE_CHINA_SHIQUANHE:
        	    return HeroSave.getInstance().unlockFlagG;

            case STAGE_CHINA_BEIJING:
                return HeroSave.getInstance().unlockFlagH;
            	

            case STAGE_CHINA_KUNMING:
	            return HeroSave.getInstance().unlockFlagI;
        	    

            case STAGE_CHINA_SHANGHAI:
        	    return HeroSave.getInstance().unlockFlagJ;

            case STAGE_MOON_END1:
            	return HeroSave.getInstance().unlockFlagK;
            	

            case STAGE_MOON_END2:
            	return HeroSave.getInstance().unlockFlagL;
        	    
            default:
        	    return false;
        }
    }
}
