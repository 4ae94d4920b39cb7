/*
 * Tracks a rectangle's position, layer and size, plus an alpha fade. Callers pass a tick to stepIn
 * or stepOut repeatedly. Both share lastTick, interval and step, so alpha moves by one step at
 * most once per interval until it stops at 1 or 0.
 */
package game.achievement;

public class Sprite {
	protected int posX = 0;
	protected int posY = 0;
	protected int layer = 0;
	
	protected int width;
	protected int height;
	protected float halfWidth;
	protected float halfHeight;

	protected float alpha;
	protected long lastTick;
	protected int interval;
	protected float step;

	public Sprite(int width, int height) {
		this.width = width;
		this.height = height;
		halfWidth = width * 0.5f;
		halfHeight = height * 0.5f;
		
		alpha = 1.0f;
		lastTick = 0L;
		// The defaults give about 100 steps of 0.01 for a full fade, each at least 21 ticks apart.
		interval = 20;
		step = 0.01f;
		
	}

	// Same as the two-argument constructor; the extra argument is ignored.
	public Sprite(int width, int height, byte unused) {
		this.width = width;
		this.height = height;
		halfWidth = width * 0.5f;
		halfHeight = height * 0.5f;
		
		alpha = 1.0f;
		lastTick = 0L;
		interval = 20;
		step = 0.01f;
		
	}

	public final void setAlpha(float a) {
		alpha = a;
	}

	public void setSize(int w, int h) {
		width = w;
		height = h;
		// The halves are recomputed so they keep matching the new size.
		halfWidth = width * 0.5f;
		halfHeight = height * 0.5f;
	}

	public final void setStep(float step) {
		this.step = step;
	}

	public final void setPosition(int x, int y) {
		posX = x;
		posY = y;
	}
	
	public final void setPosX(int x) {
		posX = x;
	}
	
	public final void setPosY(int y) {
		posY = y;
	}

	// Raises alpha by step once per interval; returns true while the fade-in is still running.
	public final boolean stepIn(long tick) {
		if (alpha >= 1.0f) {
			return false;
		}
		// The comparison is strict: with lastTick 0 and interval 20, the first change happens at
		// tick 21 and the next at tick 42.
		if (tick > lastTick + interval) {
			lastTick = tick;
			alpha += step;
			// An overshoot is clamped and reported as finished at once; landing exactly on 1.0
			// returns true here and false on the next call.
			if (alpha > 1.0f) {
				alpha = 1.0f;
				return false;
			}
		}
		return true;
	}

	// Lowers alpha by step once per interval; returns true while the fade-out is still running.
	public final boolean stepOut(long tick) {
		if (alpha <= 0.0f) {
			return false;
		}
		if (tick > lastTick + interval) {
			lastTick = tick;
			alpha -= step;
			if (alpha < 0.0f) {
				alpha = 0.0f;
				return false;
			}
		}
		return true;
	}
	
	public final void setLayer(int i) {
		layer = i;
	}

	public final void setInterval(int interval) {
		this.interval = interval;
	}

	public final float getAlpha() {
		return alpha;
	}

	public final int getPosX() {
		return posX;
	}

	public final int getPosY() {
		return posY;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final int getLeft() {
		return posX;
	}

	public final int getTop() {
		return posY;
	}

	/**
	 * The edges are position plus size, so posX 10 with width 5 gives 15.
	 */
	public final int getRight() {
		return posX + width;
	}

	public final int getBottom() {
		return posY + height;
	}

}
