/*
 * Base state and per-frame motion for one pooled shot. update runs only while the shot is active.
 * Reflected or knocked-away (flying) shots get fixed motion here; otherwise heroes call the
 * subclass's advance and enemies its retreat. Then update pulses the scale and turns the angle.
 * ShotPool reuses ten instances through the setters, and deactivate or reset returns one to idle.
 */
package game.bullet;

import game.constant.MissileType;
import game.constant.ReviveType;
import game.constant.Side;
import game.util.GameUtils;

public abstract class Shot {

	public abstract void advance(float speedFactor);
	public abstract void retreat(float speedFactor);

	/**
	 * Positions are ints, so each += of a float truncates toward zero: a 0.75 step added to x 100
	 * leaves it at 100.
	 */
	protected int screenX;
	protected int screenY;
	protected boolean active;
	protected boolean hit;
	protected boolean flying;
	
	protected int direction = 1;
	protected float verticalSpeed;

	/**
	 * Added to the speed factor for the horizontal part of retreat; each subclass sets it on every
	 * retreat call.
	 */
	protected float dragFactor;

	protected float angle = 0, scaleX = 1, scaleY = 1;
	protected boolean pulsing = false, pulseTurn = false; 
	protected int pulseStep = 1;

	protected int width;
	protected int height;
	
	protected Side team;
	protected MissileType motion;
	protected ReviveType spin;
	
	protected int type;

	public Shot(Side team, boolean pulsing, int hightLightWidth, int hightLightHeight) {
		// reset runs first, then the parameters overwrite what it set. Spin is set only here and
		// by setSpin.
		reset();
		this.width = hightLightWidth;
		this.height = hightLightHeight;
		this.team = team;
		this.motion = MissileType.NONE;
		this.spin = ReviveType.NONE;
		this.type = 0;
		this.pulsing = pulsing;
	}
	
	/**
	 * Parks the shot at (-100, -100) and clears its flags, motion, type and scale. Spin, angle,
	 * direction, vertical speed and pulse step keep their values.
	 */
	public final void reset() {
		this.screenX = -100;
		this.screenY = -100;
		this.active = false;
		this.hit = false;
		this.flying = false;
		this.motion = MissileType.NONE;
		this.type = 0;
		this.scaleX = 1;
		this.scaleY = 1;
		this.pulseTurn = false;
	}
	
	public final void setType(int type) {
		this.type = type;
	}
	
	public final void setPosition(int x, int y) {
		screenX = x;
		screenY = y;
	}
	
	public final void setSpin(ReviveType spin) {
		this.spin = spin;
	}
	
	public final void setMotion(MissileType type) {
		this.motion = type;
	}
	
	public final void setTeam(Side team) {
		this.team = team;
	}
	
	public final void setFlying(boolean flying) {
		this.flying = flying;
	}
	
	public final void setDirection(int d) {
		this.direction = d;
	}
	
	public final void setActive(boolean set) {
		active = set;
	}
	
	public final boolean isFlying() {
		return flying;
	}
	
	public final float getAngle() {
		return angle;
	}
	
	public final void setVerticalSpeed(float speed) {
		this.verticalSpeed = speed;
	}
	
	public final void setHit(boolean hit) {
		this.hit = hit;
	}
	
	public final Side getTeam() {
		return team;
	}

	public final void update(float speedFactor) {
		if (active) {
			
			// A reflected shot ignores its team and subclass motion: once flying it climbs up-left
			// at frame-delta speed, otherwise it moves right at the speed factor.
			if (MissileType.REFLECTION == motion) {
				//如果是反彈類型的子彈向後飛
				float scale = GameUtils.getFrameDelta() * speedFactor;
				if (flying) {
					scale = 1 * GameUtils.getFrameDelta();
					screenX -= scale;
					screenY -= scale;
				} else {
					screenX += scale;
				}
				if (screenX > 800 || screenX < 0) deactivate();
				
			} else {
				
				// Flying shots drift at one unit per frame-delta unit, up-left for heroes and
				// up-right for enemies.
				switch (team) {
				case HERO:
					if (flying) {
						float scale = 1 * GameUtils.getFrameDelta();
						screenX -= scale;
						screenY -= scale;
						if (screenX > 800 || screenX < 0) deactivate();
					} else {
						advance(speedFactor);
					}
					break;
				case ENEMY:
					if (flying) {
						float scale = 1 * GameUtils.getFrameDelta();
						screenX += scale;
						screenY -= scale;
						if (screenX < -width || screenX > 800) deactivate();
					} else {
						retreat(speedFactor);
					}
					break;
				}
			}
			
			if (pulsing) {
				float scale = 0.001f * GameUtils.getFrameDelta();
				// pulseTurn, set when a bound is clamped, flips the step on the next frame.
				// Starting at scale 1 with step 1, the first frame clamps at 1 and later frames
				// shrink toward 0.7.
				if (pulseTurn) {
					pulseStep = -pulseStep;
					pulseTurn = false;
				}
				scaleX += pulseStep * scale;
				scaleY += pulseStep * scale;
				
				if (0.7f > scaleX) {
					scaleX = 0.7f;
					scaleY = 0.7f;
					pulseTurn = true;
				} else if (1f < scaleX) {
					scaleX = 1f;
					scaleY = 1f;
					pulseTurn = true;
				}
			}
			
			// HALF pins the angle at 180. CONTINUE turns heroes at 0.7 per delta unit and enemies
			// at 0.5; these go in opposite directions unless the enemy shot is reflected.
			if (ReviveType.NONE == spin) {
				angle = 0;
			} else {
				switch (spin) {
				case CONTINUE:
					if (Side.HERO == team) {
						angle -= 0.7f * GameUtils.getFrameDelta();
						// Wraps to 360 once below zero. The non-reflected enemy case below wraps
						// back to 0 once past 360.
						if (angle < 0) angle = 360;
						
					} else if (MissileType.REFLECTION == motion) {
						angle -= 0.5f * GameUtils.getFrameDelta();
						if (angle < 0) angle = 360;
					} else {
						angle += 0.5f * GameUtils.getFrameDelta();
						if (angle > 360) angle = 0;
					}
					break;
				case HALF:
					angle = 180;
					break;
				}
			}
		}
	}

	public final MissileType getMotion() {
		return this.motion;
	}
	
	public final ReviveType getSpin() {
		return this.spin;
	}
	
	public final int getType() {
		return this.type;
	}
	
	public final int getScreenX() {
		return screenX;
	}

	public final int getScreenY() {
		return screenY;
	}

	public final int getWidth() {
		return this.width;
	}

	public final int getHeight() {
		return this.height;
	}

	public final boolean isActive() {
		return active;
	}
	
	public final boolean isHit() {
		return hit;
	}

	public final float getScaleX() {
		return scaleX;
	}

	public final float getScaleY() {
		return scaleY;
	}
	
	public final float getVerticalSpeed() {
		return verticalSpeed;
	}

	public final int getDirection() {
		return direction;
	}

	public void onSpawn() {}

	/**
	 * Unlike reset, this leaves position, spin, angle and scale unchanged. ShotPool.update then
	 * compacts the inactive slot away.
	 */
	protected final void deactivate() {
		this.active = false;
		this.hit = false;
		this.flying = false;
		this.type = 0;
		this.motion = MissileType.NONE;
	}
}
