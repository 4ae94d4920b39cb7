/*
 * Draws a textured quad sprite with OpenGL ES 1.x, taking the image from a list of integer frame
 * ids that is handed to the TexturedQuad. Callers fill the list with addFrame or setFrame before
 * any draw. Most draw methods use entry 0, the frame-indexed ones use the given index, and
 * drawZoomed uses entry 1. Every draw method follows one pattern: push the matrix, enable alpha
 * blending and an alpha test, set the colour, move the origin to the sprite's centre, optionally
 * rotate and scale, draw, then disable blending and the test and pop the matrix. Position, half
 * sizes, alpha and layer are inherited from Sprite.
 */
package game.achievement;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class FrameSprite extends Sprite {
	/**
	 * Uses the two-argument Sprite constructor and a quad with no explicit layer. The frame list
	 * starts empty, so a frame must be added before any draw.
	 */
	public FrameSprite(int width, int height) {
		super(width, height);
		texture = new TexturedQuad(width, height);
		frames = new ArrayList();
	}

	/**
	 * Passes the layer to the TexturedQuad and a zero byte to the three-argument Sprite
	 * constructor.
	 */
	public FrameSprite(int width, int height, float layer) {
		super(width, height, (byte) 0);

		texture = new TexturedQuad(width, height, layer);
		frames = new ArrayList();
	}

	/**
	 * Appends without checking for duplicates. The position in the list is the frameIndex that the
	 * indexed draw methods take.
	 */
	public final void addFrame(int frame) {
		frames.add(Integer.valueOf(frame));
	}

	@Override
	public final void setSize(int width, int height) {
		// Resizes the quad as well as the Sprite bounds, so the drawn geometry matches the new
		// width and height.
		super.setSize(width, height);
		texture.updateSize(width, height);
	}

	/**
	 * Rotates frame 0 by angle degrees about the z axis, pivoting on the sprite's centre because
	 * the translation to the centre comes first. A 40 by 46 sprite at posX 100, posY 50 is centred
	 * at 120, 73. Requires at least one frame, since an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public final void drawRotated(GL10 gl, float angle) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending: the output is the source times its alpha plus the destination
		// times one minus that alpha.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The alpha test passes only fragments with alpha above zero, so fully transparent texels
		// write nothing, not even depth.
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		// Under GL's default texture mode the current colour multiplies the texture, so alpha
		// fades the whole sprite.
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, layer);
		gl.glRotatef(angle, 0.0F, 0.0F, 1.0F);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		// Blend and alpha test are switched off on exit whatever their state was before the call.
		// The current colour is not reset.
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Same as drawRotated, but centred on the given offsets instead of posX, posY.
	 */
	public final void drawRotatedAt(GL10 gl, float xOffset, float yOffset,
			float angle) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		gl.glRotatef(angle, 0.0F, 0.0F, 1.0F);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Scales frame 0 about its centre at the offsets. A scaleX of 2 on a 40-wide sprite draws it
	 * 80 wide, still centred at xOffset + 20.
	 */
	public final void drawScaledAt(GL10 gl, float xOffset, float yOffset,
			float scaleX, float scaleY) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		gl.glScalef(scaleX, scaleY, 1.0F);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Red is fixed at 1, while tintG and tintB scale the green and blue channels, so passing 1, 1
	 * draws the frame untinted. ScoreHud draws every digit through this method.
	 */
	public final void drawTinted(GL10 gl, float xOffset, float yOffset,
			float scaleX, float scaleY, float tintG, float tintB) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, tintG, tintB, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		gl.glScalef(scaleX, scaleY, 1.0F);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Draws the frame at frameIndex, unrotated and unscaled. The index must lie between 0 and the
	 * list size minus one.
	 */
	public final void drawFrameAt(GL10 gl, float xOffset, float yOffset,
			int frameIndex) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		texture.draw(gl, ((Integer) frames.get(frameIndex)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Uses the opacity argument instead of the alpha field and leaves alpha unchanged.
	 */
	public final void drawFrameScaled(GL10 gl, float scaleX, float scaleY,
			int frameIndex, float opacity) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, opacity);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, layer);
		gl.glScalef(scaleX, scaleY, 1.0F);
		texture.draw(gl, ((Integer) frames.get(frameIndex)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	public final void drawFrame(GL10 gl, int frameIndex) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, layer);
		texture.draw(gl, ((Integer) frames.get(frameIndex)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Transforms apply to vertices in reverse call order: scale first along the sprite's own axes,
	 * then rotate, then move to the centre. A non-uniform scale therefore stays aligned with the
	 * rotated sprite.
	 */
	public final void drawFrameRotatedScaled(GL10 gl, int frameIndex,
			float angle, float scaleX, float scaleY, float opacity) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, opacity);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, layer);
		gl.glRotatef(angle, 0.0F, 0.0F, 1.0F);
		gl.glScalef(scaleX, scaleY, 1.0F);
		texture.draw(gl, ((Integer) frames.get(frameIndex)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Offset version of drawFrameRotatedScaled that takes its opacity from the alpha field rather
	 * than an argument.
	 */
	public final void drawFrameRotatedScaledAt(GL10 gl, int frameIndex,
			float xOffset, float yOffset, float angle, float scaleX,
			float scaleY) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		gl.glRotatef(angle, 0.0F, 0.0F, 1.0F);
		gl.glScalef(scaleX, scaleY, 1.0F);
		texture.draw(gl, ((Integer) frames.get(frameIndex)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Replaces the whole list with one entry. Afterwards frame 0 is frameIndex and any higher
	 * index is out of range.
	 */
	public final void setFrame(int frameIndex) {
		frames.clear();
		frames.add(Integer.valueOf(frameIndex));
	}

	/**
	 * Draws frame 0 at full opacity, ignoring alpha, at a fixed y of 75 plus half the height. The
	 * zero rotation and unit scale leave the matrix unchanged.
	 */
	public final void drawDefault(GL10 gl, float xOffset) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		gl.glTranslatef(xOffset + halfWidth, 75.0F + halfHeight, layer);
		gl.glRotatef(0.0F, 0.0F, 0.0F, 1.0F);
		gl.glScalef(1.0F, 1.0F, 1.0F);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Plain offset draw of frame 0 with no rotation or scale.
	 */
	public final void drawAtPosition(GL10 gl, float xOffset, float yOffset) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Draws frame 0 at the sprite's own position using the alpha field.
	 */
	public final void drawPlain(GL10 gl) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, layer);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	public final void drawScaled(GL10 gl, float scaleX, float scaleY) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(posX + halfWidth, posY + halfHeight, layer);
		gl.glScalef(scaleX, scaleY, 1.0F);
		texture.draw(gl, ((Integer) frames.get(0)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Draws entry 1 at a fixed 2.5 by 2.21 scale about its centre. The list needs at least two
	 * entries, or get(1) throws.
	 */
	public final void drawZoomed(GL10 gl, float xOffset, float yOffset) {
		gl.glPushMatrix();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
		gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		gl.glTranslatef(xOffset + halfWidth, yOffset + halfHeight, layer);
		gl.glScalef(2.5F, 2.21F, 1.0F);
		texture.draw(gl, ((Integer) frames.get(1)).intValue());
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_BLEND);
		gl.glPopMatrix();
	}

	/**
	 * Delegates to TexturedQuad.resetTexCoords and keeps the frame list as it is.
	 */
	public final void release() {
		texture.resetTexCoords();
	}

	public final void clearFrames() {
		frames.clear();
	}

	/**
	 * Returns entry 0. Check hasNoFrames first, because an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public final int getFrame() {
		return ((Integer) frames.get(0)).intValue();
	}

	public final boolean hasNoFrames() {
		return frames.isEmpty();
	}

	static int[] scratchIds = new int[4];
	protected TexturedQuad texture;
	/**
	 * A raw list of Integer frame ids, hence the casts in every draw. Entries are passed to
	 * TexturedQuad.draw unchanged.
	 */
	protected ArrayList frames;
}
