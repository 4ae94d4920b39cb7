/*
 * Fixed pool of ten shots of one pattern for one side, handling firing, per-frame update, drawing
 * and collision queries. Active shots occupy slots 0 to count-1. fire fills slot count and
 * increments it. update moves every counted shot, then shifts later shots down over inactive ones.
 * draw and the collision methods scan only that prefix. Hit shots stop drawing but stay counted
 * until they deactivate. Call release last, since every other method indexes the array it clears.
 */
package game.bullet;

import game.RunnerGlobalCM.R;
import game.achievement.IndexedSprite;
import game.achievement.SoundManager;
import game.constant.MissileType;
import game.constant.ReviveType;
import game.constant.ShotPattern;
import game.constant.Side;
import game.stage.GameSession;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class ShotPool {

	/**
	 * Ten elements built once by createShots; indexes from count upward are free slots.
	 */
	private Shot shots[];
	private Side team;
	private ShotPattern pattern;
	private IndexedSprite renderer;
	/**
	 * Number of slots in use from the front of shots, kept within 0..10.
	 */
	private int count;
	private boolean mirrored;
	private int volley; //volley of bullets in one bout
	/**
	 * Passed to every Shot.update as its speed factor; it is 0.5 until setTimeStep changes it.
	 */
	private float timeStep;
	/**
	 * Offsets and size given to the GameUtils collision checks for each shot of this pool; each
	 * defaults to 8.
	 */
	private int boundsX, boundsY, boundsW, boundsH;
	/**
	 * Only stored and returned; update does not read it.
	 */
	private boolean paused;

	public ShotPool (ShotPattern pattern, int frameIndex, int hightLightWidth, int hightLightHeight, Side team, boolean pulsing) {
		this.team = team;
		this.pattern = pattern;
		createShots(hightLightWidth, hightLightHeight, team, pulsing);
		renderer = new IndexedSprite(hightLightWidth, hightLightHeight);
		renderer.setFrameIndex(frameIndex);

		count = 0;
		// True by default, which makes draw use each shot's negated angle.
		mirrored = true;
		volley = 1;
		timeStep = 0.5f;
		boundsX = 8;
		boundsY = 8;
		boundsW = 8;
		boundsH = 8;
		paused = false;
	}

	/**
	 * Used only by SHOTGUN. Besides position, spin and active, it sets the motion and the type
	 * index that picks a ShotgunPellet's vertical drift. A full pool drops the request silently.
	 */
	private void spawnMissile(int startPositionX, int startPositionY, MissileType type, int motionType, ReviveType spin) {
		if (count < 10) {
			shots[count].setPosition(startPositionX, startPositionY);
			shots[count].setActive(true);
			shots[count].setMotion(type);
			shots[count].setType(motionType);
			shots[count].setSpin(spin);
			count++;
			if (count > 10) count = 10;
		}
	}
	
	/**
	 * NORMAL and CROSS share NormalShot; each other pattern gets its own subclass.
	 */
	private void createShots(int hightLightWidth, int hightLightHeight,Side team, boolean pulsing) {
		int i = 0;
		switch (pattern) {
		case NORMAL:
		case CROSS:
			shots = new NormalShot[10];
			for (i = 0; i < 10; i++) {
				shots[i] = new NormalShot(team, pulsing, hightLightWidth, hightLightHeight);
			}
			break;
		case SHOTGUN:
			shots = new ShotgunPellet[10];
			for (i = 0; i < 10; i++) {
				shots[i] = new ShotgunPellet(team, pulsing, hightLightWidth, hightLightHeight);
			}
			break;
		case PARABOLA:
			shots = new ParabolaShot[10];
			for (i = 0; i < 10; i++) {
				shots[i] = new ParabolaShot(team, pulsing, hightLightWidth, hightLightHeight);
			}
			break;
		case RAIN:
			shots = new RainShot[10];
			for (i = 0; i < 10; i++) {
				shots[i] = new RainShot(team, pulsing, hightLightWidth, hightLightHeight);
			}
			break;
		case WAVE:
			shots = new WaveShot[10];
			for (i = 0; i < 10; i++) {
				shots[i] = new WaveShot(team, pulsing, hightLightWidth, hightLightHeight);
			}
			break;
		case JUMP:
			shots = new JumpShot[10];
			for (i = 0; i < 10; i++) {
				shots[i] = new JumpShot(team, pulsing, hightLightWidth, hightLightHeight);
			}
			break;
		}
	}

	/**
	 * Ignores the firer's position. Enemies get x in 300..849 and heroes x in 100..699, and both
	 * get y in -150..-51.
	 */
	private void spawnRandom(ReviveType spin) {
		if (count < 10) {

			int startPositionX = 0;
			
			if (Side.ENEMY == team) {
				startPositionX = GameUtils.getRandom().nextInt(550) + 300;
			} else {
				startPositionX = GameUtils.getRandom().nextInt(600) + 100;
			}
			
			int startPositionY = GameUtils.getRandom().nextInt(100) - 150; //y

			shots[count].setPosition(startPositionX, startPositionY);
			shots[count].setActive(true);
			shots[count].setSpin(spin);
			count++;

			if (count > 10) {
				count = 10;
			}
		}
	}

	/**
	 * A free slot was last reset, so its motion stays NONE and its type 0.
	 */
	private void spawnAt(int startPositionX, int startPositionY, ReviveType spin) {
		if (count < 10) {
			shots[count].setPosition(startPositionX, startPositionY);
			shots[count].setActive(true);
			shots[count].setSpin(spin);
			count++;
			if (count > 10) count = 10;
		}
	}

	/**
	 * Returns all ten slots to their reset state and empties the pool.
	 */
	public final void reset() {
		for (int i = 0; i < 10; i++) {
			shots[i].reset();
		}
		count = 0;
	}

	public final void setTimeStep(float timeStep) {
		this.timeStep = timeStep;
	}

	public final void setVolley(int volley) {
		this.volley = volley;
	}

	/**
	 * Each pattern spawns into the next free slots and drops further spawns once count reaches 10.
	 * For example, a CROSS fired with 8 slots in use adds only two shots.
	 */
	public final void fire(int startPositionX, int startPositionY, ReviveType spin) {
		switch (pattern) {
		case CROSS:
			if (ShotPattern.CROSS == pattern) {
				spawnAt(startPositionX, startPositionY, spin);
				// The four CROSS points are fixed offsets from the start point, and all but the
				// first have a smaller y.
				spawnAt(startPositionX - 54, startPositionY - 75, spin);
				spawnAt(startPositionX - 5, startPositionY - 150, spin);
				spawnAt(startPositionX + 83, startPositionY - 89, spin);
			}
			break;
		case RAIN:
			// number is 0, 1 or 2, giving one, two or three random shots.
			int number = GameUtils.getRandom().nextInt(3);
			
			if (number >= 0) spawnRandom(spin);
			if (number > 0) spawnRandom(spin);
			if (number >= 2) spawnRandom(spin);
			break;
		case NORMAL:
			spawnAt(startPositionX, startPositionY, spin);
			break;
		case SHOTGUN:
			/* Enemy fires three skewed directions, player four */
			if (Side.ENEMY == team) {
				// Enemy pellets use types 0 to 2, which ShotgunPellet.retreat reads. Hero pellets
				// use types 1 to 4 for advance.
				spawnMissile(startPositionX, startPositionY,  MissileType.THREE_MISSILE, 0, spin);
				spawnMissile(startPositionX, startPositionY, MissileType.THREE_MISSILE, 1, spin);
				spawnMissile(startPositionX, startPositionY, MissileType.THREE_MISSILE, 2, spin);
			} else {
			spawnMissile(startPositionX, startPositionY, MissileType.THREE_MISSILE, 1, spin);
			spawnMissile(startPositionX, startPositionY, MissileType.THREE_MISSILE, 2, spin);
			spawnMissile(startPositionX, startPositionY, MissileType.THREE_MISSILE, 3, spin);
			spawnMissile(startPositionX, startPositionY, MissileType.THREE_MISSILE, 4, spin);
			}
			break;
		case PARABOLA:
			// PARABOLA, JUMP and WAVE call onSpawn to seed the starting vertical speed and
			// direction; the other patterns skip it.
			if (count < 10) {
				shots[count].setPosition(startPositionX, startPositionY);
				shots[count].setActive(true);
				shots[count].setSpin(spin);
				shots[count].onSpawn();
				count++;
				if (count > 10) count = 10;
			}
			break;
		case JUMP:
			if (count < 10) {
				shots[count].setPosition(startPositionX, startPositionY);
				shots[count].setActive(true);
				shots[count].setSpin(spin);
				shots[count].onSpawn();
				count++;
				if (count > 10) count = 10;
			}
			break;
		case WAVE:
			if (count < 10) {
				shots[count].setPosition(startPositionX, startPositionY);
				shots[count].setActive(true);
				shots[count].setSpin(spin);
				shots[count].onSpawn();
				count++;
				if (count > 10) count = 10;
			}
			break;
		}
	}

	/**
	 * Draws only active, unhit shots below count. Mirrored pools draw each shot at its negated
	 * angle; otherwise reflected shots are drawn flipped and the rest unrotated.
	 */
	public final void draw(GL10 gl) {
		if (count == 0) {
			return;
		}

		for (int i = 0; i < count; i++) {
			if (shots[i].isActive()) {
				if (!shots[i].isHit()) {
					if (mirrored) {
						renderer.drawRotatedScaled(gl, shots[i].getScreenX(), shots[i].getScreenY(),
								-shots[i].getAngle(), shots[i].getScaleX(), shots[i].getScaleY());
					} else {
						if (shots[i].getMotion() == MissileType.REFLECTION) {
							renderer.drawFlipped(gl, shots[i].getScreenX(), shots[i].getScreenY(),
									shots[i].getScaleX(), shots[i].getScaleY());
						} else {
							renderer.drawRotatedScaled(gl, shots[i].getScreenX(), shots[i].getScreenY(), 0,
									shots[i].getScaleX(), shots[i].getScaleY());
						}
					}
				}
			}
		}
	}

	public final void setMirrored(boolean mirrored) {
		this.mirrored = mirrored;
	}

	/**
	 * Marks and reports only the first unhit shot that overlaps the rectangle, so one call counts
	 * at most one shot. Shots already hit are skipped on later calls.
	 */
	public final boolean checkHit(int checkBoundsX, int checkBoundsY, int checkBoundsW, int checkBoundsH) {
		for (int i = 0; i < count; i++) {
			if (!shots[i].isHit() && GameUtils.collidesWithRect(shots[i], boundsX,
					boundsY, boundsW, boundsH, checkBoundsX, checkBoundsY, checkBoundsW, checkBoundsH)) {
				shots[i].setHit(true);
				return true;
			}
		}
		return false;
	}

	/**
	 * Finds the first unhit pair that overlaps across the two pools and sets both shots to flying.
	 * It then increments GameSession.bestCombo and plays the clash sound. Other overlapping pairs
	 * wait for later calls.
	 */
	public final boolean clashWith(ShotPool shotPool) {
		for (int i = 0; i < count; i++) {
			if (!shots[i].isHit()) {
				for (int j = 0; j < shotPool.count; j++) {
					if (!shotPool.shots[j].isHit() && GameUtils.collidesWithBox(shots[i], boundsX, boundsY,
							boundsW, boundsH, shotPool.shots[j], shotPool.boundsX, shotPool.boundsY,
							shotPool.boundsW, shotPool.boundsH)) {
						shots[i].setFlying(true);
						shotPool.shots[j].setFlying(true);
						
						GameSession.bestCombo++;
						
						SoundManager.getInstance().play(R.raw.eff_clash_missile);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Clears the slot references and frees the sprite, leaving both fields null.
	 */
	public final void release() {

		if (shots != null) {
			for (int i = 0; i < 10; i++) {
				shots[i] = null;
			}
		}
		shots = null;

		if (renderer != null) {
			renderer.release();
		}
		renderer = null;
	}

	public final void setPaused(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Works like checkHit but also counts shots already hit, and marks nothing.
	 */
	public final boolean testHit(int checkBoundsX, int checkBoundsY, int checkBoundsW, int checkBoundsH) {
		for (int i = 0; i < count; i++) {
			if (GameUtils.collidesWithRect(shots[i], boundsX, boundsY, boundsW, boundsH, checkBoundsX,
					checkBoundsY, checkBoundsW, checkBoundsH)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses the same pairing as clashWith, but marks only this pool's shot as hit and changes
	 * nothing else.
	 */
	public final boolean flagClash(ShotPool shotPool) {
		for (int i = 0; i < count; i++) {
			if (!shots[i].isHit()) {
				for (int j = 0; j < shotPool.count; j++) {
					if (!shotPool.shots[j].isHit() && GameUtils.collidesWithBox(shots[i], boundsX,
							boundsY, boundsW, boundsH, shotPool.shots[j], shotPool.boundsX, shotPool.boundsY,
							shotPool.boundsW, shotPool.boundsH)) {
						shots[i].setHit(true);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Shots move before compaction, so a shot that leaves the bounds this frame is freed in the
	 * same call.
	 */
	public final void update() {
		if (count == 0) {
			return;
		}

		for (int i = 0; i < count; i++) {
			shots[i].update(timeStep);
		}

		// compact the pool by shifting active shots over inactive ones
		if (count > 0 && !shots[0].isActive()) {
			// Runs only when slot 0 is inactive; inactive shots behind an active slot 0 stay
			// counted until slot 0 frees. Each inactive slot is filled by shifting every later
			// shot down one. For example, with count 3 and slot 0 inactive, slots 1 and 2 move to
			// 0 and 1, the last slot is reset, and count becomes 2.
			for (int i = 0; i < count; i++) {
				if (!shots[i].isActive()) {
					for (int j = i; j < count; j++) {
						if (count - 1 == j) {
							shots[j].reset();
							count--;
							break;
						}
						// The copy carries position, flags, team, motion, spin, type, flying,
						// vertical speed and direction. Each slot keeps its own angle, scale,
						// pulse and drag state.
						shots[j].setPosition(shots[j + 1].getScreenX(), shots[j + 1].getScreenY());
						shots[j].setActive(shots[j + 1].isActive());
						shots[j].setHit(shots[j + 1].isHit());
						shots[j].setTeam(shots[j + 1].getTeam());
						shots[j].setMotion(shots[j + 1].getMotion());
						shots[j].setSpin(shots[j + 1].getSpin());
						shots[j].setType(shots[j + 1].getType());
						shots[j].setFlying(shots[j + 1].isFlying());
						shots[j].setVerticalSpeed(shots[j + 1].getVerticalSpeed());
						shots[j].setDirection(shots[j + 1].getDirection());
					}
				}
			}
			if (count < 0) count = 0;
		}
	}

	/**
	 * Marks the first shot of the other pool that collides with any shot of this pool as hit.
	 * 
	 */
	public final boolean hitOther(ShotPool shotPool) {
		// Does not skip this pool's hit shots; only the other pool's shot must be unhit.
		for (int i = 0; i < count; i++) {
			for (int j = 0; j < shotPool.count; j++) {
				if (!shotPool.shots[j].isHit()
						&& GameUtils.collidesWithBox(shots[i], boundsX, boundsY,
								boundsW, boundsH, shotPool.shots[j], shotPool.boundsX, shotPool.boundsY,
								shotPool.boundsW, shotPool.boundsH)) {
					shotPool.shots[j].setHit(true);
					return true;
				}
			}
		}
		return false;
	}

	//Turns the first shot inside the given rectangle into a reflected shot
	public final boolean reflectHit(int hitBoundsX, int hitBoundsY, int hitBoundsW, int hitBoundsH) {
		boolean hit = false;
		for (int i = 0; i < count; i++) {
			if (GameUtils.collidesWithRect(shots[i], boundsX, boundsY, boundsW, boundsH, hitBoundsX, hitBoundsY, hitBoundsW, hitBoundsH)) {
				shots[i].setMotion(MissileType.REFLECTION);
				//If the current bullet has been rotated then it continues to rotate
				if (shots[i].getSpin() == ReviveType.NONE)   
					shots[i].setSpin(ReviveType.HALF);
				hit = true;
				break;
			}
		}
		return hit;
	}

	public final int getCount() {
		return count;
	}

	//Marks the first reflected shot inside the given rectangle as hit
	public final boolean hitReflecting(int hitBoundsX, int hitBoundsY, int hitBoundsW, int hitBoundsH) {
		// Counts only REFLECTION shots, so this detects a reflected shot reaching the rectangle
		// and marks the first match as hit.
		for (int i = 0; i < count; i++) {
			if (!shots[i].isHit() && MissileType.REFLECTION == shots[i].getMotion() && GameUtils.collidesWithRect(shots[i], boundsX,
					boundsY, boundsW, boundsH, hitBoundsX, hitBoundsY, hitBoundsW, hitBoundsH)) {
				shots[i].setHit(true);
				return true;
			}
		}
		return false;
	}

	public final int getVolley() {
		return volley;
	}
	
	public final void setBounds(int bx, int by, int bw, int bh) {
		boundsX = bx;
		boundsY = by;
		boundsW = bw;
		boundsH = bh;
	}

	public final boolean isPaused() {
		return paused;
	}
}
