/*
 * Defines a touch-driven layer that is loaded, drawn plainly, drawn over and at the end against
 * anchor sprites, then unloaded.
 */
package game.engine;

import game.achievement.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

public interface OverlayScene {

    void load();

    void onTouch(float x, float y);

    void draw(GL10 gl);

    void drawOverlay(GL10 gl, FrameSprite anchorLeft);

    void unload();

    void drawEnd(GL10 gl, FrameSprite anchorRight);
}
