/*
 * Runs the player character of a side-scrolling runner: it turns touches on the jump and attack
 * buttons into jumps, punches and kicks, steps a HeroAction state machine, drops the hero onto
 * blocks, tests the hero and its missiles against obstacles, coins, enemy shots and a boss hand,
 * and draws the sprites, shield, gauge and game-over overlay. start() must run after construction
 * and before update or draw, because it builds the missile pool and reads the stage and player
 * stats. Each frame the caller runs update() and then draw(), and onTouch sets jumpPressed and
 * attack requests between frames. The state, the scrolled distance and the position are static, so
 * all instances share them and other classes read them through the getters. Death spans both
 * passes: update plays the die animation and shrinks deathProgress, draw switches to NONE, and
 * update then fades in the screens that drawGameOver shows.
 */
package game.stage;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameParams;
import game.achievement.FrameSprite;
import game.achievement.TimedAnimation;
import game.achievement.SoundManager;
import game.achievement.Vibration;
import game.boss.BossHand;
import game.boss.ChaserEnemy;
import game.boss.EnemyManager;
import game.boss.EnemyShooter;
import game.bullet.ShotPool;
import game.constant.AttackType;
import game.constant.EnemyState;
import game.constant.HeroAction;
import game.constant.ObstructType;
import game.constant.ReviveType;
import game.constant.ShotPattern;
import game.constant.Side;
import game.constant.TransitionType;
import game.engine.GameContext;
import game.skill.SkillManager;
import game.stage2.StageId;
import game.util.GameUtils;
import game.util.Position;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class HeroController {

	/* Advances the scrolled distance and the session's progress counters. */
	public static void run(float frames) {
		// The scroll step is the frame delta scaled by frames. update passes 0.3 plus vertical, so
		// the step is 0.3 × delta in normal play and 1.2 × delta during the finish dash.
		float delta = GameUtils.getFrameDelta() * frames;

		distance += delta;

		GameSession.getInstance().bonus += delta;

		// bonus turns every 100 units of scroll into one extra and keeps the rest. For example, 99
		// plus a delta of 3 gives 102, which leaves 2 and adds 1 to extra.
		if(GameSession.getInstance().bonus > 100) {
			GameSession.getInstance().bonus -= 100;
			GameSession.getInstance().extra += 1;

			// Every 8th extra grants one retry, capped at getCachedTarget() - 1.
			if(GameSession.getInstance().extra % 8 == 0) {
				GameSession.getInstance().retries += 1;

				if(GameSession.getInstance().retries >= GameSession.getCachedTarget() - 1) {
					GameSession.getInstance().retries = GameSession.getCachedTarget() - 1;
				}
			}
		} else if(GameSession.getInstance().bonus < 0) {
			// A negative delta borrows 100 back and removes one extra. The retry is withdrawn when
			// the extra being removed was a multiple of 8, which is why the test is extra + 1, and
			// retries never go below 0. Only one 100-step is handled per call.
			GameSession.getInstance().bonus += 100;
			GameSession.getInstance().extra -= 1;

			if((GameSession.getInstance().extra + 1) % 8 == 0) {
				GameSession.getInstance().retries -= 1;

				if(GameSession.getInstance().retries <= 0) {
					GameSession.getInstance().retries = 0;
				}
			}
		}
	}

	/**
	 * Places the hero at 100,100 and builds every sprite with fixed sizes and frame delays. The
	 * missile pool is not created here, so update and draw depend on start() having run.
	 */
	public HeroController() {
		position = new FrameParams();
		position.x = 100;
		position.y = 100;
		distance = 50;

		runAnim = new TimedAnimation(125, 123);
		runAnim.addFrame(R.drawable.hero_1);
		runAnim.addFrame(R.drawable.hero_2);
		runAnim.addFrame(R.drawable.hero_3);
		runAnim.addFrame(R.drawable.hero_4);
		runAnim.setPosition(position.x, position.y);
		runAnim.setFrameDelay(80L);

		position.width = 102;
		position.height = 120;

		jumpAnim = new TimedAnimation(130, 128);
		jumpAnim.addFrame(R.drawable.herojump_1);
		jumpAnim.addFrame(R.drawable.herojump_2);
		jumpAnim.addFrame(R.drawable.herojump_3);
		// The jump sprite sits 24 above position.y. syncSprites keeps the same offset.
		jumpAnim.setPosition(position.x, position.y - 24);
		jumpAnim.setFrameDelay(80L);

		punchAnim = new TimedAnimation(169, 122);
		punchAnim.addFrame(R.drawable.heropunch_1);
		punchAnim.setPosition(position.x, position.y);
		punchAnim.setFrameDelay(100L);
		kickAnim = new TimedAnimation(163, 137);
		kickAnim.addFrame(R.drawable.herokick_1);
		kickAnim.addFrame(R.drawable.herokick_2);
		kickAnim.addFrame(R.drawable.herokick_3);
		kickAnim.setPosition(position.x, position.y);
		kickAnim.setFrameDelay(100L);
		dashAnim = new FrameSprite(107, 112);
		dashAnim.addFrame(R.drawable.herodash);
		dashAnim.setPosition(position.x, position.y);
		shockAnim = new FrameSprite(103, 106);
		shockAnim.addFrame(R.drawable.electric_shock_93_96);
		shockAnim.setPosition(position.x, position.y);
		shieldEffect = new FrameSprite(150, 150);
		shieldEffect.addFrame(R.drawable.shield_effect1_115_115);
		shieldEffect.addFrame(R.drawable.shield_effect2_60_115);
		shieldEffect.setPosition(position.x, position.y);
		shieldFrame = 0;
		shieldAlpha = 1.0F;
		shieldFieldEffect = new FrameSprite(37, 59);
		shieldFieldEffect.addFrame(R.drawable.shield_effect_field_37_59);
		shieldFieldEffect.setPosition(position.x, position.y);
		shieldHit = false;
		shieldHitCount = 0;
		backDashAnim = new FrameSprite(93, 106);
		backDashAnim.addFrame(R.drawable.backdash_193_106);
		backDashAnim.addFrame(R.drawable.backdash2_214_97);
		backDashAnim.setPosition(position.x, position.y);
		backDashAnim.setStep(0.1F);
		dieAnim = new TimedAnimation(92, 92);
		dieAnim.addFrame(R.drawable.herodie1_82_82);
		dieAnim.addFrame(R.drawable.herodie2_61_93);
		dieAnim.addFrame(R.drawable.dieeffect);
		dieAnim.setPosition(position.x, position.y);
		dieAnim.setFrameDelay(200L);
		// An 800 by 480 black overlay and the game-over banner both start fully transparent.
		// update raises their alpha after death.
		blackScreen = new TimedAnimation(800, 480);
		blackScreen.addFrame(R.drawable.black);
		blackScreen.setAlpha(0.0F);
		gameOverScreen = new TimedAnimation(700, 150);
		gameOverScreen.addFrame(R.drawable.gameover);
		gameOverScreen.setPosition(50, 150);
		gameOverScreen.setAlpha(0.0F);
		backAnim = new FrameSprite(110, 94);
		backAnim.addFrame(R.drawable.heroback_110_94);
		backAnim.setPosition(position.x, position.y);
		dieEffect = new FrameSprite(82, 82);
		dieEffect.addFrame(R.drawable.dieeffect);
		effectShown = false;
		skillState = TransitionType.NONE;
		energy = 100.0F;
		// The bar's width in pixels equals energy, so a full gauge of 100 draws 100 wide inside
		// the 106-wide box.
		energyBar = new FrameSprite((int) energy, 5);
		energyBar.addFrame(R.drawable.ui_gauge_green_8_38);
		energyBar.setPosition(75, 70);
		jumpGaugeBox = new FrameSprite(106, 11);
		jumpGaugeBox.addFrame(R.drawable.ui_jump_gauge_box);
		jumpGaugeBox.setPosition(72, 68);
		jumpButton = new FrameSprite(47, 18);
		jumpButton.addFrame(R.drawable.ui_jump);
		jumpButton.setPosition(23, 65);
	}

	/* Starts a jump when the touch lies on the jump button. */
	private void handleJumpTouch(float x, float y) {
		// The hit test uses the HudOverlay jump button, not this class's jumpButton sprite.
		if(GameUtils.isPointInRect((int) x, (int) y,
				HudOverlay.getInstance().getJumpButton().getPosX(),
				HudOverlay.getInstance().getJumpButton().getPosY(),
				HudOverlay.getInstance().getJumpButton().getPosX()
				+ HudOverlay.getInstance().getJumpButton().getWidth(),
				HudOverlay.getInstance().getJumpButton().getPosY()
				+ HudOverlay.getInstance().getJumpButton().getHeight())) {
			// While jumpPressed stays true, update calls jump() every frame. jump() itself limits
			// this with a 150 ms gap and the energy gauge.
			jumpPressed = true;
			jump();
		}
	}

	private void fireMissile(int yDepth) {
		// Missiles start 110 past position.x. yDepth is 40 for a punch and 20 for a kick.
		missile.fire(position.x + 110, position.y + yDepth, ReviveType.CONTINUE);
	}

	/* Refreshes the jump gauge; it refills while the jump button is released. */
	private void updateEnergy(long currentTime) {
		// The gauge works on 100 ms ticks. While the button is held, a tick only clamps negative
		// energy and redraws the bar, because jump() does the draining. Once released, each tick
		// adds 8 on the ground or 4 in the air, up to 100. From empty on the ground, the 13th tick
		// reaches 100 (12 × 8 = 96, then the cap).
		final long gaugeInterval = 100L;
		if(jumpPressed) {
			if(currentTime > lastGaugeTime + gaugeInterval) {
				lastGaugeTime = currentTime;
				if(energy < 0.0F) {
					energy = 0.0F;
					energyBar.setSize((int) energy, 5);
				} else {
					energyBar.setSize((int) energy, 5);
				}
			}
		} else {
			if(currentTime > lastGaugeTime + gaugeInterval) {
				lastGaugeTime = currentTime;

				if(energy >= 100.0F) {
					// A full gauge returns early and leaves the bar as it is.
					return;
				}
				if(onGround) {
					energy += 8.0F;
				} else {
					energy += 4.0F;
				}
				if(energy >= 100.0F) {
					energy = 100.0F;
				}
				energyBar.setSize((int) energy, 5);
			}
		}
	}

	private void updateBounds(CoinManager coinManager) {
		// This hero box is used against coins and blocks, and the same box is built again in
		// update for obstacles and shots. With position.x 100, position.y 100, position.width 102
		// and position.height 120 on the ground, it spans 153..205 by 140..210. In the air, topOffset
		// 15 and alpha 30 shift it to 110..165.
		coinManager.collide(position.x + 28 + 25, position.y + 15 + 25 - alpha, position.x + 28 + position.width - 25, position.y + 15 + position.height - (topOffset + 25) - alpha);
		coinManager.collideBlocks(position.x + 28 + 25, position.y + 15 + 25 - alpha, position.x + 28 + position.width - 25, position.y + 15 + position.height - (topOffset + 25) - alpha);
	}

	/* Lets the hero's missiles break damaging obstacles. */
	private void collideObstacles(ObstacleSpawner obstacleSpawner) {
		if(obstacleSpawner != null) {
			ArrayList<Obstacle> obstacles = obstacleSpawner.getObstacles();
			if(obstacles != null) {
				for(int i = 0; i < obstacles.size(); i++) {
					Obstacle obstacle = (Obstacle) obstacles.get(i);
					// Inactive and flying obstacles are skipped. Heart and skill pickups are
					// skipped too, so missiles cannot destroy them.
					if(!obstacle.isActive() || obstacle.isFlying() || ObstructType.OBS_SKILL_POINT == obstacle.getType() || ObstructType.OBS_HEART_POINT == obstacle.getType()) {
						continue;
					}

					// The obstacle box is inset by getSpeed() on each side horizontally and by
					// getElapsed() on each side vertically.
					if(missile.checkHit(obstacle.getX() + obstacle.getSpeed(), obstacle.getY() + obstacle.getElapsed(), obstacle.getX() + obstacle.getOffset() - obstacle.getSpeed(), obstacle.getY() + obstacle.getHeight() - obstacle.getElapsed()) && obstacle.isActive()) {
						switch(obstacle.getType()) {
						case OBS_DAMAGE_SMALL:
						case OBS_DAMAGE_MEDIUM:
						case OBS_DAMAGE_LARGE:
							// Each missile hit takes one life from a damaging obstacle.
							// startFlying runs only once the lives reach 0, and isFlying then
							// excludes the obstacle from later checks.
							obstacle.takeHit();
							if(obstacle.getLives() > 0) {
								break;
							}
							obstacle.startFlying();
							break;
						default:
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Nothing happens while GameSession.locked is set. Otherwise the kind picks the PlayerStats
	 * call. OBSTRUCT and ZERO ignore damageAmount. Sound and vibration follow on every unlocked
	 * call, including unmatched kinds.
	 */
	private static void applyDamage(AttackKind attackKind, int damageAmount) {
		if(GameSession.locked) {
			return;
		}

		GameSession.musicOn = false;
		switch(attackKind) {
		case NONE:
			PlayerStats.takeDamage(damageAmount);
			break;

		case MISSILE:
			PlayerStats.takeHitDamage(damageAmount);
			break;

		case OBSTRUCT:
			PlayerStats.drain();
			break;

		case SHOCK:
			PlayerStats.takeDamage(damageAmount);
			break;

		case ZERO:
			PlayerStats.kill();
			break;

		default:
			break;
		}

		SoundManager.getInstance().play(R.raw.eff_hero_damage);
		Vibration.vibrate();
	}

	/* Lets the hero's missiles hit enemies and clash with their shots. */
	private void checkEnemyCollisions(EnemyManager enemyManager) {
		// Missiles hit a shooter only while its health is above 0, and the target box is inset 10
		// on each side. clashWith still runs against every shooter's shots, including those of
		// dead shooters.
		ArrayList<EnemyShooter> enemyList = enemyManager.getOctopuses();
		for(int i = 0; i < enemyList.size(); i++) {
			if(enemyList.get(i).getHealth() > 0 && missile.checkHit(enemyList.get(i).getX() + 10,
					enemyList.get(i).getY() + 10, enemyList.get(i).getWidth() + enemyList.get(i).getX() - 10,
					enemyList.get(i).getHeight() + enemyList.get(i).getY() - 10)) {
				syncMissile(enemyList.get(i));
				SoundManager.getInstance().play(R.raw.eff_enemy_damage);
			}
			missile.clashWith(enemyList.get(i).getShots());
		}

		GameContext enemy = enemyManager.getCurrent();

		if(enemy != null && enemy.getHealth() > 0 && missile.checkHit(
				enemy.getX() + 10, enemy.getY() + 10, enemy.getWidth() + enemy.getX() - 10,
				enemy.getHeight() + enemy.getY() - 10)) {
			syncMissile(enemy);
			SoundManager.getInstance().play(R.raw.eff_enemy_damage);
		}

		ShotPool bulletManager = enemy.getShots();
		// A paused shot pool is passed to flagClash instead of clashWith.
		if(bulletManager.isPaused()) {
			missile.flagClash(bulletManager);
		} else {
			missile.clashWith(bulletManager);
		}

		BossHand hand = enemy.getHand();

		if(hand != null && missile.checkHit(hand.getX() + 10, hand.getY() + 10,
				hand.getWidth() + hand.getX() - 10, hand.getHeight() + hand.getY() - 10)) {
			// The boss hand takes a hit on any missile overlap, with no health check.
			hand.hit();
		}

		ChaserEnemy chaser = enemyManager.getChaser();

		if(chaser != null && chaser.getHealth() > 0 && missile.checkHit(
				chaser.getX() + 10, chaser.getY() + 10, chaser.getWidth() + chaser.getX() - 10,
				chaser.getHeight() + chaser.getY() - 10)) {
			syncMissile(chaser);
			SoundManager.getInstance().play(R.raw.eff_enemy_damage);
		}

		missile.clashWith(chaser.getShots());
	}

	private void syncMissile(GameContext game) {
		// Damage per hit is the pool's volley, which start() sets from PlayerStats.getPower().
		game.takeDamage(missile.getVolley());
	}

	/* Lands the hero on a block under its feet; otherwise it falls and may be shocked or killed. */
	private boolean resolveGround(BlockGrid blockGrid) {
		// removedCoin is the result flag. It becomes true only when the hero's feet overlap a
		// block, and that result becomes onGround in update.
		boolean removedCoin = false;
		Position blocks[] = blockGrid.getVisible();

		for(int i = 0; i < blockGrid.getCount(); i++) {
			// The band from position.y + 100 to position.y + position.height is tested against each
			// block's strip, which is 160 wide and 10 tall and shifted left by distance. The first
			// overlapping block wins.
			if(blocks[i] == null || !GameUtils.rectsOverlap(
					position.x + 10, position.y + 100,
					position.x + position.width - 10, position.y + position.height,
					blocks[i].x - distance, blocks[i].y, blocks[i].x + 160 - distance,
					blocks[i].y + 40 - 30)) {
				continue;
			}

			// Landing clears the built-up fall speed, so the next fall starts slowly again.
			verticalSpeed = 0.0F;
			// This snaps position.y so that position.y + position.height equals blocks[i].y. For
			// example, a block at 300 with position.height 120 gives 180.
			if(position.y > blocks[i].y - position.height) {
				position.y = blocks[i].y - position.height;
				syncSprites();
			}
			// true is returned even when no snap was needed because the hero already rests on the
			// block.
			removedCoin = true;
			return removedCoin;
		}

		// Each airborne call falls (0.3 + verticalSpeed) × delta, and verticalSpeed grows by 0.01
		// per call. After 10 airborne calls from rest, the step is 0.4 × delta. A kick (-0.05) or
		// a dash start (-0.1) makes verticalSpeed negative and slows the first steps.
		frameDeltaY = (0.3F + verticalSpeed) * GameUtils.getFrameDelta();
		position.y += frameDeltaY;
		verticalSpeed += 0.01D;

		// With position.height 120, the shock line is 370 and the clamp is 560. Shock damage is applied
		// on each call past 370. Past 560, position.y is clamped and the hero is killed, and
		// deathSoundPlayed keeps the sound to once.
		if(position.y > 490 - position.height) {
			applyDamage(AttackKind.SHOCK, shockDamage);
			state = HeroAction.SHOCK;
		}

		if(position.y > 680 - position.height) {
			position.y = 680 - position.height;
			applyDamage(AttackKind.ZERO, 0);
			if(!deathSoundPlayed) {
				deathSoundPlayed = true;
				SoundManager.getInstance().play(R.raw.eff_die);
			}
		}
		syncSprites();
		return removedCoin;
	}

	/* Animates and fades the shield while it is active. */
	private void updateShield(long currentTime) {
		// Each path through update calls this exactly once, and this call is what advances the
		// hero's missiles.
		missile.update();
		if(!GameSession.getInstance().hasItem) {
			// Without a shield, the alpha returns to 1 so the next pickup starts opaque.
			shieldAlpha = 1.0F;
		} else {
			// The shield cycles through frames 0 to 3 every 60 ms, and draw picks a pose from
			// shieldFrame.
			if(currentTime > lastFrameTime + 60L) {
				lastFrameTime = currentTime;
				shieldFrame++;
				if(shieldFrame >= 4) {
					shieldFrame = 0;
				}
			}
			// Alpha drops 0.015 per 180 ms, so a full shield fades out in about 67 ticks, roughly
			// 12 s. It is restored to 1 only once hasItem goes false.
			if(currentTime > lastFadeTime + 180L) {
				lastFadeTime = currentTime;
				shieldAlpha -= 0.015F;
				if(shieldAlpha < 0.0F) {
					shieldAlpha = 0.0F;
				}
				shieldEffect.setAlpha(shieldAlpha);
				// While shieldHit is set, shieldHitCount climbs once per 180 ms fade tick. draw
				// clears both at 3, so a hit flash lasts about three ticks, or roughly 540 ms.
				if(shieldHit) {
					shieldHitCount++;
					shieldFieldEffect.setAlpha(shieldAlpha);
				}
			}
		}
		syncSprites();
	}

	private static boolean isJumpTouch(float x, float y) {
		// This is the same rectangle as handleJumpTouch, but it starts no jump. onTouch uses it
		// only to decide whether to keep jumpPressed.
		return GameUtils.isPointInRect((int) x, (int) y,
				HudOverlay.getInstance().getJumpButton().getPosX(),
				HudOverlay.getInstance().getJumpButton().getPosY(),
				HudOverlay.getInstance().getJumpButton().getPosX()
				+ HudOverlay.getInstance().getJumpButton().getWidth(),
				HudOverlay.getInstance().getJumpButton().getPosY()
				+ HudOverlay.getInstance().getJumpButton().getHeight());
	}

	/* On the ground the attack button punches, in the air it kicks. */
	private void handleAttackTouch(float x, float y)
	{
		if(!GameUtils.isPointInRect((int) x, (int) y, HudOverlay.getInstance().getAttackButton()
				.getPosX(), HudOverlay.getInstance().getAttackButton().getPosY(),
				HudOverlay.getInstance().getAttackButton().getPosX()
				+ HudOverlay.getInstance().getAttackButton().getWidth(),
				HudOverlay.getInstance().getAttackButton().getPosY()
				+ HudOverlay.getInstance().getAttackButton().getHeight()))
		{
			return;
		}

		// On the ground the button punches, and in the air it kicks.
		if(onGround)
		{
			// Both branches refuse while shocked, dying, damaged, attacking or using a skill, or
			// before PlayerStats.getFireInterval() has passed since the last punch or kick.
			// lastAttackTime is shared by both. currentTime is the value stored by the last
			// update, not the touch time.
			if(HeroAction.SHOCK == state
					|| HeroAction.DIE == state
					|| HeroAction.DAMAGE == state
					|| HeroAction.ATTACK == state
					|| HeroAction.SKILL == state
					|| currentTime < (lastAttackTime + PlayerStats.getFireInterval()))
			{
				return;
			}
			lastAttackTime = currentTime;

			state = HeroAction.PUNCH;
			punchAnim.start();
			punchAnim.clearFrameTime();
			// Resetting the other animation makes sure a later kick or punch starts from its first
			// frame.
			kickAnim.reset();
			fireMissile(40);

			SoundManager.getInstance().play(R.raw.eff_shot);

		} else {
			if(HeroAction.SHOCK == state
					|| HeroAction.DIE == state
					|| HeroAction.DAMAGE == state
					|| HeroAction.ATTACK == state
					|| HeroAction.SKILL == state
					|| currentTime < (lastAttackTime + PlayerStats.getFireInterval()))
			{
				return;
			}

			lastAttackTime = currentTime;

			state = HeroAction.KICK;

			kicking = true;
			// A negative verticalSpeed shortens the following fall steps, so the hero hangs
			// briefly after a kick.
			verticalSpeed = -0.05F;
			kickAnim.start();
			kickAnim.clearFrameTime();
			punchAnim.reset();
			fireMissile(20);
			SoundManager.getInstance().play(R.raw.eff_shot);

			// kickCount cycles 0, 1, 2, 0 after each kick, and draw uses it to choose which
			// kickAnim frame to show.
			kickCount++;
			if(kickCount >= 3)
			{
				kickCount = 0;
			}
		}
	}

	public static int getDistance() {
		return distance;
	}

	public static HeroAction getState() {
		return state;
	}

	/**
	 * This returns the live static object, so any caller that changes it moves the hero.
	 */
	public static FrameParams getPosition() {
		return position;
	}

	/**
	 * Any change to position must be followed by this call. Punch and jump sprites carry their own
	 * offsets, while the shield and effects are drawn at explicit positions in draw instead.
	 */
	private void syncSprites() {
		runAnim.setPosition(position.x, position.y);
		jumpAnim.setPosition(position.x, position.y - 24);
		punchAnim.setPosition(position.x + 10, position.y + 12);
		kickAnim.setPosition(position.x, position.y);
		dashAnim.setPosition(position.x, position.y);
		dieAnim.setPosition(position.x, position.y);
		shockAnim.setPosition(position.x, position.y);
		backAnim.setPosition(position.x, position.y);
	}

	private void jump() {
		// The same blocked states as attacks apply, plus a 150 ms gap since the last jump. Being
		// on the ground is not required, so the hero can jump again in the air while energy lasts.
		if(HeroAction.SHOCK == state
				|| HeroAction.DIE == state
				|| HeroAction.DAMAGE == state
				|| HeroAction.ATTACK == state
				|| HeroAction.SKILL == state
				|| currentTime < (lastJumpTime + 150L))
		{
			return;
		}

		if(energy <= 0.0F)
		{
			energy = 0.0F;
			return;
		}

		// jumpCost comes from GameSession maxCharges in start(). For example, a cost of 25 allows
		// four jumps from a full gauge, the fourth leaving 0, and the fifth is refused.
		energy -= jumpCost;

		if(energy <= 0.0F)
		{
			energy = 0.0F;
		}

		if(onGround)
		{
			counter = 0;
		}

		lastJumpTime = currentTime;
		state = HeroAction.JUMP;

		// onGround false sends the next update into the JUMP branch, where the hero rises while
		// jumpAnim plays.
		verticalSpeed = 0.0F;
		onGround = false;
		jumpAnim.start();
		kickAnim.reset();
		punchAnim.reset();

		SoundManager.getInstance().play(R.raw.eff_jump);
	}

	public final void start() {
		deathSoundPlayed = false;
		// reset() runs first so position and state are back to the start pose before the pool and
		// gauge are prepared.
		reset();
		distance = 50;
		GameSession.getInstance().extra = 0;
		// The missile pool is built once and reused by later starts. reset() empties it each time,
		// and release() drops it.
		if(missile == null) {
			missile = new ShotPool(ShotPattern.NORMAL, R.drawable.missile_hero, 74, 80, Side.HERO, false);
			missile.setBounds(18, 18, 18, 18);
		}
		missile.reset();
		energy = 100.0F;
		jumpCost = GameSession.getInstance().maxCharges;
		energyBar.setSize((int) energy, 5);
		// Volley and time step are read once per start, so later changes to PlayerStats take
		// effect only at the next start.
		missile.setVolley(PlayerStats.getPower());
		missile.setTimeStep(PlayerStats.getFireRate());
		stageBounds = GameSession.getCurrentStage().getStage();
		heartValue = GameSession.getCurrentStage().getHeartValue();
		// Integer division: a max HP of 250 gives 25 shock damage per call, and a max HP below 10
		// gives 0.
		shockDamage = PlayerStats.getMaxHp() / 10;
	}

	public final void update(long currentTime, BlockGrid blockGrid, ObstacleSpawner obstacleSpawner, EnemyManager enemyManager, CoinManager coinManager, FireEffect trapLauncher) {
		// The stored time is also used by jump() and handleAttackTouch, which run from onTouch
		// between updates.
		this.currentTime = currentTime;
		// NONE is the state at class load and after the death sequence. In that state only the
		// shield, the missiles and the game-over fade are updated.
		if(HeroAction.NONE == state) {
			updateShield(currentTime);
			// fade in the game over screen
			if(HeroAction.NONE == state && dead) {
				// The black overlay stops at 0.8 alpha and the banner at 1.0, and both gain 0.001
				// per unit of frame delta. At a delta of 16, the black overlay reaches 0.8 after
				// 50 calls.
				float fade = GameUtils.getFrameDelta() * 0.001F;
				float blackAlpha = blackScreen.getAlpha() + fade;
				float clampedBlack = blackAlpha > 0.8F ? 0.8F : blackAlpha;
				blackScreen.setAlpha(clampedBlack);
				float overAlpha = gameOverScreen.getAlpha() + fade;
				float clampedOver = overAlpha > 1.0F ? 1.0F : overAlpha;
				gameOverScreen.setAlpha(clampedOver);
			}
			return;
		}

		// The dead flag makes this block run once per life, since reset() clears it.
		if(PlayerStats.getHp() <= 0 && !dead) {
			dead = true;
			dieAnim.reset();
			dieAnim.setFrameDelay(500L);
			dieAnim.start();
			state = HeroAction.DIE;
			jumpPressed = false;
			GameSession.getInstance().state = EnemyState.NONE;
			// deathSoundPlayed is shared with the fall death in resolveGround. Once that has set
			// it, only the die sound is skipped; stopMusic and the game-over sound still play.
			if(!deathSoundPlayed) {
				deathSoundPlayed = true;
				SoundManager.getInstance().play(R.raw.eff_die);
			}
			SoundManager.getInstance().stopMusic();
			SoundManager.getInstance().play(R.raw.eff_game_over);
		}

		// Once dieAnim is on its last frame and has stopped, each call takes 0.1 off deathProgress
		// and adds 0.2 to deathDrift. draw passes both to drawFrameScaled and ends the sequence
		// when deathProgress reaches 0. lastFrame is local, so nothing shrinks before that point.
		if(HeroAction.DIE == state) {
			boolean lastFrame = false;
			dieAnim.advance(currentTime, true);
			updateShield(currentTime);
			if(dieAnim.isOnLastFrame()) {
				dieAnim.setFrameDelay(100L);
				lastFrame = true;
			}
			if(!dieAnim.isPlaying() && lastFrame) {
				dieAnim.setFrameDelay(20L);
				deathProgress -= 0.1F;
				deathDrift += 0.2F;
			}
			return;
		}

		if(jumpPressed) {
			jump();
		}

		if(HeroAction.DIE == state) {
			vertical = 0.0F;
		} else if(HeroAction.SKILL == state) {
			vertical = 0.0F;
		} else if(HeroAction.ATTACK == state) {
			vertical = 0.0F;
		} else if(GameSession.getInstance().finished) {
			vertical = 0.9F;
			if(!dashing) {
				dashing = true;
				dashX = position.x;
				dashY = position.y;
				backDashAnim.setAlpha(1.0F);
				verticalSpeed = -0.1F;
			}
			state = HeroAction.DASH;
			float dashStep = 1.2F * GameUtils.getFrameDelta();
			dashX = (int) (dashX - dashStep);
			if(dashX < -235) {
				dashX = -235;
			}
		} else {
			vertical = 0.0F;
			// When the finish flag clears, a lingering DASH returns to RUN or FALL by onGround.
			if(HeroAction.DASH == state) {
				if(onGround) {
					state = HeroAction.RUN;
				} else {
					state = HeroAction.FALL;
				}
			}
		}
		// dashing outlives finished and lasts until backDashAnim.stepOut returns false, so
		// the trail can still draw after DASH ends.
		if(dashing && !backDashAnim.stepOut(currentTime)) {
			dashing = false;
		}
		run(0.3F + vertical);

		boolean skillActive = false;
		// A skill request is ignored during ATTACK. SKILL holds while SkillManager.isFiring() and
		// otherwise falls back to RUN or FALL by onGround.
		if(HeroAction.ATTACK != state) {
			if(GameSession.consumeAction(AttackType.SKILL)) {
				state = HeroAction.SKILL;
			}
			if(state == HeroAction.SKILL) {
				if(!SkillManager.isFiring()) {
					if(onGround) {
						state = HeroAction.RUN;
					} else {
						state = HeroAction.FALL;
					}
				} else {
					skillActive = true;
				}
			}
		}

		// while a skill runs, the hero is shocked or hit, normal movement is skipped
		boolean busy;
		if(skillActive) {
			updateEnergy(currentTime);
			busy = true;
		} else if(PlayerStats.getHp() > 0 && HeroAction.SHOCK == state) {
			// position.y is reduced by 0.3 × frame delta per call down to 200, and then the state
			// becomes FALL.
			float rise = 0.3F * GameUtils.getFrameDelta();
			position.y = (int) (position.y - rise);
			if(position.y < 200) {
				position.y = 200;
				state = HeroAction.FALL;
			}
			busy = true;
		} else if(HeroAction.DAMAGE == state) {
			// position.x is 90 on each 100 ms tick and 100 on every other call. After 3 ticks
			// the state returns to RUN or FALL.
			if(currentTime > lastDamageTime + 100L) {
				lastDamageTime = currentTime;
				damageCount++;
				position.x = 90;
			} else {
				position.x = 100;
			}
			if(damageCount >= 3) {
				position.x = 100;
				damageCount = 0;
				if(onGround) {
					state = HeroAction.RUN;
				} else {
					state = HeroAction.FALL;
				}
			}
			busy = true;
		} else {
			busy = false;
		}

		// Busy frames still move the shield, missiles and coin checks, but they skip ground
		// checks, obstacle contact and all incoming damage, so the hero cannot be hit while in a
		// skill, shocked or damaged.
		if(busy) {
			updateShield(currentTime);
			collideObstacles(obstacleSpawner);
			checkEnemyCollisions(enemyManager);
			updateBounds(coinManager);
			return;
		}

		updateEnergy(currentTime);
		// Ground checks run here only outside JUMP and KICK. Airborne states check the ground in
		// the branch below.
		if(state != HeroAction.JUMP && state != HeroAction.KICK) {
			onGround = resolveGround(blockGrid);
			// RUN is set only on the first grounded frame. A punch started while standing is
			// therefore not overwritten on the next frame.
			if(onGround && !wasOnGround) {
				state = HeroAction.RUN;
				counter = 0;
			}
			wasOnGround = onGround;
			switch(state) {
			case RUN:
				runAnim.advance(currentTime, true);
				break;
			case PUNCH:
				// handleAttackTouch clears the frame time, and the first update stamps it so the
				// punch timing starts at this frame.
				if(punchAnim.getFrameTime() == 0L) {
					punchAnim.setFrameTime(currentTime);
				}
				punchAnim.advance(currentTime, true);
				if(!punchAnim.isPlaying()) {
					state = HeroAction.RUN;
				}
				break;
			default:
				break;
			}
		} else {
			// In JUMP and KICK the hero box is shifted 30 and shortened 15 (see updateBounds).
			// While jumpAnim plays, position.y drops by 0.2 × frame delta per call, not below 60,
			// and ground checks begin only after it stops.
			topOffset = 15;
			alpha = 30;
			if(state == HeroAction.KICK) {
				if(kickAnim.getFrameTime() == 0L) {
					kickAnim.setFrameTime(currentTime);
				}
				kickAnim.advance(currentTime, false);
			}
			// Once jumpAnim ends, JUMP becomes FALL and ground checks resume. KICK is kept until
			// landing sets RUN.
			if(!jumpAnim.isPlaying()) {
				if(state != HeroAction.KICK) {
					state = HeroAction.FALL;
					runAnim.reset();
				}
				onGround = resolveGround(blockGrid);
				if(onGround && !wasOnGround) {
					state = HeroAction.RUN;
					counter = 0;
				}
				wasOnGround = onGround;
			} else {
				float rise = 0.2F * GameUtils.getFrameDelta();
				position.y = (int) (position.y - rise);
				if(position.y < 60) {
					position.y = 60;
				}
				syncSprites();
			}
			jumpAnim.advance(currentTime, true);
		}
		// groundOffset is subtracted from position.y where the shield is drawn, so the shield sits
		// 23 off while not on the ground.
		if(onGround) {
			topOffset = 0;
			alpha = 0;
			counter = 0;
			groundOffset = 0;
		} else {
			groundOffset = 23;
		}
		// kicking lasts 300 ms after the attack. During that window draw shows kick frames in the
		// JUMP state.
		if(kicking && this.currentTime > lastAttackTime + 300L) {
			kicking = false;
		}
		updateShield(currentTime);

		if(obstacleSpawner != null) {
			ArrayList<Obstacle> obstacles = obstacleSpawner.getObstacles();
			if(obstacles != null) {
				for(int i = 0; i < obstacles.size(); i++) {
					Obstacle obstacle = (Obstacle) obstacles.get(i);
					if(obstacle.isActive() && GameUtils.rectsOverlap(position.x + 28 + 25, position.y + 15 + 25 - alpha,
							position.x + 28 + position.width - 25, position.y + 15 + position.height - (topOffset + 25) - alpha,
							obstacle.getX() + obstacle.getSpeed(), obstacle.getY() + obstacle.getElapsed(),
							obstacle.getX() + obstacle.getOffset() - obstacle.getSpeed(),
							obstacle.getY() + obstacle.getHeight() - obstacle.getElapsed())) {
						if(obstacle.isActive()) {
							switch(obstacle.getType()) {
							// Hearts heal twice heartValue. Skill points add 20 to stamina,
							// capped at 320, which takes 16 pickups from empty. deactivate() runs on
							// every overlapping active obstacle, whatever its type.
							case OBS_HEART_POINT:
								PlayerStats.heal(heartValue * 2);
								SoundManager.getInstance().play(R.raw.eff_get_heart);
								break;
							case OBS_SKILL_POINT:
								GameSession.rescued++;
								GameSession.getInstance().stamina += 20;
								if(GameSession.getInstance().stamina > 320) {
									GameSession.getInstance().stamina = 320;
								}
								obstacle.startRetreat();
								SoundManager.getInstance().play(R.raw.eff_get_people);
								break;
							case OBS_DAMAGE_SMALL:
							case OBS_DAMAGE_MEDIUM:
							case OBS_DAMAGE_LARGE:
								// With the shield, a damaging obstacle only sets shieldHit. No
								// damage is taken, and the obstacle is still deactivated below.
								if(!GameSession.getInstance().hasItem) {
									applyDamage(AttackKind.OBSTRUCT, 0);
									state = HeroAction.DAMAGE;
									break;
								}
								shieldHit = true;
								break;
							default:
								break;
							}
						}
						obstacle.deactivate();
					}
				}
			}
		}
		// Missile checks run after contact checks, so an obstacle deactivated by contact this
		// frame is skipped by isActive.
		collideObstacles(obstacleSpawner);
		checkEnemyCollisions(enemyManager);

		// Each shooter's shots hurt by that pool's volley. The shield converts the hit into
		// shieldHit instead.
		ArrayList<EnemyShooter> shooters = enemyManager.getOctopuses();
		for(int i = 0; i < shooters.size(); i++) {
			EnemyShooter shooter = (EnemyShooter) shooters.get(i);
			if(shooter.getShots()
					.checkHit(position.x + 28 + 25, position.y + 15 + 25 - alpha, position.x + 28 + position.width - 25, position.y + 15 + position.height - (topOffset + 25) - alpha)) {
				if(!GameSession.getInstance().hasItem) {
					applyDamage(AttackKind.MISSILE, shooter.getShots().getVolley());
					state = HeroAction.DAMAGE;
				} else {
					shieldHit = true;
				}
			}
		}

		GameContext boss = enemyManager.getCurrent();
		if(boss != null) {
			if(boss.getShots()
					.checkHit(position.x + 28 + 25, position.y + 15 + 25 - alpha, position.x + 28 + position.width - 25, position.y + 15 + position.height - (topOffset + 25) - alpha)) {
				// Boss shots and hand contact also clear tutorialDone. The hand retreats whether or
				// not the shield absorbed the hit.
				if(!GameSession.getInstance().hasItem) {
					applyDamage(AttackKind.MISSILE, boss.getShots().getVolley());
					state = HeroAction.DAMAGE;
					GameSession.tutorialDone = false;
				} else {
					shieldHit = true;
				}
			}
			BossHand hand = boss.getHand();
			if(hand != null && GameUtils.rectsOverlap(position.x + 28 + 25, position.y + 15 + 25 - alpha, position.x + 28 + position.width - 25,
					position.y + 15 + position.height - (topOffset + 25) - alpha, hand.getX() + 10, hand.getY() + 10, hand.getWidth() + hand.getX() - 10,
					hand.getHeight() + hand.getY() - 10)) {
				if(!GameSession.getInstance().hasItem) {
					applyDamage(AttackKind.MISSILE, hand.getDamage());
					state = HeroAction.DAMAGE;
					GameSession.tutorialDone = false;
					hand.clearState();
				} else {
					shieldHit = true;
					hand.clearState();
				}
			}
		}

		ChaserEnemy chaser = enemyManager.getChaser();
		if(chaser != null && chaser.getShots()
				.checkHit(position.x + 28 + 25, position.y + 15 + 25 - alpha, position.x + 28 + position.width - 25, position.y + 15 + position.height - (topOffset + 25) - alpha)) {
			if(!GameSession.getInstance().hasItem) {
				applyDamage(AttackKind.MISSILE, chaser.getShots().getVolley());
				state = HeroAction.DAMAGE;
			} else {
				shieldHit = true;
			}
		}

		if(trapLauncher.getEffect().checkHit(position.x + 28 + 25, position.y + 15 + 25 - alpha, position.x + 28 + position.width - 25, position.y + 15 + position.height - (topOffset + 25) - alpha)) {
			if(!GameSession.getInstance().hasItem) {
				applyDamage(AttackKind.MISSILE, trapLauncher.getEffect().getVolley());
				state = HeroAction.DAMAGE;
			} else {
				shieldHit = true;
			}
		}
		// Coins and blocks are tested last, with the box after this frame's movement.
		updateBounds(coinManager);
	}

	public final void onTouch(MotionEvent event, int pointerIndex, int action, int pointerCount) {
		// released stays true unless some tested pointer lies on the jump button. If it stays
		// true, jumpPressed is cleared.
		boolean released = true;
		if(pointerIndex < pointerCount) {
			switch(action) {
			// down, pointer down
			case 0:
			// These are Android's MotionEvent codes: 0 is ACTION_DOWN, 5 is ACTION_POINTER_DOWN,
			// and 261 is a pointer-down for pointer index 1. The same scheme gives 1 as UP, 2 as
			// MOVE, and 6 and 262 as pointer-up.
			case 5:
			case 261:
				pointerUps = 0;
				// One pointer is tested at pointerIndex, and two pointers are both tested. With
				// three or more, nothing is tested and released stays true, so the jump hold ends.
				if(pointerCount <= 1) {
					if(pointerIndex < 0) {
						break;
					}
					float x = GameView.toVirtualX(event.getX(pointerIndex));
					float y = GameView.toVirtualY(event.getY(pointerIndex));
					handleJumpTouch(x, y);
					handleAttackTouch(x, y);
					if(isJumpTouch(x, y)) {
						released = false;
					}
					if(released) {
						jumpPressed = false;
					}
				} else if(pointerCount <= 2) {
					for(int i = 0; i < pointerCount; i++) {
						float x = GameView.toVirtualX(event.getX(i));
						float y = GameView.toVirtualY(event.getY(i));
						handleJumpTouch(x, y);
						handleAttackTouch(x, y);
						if(isJumpTouch(x, y)) {
							released = false;
						}
					}
				}
				if(released) {
					jumpPressed = false;
				}
				break;
			// up
			case 1:
				jumpPressed = false;
				break;
			// move
			case 2:
				// A move re-tests the pointers, so sliding onto the jump button starts a hold and
				// sliding off ends it.
				if(pointerCount <= 2 && pointerIndex <= 1) {
					for(int i = 0; i < pointerCount; i++) {
						float x = GameView.toVirtualX(event.getX(i));
						float y = GameView.toVirtualY(event.getY(i));
						handleJumpTouch(x, y);
						handleAttackTouch(x, y);
						if(isJumpTouch(x, y)) {
							released = false;
						}
					}
				}
				if(released) {
					jumpPressed = false;
				}
				break;
			// pointer up
			case 6:
			case 262:
				// Lifting any pointer ends the jump hold, even if another finger stays on the
				// button. The next move event can set it again.
				pointerUps++;
				jumpPressed = false;
				break;
			default:
				break;
			}
		}
	}

	public final void draw(GL10 gl) {
		switch(state) {
		case RUN:
			runAnim.drawFrame(gl);
			break;
		case FALL:
			// FALL shows the last jump frame instead of an animation.
			jumpAnim.drawLastFrame(gl);
			break;
		case JUMP:
			// In JUMP the jump frames are shown unless a kick happened within the last 300 ms.
			if(!kicking) {
				if(jumpAnim.isPlaying()) {
					jumpAnim.drawFrame(gl);
					break;
				}
				jumpAnim.drawLastFrame(gl);
				break;
			}
			switch(kickCount) {
			case 0:
				kickAnim.drawFrame(gl);
				break;
			case 1:
				kickAnim.drawFrame(gl, 1);
				break;
			case 2:
				kickAnim.drawFrame(gl, 2);
				break;
			default:
				break;
			}
			break;
		case PUNCH:
			punchAnim.drawFrame(gl);
			break;
		case KICK:
			switch(kickCount) {
			case 0:
				kickAnim.drawFrame(gl);
				break;
			case 1:
				kickAnim.drawFrame(gl, 1);
				break;
			case 2:
				kickAnim.drawFrame(gl, 2);
				break;
			default:
				break;
			}
			break;
		case DASH:
			dashAnim.drawPlain(gl);
			break;
		case DIE:
			if(!dieAnim.isPlaying()) {
				// The switch to NONE and the failed flag are set here in draw, not in update.
				// deathProgress starts at 1.5 and update takes 0.1 off per call once dieAnim
				// stops, so the draw after about 15 such updates ends the death sequence.
				if(deathProgress <= 0.0F) {
					state = HeroAction.NONE;
					GameSession.getInstance().failed = true;
				}
				dieAnim.drawFrameScaled(gl, deathProgress, deathDrift, 2, 1.0F);
				break;
			}
			dieAnim.drawFrame(gl);
			break;
		case SHOCK:
			shockAnim.drawPlain(gl);
			break;
		case DAMAGE:
			backAnim.drawPlain(gl);
			break;
		case SKILL:
			kickAnim.drawFrame(gl);
			break;
		default:
			break;
		}
		// Missiles are drawn after the hero and before the shield, so the shield covers both.
		missile.draw(gl);
		if(GameSession.getInstance().hasItem && state != HeroAction.ATTACK) {
			// The four shield poses are plain, frame 1 scaled, plain rotated 180, and frame 1
			// rotated 180 and scaled, which gives a cycling flicker.
			switch(shieldFrame) {
			case 0:
				shieldEffect.drawAtPosition(gl, position.x, position.y - groundOffset);
				break;
			case 1:
				shieldEffect.drawFrameRotatedScaledAt(gl, 1, position.x, position.y - groundOffset, 0.0F, 0.6F, 1.0F);
				break;
			case 2:
				shieldEffect.drawRotatedAt(gl, position.x, position.y - groundOffset, 180.0F);
				break;
			case 3:
				shieldEffect.drawFrameRotatedScaledAt(gl, 1, position.x, position.y - groundOffset, 180.0F, 0.6F, 1.0F);
				break;
			default:
				break;
			}
			// The field sprites build up with shieldHitCount: the middle one from 0, the upper one
			// from 1 and the lower one from 2. At 3 the flash is cleared.
			if(shieldHit) {
				if(shieldHitCount > 0) {
					shieldFieldEffect.drawRotatedAt(gl, position.x + 80 + 20, position.y - 17, -40.0F);
				}
				if(shieldHitCount >= 0) {
					shieldFieldEffect.drawRotatedAt(gl, position.x + 85 + 20, position.y, 0.0F);
				}
				if(shieldHitCount >= 2) {
					shieldFieldEffect.drawRotatedAt(gl, position.x + 85 + 20, position.y + 22, 55.0F);
				}
				if(shieldHitCount >= 3) {
					shieldHitCount = 0;
					shieldHit = false;
				}
			}
		}
		// The dash start sets the trail's alpha to 1.0, and the trail is drawn only once that
		// alpha is below 0.9.
		if(dashing && backDashAnim.getAlpha() < 0.9F) {
			backDashAnim.drawFrameRotatedScaledAt(gl, 1, dashX + 65, dashY, 0.0F, 1.43F, 0.66F);
		}
		if(effectShown) {
			dieEffect.drawScaled(gl, effectX, effectY);
		}
		// The gauge is drawn last so it sits on top of the hero.
		drawGauge(gl);
	}

	/**
	 * This returns to the start pose in FALL, so the next update drops the hero onto the blocks.
	 * Energy, distance and the missile pool are handled by start(), not here.
	 */
	public final void reset() {
		position.x = 100;
		position.y = 100;
		verticalSpeed = 0.0F;
		syncSprites();
		state = HeroAction.FALL;
		counter = 0;
		jumpPressed = false;
		jumpAnim.reset();
		kickAnim.reset();
		punchAnim.reset();
		groundOffset = 0;
		dashing = false;
		dead = false;
		// deathProgress counts down from 1.5 during the death sequence, and deathDrift starts at
		// 1.0.
		deathProgress = 1.5F;
		deathDrift = 1.0F;
		damageCount = 0;
		effectX = 1.5F;
		effectY = 1.0F;
		effectShown = false;
	}

	public final void drawGauge(GL10 gl) {
		// The bar is drawn after the box so it shows inside it.
		jumpGaugeBox.drawPlain(gl);
		energyBar.drawPlain(gl);
		jumpButton.drawPlain(gl);
	}

	public final void clearMissiles() {
		missile.reset();
	}

	public final void drawGameOver(GL10 gl) {
		// This is drawn only after the death sequence has reached NONE, and separately from draw.
		if(HeroAction.NONE == state && dead) {
			blackScreen.drawPlain(gl);
			gameOverScreen.drawPlain(gl);
		}
	}

	/**
	 * After release, start() must run again before update or draw, because both use the pool.
	 */
	public final void release() {
		if(missile != null) {
			missile.release();
		}
		missile = null;
	}

	public final void releaseJump() {
		jumpPressed = false;
	}

	public final boolean canAct() {
		return HeroAction.DIE != state && HeroAction.SKILL != state && HeroAction.ATTACK != state && TransitionType.NONE == skillState;
	}

	/**
	 * The state is static, so every instance and every caller of getState() sees the same value.
	 */
	private static HeroAction state = HeroAction.NONE;

	private static int distance = 0;

	private TimedAnimation runAnim;

	private TimedAnimation jumpAnim;

	private TimedAnimation punchAnim;

	private TimedAnimation kickAnim;

	private FrameSprite dashAnim;

	/* x, y, width and height of the hero */
	private static FrameParams position;

	private FrameSprite shockAnim;

	private FrameSprite shieldEffect;

	/**
	 * The shield pose index, cycling 0 to 3 every 60 ms while the shield is active.
	 */
	private int shieldFrame;

	/**
	 * Shield transparency, falling by 0.015 per 180 ms tick down to 0, and reset to 1 when the
	 * shield is gone.
	 */
	private float shieldAlpha;

	private FrameSprite shieldFieldEffect;

	private boolean shieldHit;

	/**
	 * Fade ticks since the last shield hit. draw clears it at 3.
	 */
	private int shieldHitCount;

	private FrameSprite backAnim;

	private FrameSprite backDashAnim;

	private TimedAnimation dieAnim;

	private TimedAnimation blackScreen;

	private TimedAnimation gameOverScreen;

	private FrameSprite dieEffect;

	private boolean dead;

	private float deathProgress;

	private float deathDrift;

	private boolean effectShown;

	private float effectX;

	private float effectY;

	private TransitionType skillState;

	/**
	 * The jump gauge, from 0 to 100. It is also the bar's pixel width.
	 */
	private float energy;

	private FrameSprite jumpGaugeBox;

	private FrameSprite energyBar;

	private FrameSprite jumpButton;

	/* extra scroll speed while dashing */
	private float vertical = 0.0F;

	private boolean dashing = false;
	/**
	 * The trail's start point from the first dash frame. dashX then moves left down to -235.
	 */
	private int dashX;
	private int dashY;

	private boolean onGround = false;
	private boolean wasOnGround = false;

	private final int offset = 25;
	/**
	 * Subtracted from the bottom edge of the hero box: 15 in the air and 0 on the ground.
	 */
	private int topOffset = 0;
	/**
	 * Subtracted from both y edges of the hero box: 30 in the air and 0 on the ground.
	 */
	private int alpha = 0;
	/**
	 * Time of the latest update, used by the throttles in jump and handleAttackTouch.
	 */
	private long currentTime = 0L;
	/**
	 * Vertical shift of the shield drawing: 23 while airborne and 0 on the ground.
	 */
	private int groundOffset;
	private long lastFrameTime;
	private long lastFadeTime;
	/**
	 * Shared by punch and kick for the fire interval, and it also times the 300 ms kicking window.
	 */
	private long lastAttackTime = 0L;
	private long lastJumpTime = 0L;
	private int counter = 0;
	private boolean jumpPressed = false;
	private boolean kicking = false;
	/**
	 * Added to the base fall speed of 0.3, growing by 0.01 per airborne call. Landing and jumping
	 * zero it.
	 */
	private float verticalSpeed = 0.0F;
	private float frameDeltaY = 0.0F;
	private float jumpCost;
	private int heartValue;
	private long lastGaugeTime = 0L;
	private int damageCount;
	private long lastDamageTime;
	/**
	 * Shared by the fall death and the HP death, so the die sound plays once per start.
	 */
	private boolean deathSoundPlayed = false;
	private StageId stageBounds;
	/**
	 * Shock damage applied on each call while the hero is below the shock line, set to one tenth
	 * of max HP in start().
	 */
	private int shockDamage;
	private final int JUMP_COUNT = 2;
	private ShotPool missile;

	private boolean pending = false;
	private boolean locked = false;

	private int frameCounter = 0;

	private int pointerUps = 0;

	/**
	 * Chooses which kickAnim frame draw shows, cycling 0 to 2.
	 */
	private int kickCount;
}
