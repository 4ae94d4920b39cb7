/*
 * Straight horizontal shot that moves right in advance and left in retreat, and is dropped once x
 * leaves 0 to 800.
 */
package game.bullet;

import game.constant.Side;
import game.util.GameUtils;

/**
 * 正常游戲直線運動子彈 
 * 
 */
public final class NormalShot extends Shot {

	public NormalShot (Side team, boolean pulsing, int hightLightWidth, int hightLightHeight) {
		super(team, pulsing, hightLightWidth, hightLightHeight);
	}
	
	@Override
	public final void advance(float speedFactor) {
		screenX += GameUtils.getFrameDelta() * speedFactor;
		if (screenX > 800 || screenX < 0) deactivate();
	}
	
	@Override
	public final void retreat(float roundSpeedFactor) {
		// Drag is always zero here, so retreat speed matches advance speed.
		this.dragFactor = 0;
		
		float scale = (dragFactor + roundSpeedFactor) * GameUtils.getFrameDelta();
		screenX -= scale;
		if (screenX < -width || screenX > 800) deactivate();
	}
	
}
