/*
 * Runs the rolling vulcan skill as a phase machine stepped by update and rendered by draw. A
 * ROLLING_VULCAN request in GameSession.pendingAction is cleared and makes TextureCache load the
 * skill stage. Once consumeStageIf reports that stage, update builds the sprites, pauses the game
 * and slides in a cut-in. A white fade in and out leads to two firing stages, then to a closing
 * fade with explosions; when that fade ends, damage is dealt once, state is reset and the sprites
 * are released. Stamina is drained until 160 points are spent.
 */
package game.stage;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TextureCache;
import game.achievement.TextureSprite;
import game.boss.EnemyManager;
import game.boss.EnemyShooter;
import game.constant.AttackType;
import game.constant.FadeDirection;
import game.constant.GameComponent;
import game.constant.ObstructType;
import game.constant.SceneState;
import game.constant.ScreenPhase;
import game.scene.RunScreen;
import game.util.GameUtils;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class RollingVulcanSkill {

	/**
	 * FIRST cycles the muzzle effects, SECOND zooms the banner, and THIRD plays explosions during
	 * the closing fade.
	 */
	private Level skillStage;
	private FadeDirection transitionState;
	private ScreenPhase cutinPhase;
	private FrameSprite whiteFlash;
	private FrameSprite cutinImage;
	private TextureSprite vulcanSprite;
	private TextureSprite effectSprite;
	/**
	 * Set when the opening fade-in completes and cleared when the closing one does; draw shows the
	 * vulcan art only while it is true.
	 */
	private boolean cutinReady;
	/**
	 * shotIndex runs from 0 to 3 and picks the effect position in frameX and frameY; volleyCount
	 * counts its full cycles.
	 */
	private int volleyCount;
	private int shotIndex;
	private long lastShotTime;

	private FrameSprite bannerImage;
	private float flashScale;
	private float zoomTimer;
	private int posY;
	private int spawnIndex;
	/**
	 * False for the opening fade and true for the closing fade; it decides what each end of the
	 * fade does.
	 */
	private boolean finishing;
	private int damage;
	/**
	 * Keeps the damage to once per use; reset clears it.
	 */
	private boolean enemiesHit;

	/**
	 * Stamina drained so far in this use, in steps of 4 up to 160.
	 */
	private int cutinFrames = 0;
	private boolean scaleUp = true;

	/**
	 * Explosion positions, used in order during THIRD, one every 500 ms.
	 */
	private static final int[] spawnX = { 656, 550, 243, 265, 622 };
	private static final int[] spawnY = { 120, 230, 98, 400, 357 };

	private static final int[] frameX = { 258, 247, 262, 284 };
	private static final int[] frameY = { 252, 280, 301, 281 };
	/**
	 * Static, so the 500 ms explosion spacing carries across instances and uses.
	 */
	private static long lastSpawnTime = 0;

	/**
	 * Returns the two texture-backed sprites to TextureCache and drops the frame sprites; update
	 * recreates all of them on the next use.
	 */
	private void releaseSprites() {
		if (vulcanSprite != null) {
			TextureCache.getInstance().releaseSprite(vulcanSprite);
			vulcanSprite = null;
		}
		if (effectSprite != null) {
			TextureCache.getInstance().releaseSprite(effectSprite);
			effectSprite = null;
		}
		if (whiteFlash != null) {
			whiteFlash = null;
		}
		if (cutinImage != null) {
			cutinImage = null;
		}
		if (bannerImage != null) {
			bannerImage = null;
		}
	}

	private void positionCutin() {
		// An x of -724 equals the image width, which places the image wholly left of x = 0 so
		// MAIN_IMAGE can slide it in.
		cutinImage.setPosition(-724, 80);
	}

	/**
	 * Takes 4 stamina per call until 160 is reached, 40 calls in all, and refunds any overshoot
	 * past 160.
	 */
	private void advanceCutin() {
		if (cutinFrames < 160) {

			GameSession.getInstance().drainStamina(4);
			cutinFrames += 4;
			if (cutinFrames >= 160) {
				int surplus = cutinFrames - 160;
				GameSession.getInstance().addStamina(surplus);
			}
		}
	}

	/**
	 * Swings flashScale between 1.0 and 1.5 at 0.01 per unit of frame delta, reversing at each
	 * bound.
	 */
	private void pulseScale() {
		if (scaleUp) {
			flashScale += 0.01F * GameUtils.getFrameDelta();
			if (flashScale >= 1.5F) {
				flashScale = 1.5F;
				scaleUp = false;
			}
		} else {
			flashScale -= 0.01F * GameUtils.getFrameDelta();
			if (flashScale <= 1.0F) {
				flashScale = 1.0F;
				scaleUp = true;
			}
		}
	}

	/**
	 * Sets damage to 40% of the secondary weapon power, truncated; for example, power 250 gives
	 * 100.
	 */
	public final void reset() {
		skillStage = Level.NONE;
		cutinPhase = ScreenPhase.NONE;
		transitionState = FadeDirection.NONE;
		volleyCount = 0;
		shotIndex = 0;
		finishing = false;
		cutinReady = false;

		flashScale = 1.0F;
		zoomTimer = 1.0F;
		posY = 246;
		spawnIndex = 0;
		damage = (int) (PlayerStats.getSecondaryWeapon().getPower() * 0.4F);
		enemiesHit = false;
	}

	public final void update(long frameTime) {
		if (AttackType.ROLLING_VULCAN == GameSession.getInstance().pendingAction) {
			GameSession.getInstance().pendingAction = AttackType.NONE;
			TextureCache.getInstance().loadStage(SceneState.SKILL_ROLLING_VULCAN);
		}
		// With no HP the sequence is dropped each frame, but the pending request above has already
		// been consumed.
		if (PlayerStats.getHp() <= 0) {
			cutinPhase = ScreenPhase.NONE;
			return;
		}

		// Runs only in the frame where TextureCache hands over the loaded stage. It takes the
		// first stamina step at once, sets GameSession.paused and clears RunScreen.resumed, which
		// the closing fade sets again.
		if (TextureCache.consumeStageIf(SceneState.SKILL_ROLLING_VULCAN)) {
			vulcanSprite = TextureCache.getInstance().createSprite(R.drawable.skill_rolling_vulcan_322_266, 322, 266);
			vulcanSprite.setPosition(30, 155);

			effectSprite = TextureCache.getInstance().createSprite(R.drawable.skill_rolling_vulcan_effect_58_54, 58, 54);

			whiteFlash = new FrameSprite(800, 480);
			whiteFlash.addFrame(R.drawable.white);
			whiteFlash.setAlpha(0.0F);
			whiteFlash.setInterval(10);
			whiteFlash.setStep(0.02F);

			cutinImage = new FrameSprite(724, 335);
			cutinImage.addFrame(R.drawable.cutin_main_724_335);

			bannerImage = new FrameSprite(300, 100);
			bannerImage.addFrame(R.drawable.dieeffect);

			reset();
			positionCutin();
			cutinPhase = ScreenPhase.MAIN_IMAGE;
			cutinFrames = 0;
			advanceCutin();
			GameSession.getInstance().paused = true;
			RunScreen.resumed = false;
		}

		if (ScreenPhase.NONE == cutinPhase) {
			return;
		}
		switch (cutinPhase) {

			case FADE_IN_OUT:
				if (ScreenPhase.FADE_IN_OUT == cutinPhase) {
					switch (transitionState) {
						case IN:
							if (!whiteFlash.stepIn(frameTime)) {
								transitionState = FadeDirection.OUT;
								positionCutin();

								if (!finishing) {
									cutinReady = true;
								} else {
									cutinReady = false;
									// Closing pass: hide the vulcan art and tell RunScreen to
									// reset and resume.
									RunScreen.needReset = true;
									RunScreen.resumed = true;
								}
							}
							break;
						case OUT:
							if (!whiteFlash.stepOut(frameTime)) {
								if (!finishing) {
									// Left at IN so that the closing fade starts by fading in
									// again.
									transitionState = FadeDirection.IN;
									cutinPhase = ScreenPhase.SKILL;
									skillStage = Level.FIRST;
									SoundManager.getInstance().play(R.raw.eff_vulcan);
								} else {
									transitionState = FadeDirection.NONE;
									cutinPhase = ScreenPhase.NONE;
									skillStage = Level.NONE;

									// Hits the current enemy and every octopus that still has
									// health.
									if (!enemiesHit) {
										enemiesHit = true;
										EnemyManager em = (EnemyManager) RunScreen
												.getComponent(GameComponent.CEnemyMgr);
										em.getCurrent().takeDamage(damage);

										ArrayList octos = em.getOctopuses();
										for (int k = 0; k < octos.size(); k++) {
											EnemyShooter os = (EnemyShooter) octos.get(k);
											if (os.getHealth() > 0) {
												os.takeDamage(damage);
											}
										}
									}

									ObstacleSpawner oa = (ObstacleSpawner) RunScreen
											.getComponent(GameComponent.CObstructMgr);
									if (oa != null) {

										ArrayList obs = oa.getObstacles();
										if (obs != null) {
											for (int k = 0; k < obs.size(); k++) {
												Obstacle ob = (Obstacle) obs.get(k);
												// Only active, non-flying obstacles are touched:
												// skill and heart pickups are skipped, and the three
												// damage sizes are knocked out by zeroing their
												// lives and launching them.
												if (ob.isActive() && !ob.isFlying()) {

													if (ObstructType.OBS_SKILL_POINT == ob.getType()) {
														continue;
													}
													if (ObstructType.OBS_HEART_POINT == ob.getType()) {
														continue;
													}
													if (ob.isActive()) {
														switch (ob.getType()) {

															case OBS_DAMAGE_SMALL:
															case OBS_DAMAGE_MEDIUM:
															case OBS_DAMAGE_LARGE:
																ob.setLives(0);
																ob.startFlying();
																break;
															default:
																break;
														}
													}
												}
											}
										}
									}

									// reset runs before releaseSprites and clears finishing and
									// enemiesHit for the next use.
									reset();
									releaseSprites();

								}
							}
							break;
						default:
							break;
					}
				}

				// Plays five explosions, one per 500 ms, then ends the stage.
				if (ScreenPhase.FADE_IN_OUT == cutinPhase && Level.THIRD == skillStage) {
					pulseScale();
					if (frameTime > lastSpawnTime + 500) {
						lastSpawnTime = frameTime;
						EffectManager.getInstance().spawnExplosion(spawnX[spawnIndex], spawnY[spawnIndex]);
						spawnIndex++;
						if (spawnIndex >= 5) {
							spawnIndex = 0;
							skillStage = Level.NONE;
						}
					}
				}

				// Drains stamina on every fade frame until the 160-point cost is paid.
				advanceCutin();
				break;

			case MAIN_IMAGE:
				if (ScreenPhase.MAIN_IMAGE == cutinPhase) {
					int curX = cutinImage.getPosX();
					if (curX < 0) {
						// Moves 2 px per unit of frame delta; at a delta of 16 that is 32 px a
						// frame, about 23 frames from -724.
						int nextX = (int) (curX + 2.0F * GameUtils.getFrameDelta());
						cutinImage.setPosition(nextX, 80);
					} else {
						cutinImage.setPosition(0, 80);
						cutinPhase = ScreenPhase.FADE_IN_OUT;
						transitionState = FadeDirection.IN;
					}
				}
				break;
			case SKILL:
				if (ScreenPhase.SKILL == cutinPhase) {
					if (Level.FIRST == skillStage) {
						// One step per 100 ms; four steps make a volley, and two volleys, about
						// 800 ms, move on to SECOND.
						if (frameTime > lastShotTime + 100) {
							lastShotTime = frameTime;
							shotIndex++;

							if (shotIndex >= 4) {
								shotIndex = 0;
								volleyCount++;

								if (volleyCount >= 2) {
									lastShotTime = frameTime;
									skillStage = Level.SECOND;
									volleyCount = 0;
								}
							}
						}
					}

					if (Level.SECOND == skillStage) {
						// zoomTimer grows by 0.03 per delta unit up to 10 and moves posY by 40 per
						// unit from 200, so zoom 5 gives 360; once zoomTimer is full the banner
						// pulses instead.
						if (zoomTimer < 10) {
							zoomTimer += 0.03F * GameUtils.getFrameDelta();
							posY = (int) (200.0F + (zoomTimer - 1.0F) * 40.0F);
							if (zoomTimer > 10) {
								zoomTimer = 10;
							}
						} else {
							pulseScale();
						}
						// lastShotTime was set on entering SECOND, so this stage lasts about 1000
						// ms before the closing fade.
						if (frameTime > lastShotTime + 1000) {
							lastShotTime = frameTime;
							skillStage = Level.THIRD;
							cutinPhase = ScreenPhase.FADE_IN_OUT;
							finishing = true;
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Draws nothing when idle. The vulcan art and stage effects appear only while cutinReady is
	 * true, and the cut-in and white overlay are drawn last.
	 */
	public final void draw(GL10 gl) {
		if (ScreenPhase.NONE != cutinPhase) {

			if (vulcanSprite != null && cutinReady) {

				vulcanSprite.draw(gl);
				switch (skillStage) {

					case FIRST:
						effectSprite.drawAt(gl, frameX[shotIndex], frameY[shotIndex]);
						break;
					case SECOND:
					case THIRD:

						bannerImage.drawFrameRotatedScaledAt(gl, 0, posY, 250.0F, 90.0F, flashScale, zoomTimer);
						break;
					default:
						break;
				}
			}
			cutinImage.drawPlain(gl);
			whiteFlash.drawPlain(gl);
		}
	}

	public final void dispose() {
		releaseSprites();
	}

	/**
	 * NONE means no skill sequence is running.
	 */
	public final ScreenPhase getCutinPhase() {
		return cutinPhase;
	}
}
