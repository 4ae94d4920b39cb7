/*
 * Pellet that moves horizontally and drifts vertically according to its type index, so pellets
 * fired together fan out. Hero pellets (advance) use types 1 to 4. Enemy pellets (retreat) use
 * types 0 to 2, and type 0 flies straight.
 */
package game.bullet;

import game.constant.Side;
import game.util.GameUtils;

/**
 * 模仿散彈槍圓形散開的子彈群
 * 
 */
public final class ShotgunPellet extends Shot {

	public ShotgunPellet(Side team, boolean pulsing, int hightLightWidth, int hightLightHeight) {
		super(team, pulsing, hightLightWidth, hightLightHeight);
	}

	@Override
	public final void advance(float timeScale) {
		screenX += GameUtils.getFrameDelta() * timeScale;
		
		// Vertical drift grows with timeScale. At the pool default of 0.5 it is 0.1 + 0.15 / 2.85,
		// about 0.153, so a frame delta of 16 gives a 2-unit step after the int cast.
		float percent = 0.1f + (timeScale - 0.35f) / 2.85f;
		switch (type) {
		case 1:
			screenY -= (int) (percent * GameUtils.getFrameDelta());
			break;
		case 2:
			screenY -= (int) (percent * 0.5f * GameUtils.getFrameDelta()); 
			break;
		case 3:
			screenY += (int) (percent * 0.5f * GameUtils.getFrameDelta());
			break;
		case 4:
			screenY += (int) (percent * GameUtils.getFrameDelta());
			break;
		}
		
		if (screenX > 800 || screenX < 0) deactivate();
	}
	
	@Override
	public final void retreat(float speedFactor) {
		float scale = GameUtils.getFrameDelta() * speedFactor;
		screenX -= scale;
		
		switch (type) {
		case 1:
			screenY -= (int) (0.2f * GameUtils.getFrameDelta());
			break;
		case 2:
			screenY += (int) (0.2f * GameUtils.getFrameDelta()); 
			break;

		}
		
		if (screenX < -width || screenX > 800) deactivate();
	}
}
