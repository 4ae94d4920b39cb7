/*
 * Arcing shot that starts with upward speed -10 from onSpawn, which a per-frame pull turns
 * downward. It is dropped past the x bounds or once y exceeds 480. Heroes use advance and enemies
 * use retreat.
 */
package game.bullet;

import game.constant.Side;
import game.stage.GameSession;
import game.util.GameUtils;

/**
 * 拋物線子彈
 * 
 */
public final class ParabolaShot extends Shot  {

	public ParabolaShot(Side team, boolean pulsing, int hightLightWidth, int hightLightHeight) {
		super(team, pulsing, hightLightWidth, hightLightHeight);
	}

	@Override
	public final void advance(float roundSpeedFactor) {
		float scale = GameUtils.getFrameDelta() * roundSpeedFactor;
		screenX += scale;
		verticalSpeed += scale * 0.05f;
		screenY += verticalSpeed;
		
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
		screenX -= scale;
		// Unlike JumpShot and RainShot, the pull uses the drag-inclusive scale, so after the
		// session finishes these shots also fall faster.
		verticalSpeed += scale  * 0.05f;
		screenY += verticalSpeed;
		
		if (screenX < -width || screenX > 800 || screenY > 480) deactivate();
	}
	
	@Override
	public final void onSpawn() {
		verticalSpeed = -10;
	}
}
