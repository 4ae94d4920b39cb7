package game.stage;

import game.RunnerGlobalCM.R;

import game.achievement.FrameSprite;
import game.stage2.StageConfig;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage background and ground rendering
 */
public final class StageBackground {
    
    private FrameSprite skyLayer;
    private FrameSprite groundLayer;
    private int groundY;

    /**
     * Background constructor
     */
    public StageBackground() {
        skyLayer = new FrameSprite(800, 480);
        skyLayer.addFrame(R.drawable.stage_minesota_bg1);
        skyLayer.setLayer(10);

        // The 383-high ground placed at y 97 ends exactly at the 480-pixel screen bottom.
        groundLayer = new FrameSprite(800, 383);
        groundLayer.addFrame(R.drawable.stage_minesota_bg2);
        groundLayer.setPosition(0, 97);
        groundLayer.setLayer(5);
    }

    /**
     * Update background from stage configuration
     */
    public final void update() {
        StageConfig config = GameSession.getCurrentStage();
        
        skyLayer.clearFrames();
        skyLayer.addFrame(config.getBg1());

        groundLayer.clearFrames();
        groundLayer.addFrame(config.getBg2());
        groundLayer.setSize(config.getWidth(), config.getHeight());
        // Keeps the ground's bottom edge on y 480 for any stage height, e.g. height 383 gives y
        // 97.
        groundLayer.setPosition(0, 480 - config.getHeight());

        // Kept so scroll() can restore the same y without reading the stage again.
        groundY = 480 - config.getHeight();
    }

    /**
     * Draw sky and ground layers
     * @param gl OpenGL ES graphics context
     */
    public final void draw(GL10 gl) {
        skyLayer.drawPlain(gl);
        groundLayer.drawPlain(gl);
    }

    /**
     * Restore the ground position if it has moved horizontally
     */
    public final void scroll() {
        // Only x is reset. groundY is zero until update() has run, so calling this earlier moves
        // the ground to the top.
        if (groundLayer.getPosX() != 0) {
            groundLayer.setPosition(0, groundY);
        }
    }
}
