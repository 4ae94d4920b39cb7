/*
 * Runs one boss enemy through its life: reset() builds or reuses the shot pools (five rotating
 * pools on the moon-end stage, one stage-configured pool otherwise) and parks the boss off-screen
 * at x=800 with zero health. update(now) arms it once the session reaches the boss state, slides
 * it left to targetX while bobbing between y=50 and maxY, fires on timers, and fades it out once
 * health hits zero. draw(gl) renders whatever state update left. reset() must run before update or
 * draw, and again after release(), because it creates currentPart when that is null.
 */
package game.boss;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TimedAnimation;
import game.bullet.ShotPool;
import game.constant.EnemyState;
import game.constant.GameEvent;
import game.constant.ReviveType;
import game.constant.ShotPattern;
import game.constant.Side;
import game.engine.GameContext;
import game.stage.EffectManager;
import game.stage.GameSession;
import game.stage.GaugeDisplay;
import game.stage.HeroSave;
import game.stage.PlayerStats;
import game.stage2.StageConfig;
import game.stage2.StageId;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class BossStage implements GameContext {

	/**
	 * Boss position in pixels; shots spawn at (x - 10, y + 100).
	 */
	private int x;
	private int y;
	/**
	 * Static, so every instance shares it; zero means not yet armed or already defeated, and
	 * update and draw branch on it.
	 */
	private static int health;

	/**
	 * Set by takeDamage and consumed by the next update, which dims the sprite and knocks the boss
	 * right.
	 */
	private boolean damaged;
	private boolean active;
	/**
	 * Vertical sign: +1 moves down (y grows), -1 moves up; flipped through bounceFlip.
	 */
	private int direction = 1;

	private boolean exploded;
	/**
	 * Fade-out opacity after death, lowered 0.01 at most once per 20 ms, so about 100 steps (a
	 * little over 2 s).
	 */
	private float alpha;
	private long lastFadeTime;

	private float effectScale;
	private long lastEffectTime;

	/**
	 * Toggled every 100 ms; draw shows the eye sprite at scale 1 when set and 0.5 otherwise.
	 */
	private boolean eyeOpen;
	private long lastBlinkTime;
	/**
	 * True once the entry slide reaches targetX; damage and firing are ignored until then.
	 */
	private boolean appeared;

	/**
	 * While set, draw adds frame 2 of the boss animation; update clears it 2000 ms after
	 * shakeTime.
	 */
	private boolean shaking;
	private long shakeTime;
	private boolean retreating;
	/**
	 * X where the entry slide stops; maxY is the lowest y the vertical bob may reach.
	 */
	private int targetX;
	private int maxY;
	
	/**
	 * Position inside a fireBurst volley; 0 means the next shot waits the long shotDelay.
	 */
	private int shotCount = 0;
	private long lastShotTime;
	private int shotDelay = 2800;
	
	// Multi-part boss state
	private boolean multiPart;
	/**
	 * partIndex cycles 0..4 through parts; burstShots counts shots fired from the current part
	 * against burstLimit.
	 */
	private ShotPool[] parts;
	private ShotPool currentPart;
	private int partIndex;
	private int burstShots;
	private int burstLimit;

	private boolean hardMode;
	/**
	 * Indexed by partIndex, one entry per part, so each table must stay exactly five long to match
	 * parts.
	 */
	private static final int[] normalBurstCounts = { 5, 5, 3, 5, 4 };
	private static final int[] normalBurstDelays = { 1500, 1500, 1500, 1200, 1500 };
	private static final int[] hardBurstCounts = { 7, 5, 5, 10, 7 };
	private static final int[] hardBurstDelays = { 1200, 1200, 2000, 2000, 1500 };
	
	/**
	 * Defers the direction reversal to the next update after y was clamped at a bound.
	 */
	private boolean bounceFlip = false;
	private TimedAnimation shieldEffect;
	private FrameSprite eyeSprite;
	private StageId stage;

	private FrameSprite missileSprite;
	private GaugeDisplay lockOn;

	/**
	 * Starting frames and sizes; on activation update calls setFrame and addFrame with the stage's
	 * boss images and resizes.
	 */
	public BossStage() {
		shieldEffect = new TimedAnimation(192, 170);
		shieldEffect.addFrame(R.drawable.enemy_boss_minesota);
		shieldEffect.addFrame(R.drawable.enemy_boss_minesota);
		shieldEffect.addFrame(R.drawable.lock_on_1);

		eyeSprite = new FrameSprite(41, 43);
		eyeSprite.addFrame(R.drawable.effect_fire_41_43);

		missileSprite = new FrameSprite(32, 32);
		missileSprite.addFrame(R.drawable.missile);

		lockOn = new GaugeDisplay();

		shotDelay = 2800;
		multiPart = false;
	}

	@Override
	public final void takeDamage(int damage) {
		if (health > 0 && appeared) {

			health -= damage;
			damaged = true;
			retreating = false;
			// The lock-on gauge was sized from starting health in update and shrinks by each hit.
			lockOn.fade(damage);

			// End
			if (health <= 0) {
				health = 0;
				EffectManager.getInstance().spawnExplosionEx(x, y);
				GameSession.locked = true;
			}
		}
	}

	// X
	@Override
	public final int getX() {
		return x;
	}

	// Y
	@Override
	public final int getY() {
		return y;
	}

	/**
	 * Returns the boss sprite width, and getHeight returns its height.
	 */
	@Override
	public final int getWidth() {
		return shieldEffect.getWidth();
	}

	@Override
	public final int getHeight() {
		return shieldEffect.getHeight();
	}

	// state
	@Override
	public final int getHealth() {
		return health;
	}

	@Override
	public final BossHand getHand() {
		return null;
	}
	
	@Override
	public final ShotPool getShots() {
		return currentPart;
	}

	/**
	 * First shot waits shotDelay, then one shot every delay ms until shotCount exceeds burstLimit,
	 * so a burst has burstLimit + 1 shots. With burstLimit 3: counts 1, 2, 3, 4, then 4 > 3 resets
	 * to 0 and the next burst waits shotDelay again.
	 */
	private void fireBurst(long now, int delay, int burstLimit, boolean yJitter) {
		if (shotCount == 0) {
			if (now > lastShotTime + shotDelay) {
				lastShotTime = now;

				// Ready fire
				currentPart.fire(x - 10, y + 100, ReviveType.CONTINUE);

				// Counter
				shotCount = shotCount + 1;
			}
		} else {
			if (now > lastShotTime + delay) {
				int jitter = 0;
				if (yJitter) {
					// nextInt(60) - 30 gives an offset from -30 to 29 pixels.
					jitter = GameUtils.getRandom().nextInt(60) - 30;
				}

				lastShotTime = now;

				// Fire
				currentPart.fire(x - 10, y + 100 + jitter, ReviveType.CONTINUE);

				// Counter
				shotCount = shotCount + 1;
			}

			// Initialize
			if (shotCount > burstLimit) {
				shotCount = 0;
			}
		}
	}

	/**
	 * Pools are built only when currentPart is null, on the first call or after release(). Health
	 * stays 0, so the boss is inert until update arms it.
	 */
	public final void reset() {
		x = 800;
		y = 50;
		health = 0;
		shieldEffect.setPosition(x, y);
		damaged = false;
		active = false;

		hardMode = HeroSave.getInstance().hardModeShown;
		burstShots = 0;
		burstLimit = 0;
		// Keeps multi-part mode when the five pools survive from an earlier reset.
		multiPart = parts != null;

		if (currentPart == null) {
			StageConfig config = GameSession.getCurrentStage();

			// Moon end 1: multi-part boss
			if (config.getStage() == StageId.STAGE_MOON_END1) {
				multiPart = true;
				parts = new ShotPool[5];

				// Part 0: Parabola
				parts[0] = new ShotPool(
					ShotPattern.PARABOLA, R.drawable.missile_boss_aquitaine, 101, 50, Side.ENEMY, true);
				parts[0].setBounds(8, 8, 8, 8);
				parts[0].setMirrored(false);

				// Part 1: Normal
				parts[1] = new ShotPool(
					ShotPattern.NORMAL, R.drawable.missile_boss_hokkaido, 170, 120, Side.ENEMY, true);
				parts[1].setBounds(8, 8, 8, 8);
				parts[1].setPaused(true);
				parts[1].setMirrored(false);

				// Part 2: Normal
				parts[2] = new ShotPool(
					ShotPattern.NORMAL, R.drawable.missile_boss_texas, 135, 84, Side.ENEMY, true);
				parts[2].setBounds(15, 10, 30, 10);
				parts[2].setPaused(true);
				parts[2].setMirrored(false);

				// Part 3: Wave
				parts[3] = new ShotPool(
					ShotPattern.WAVE, R.drawable.missile_boss_washington, 47, 49, Side.ENEMY, true);
				parts[3].setBounds(8, 8, 8, 8);

				// Part 4: Cross
				parts[4] = new ShotPool(
					ShotPattern.CROSS, R.drawable.missile_boss_beijing, 156, 59, Side.ENEMY, false);
				parts[4].setBounds(8, 8, 8, 8);
				parts[4].setMirrored(false);

				// The rotation always starts at part 0 with the difficulty table's count and
				// delay.
				partIndex = 0;
				if (hardMode) {
					burstLimit = hardBurstCounts[partIndex];
					shotDelay = hardBurstDelays[partIndex];
				} else {
					burstLimit = normalBurstCounts[partIndex];
					shotDelay = normalBurstDelays[partIndex];
				}
				currentPart = parts[partIndex];
			} else {
				// Every other stage uses one pool configured entirely from the stage's
				// StageConfig.
				currentPart = new ShotPool(
					config.getBossDifficulty(), config.getBossMissileImage(),
					config.getSpriteWidth(), config.getSpriteHeight(),
					Side.ENEMY, config.isDialogShown());
				currentPart.setMirrored(config.isCleared());
				currentPart.setBounds(config.getPaddingLeft(),
						config.getPaddingTop(), config.getPaddingRight(),
						config.getPaddingBottom());

				// Default delay until activation replaces it with the enemy data's interval.
				shotDelay = 2800;
			}
		}

		// Runs on every reset, whether the pool is new or reused.
		currentPart.reset();
		effectScale = 1;

		exploded = false;
		alpha = 1;
		eyeOpen = false;
		appeared = false;
		shaking = false;
		shakeTime = 0;
		retreating = false;

		lockOn.reset();
		// Defaults until activation recomputes them from the boss sprite size.
		targetX = 600;
		maxY = 300;
	}

	private static final float SPEED_FACTOR = 0.15f;

	/**
	 * Each call runs, in order: one-time activation, entry slide and bob, damage knockback, eye
	 * blink, pool update, firing, and the post-death fade.
	 */
	public final void update(long now) {

		// Set
		if (GameSession.getInstance().state == EnemyState.BOSS) {

			// active stays true until reset(), so this arming block runs once per reset.
			if (GameSession.getInstance().extra > 100 && active == false) {
				x = 800;
				y = 50;
				active = true;
				exploded = false;
				retreating = false;
				shaking = false;

				// Power
				SpawnEntry enemyData = PlayerStats
						.getSecondaryWeapon();
				StageConfig config = GameSession.getCurrentStage();

				// HP
				health = enemyData.getHealth();

				if (multiPart) {
					// Set volley/timeStep on all parts
					for (int i = 0; i < 5; i++) {
						if (parts[i] != null) {
							parts[i].setVolley(enemyData.getPower());
							parts[i].setTimeStep(enemyData.getTimeStep());
						}
					}
					// Use hard mode first-part delay if applicable
					if (hardMode) {
						shotDelay = hardBurstDelays[0];
					} else {
						shotDelay = normalBurstDelays[0];
					}
				} else {
					currentPart.setVolley(enemyData.getPower());
					currentPart.setTimeStep(enemyData.getTimeStep());
					currentPart.setPaused(config.isTutorialShown());

					// Shot delay
					shotDelay = enemyData.getInterval();
				}

				// Gauge length equals starting health, so each hit passed to fade in takeDamage
				// shortens it proportionally.
				lockOn.setFadeDuration(health);
				lockOn.resetAlpha();
				lockOn.setPosition(x, y);

				shieldEffect.setFrame(config.getBossImage());
				shieldEffect.addFrame(config.getBossDieImage());
				shieldEffect.addFrame(R.drawable.lock_on_1);
				shieldEffect.setSize(config.getBossWidth(), config.getBossHeight());

				// Leaves the sprite 30 px from the 800 px right edge: width 192 gives 578, or 628
				// on the moon-end stage.
				targetX = 800 - (shieldEffect.getWidth() + 30);
				// Moon end 1: stop 50px further right
				if (config.getStage() == StageId.STAGE_MOON_END1) {
					targetX += 50;
				}
				if (shieldEffect.getHeight() > 180) {
					// Lets tall sprites hang below the screen by a fifth of their height: height
					// 250 gives 480 - 250 + 50 = 280.
					maxY = 480 - shieldEffect.getHeight() + shieldEffect.getHeight() / 5;
				} else {
					maxY = 300;
				}

				stage = config.getStage();

				SoundManager.getInstance().playBossAlert();
			}
		}

		if (health != 0) {
			if (!retreating) {
				// x and y are ints, so each compound assignment below truncates the float result.
				float delta = SPEED_FACTOR * GameUtils.getFrameDelta();
				// X
				if (x > targetX) {
					x -= delta;

					if (x <= targetX) {
						x = targetX;

						// First arrival only. Setting lastShotTime here makes the first shot wait
						// a full shotDelay, and the session is saved and switched to WAIT /
						// BOSS_APPEAR.
						if (!appeared) {
							appeared = true;
							lastShotTime = now;

							// Save
							GameSession.getInstance().saveState();
							GameSession.getInstance().state = EnemyState.WAIT;
							GameSession.getInstance().phase = GameEvent.BOSS_APPEAR;
						}
					}
				}

				// Y
				if (bounceFlip) {
					direction = -direction;
					bounceFlip = false;
				}

				y += direction * delta;

				float min = 50;
				float max = maxY;

				// Clamping to the 50..maxY band and setting bounceFlip reverses direction on the
				// next update.
				if (y < min) {
					y = (int) min;
					bounceFlip = true;
				} else if (y > max) {
					y = (int) max;
					bounceFlip = true;
				}

				shieldEffect.setPosition(x, y);
				lockOn.setPosition(x, y);
			}

			if (retreating) {
				float delta = SPEED_FACTOR * GameUtils.getFrameDelta();
				// X
				if (x > targetX) {
					x -= delta;

					if (x <= targetX) {
						x = targetX;
					}
				}
			}

			// The 20 px push leaves x past targetX, so the slide code pulls the boss back over
			// later frames.
			if (damaged) {
				if (appeared) {
					// Tint
					shieldEffect.setAlpha(0.5f);
					damaged = false;

					// Offset
					x += 20;
				}
			} else {
				// damaged is cleared above, so the half-alpha tint lasts a single update.
				shieldEffect.setAlpha(1);
			}

			shieldEffect.setPosition(x, y);
			lockOn.setPosition(x, y);

			if (shaking) {
				if (now > shakeTime + 2000) {
					shaking = false;
				}
			}

			if (health != 0) {
				// Eye
				if (now > lastBlinkTime + 100) {
					lastBlinkTime = now;
					eyeOpen = !eyeOpen;
				}

				eyeSprite.setPosition(x + 150, y + 80);
			}
		}

		// Runs even after death, so shots already fired keep moving.
		currentPart.update();

		// Fire
		if (health != 0) {

			if (appeared) {

				// After burstLimit shots the boss waits until currentPart.getCount() is 0 or less,
				// then moves to the next part (4 wraps to 0) and loads its count and delay. Normal
				// part 0, for example, fires 5 shots 1500 ms apart.
				if (multiPart) {
					if (burstShots >= burstLimit) {
						// Wait for cooldown
						if (currentPart.getCount() <= 0) {
							// Advance to next part
							partIndex++;
							if (partIndex >= 5) {
								partIndex = 0;
							}
							currentPart = parts[partIndex];
							// Apply difficulty-appropriate timing
							if (hardMode) {
								burstLimit = hardBurstCounts[partIndex];
								shotDelay = hardBurstDelays[partIndex];
							} else {
								burstLimit = normalBurstCounts[partIndex];
								shotDelay = normalBurstDelays[partIndex];
							}
							burstShots = 0;
						}
					} else if (now > lastShotTime + shotDelay) {
						lastShotTime = now;

						// Fire
						currentPart.fire(x - 10, y + 100, ReviveType.CONTINUE);
						effectScale = 1;

						// Lock
						missileSprite.setPosition(x - 10, y + 100);

						burstShots = burstShots + 1;
					} else if (now > lastEffectTime + 20) {
						lastEffectTime = now;
						effectScale = effectScale + 0.02f;

						// Lock
						missileSprite.setPosition(x - 10, y + 100);
					}
				} else {
					// Two stages use fireBurst volleys: 4 shots 200 ms apart, or 8 shots 100 ms
					// apart with y jitter. All others fire single timed shots.
					if (StageId.STAGE_AFRICA_SUDAN == stage) {
						fireBurst(now, 200, 3, false);
					} else if (StageId.STAGE_JAPAN_TOKYO == stage) {
						fireBurst(now, 100, 7, true);
					} else {
						if (now > lastShotTime + shotDelay) {
							lastShotTime = now;

							// Fire
							currentPart.fire(x - 10, y + 100, ReviveType.CONTINUE);
							effectScale = 1;

							// Lock
							missileSprite.setPosition(x - 10, y + 100);
						} else if (now > lastEffectTime + 20) {
							lastEffectTime = now;
							effectScale = effectScale + 0.02f;

							// Lock
							missileSprite.setPosition(x - 10, y + 100);
						}
					}
				}
			}
		}

		// Exploding
		if (health == 0 && !exploded && active) {
			if (now > lastFadeTime + 20) {
				lastFadeTime = now;
				shieldEffect.setAlpha(alpha);
				alpha -= 0.01;

				if (alpha <= 0) {
					exploded = true;

					// Win
					if (PlayerStats.getHp() > 0) {
						GameSession.getInstance().state = EnemyState.WAIT;
						GameSession.getInstance().phase = GameEvent.STAGE_CLEAR;
					}
				}
			}
		}
	}

	/**
	 * Dead and fading shows frame 1 at the fading alpha. Alive shows the eye, the current frame,
	 * the lock-on gauge and the shake overlay. Shots are always drawn.
	 */
	public final void draw(GL10 gl) {
		if (health == 0) {
			if (!exploded && active) {
				// Boss
				shieldEffect.drawFrame(gl, 1);
			}
		} else {
			if (eyeOpen) {
				eyeSprite.drawScaled(gl, 1, 1);
			} else {
				eyeSprite.drawScaled(gl, 0.5f, 0.5f);
			}

			// Boss
			shieldEffect.drawFrame(gl);

			if (health != 0) {
				// Lock-on
				lockOn.draw(gl);
			}
		}

		if (health != 0) {
			if (shaking) {
				shieldEffect.drawFrame(gl, 2);
			}
		}

		// Enemy
		currentPart.draw(gl);
	}

	/**
	 * Releases every pool and nulls the references, so the next reset() builds fresh pools.
	 */
	public final void release() {
		if (multiPart) {
			if (parts != null) {
				for (int i = 0; i < 5; i++) {
					if (parts[i] != null) {
						parts[i].release();
					}
					parts[i] = null;
				}
			}
			parts = null;
			currentPart = null;
		} else {
			if (currentPart != null) {
				currentPart.release();
			}
			currentPart = null;
		}
	}

	/**
	 * Resets only the current pool and two flags; position, health and part rotation are kept.
	 */
	public final void restart() {
		currentPart.reset();

		retreating = false;
		shaking = false;
	}

}
