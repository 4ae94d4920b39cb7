/*
 * Moves a bouncing shot. Heading right, it falls under a per-frame pull and is thrown back up once
 * it falls faster than 15. Heading left, it bounces off a fixed floor. ShotPool.fire calls onSpawn
 * to give the first upward kick.
 */
package game.bullet;

import game.constant.Side;
import game.stage.GameSession;
import game.util.GameUtils;

public final class JumpShot extends Shot {

	public JumpShot(Side team, boolean pulsing, int hightLightWidth, int hightLightHeight) {
		super(team, pulsing, hightLightWidth, hightLightHeight);
	}

	@Override
	public final void advance(float speedFactor) {
		float scale = GameUtils.getFrameDelta() * speedFactor;
		screenX += scale * 0.5f;
		verticalSpeed += scale * 0.05f;
		screenY += verticalSpeed;
		
		// Resetting to -15 instead of flipping the sign makes every arc restart with the same
		// upward speed.
		if (verticalSpeed > 15) verticalSpeed = -15;
		
		if (screenX > 800 || screenX < 0) deactivate();
	}
	
	@Override
	public final void retreat(float speedFactor) {
		if (GameSession.getInstance().finished) {
			this.dragFactor = 0.9f;
		} else {
			this.dragFactor = 0;
		}
		float scale = (dragFactor + speedFactor) * GameUtils.getFrameDelta();
		// yScale leaves out the drag, so the arc height stays the same after the session finishes.
		float yScale = GameUtils.getFrameDelta() * speedFactor;
		screenX -= scale * 0.5f;
		verticalSpeed += yScale * 0.05f;
		screenY += verticalSpeed;
		
		// bounce off the ground line
		if (screenY > 450 - height) {
			screenY = 450 - height;
			verticalSpeed = -11;
		}
		
		if (screenX < -width || screenX > 800) deactivate();
	}
	
	@Override
	public final void onSpawn() {
		direction = 1;
		verticalSpeed = -9;
	}
}
