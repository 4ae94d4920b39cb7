/*
 * Draws a NativeQuad sprite whose texture is looked up by frameIndex through the TextureManager
 * singleton on every draw. Changing the index with setFrameIndex therefore switches the image
 * without touching the quad. The draw methods use the same blend and alpha-test setup as the other
 * sprites and need image to be non-null, so they must not run after release.
 */
package game.achievement;

import javax.microedition.khronos.opengles.GL10;

public final class IndexedSprite extends Sprite {
	public IndexedSprite(int width, int height) {
		super(width, height);
		image = new NativeQuad(width, height);
	}

	public final void release() {
		// Releases the quad once and nulls it, so a second call does nothing.
		if (image != null) {
			image.release();
			image = null;
		}
	}

	public final void drawAt(GL10 gl, float xOffset, float yOffset) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		// Uses z 0 rather than the layer field, unlike the other two draw methods.
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, 0.0F);
		image.draw(gl, TextureManager.getInstance().getTextureId(frameIndex));
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	public final void drawFlipped(GL10 gl, float xOffset, float yOffset,
			float scaleX, float scaleY) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		// A 180 degree turn about the y axis negates x, mirroring the sprite left to right about
		// its centre. The zero rotation about z that follows changes nothing.
		gl.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		gl.glRotatef(0.0F, 0.0F, 0.0F, 1.0F);
		gl.glScalef(scaleX, scaleY, 1.0F);
		image.drawClockwise(gl,
				TextureManager.getInstance().getTextureId(frameIndex));
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	public final void drawRotatedScaled(GL10 gl, float xOffset, float yOffset,
			float rotation, float scaleX, float scaleY) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		gl.glRotatef(rotation, 0.0F, 0.0F, 1.0F);
		gl.glScalef(scaleX, scaleY, 1.0F);
		image.draw(gl, TextureManager.getInstance().getTextureId(frameIndex));
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	public final void setFrameIndex(int frameIdx) {
		frameIndex = frameIdx;
	}

	protected int frameIndex;
	protected NativeQuad image;
}
