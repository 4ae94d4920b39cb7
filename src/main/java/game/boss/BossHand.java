/*
 * Drives a boss hand that, once active, attacks after 5000 ms idle by rising from y 490 to 200 and
 * sweeping left off screen, and that hits can destroy along the way. update moves the state
 * through AC_UP and AC_MOVE and back to NONE. hit, clearState and finish change the state from
 * outside; finish parks it in END, which update and draw skip until reset.
 */
package game.boss;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.stage.EffectManager;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class BossHand
  {
  private FrameSprite sprite = new FrameSprite(122, 392);
  private int        posX;
  private int        posY;
  private HandState  state;
  private long       stateTime;
  /**
   * Hits still needed to destroy the hand in an attack; set to 5 when an attack starts and to 0
   * while idle.
   */
  private int        countdown;
  private int        damage;
  private boolean    active;

  public BossHand()
    {
    // add spritelet's image resources
    sprite.addFrame(R.drawable.lastboss_hand);
    }

  public final void reset()
    {
    posX = 500;
    posY = 490;

    state = HandState.NONE;
    countdown = 0;
    stateTime = System.currentTimeMillis();
    damage = 10;
    // reset leaves the hand inactive, so activate must be called before it will attack.
    active = false;
    }

  public final void setDamage(int damage)
    {
    this.damage = damage;
    }

  public final void update(long timems)
    {
    if (active)
      {
      if (HandState.END != state)
        {
        // Waits 5000 ms after the last attack ended; a countdown above 0 means an attack is
        // already running.
        if ((countdown <= 0) && (timems > stateTime + 5000))
          {
          countdown = 5;
          state = HandState.AC_UP;

          posX = 500;
          posY = 490;
          }
        }

      if (HandState.END != state)
        {
        // if not none, do animation
        if (HandState.NONE != state)
          {
          if (HandState.AC_UP == state)
            {
            // The float step is truncated back to an int, so a frame delta of 16 raises the hand 8
            // pixels.
            posY -= 0.5f * GameUtils.getFrameDelta();

            if (posY <= 200)
              {
              posY = 200;
              state = HandState.AC_MOVE;
              }
            }

          if (HandState.AC_MOVE == state)
            {
            posX -= 0.1f * GameUtils.getFrameDelta();

            if (posX <= -130)
              {
              posX = 500;
              posY = 490;

              state = HandState.NONE;
              countdown = 0;
              stateTime = System.currentTimeMillis();
              }
            }

          sprite.setPosition(posX, posY);
          }
        }
      }
    }

  public final void draw(GL10 gl)
    {
    if ((active) && (HandState.END != state))
      {
      if (HandState.NONE != state)
        {
        if (0 != countdown)
          {
          sprite.drawPlain(gl);
          }
        }
      }
    }

  public final int getWidth()
    {
    return sprite.getWidth();
    }

  public final int getHeight()
    {
    return sprite.getHeight();
    }

  public final int getX()
    {
    return posX;
    }

  public final int getY()
    {
    return posY;
    }

  public final int getDamage()
    {
    return damage;
    }

  public final void activate()
    {
    active = true;
    }

  public final void resetTimer()
    {
    stateTime = System.currentTimeMillis();
    }

  public final void hit()
    {
    // Each of the five hits in an attack pushes the hand 20 right; the fifth explodes it and
    // restarts the idle wait.
    if (HandState.NONE != state)
      {
      countdown --;
      posX += 20;

      if (countdown <= 0)
        {
        countdown = 0;

        state = HandState.NONE;
        stateTime = System.currentTimeMillis();

        // explode hand
        EffectManager.getInstance().spawnExplosionEx(posX, posY);

        // reset position
        posX = 500;
        posY = 490;
        }
      }
    }

  /**
   * Aborts any attack without an explosion and restarts the idle timer.
   */
  public final void clearState()
    {
    countdown = 0;

    state = HandState.NONE;
    stateTime = System.currentTimeMillis();

    posX = 500;
    posY = 490;
    }

  /**
   * Ends the hand for good: update and draw skip END until reset puts it back to NONE.
   */
  public final void finish()
    {
    countdown = 0;

    state = HandState.END;

    // explode as well
    EffectManager.getInstance().spawnExplosionEx(posX, posY);

    // reset position
    posX = 500;
    posY = 490;
    }
  }
