/*
 * Weaving shot whose vertical speed accelerates in the sign of direction until it passes a limit,
 * then direction flips. The path rises and falls while it moves horizontally at half speed.
 * advance and retreat share this logic and differ only in horizontal sign; onSpawn seeds the
 * start.
 */
package game.bullet;

import game.constant.Side;
import game.util.GameUtils;

/**
 * 波浪形子彈
 * 
 */
public final class WaveShot extends Shot {
	
	public WaveShot (Side team, boolean pulsing, int hightLightWidth, int hightLightHeight) {
		super(team, pulsing, hightLightWidth, hightLightHeight);
	}

	@Override
	public final void advance(float roundSpeedFactor) {
		float scale = GameUtils.getFrameDelta() * roundSpeedFactor;
		screenX += scale * 0.5f;
		verticalSpeed += scale * 0.05f * direction;
		screenY += verticalSpeed;
		
		// The limits are uneven. Going down, the speed flips at 10 and is clamped there. Going up,
		// it flips once below -7 and is set to -10, so every upward swing starts from -10.
		if (verticalSpeed > 10 && direction > 0) {
			direction = -1;
			verticalSpeed = 10;
		} else if (verticalSpeed < -7 && direction < 0) {
			direction = 1;
			verticalSpeed = -10;
		}
		
		if (screenX > 800 || screenX < 0) deactivate();
	}
	
	@Override
	public final void retreat(float roundSpeedFactor) {
		float scale = GameUtils.getFrameDelta() * roundSpeedFactor;
		screenX -= scale * 0.5f;
		verticalSpeed += scale * 0.05f * direction;
		screenY += verticalSpeed;
		
		if (verticalSpeed > 10 && direction > 0) {
			direction = -1;
			verticalSpeed = 10;
		} else if (verticalSpeed < -7 && direction < 0) {
			direction = 1;
			verticalSpeed = -10;
		}
		
		if (screenX < -width || screenX > 800) deactivate();
	}

	@Override
	public final void onSpawn() {
		direction = 1;
		verticalSpeed = -10;
	}
}
