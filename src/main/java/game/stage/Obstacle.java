/*
 * Models one moving object whose movement depends on its ObstructType. Damage types scroll left
 * while spinning, skill points drift down and left with a flashing help overlay, heart points
 * scroll left while bouncing up and down, and knocked objects fly up and to the right. spawn picks
 * a random sprite, type and start position. update then moves the object each frame and sets it
 * back to OBS_NONE once it leaves the screen, which frees its slot for the next spawn, and draw
 * renders it. takeHit, startFlying and startRetreat are called from outside and change lives, the
 * flying path or the delayed retreat drawing.
 */
package game.stage;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TimedAnimation;
import game.constant.ObstructType;
import game.util.GameUtils;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class Obstacle {
  private TimedAnimation sprite;
  private FrameSprite shadow;
  /**
   * Spin angle in degrees for damage types. update grows it and wraps it to 0, and draw passes it
   * negated.
   */
  private float rotation = 0.0f;
  private long startTime = 0L;
  /**
   * Wall-clock millis from startRetreat. update ends the retreat once its elapsedTime argument
   * exceeds this value by more than 800.
   */
  private long retreatStartTime = 0L;
  /**
   * Position captured by startRetreat. The retreat drawing uses it, shifted 100 to the right,
   * instead of the live x.
   */
  private int savedX;
  private int savedY;
  /**
   * Hits left. takeHit lowers it and clamps it at 0; the spawner sets 3 for damage types.
   */
  private int lives = 0;
  /**
   * Set when a heart reaches a vertical bound. The direction flip happens on the next update, not
   * the same one.
   */
  private boolean bounceDown = false;
  private int bounceDirection = 1;
  /**
   * Toggled each time the sprite's frame changes. It chooses between normal and 2x-scaled drawing
   * of the overlay.
   */
  private boolean flashOn = false;
  private int x = 0;
  private int y = 0;
  /**
   * Sprite width. It is used as how far past x = 0 the object may go before it counts as off
   * screen.
   */
  private int offset = 0;
  private int height = 0;
  private int baseY = 0;
  private boolean active = true;
  /**
   * Set by startFlying. While true, update moves the object up and right and skips the
   * type-specific movement.
   */
  private boolean flying = false;
  /**
   * Set by startRetreat. It lets draw keep showing an inactive object at its saved spot until
   * update clears it.
   */
  private boolean retreating = false;
  private ObstructType type = ObstructType.OBS_NONE;
  private int speed = 20;
  /**
   * Zeroed by setSpeed and only read through getElapsed.
   */
  private int elapsed = 20;

  /**
   * Starts with one life and a downward bounce. The type stays OBS_NONE until spawn or setType.
   */
  Obstacle() {
    this.lives = 1;
    this.bounceDown = false;
    this.bounceDirection = 1;
  }

  public final void deactivate() {
    this.active = false;
  }

  public final void setLives(int setLives) {
    this.lives = setLives;
  }

  /**
   * Also sets baseY, the y restored when the object later leaves the screen. The sprite and the
   * overlay (10 to the left) are moved at once.
   */
  public final void setPosition(int posX, int posY) {
    this.x = posX;
    this.y = posY;
    this.baseY = posY;

    if (this.sprite != null) {
      this.sprite.setPosition(this.x, this.y);
    }
    if (this.shadow != null) {
      this.shadow.setPosition(this.x - 10, this.y);
    }
  }

  /**
   * Only one movement branch runs per call, because the type checks exclude each other and the
   * other branches require !flying. x and y are ints, so each compound step truncates: x = 100
   * minus a step of 3.2 gives 96.
   */
  public final void update(long elapsedTime) {
    if (this.type == ObstructType.OBS_NONE) {
      return;
    }
    float delta;
    if (this.flying) {
      // knocked away: move diagonally up and out of the screen
      delta = 1.0f * GameUtils.getFrameDelta();
      this.x += delta;
      this.y -= delta;
      // The object is off the top once y is above minus its height. It is then parked at x = -800,
      // made inactive and freed as OBS_NONE.
      if (this.y < -this.height) {
        this.x = -800;
        this.y = this.baseY;
        this.active = false;
        this.flying = false;
        this.type = ObstructType.OBS_NONE;
      }
    }
    if (!this.flying && (this.type == ObstructType.OBS_DAMAGE_LARGE || this.type == ObstructType.OBS_DAMAGE_MEDIUM || this.type == ObstructType.OBS_DAMAGE_SMALL)) {
      this.x -= GameUtils.getFrameDelta() * 0.2f;
      // The object leaves once x + width drops below 0.
      if (this.x < -this.offset) {
        this.x = -800;
        this.active = false;
        this.flying = false;
        this.type = ObstructType.OBS_NONE;
      }
      // Wraps straight to 0 rather than subtracting 360, so any overshoot past 360 is dropped.
      this.rotation += 0.5f * GameUtils.getFrameDelta();
      if (this.rotation > 360.0f) {
        this.rotation = 0.0f;
      }
    }
    if (!this.flying && ObstructType.OBS_SKILL_POINT == this.type) {
      delta = GameUtils.getFrameDelta() * 0.2f;
      this.y += delta;
      // After the session finishes, leftward speed rises to 1.1 per frame-delta unit while the
      // fall stays at 0.2.
      if (GameSession.getInstance().finished) {
        delta = 1.1f * GameUtils.getFrameDelta();
      }
      this.x -= delta;
      // The object is gone once y passes 480 plus its own height.
      if (this.y > this.height + 480) {
        this.x = 700;
        this.y = this.baseY;
        this.active = false;
        this.flying = false;
        this.type = ObstructType.OBS_NONE;
      }
    }
    if (!this.flying && ObstructType.OBS_HEART_POINT == this.type) {
      delta = 0.25f * GameUtils.getFrameDelta();
      this.x -= delta;
      delta = GameUtils.getFrameDelta() * 0.2f;
      // bounce vertically between y = 50 and y = 300
      if (this.bounceDown) {
        this.bounceDirection = -this.bounceDirection;
        this.bounceDown = false;
      }
      // Example: direction 1, y = 298 and a step of 4 give 302, which is clamped to 300. The next
      // update flips the direction to -1 and moves the object up.
      this.y += delta * this.bounceDirection;
      if (this.y < 50) {
        this.y = 50;
        this.bounceDown = true;
      } else if (this.y > 300) {
        this.y = 300;
        this.bounceDown = true;
      }
      if (this.x < -this.offset) {
        this.x = 850;
        this.y = this.baseY;
        this.active = false;
        this.flying = false;
        this.bounceDown = false;
        // The reset also restores the bounce direction to increasing y for the next spawn.
        this.bounceDirection = 1;
        this.type = ObstructType.OBS_NONE;
      }
    }
    if (this.sprite != null) {
      this.sprite.setPosition(this.x, this.y);
      this.sprite.advance(elapsedTime, true);
    }
    if (this.shadow != null) {
      this.shadow.setPosition(this.x - 10, this.y);
    }
    // The retreat ends by the elapsedTime argument, independent of the movement above.
    if (this.retreating && elapsedTime > this.retreatStartTime + 800L) {
      this.retreating = false;
    }
  }

  /**
   * Takes a random sprite from the pool list for spawnType and uses its width and height as offset
   * and height. random.nextInt throws IllegalArgumentException if that list is empty. Type 5000
   * sets OBS_NONE and keeps the old position, so update and draw then return at once.
   */
  public final void spawn(SpriteSet spriteSet, int spawnType, SecureRandom random) {
    ArrayList arrayList = spriteSet.getSpriteList(spawnType);
    this.sprite = (TimedAnimation) arrayList.get(random.nextInt(arrayList.size()));
    this.offset = this.sprite.getWidth();
    this.height = this.sprite.getHeight();
    switch (spawnType) {
      case 5000:
        this.type = ObstructType.OBS_NONE;
        break;
      case 5001:
        this.type = ObstructType.OBS_HEART_POINT;
        break;
      case 5002:
        this.type = ObstructType.OBS_SKILL_POINT;
        break;
      case 5003:
        this.type = ObstructType.OBS_DAMAGE_SMALL;
        break;
      case 5004:
        this.type = ObstructType.OBS_DAMAGE_MEDIUM;
        break;
      case 5005:
        this.type = ObstructType.OBS_DAMAGE_LARGE;
    }
    switch (spawnType) {
      case 5001:
        this.x = 850;
        // Heart y is in 50..299, inside the 50..300 bounce band.
        this.y = random.nextInt(250) + 50;
        break;
      case 5002:
        // A skill point starts above the top edge at a random x from 600 to 849.
        this.x = 600 + random.nextInt(250);
        this.y = -100;
        break;
      case 5003:
      case 5004:
      case 5005:
        this.x = 810;
        // Damage types start just off the right edge with y from 50 to 399.
        this.y = random.nextInt(350) + 50;
    }

    // Only skill points get the help sprite as an overlay. Other types drop any overlay left from
    // an earlier spawn.
    if (5002 == spawnType) {
      this.shadow = spriteSet.getHelpSprite();
    } else {
      this.shadow = null;
    }
    this.active = true;
    this.flying = false;
  }

  public final void setType(ObstructType newType) {
    this.type = newType;
  }

  /**
   * Inactive objects are drawn only while retreating, at the saved position rather than the
   * current one.
   */
  public final void draw(GL10 gl) {
    if (this.type == ObstructType.OBS_NONE) {
      return;
    }
    if (this.active) {
      if (this.type == ObstructType.OBS_DAMAGE_MEDIUM || this.type == ObstructType.OBS_DAMAGE_LARGE || this.type == ObstructType.OBS_DAMAGE_SMALL) {
        this.sprite.drawRotatedAt(gl, this.x + 0, this.y, -this.rotation);
      } else {
        this.sprite.drawFrameAt(gl, this.x + 0, this.y);
      }
      if (this.shadow != null) {
        // Flashing follows the sprite's animation: each frame change swaps the overlay between
        // normal and 2x-scaled drawing.
        if (this.sprite.hasFrameChanged()) {
          this.flashOn = !this.flashOn;
        }
        if (this.flashOn) {
          this.shadow.drawAtPosition(gl, this.x + 0, this.y);
        } else {
          this.shadow.drawScaledAt(gl, this.x + 0, this.y, 2.0f, 2.0f);
        }
      }
    } else if (this.retreating) {
      this.sprite.drawFrameAt(gl, this.savedX + 100, this.savedY);
      if (this.shadow != null) {
        this.shadow.drawZoomed(gl, this.savedX + 100 - 10, this.savedY);
      }
    }
  }

  /**
   * Stores speed and zeroes elapsed. Nothing in this class reads them except the getters.
   */
  public final void setSpeed(int spd) {
    this.speed = spd;
    this.elapsed = 0;
  }

  public final boolean isActive() {
    return this.active;
  }

  public final int getLives() {
    return this.lives;
  }

  /**
   * Example: lives 3 becomes 2, with an explosion and a push of 35 to the right. Lives 0 becomes
   * -1, is clamped back to 0, and skips both. The clash sound plays either way.
   */
  public final void takeHit() {
    --this.lives;
    if (this.lives < 0) {
      this.lives = 0;
    } else {
      EffectManager.getInstance().spawnExplosion(this.x, this.y);
      this.x += 35;
    }
    SoundManager.getInstance().play(R.raw.eff_clash_object);
  }

  /**
   * Adds to obstaclesBroken on every call, so call this once per knock.
   */
  public final void startFlying() {
    this.flying = true;
    ++GameSession.obstaclesBroken;
  }

  public final boolean isFlying() {
    return this.flying;
  }

  public final int getX() {
    return this.x;
  }

  public final int getY() {
    return this.y;
  }

  public final int getOffset() {
    return this.offset;
  }

  public final int getHeight() {
    return this.height;
  }

  public final int getSpeed() {
    return this.speed;
  }

  public final int getElapsed() {
    return this.elapsed;
  }

  public final ObstructType getType() {
    return this.type;
  }

  /**
   * Records the current position and wall-clock time. The 800 window is later checked against the
   * time value given to update.
   */
  public final void startRetreat() {
    this.retreating = true;
    this.retreatStartTime = System.currentTimeMillis();
    this.savedX = this.x;
    this.savedY = this.y;
  }
}
