/*
 * Runs an optional chaser enemy. reset() decides at random, by mode and stage, whether the chaser
 * will appear, and update spawns it once the session's extra exceeds 100. On spawn it plays an
 * alert, pulses a full-screen tint through drawFlash, slides in from the right and bobs up and
 * down. After reaching its target x it can be hit and fires once per interval. When its static
 * health reaches zero it fades out and, if the player is alive, asks the coin manager to lay out
 * blocks. reset() must run before update, draw or stop, since it creates the shot pool.
 */
package game.boss;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TimedAnimation;
import game.bullet.ShotPool;
import game.constant.GameComponent;
import game.constant.ReviveType;
import game.constant.ShotPattern;
import game.constant.Side;
import game.engine.GameContext;
import game.scene.RunScreen;
import game.stage.CoinManager;
import game.stage.EffectManager;
import game.stage.GameSession;
import game.stage.GaugeDisplay;
import game.stage.HeroSave;
import game.stage.PlayerStats;
import game.stage2.StageConfig;
import game.stage2.StageId;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class ChaserEnemy implements GameContext {
  private long lastFlashTime;
  private ShotPool shots;
  private GaugeDisplay gauge;
  private TimedAnimation sprite;
  private FrameSprite flash;
  /**
   * Static, so all instances share it. Zero means the chaser is not spawned or is already beaten.
   */
  private static int health;
  private boolean dead;
  private int posX, posY, targetX;
  private float fadeAlpha;
  private long lastFadeTime;
  private boolean damaged;
  private boolean flashing;
  private boolean active;
  private boolean lockOnVisible;
  private boolean locked;
  private long effectStartTime;
  private boolean retreating;
  private int interval;
  private StageId stageId;
  private boolean spawning;
  private int shotCount;
  private long lockStartTime;
  private boolean warning;
  private boolean fadingIn;
  private int fadeCount;
  private boolean reverseY;
  private int dir;

  public ChaserEnemy() {
    this.shotCount = 0;
    this.lastFlashTime = 0;
    this.reverseY = false;
    this.dir = 1;
    // Frame 0 is the normal look, frame 1 is used while hit or fading, and frame 2 is the lock-on
    // overlay.
    this.sprite = new TimedAnimation(208, 260);
    this.sprite.addFrame(R.drawable.enemy_chaser);
    this.sprite.addFrame(R.drawable.enemy_chaser_dmg);
    this.sprite.addFrame(R.drawable.lock_on_1);
    this.gauge = new GaugeDisplay();
    this.interval = 2800;
    this.flash = new FrameSprite(800, 480);
    this.flash.addFrame(R.drawable.white);
    this.flash.setPosition(0, 0);
  }

  public final void reset() {
    this.posX = 800;
    this.posY = 50;
    health = 0;
    this.sprite.setPosition(this.posX, this.posY);
    this.damaged = false;
    this.active = false;
    this.flashing = false;
    // The pool is created on the first reset and again after release has set it to null.
    if (this.shots == null) {
      GameSession.getCurrentStage();

      ShotPattern pattern = ShotPattern.NORMAL;
      int drawable = R.drawable.missile_chaser;
      this.shots = new ShotPool(pattern, drawable, 99, 99, Side.ENEMY,
          false);
      this.shots.setMirrored(true);
    }
    this.shots.reset();
    this.dead = false;
    this.fadeAlpha = 1.0F;
    this.locked = false;
    this.lockOnVisible = false;
    this.effectStartTime = 0L;
    this.retreating = false;
    this.gauge.reset();
    this.interval = 2800;
    this.targetX = 600;
    StageConfig stage = GameSession.getCurrentStage();
    this.spawning = false;
    // r is in 0..999. In normal mode, the Brazil stages spawn when r < 200 (20%), the listed
    // America and moon stages never spawn, and every other stage spawns when r < 400 (40%). Hard
    // mode spawns when r < 500 (50%).
    int r = GameUtils.getRandom().nextInt(1000);
    if (!HeroSave.getInstance().hardModeShown) {
      if ((stage.getStage() == StageId.STAGE_BRAZIL_SAOPAULO)
          || (stage.getStage() == StageId.STAGE_BRAZIL_AMAZONAS)) {
        if (r < 200)
          this.spawning = true;
      } else if (r < 400) {
        this.spawning = true;
      }
      if ((stage.getStage() == StageId.STAGE_AMERICA_MINESOTA)
          || (stage.getStage() == StageId.STAGE_AMERICA_NEWYORK)
          || (stage.getStage() == StageId.STAGE_AMERICA_WASHINGTON)
          || (stage.getStage() == StageId.STAGE_AMERICA_TEXAS)
          || (stage.getStage() == StageId.STAGE_MOON_END1)
          || (stage.getStage() == StageId.STAGE_MOON_END2)) {
        this.spawning = false;
      }
    } else if (r < 500) {
      this.spawning = true;
    }

    this.warning = false;
    this.flash.setAlpha(0.0F);
    this.fadingIn = true;
    this.fadeCount = 0;
  }

  @Override
  public final void takeDamage(int damage) {
    // The chaser cannot be damaged until it has reached targetX and locked.
    if ((health <= 0) || (!this.locked))
      return;
    health -= damage;
    this.damaged = true;
    this.flashing = true;
    this.retreating = false;
    this.gauge.fade(damage);
    if (health <= 0) {
      health = 0;
      EffectManager.getInstance().spawnExplosionEx(this.posX, this.posY);

    }
  }

  public final void update(long time) {
    // spawning is cleared below, so each reset allows at most one appearance.
    if ((this.spawning) && (GameSession.getInstance().extra > 100)
        && (!this.active)) {
      this.posX = 800;
      this.posY = 50;

      this.active = true;
      this.dead = false;
      this.retreating = false;
      this.lockOnVisible = false;
      this.spawning = false;

      SpawnEntry entry = PlayerStats.getSecondaryWeapon();

      StageConfig stageData = GameSession.getCurrentStage();

      health = entry.getHealth();
      this.interval = entry.getInterval();
      this.shots.setVolley(entry.getPower());
      this.shots.setTimeStep(entry.getTimeStep());

      this.gauge.setFadeDuration(health);
      this.gauge.resetAlpha();
      this.gauge.setPosition(this.posX, this.posY);

      // stop the sprite's width plus a margin short of the right edge
      this.targetX = 800 - (this.sprite.getWidth() + 100);

      this.stageId = stageData.getStage();
      SoundManager.getInstance().playBossAlert();
      this.warning = true;
    }

    if (this.warning) {
      // The tint alpha rises by 0.001 per unit of frame delta up to 0.5, then falls back to 0, and
      // it stops after two such pulses. At a delta of 16, each half takes about 32 frames, about
      // 125 frames in all.
      float deltaTime2 = 0.001F * GameUtils.getFrameDelta();

      float currentAlpha = this.flash.getAlpha();
      if (this.fadingIn) {
        currentAlpha += deltaTime2;
        if (currentAlpha > 0.5F) {
          this.fadingIn = !this.fadingIn;
          currentAlpha = 0.5F;
        }
        this.flash.setAlpha(currentAlpha);
      } else {
        currentAlpha -= deltaTime2;
        if (currentAlpha < 0.0F) {
          this.fadingIn = !this.fadingIn;
          this.fadeCount += 1;
          currentAlpha = 0.0F;
        }
        this.flash.setAlpha(currentAlpha);
      }

      if (this.fadeCount >= 2) {
        this.warning = false;
      }
    }

    if (health != 0) {
      float dt;
      if (!this.retreating) {
        dt = 0.15F * GameUtils.getFrameDelta();
        // The first arrival at targetX locks the chaser and starts the firing clock, so the first
        // shot comes one interval later.
        if (this.posX > this.targetX) {
          this.posX = (int) (this.posX - dt);
          if (this.posX <= this.targetX) {
            this.posX = this.targetX;
            if (!this.locked) {
              this.locked = true;
              this.lockStartTime = time;
            }
          }
        }

        // The vertical bob runs between 50 and 300. A reversal flagged at a bound is applied on
        // the next frame.
        if (this.reverseY) {
          this.dir = (-this.dir);
          this.reverseY = false;
        }
        this.posY = (int) (this.posY + dt * this.dir);
        if (this.posY < 50) {
          this.posY = 50;
          this.reverseY = true;
        } else if (this.posY > 300) {
          this.posY = 300;
          this.reverseY = true;
        }

        this.sprite.setPosition(this.posX, this.posY);
        this.gauge.setPosition(this.posX, this.posY);
      }

      if (this.retreating) {
        dt = 0.15F * GameUtils.getFrameDelta();
        if (this.posX > this.targetX) {
          this.posX = (int) (this.posX - dt);
          if (this.posX <= this.targetX) {
            this.posX = this.targetX;
          }
        }
      }

      // A hit dims the sprite for one frame and pushes it 20 pixels right. The slide code above
      // then walks it back to targetX.
      if (this.damaged) {
        if (this.locked) {
          this.sprite.setAlpha(0.5F);
          this.damaged = false;
          this.posX += 20;

        }

      } else {
        this.sprite.setAlpha(1.0F);
      }

      // flashing clears on the first update more than 500 after the previous clear. An isolated
      // hit therefore shows frame 1 for a single frame, while a hit inside that window keeps it
      // until the window ends.
      if ((this.flashing) && (time > this.lastFlashTime + 500L)) {
        this.lastFlashTime = time;
        this.flashing = false;
      }

      this.sprite.setPosition(this.posX, this.posY);
      this.gauge.setPosition(this.posX, this.posY);

      if ((this.lockOnVisible) && (time > this.effectStartTime + 2000L)) {
        this.lockOnVisible = false;
      }
    }

    this.shots.update();

    // Fires one shot per interval from (posX - 10, posY + 100), timed from the lock or from the
    // previous shot.
    if ((health != 0) && (this.locked)
        && (time > this.lockStartTime + this.interval)) {
      this.lockStartTime = time;

      this.shots.fire(-10 + this.posX, 100 + this.posY, ReviveType.CONTINUE);
    }

    // The fade-out lowers alpha by 0.01 every 20 time units, which is about 100 steps from 1.0.
    if ((health == 0) && (!this.dead) && (this.active)
        && (time > this.lastFadeTime + 20L)) {
      this.lastFadeTime = time;
      this.sprite.setAlpha(this.fadeAlpha);
      this.fadeAlpha = (float) (this.fadeAlpha - 0.01D);
      if (this.fadeAlpha <= 0.0F) {
        this.dead = true;

        if (PlayerStats.getHp() > 0)
          ((CoinManager) RunScreen
              .getComponent(GameComponent.CCoinMgr))
              .layoutBlocks();
      }

    }

  }

  public final void draw(GL10 gl) {
    // While fading, the damaged frame is drawn. Before the spawn and after death, only the shots
    // are drawn.
    if (health == 0) {
      if ((!this.dead) && (this.active)) {
        this.sprite.drawFrame(gl, 1);
      }
    } else {
      if (this.flashing)
        this.sprite.drawFrame(gl, 1);
      else {
        this.sprite.drawPlain(gl);
      }

      this.gauge.draw(gl);
    }
    if ((health != 0) && (this.lockOnVisible))
      this.sprite.drawFrame(gl, 2);
    this.shots.draw(gl);
  }

  public final void release() {
    if (this.shots != null)
      this.shots.release();
    this.shots = null;
  }

  /**
   * The tint is drawn here rather than in draw, so the caller chooses where it sits in the draw
   * order. It appears only during the spawn warning.
   */
  public final void drawFlash(GL10 gl) {
    if (this.warning)
      this.flash.drawTinted(gl, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F);
  }

  /**
   * Clears the shots and hit effects but keeps health, position and the firing clock.
   */
  public final void stop() {
    this.shots.reset();

    this.flashing = false;
    this.lockOnVisible = false;
  }

  @Override
  public final int getX() {
    return this.posX;
  }

  @Override
  public final int getY() {
    return this.posY;
  }

  @Override
  public final int getWidth() {
    return this.sprite.getWidth();
  }

  @Override
  public final int getHeight() {
    return this.sprite.getHeight();
  }

  @Override
  public final int getHealth() {
    return health;
  }

  @Override
  public final ShotPool getShots() {
    return this.shots;
  }

  /**
   * The chaser has no hand, so callers of getHand must handle null.
   */
  @Override
  public final BossHand getHand() {
    return null;
  }
}
