package game.stage2;

import game.achievement.TextureCache;
import game.achievement.TextureSprite;
import game.stage.HeroSave;

import javax.microedition.khronos.opengles.GL10;

/**
 * Static helpers shared by all region overlays: writes and reads of HeroSave cleared flags,
 * null-tolerant sprite calls, and the busy flag.
 */
public final class StageUnlock {
	
	/**
	 * Set by an overlay when a city is picked. WorldMap.onTouch then closes the overlay, and
	 * WorldMap.update resets it to false once the next scene loads. It is static, so one value
	 * covers every overlay.
	 */
	private static boolean busy = false;

    /**
     * Only ever sets a flag to true and never clears one. A StageId without a case here leaves the
     * save unchanged. A null target throws NullPointerException from the enum switch.
     */
    public static void unlock(StageId target) {
        switch (target) {
            case STAGE_AMERICA_MINESOTA:
            	HeroSave.getInstance().minesotaCleared = true;
                break;

            case STAGE_AMERICA_NEWYORK:
            	HeroSave.getInstance().newyorkCleared = true;
                break;

            case STAGE_AMERICA_WASHINGTON:
            	HeroSave.getInstance().washingtonCleared = true;
                break;

            case STAGE_AMERICA_TEXAS:
            	HeroSave.getInstance().texasCleared = true;
                break;

            case STAGE_BRAZIL_SAOPAULO:
            	HeroSave.getInstance().saopauloCleared = true;
                break;

            case STAGE_BRAZIL_AMAZONAS:
            	HeroSave.getInstance().amazonasCleared = true;
                break;
                
            case STAGE_FRANCE_BRETAGNE:
            	HeroSave.getInstance().bretagneCleared = true;
                break;

            case STAGE_FRANCE_PARIS:
            	HeroSave.getInstance().parisCleared = true;
                break;

            case STAGE_FRANCE_LYON:
            	HeroSave.getInstance().lyonCleared = true;
                break;

            case STAGE_FRANCE_AQUITAINE:
            	HeroSave.getInstance().aquitaineCleared = true;
                break;
                
            case STAGE_AFRICA_NIGERIA:
            	HeroSave.getInstance().nigeriaCleared = true;
                break;

            case STAGE_AFRICA_SUDAN:
            	HeroSave.getInstance().sudanCleared = true;
                break;

            case STAGE_AFRICA_SOUTH_AFRICA:
            	HeroSave.getInstance().southAfricaCleared = true;
                break;

            case STAGE_JAPAN_HOKKAIDO:
        	    HeroSave.getInstance().hokkaidoCleared = true;
                break;

            case STAGE_JAPAN_TOKYO:
            	HeroSave.getInstance().tokyoCleared = true;
                break;

            case STAGE_JAPAN_KYUSHU:
            	HeroSave.getInstance().kyushuCleared = true;
                break;
            
            case STAGE_CHINA_SHIQUANHE:
            	HeroSave.getInstance().shiquanheCleared = true;
                break;

            case STAGE_CHINA_BEIJING:
            	HeroSave.getInstance().beijingCleared = true;
                break;

            case STAGE_CHINA_KUNMING:
            	HeroSave.getInstance().kunmingCleared = true;
                break;

            case STAGE_CHINA_SHANGHAI:
            	HeroSave.getInstance().shanghaiCleared = true;
                break;
                
            case STAGE_MOON_END1:
            	HeroSave.getInstance().moonEnd1Cleared = true;
                break;

            case STAGE_MOON_END2:
            	HeroSave.getInstance().moonEnd2Cleared = true;
                break;

                
        }
    }

    /**
     * Accepts null so unload can run before load or more than once.
     */
    public static void releaseSprite(TextureSprite sprite) {
        if (sprite != null) {
            TextureCache.getInstance().releaseSprite(sprite);
        }
    }

    /**
     * Skipping null lets draw run even if a sprite was never created or was already released.
     */
    public static void drawSprite(GL10 gl, TextureSprite sprite) {
        if (sprite != null) {
            sprite.draw(gl);
        }
    }
    
    public static void setBusy(boolean doit) {
    	busy = doit;
    }

    public static boolean isBusy() {
    	return busy;
    }

    /**
     * Returns the cleared flag of the target stage itself, not of the stage before it. Unlisted
     * values return false. A null target throws NullPointerException from the enum switch.
     */
    public static boolean isUnlocked(StageId target) {
        switch (target) {
            case STAGE_AMERICA_MINESOTA:
            	return HeroSave.getInstance().minesotaCleared;

            case STAGE_AMERICA_NEWYORK:
            	return HeroSave.getInstance().newyorkCleared;

            case STAGE_AMERICA_WASHINGTON:
            	return HeroSave.getInstance().washingtonCleared;

            case STAGE_AMERICA_TEXAS:
                return HeroSave.getInstance().texasCleared;
            	

            case STAGE_BRAZIL_SAOPAULO:
        	    return HeroSave.getInstance().saopauloCleared;

            case STAGE_BRAZIL_AMAZONAS:
            	return HeroSave.getInstance().amazonasCleared;
            	
            case STAGE_FRANCE_BRETAGNE:
            	return HeroSave.getInstance().bretagneCleared;

            case STAGE_FRANCE_PARIS:
            	return HeroSave.getInstance().parisCleared;

            case STAGE_FRANCE_LYON:
                return HeroSave.getInstance().lyonCleared;
            	

            case STAGE_FRANCE_AQUITAINE:
            	return HeroSave.getInstance().aquitaineCleared;

            case STAGE_AFRICA_NIGERIA:
            	return HeroSave.getInstance().nigeriaCleared;

            case STAGE_AFRICA_SUDAN:
        	    return HeroSave.getInstance().sudanCleared;

            case STAGE_AFRICA_SOUTH_AFRICA:
            	return HeroSave.getInstance().southAfricaCleared;

            case STAGE_JAPAN_HOKKAIDO:
                return HeroSave.getInstance().hokkaidoCleared;
            	

            case STAGE_JAPAN_TOKYO:
	            return HeroSave.getInstance().tokyoCleared;
        	    
            case STAGE_JAPAN_KYUSHU:
        	    return HeroSave.getInstance().kyushuCleared;
        	    
            case STAGE_CHINA_SHIQUANHE:
        	    return HeroSave.getInstance().shiquanheCleared;

            case STAGE_CHINA_BEIJING:
                return HeroSave.getInstance().beijingCleared;
            	

            case STAGE_CHINA_KUNMING:
	            return HeroSave.getInstance().kunmingCleared;
        	    

            case STAGE_CHINA_SHANGHAI:
        	    return HeroSave.getInstance().shanghaiCleared;

            case STAGE_MOON_END1:
            	return HeroSave.getInstance().moonEnd1Cleared;
            	

            case STAGE_MOON_END2:
            	return HeroSave.getInstance().moonEnd2Cleared;
        	    
            default:
        	    return false;
        }
    }
}
