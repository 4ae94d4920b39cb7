/*
 * Draws a PooledQuad sprite whose GL texture is looked up from the TextureCache by the stored id
 * on each draw, with blending and an alpha test around the call. draw uses the Sprite position and
 * drawAt uses the given offsets, both at z 0. Neither may run after release, which nulls the quad.
 */
package game.achievement;

import javax.microedition.khronos.opengles.GL10;

public final class TextureSprite extends Sprite {
	public TextureSprite(int textureId, int width, int height) {
		super(width, height);
		this.textureId = textureId;
		image = new PooledQuad(width, height);
	}

	public final void release() {
		// Releases the quad once and nulls it, so later calls do nothing.
		if (image != null) {
			image.release();
			image = null;
		}
	}

	public final void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1, 1, 1.0F, alpha);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, 0.0F);
		image.draw(gl, TextureCache.getInstance().getTextureId(textureId));
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	public final void drawAt(GL10 gl, float xOffset, float yOffset) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1, 1, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, 0.0F);
		image.draw(gl, TextureCache.getInstance().getTextureId(textureId));
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	public final int getTextureId() {
		return textureId;
	}

	protected int textureId;
	protected PooledQuad image;
}
