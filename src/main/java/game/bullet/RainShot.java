/*
 * Falling shot that moves one unit down for each unit across: down-right in advance and down-left
 * in retreat. It is dropped past the x bounds or below y 480. ShotPool's RAIN pattern spawns these
 * at random negative y.
 */
package game.bullet;

import game.constant.Side;
import game.stage.GameSession;
import game.util.GameUtils;

/**
 * 像雨滴落下
 * 
 */
public final class RainShot extends Shot {
	
	public RainShot(Side team, boolean pulsing, int hightLightWidth, int hightLightHeight) {
		super(team, pulsing, hightLightWidth, hightLightHeight);
	}

	@Override
	public final void advance(float roundSpeedFactor) {
		float scale = GameUtils.getFrameDelta() * roundSpeedFactor;
		screenX += scale;
		screenY += scale;
		
		if (screenX > 800 || screenX < 0 || screenY > 480) deactivate();
	}

	@Override
	public final void retreat(float roundSpeedFactor) {
		if (GameSession.getInstance().finished) {
			this.dragFactor = 0.9f;
		} else {
			this.dragFactor = 0;
		}
		float scale = (dragFactor + roundSpeedFactor) * GameUtils.getFrameDelta();
		// Drag speeds up only the leftward motion; the fall rate keeps the plain speed factor.
		float yScale = GameUtils.getFrameDelta() * roundSpeedFactor;
		screenX -= scale;
		screenY += yScale;
		
		if (screenX < -width || screenX > 800 || screenY > 480) deactivate();
	}
}
