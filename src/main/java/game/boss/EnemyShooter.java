/*
 * Runs one enemy that slides in from the right, bobs up and down and fires from a ShotPool. It
 * revives when the session's extra counter hits a nonzero multiple of 10 while hp is 0 and the
 * session is unlocked. spawn must run first: it builds the pool on first use and loads the stage's
 * images and sizes, leaving hp at 0 so the enemy stays hidden until update revives it with the
 * primary weapon's health and firing values. The pool's shots keep updating and drawing after the
 * enemy dies.
 */
package game.boss;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.TimedAnimation;
import game.bullet.ShotPool;
import game.constant.ReviveType;
import game.constant.Side;
import game.engine.GameContext;
import game.stage.EffectManager;
import game.stage.GameSession;
import game.stage.GaugeDisplay;
import game.stage.PlayerStats;
import game.stage2.StageConfig;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class EnemyShooter implements GameContext
  {
  private int             x;
  private int             y;
  /**
   * Zero means dead or not yet revived; movement, firing and drawing of the body all skip the
   * enemy then.
   */
  private int             hp;
  /**
   * Set by takeDamage and consumed by the next update, which applies the knockback once.
   */
  private boolean         hit;
  private boolean         flashing;
  private ShotPool        lockOn;
  private boolean         locked;
  private long            lockTime;
  private boolean         attacking;
  private int             shotInterval;
  private int             lastStep;

  private int             sizeX;
  private int             sizeY;
  private int             altX;
  private int             altY;
  private long            lastShot;
  private boolean         hiddenShot;
  private long            lastHiddenShot;

  /**
   * Set when the enemy reaches a vertical bound so that the next update reverses dir.
   */
  private boolean         down1          = false;
  private int             dir            = 1;
  private long            lastHit        = 0;

  private FrameSprite     sprite         = new FrameSprite(131, 127);
  private TimedAnimation  lockSprite;
  private GaugeDisplay effect;

  public EnemyShooter()
    {
    // add spritelet's image resources
    sprite.addFrame(R.drawable.enemy1_121_117);
    sprite.addFrame(R.drawable.enemy1_damage);

    lockSprite = new TimedAnimation(285, 221);

    lockSprite.addFrame(R.drawable.lock_on_1);
    lockSprite.addFrame(R.drawable.lock_on_2);
    lockSprite.addFrame(R.drawable.lock_on_3);

    // init sub-sprites
    effect = new GaugeDisplay();

    hiddenShot = false;
    }

  private final void updatePositions()
    {
    sprite.setPosition(x, y);

    lockSprite.setPosition(x - 45, y - 40);
    effect.setPosition(x, y);
    }

  public final void spawn()
    {
    x = 800;
    y = 50;
    hp = 0;
    sprite.setPosition(x, y);
    hit = false;
    flashing = false;

    StageConfig stage = GameSession.getCurrentStage();

    // init sub-sprites
    if (null == lockOn)
      {
      // Built only while null, so repeated spawns reuse the pool until release discards it.
      lockOn = new ShotPool(stage.getEnemyDifficulty(), stage.getMissileEnemyImage(),
              stage.getCollisionWidth(), stage.getCollisionHeight(), Side.ENEMY, stage.isEnabled());

      lockOn.setBounds(10, 10, 10, 10);
      }

    lockOn.reset();
    locked = false;
    lockTime = 0;

    attacking = false;
    effect.reset();

    shotInterval = PlayerStats.getPrimaryWeapon().getInterval();
    lastStep = 0;

    // update for new stage

    sprite.setFrame(stage.getEnemyImage());
    sprite.addFrame(stage.getEnemyDamageImage());
    sprite.setSize(stage.getEnemyWidth(), stage.getEnemyHeight());

    // original size
    sizeX = stage.getEnemyWidth();
    sizeY = stage.getEnemyHeight();

    // changed size upon hit (alternate)
    altX = stage.getAltEnemyWidth();
    altY = stage.getAltEnemyHeight();

    hiddenShot = stage.isHidden();
    }

  @Override
  public final int getHeight()
    {
    return sprite.getHeight();
    }

  @Override
  public final int getX()
    {
    return x;
    }

  @Override
  public final int getY()
    {
    return y;
    }

  @Override
  public final int getWidth()
    {
    return sprite.getWidth();
    }

  @Override
  public final int getHealth()
    {
    return hp;
    }

  @Override
  public final void takeDamage(int power)
    {
    // Ignored once hp is 0; otherwise hp drops, the damage flash starts and any attack stops.
    if (hp > 0)
      {
      hp -= power;
      hit = true;
      flashing = true;

      attacking = false;

      // fade with this
      effect.fade(power);

      // Overkill clamps to 0, e.g. 3 hp hit for 5 ends at 0, and x moves off screen to 800.
      if (hp <= 0)
        {
        hp = 0;

        // explode
        EffectManager.getInstance().spawnExplosionEx(x, y);
        GameSession.enemiesKilled++;

        x = 800;
        }
      }
    }

  public final void update(long timems)
    {
    if (!GameSession.locked)
      {
      // Revives only on nonzero multiples of 10 while hp is 0, so at extra 20 a dead enemy comes
      // back that frame.
      if (0 == (GameSession.getInstance().extra % 10))
        {
        if ((0 != GameSession.getInstance().extra) && (0 == hp))
          {
          x = 800;
          // nextInt(250) + 50 gives a start height from 50 to 299.
          y = GameUtils.getRandom().nextInt(300-50) + 50;
          attacking = false;
          locked = false;

          SpawnEntry weapon = PlayerStats.getPrimaryWeapon();
          hp = weapon.getHealth();
          shotInterval = weapon.getInterval();
          lockOn.setVolley(weapon.getPower());
          lockOn.setTimeStep(weapon.getTimeStep());

          // create as long as weapon's interval
          effect.setFadeDuration(hp);
          effect.resetAlpha();

          effect.setPosition(x, y);

          sprite.setSize(sizeX, sizeY);
          }
        }
      }

    if (0 != hp)
      {
      if (!attacking)
        {
        float dis = 0.15f * GameUtils.getFrameDelta();

        // Slides in from x 800 and stops at 500.
        if (x > 500)
          {
          x -= dis;

          if (x <= 500)
            {
            x = 500;
            }
          }

        if (down1)
          {
          dir = -dir;
          down1 = false;
          }

        y += dis * dir;

        // Bounces between y 50 and 300: the clamp flags down1, and dir flips on the following
        // update.
        if (y < 50)
          {
          y = 50;
          down1 = true;
          }
        else if (y > 300)
          {
          y = 300;
          down1 = true;
          }

        updatePositions();
        }

      if (attacking)
        {
        float dis = 0.15f * GameUtils.getFrameDelta();

        // check first if already there
        if (x > 500)
          {
          x -= dis;

          if (x <= 500)
            {
            x = 500;
            }
          }
        }

      // A fresh hit shrinks the sprite to the alternate size, dims it and knocks it 30 right, from
      // where it slides back toward 500.
      if (hit)
        {
        sprite.setSize(altX, altY);
        
        sprite.setAlpha(0.8f);
        hit = false;
        lastHit = timems;
        
        x += 30;
        }
      else
        {
        sprite.setAlpha(1.0f);
        }

      if (flashing)
        {
        // The flash lasts 500 ms after the last hit, then the normal size returns.
        if (timems > lastHit + 500)
          {
          lastHit = timems;
          flashing = false;
          sprite.setSize(sizeX, sizeY);
          }
        }

      updatePositions();

      if (locked)
        {
        lockSprite.advance(timems, true);

        // The lock-on marker expires 2000 ms after lockTime.
        if (timems > lockTime + 2000)
          {
          locked = false;
          }
        }
      }

    lockOn.update();

    if (0 != hp)
      {
      if (timems > lastShot + shotInterval)
        {
        lastShot = timems;

        lockOn.fire(x - 40, y + 70, ReviveType.NONE);
        }

      // if applicable, do hidden shot
      if (hiddenShot)
        {
        // The hidden shot keeps its own timer, falls due 50 ms later than the main interval and
        // fires from (x-20, y+10) rather than (x-40, y+70).
        if (timems > lastHiddenShot + shotInterval + 50l)
          {
          lastHiddenShot = timems;

          lockOn.fire(x - 20, y + 10, ReviveType.NONE);
          }
        }
      
      }

    if (0 < hp)
      {
      // every level, increase difficulty
      if (shotInterval > 500)
        {
        // Cuts the interval by 100 once per new multiple of 10, with a floor of 500; lastStep
        // stops repeats on later frames at the same value. From 800 it becomes 700 at extra 10,
        // 600 at 20 and 500 at 30, then stops.
        if (0 == GameSession.getInstance().extra % 10)
          {
          // ensure the previous main difficulty is not the same as the
          // latest (with
          // the same hits, difficulty occurs once)
          if (lastStep != GameSession.getInstance().extra)
            {
            shotInterval -= 100;
            lastStep = GameSession.getInstance().extra;

            if (shotInterval < 500)
              {
              shotInterval = 500;
              }
            }
          }
        }
      }
    }

  public final void draw(GL10 gl)
    {
    if (0 != hp)
      {
      // Frame 1 is the stage's damage image, shown while attacking or flashing.
      if (!attacking && !flashing)
        {
        sprite.drawPlain(gl);
        }
      else
        {
        sprite.drawFrame(gl, 1);
        }

      effect.draw(gl);
      }

    if (0 != hp)
      {
      if (locked)
        {
        lockSprite.drawFrame(gl);
        }
      }

    // Shots are drawn even when hp is 0, so bullets already fired stay visible.
    lockOn.draw(gl);
    }

  @Override
  public final BossHand getHand()
    {
    // This enemy has no hand, so callers of getHand must handle null.
    return null;
    }

  @Override
  public final ShotPool getShots()
    {
    return lockOn;
    }

  public final void release()
    {
    if (null != lockOn)
      {
      lockOn.release();
      }

    lockOn = null;
    }

  public final void restart()
    {
    // Uses lockOn directly, so spawn must have run since the last release.
    lockOn.reset();
    attacking = false;
    locked = false;

    shotInterval = PlayerStats.getPrimaryWeapon().getInterval();
    }
  }
