package game.achievement;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws at depth 0. The texture id is looked up through TextureCache on every draw, not at
 * construction.
 */
public final class TextureSprite extends Sprite {
	public TextureSprite(int textureId, int width, int height) {
		super(width, height);
		this.textureId = textureId;
		image = new PooledQuad(width, height);
	}

	/**
	 * A second call does nothing. After release, image is null, so draw and drawAt must not be
	 * called.
	 */
	public final void release() {
		if (image != null) {
			image.release();
			image = null;
		}
	}

	public final void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glEnable(3042);
		gl.glBlendFunc(770, 771);
		gl.glEnable(3008);
		gl.glAlphaFunc(516, 0.0F);
		gl.glColor4f(1, 1, 1.0F, alpha);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, 0.0F);
		image.draw(gl, TextureCache.getInstance().getTextureId(textureId));
		gl.glDisable(3008);
		gl.glDisable(3042);
		gl.glPopMatrix();
	}

	public final void drawAt(GL10 gl, float xOffset, float yOffset) {
		gl.glPushMatrix();
		gl.glEnable(3042);
		gl.glBlendFunc(770, 771);
		gl.glEnable(3008);
		gl.glAlphaFunc(516, 0.0F);
		gl.glColor4f(1, 1, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, 0.0F);
		image.draw(gl, TextureCache.getInstance().getTextureId(textureId));
		gl.glDisable(3008);
		gl.glDisable(3042);
		gl.glPopMatrix();
	}

	public final int getTextureId() {
		return textureId;
	}

	protected int textureId;
	protected PooledQuad image;
}
