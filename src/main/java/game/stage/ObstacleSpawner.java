/*
 * Keeps three fixed Obstacle slots, one per kind: slot 0 for skill points, slot 1 alternating
 * medium and large damage obstacles, and slot 2 for heart points. update spawns into a slot when
 * GameSession.extra is a nonzero multiple of that slot's interval (10, 75 or 30), the session is
 * not locked and the slot's type is OBS_NONE. It then moves every slot and publishes on-screen
 * ones into the list that getObstacles returns. reset parks all three as OBS_NONE.
 */
package game.stage;

import game.constant.ObstructType;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class ObstacleSpawner {
  private boolean alternate = true;
  private boolean paused = false;
  private Obstacle[] slots;
  private ArrayList obstacles;
  private SpriteSet pool;
  private SecureRandom random;

  public ObstacleSpawner() {
    this.init();
  }

  private void spawn(int which) {
    boolean flag = false;
    switch (which) {
      case 0:
        this.slots[0].spawn(this.pool, 5002, this.random);
        // Each skill-point spawn also adds one to GameSession.credits.
        ++GameSession.credits;
        break;
      case 1:
        // medium and large damage obstacles take turns
        if (this.alternate) {
          this.slots[1].spawn(this.pool, 5004, this.random);
          this.slots[1].setSpeed(30);
          this.slots[1].setLives(3);
          // flag is false, so this only flips alternate: after a medium spawn the next one is
          // large, and the reverse.
          this.alternate = !this.alternate ? true : flag;
          ++GameSession.obstaclesPlaced;
        } else {
          this.slots[1].spawn(this.pool, 5005, this.random);
          this.slots[1].setSpeed(40);
          this.slots[1].setLives(3);
          this.alternate = !this.alternate ? true : flag;
          ++GameSession.obstaclesPlaced;
        }
        break;
      case 2:
        this.slots[2].spawn(this.pool, 5001, this.random);
        this.slots[2].setSpeed(0);
      default:
        break;
    }
  }

  private void init() {
    this.slots = new Obstacle[3];
    // Holds three placeholder Obstacles until update replaces each index with its slot once that
    // slot is on screen.
    this.obstacles = new ArrayList();
    this.pool = new SpriteSet();
    this.random = new SecureRandom();

    int i;
    for (i = 0; i < 3; ++i) {
      this.slots[i] = new Obstacle();
    }
    for (i = 0; i < 3; ++i) {
      Obstacle obstacle = new Obstacle();
      this.obstacles.add(obstacle);
    }
  }

  public final void reset() {
    this.slots[0].setType(ObstructType.OBS_NONE);
    // setPosition also stores baseY, the y that update restores when some types leave the screen.
    this.slots[0].setPosition(700, -100);
    this.slots[1].setType(ObstructType.OBS_NONE);
    this.slots[1].setPosition(810, 200);
    this.slots[2].setType(ObstructType.OBS_NONE);
    this.slots[2].setPosition(850, 200);
  }

  public final void update(long time) {
    int i;
    // each slot spawns when the counter hits its interval and the slot is free
    if (!GameSession.locked && GameSession.getInstance().extra % 10 == 0 && GameSession.getInstance().extra != 0 && ObstructType.OBS_NONE == this.slots[0].getType()) {
      this.spawn(0);
    }
    if (!GameSession.locked && GameSession.getInstance().extra % 75 == 0 && GameSession.getInstance().extra != 0 && ObstructType.OBS_NONE == this.slots[1].getType()) {
      this.spawn(1);
    }
    // Example: extra = 150 is a multiple of 10, 75 and 30, so all three slots spawn in the same
    // call if they are free.
    if (!GameSession.locked && GameSession.getInstance().extra % 30 == 0 && GameSession.getInstance().extra != 0 && ObstructType.OBS_NONE == this.slots[2].getType()) {
      this.spawn(2);
    }
    for (i = 0; i < 3; ++i) {
      this.slots[i].update(time);
      // Only x from 0 to 750 triggers a publish. After the first publish the entry is the slot
      // object itself, so from then on it tracks the slot's state, on screen or not.
      if (this.slots[i].getX() >= 0 && this.slots[i].getX() <= 750) {
        this.obstacles.set(i, this.slots[i]);
      }
    }
  }

  public final void draw(GL10 gl) {
    for (int i = 0; i < 3; ++i) {
      this.slots[i].draw(gl);
    }
  }

  /**
   * Returns the live list that update writes into, not a copy.
   */
  public final ArrayList getObstacles() {
    return this.obstacles;
  }
}
