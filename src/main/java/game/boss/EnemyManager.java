/*
 * Groups a stage's enemies and forwards reset, update, draw, release and stop to them. The main
 * enemy is the BossEnemy on STAGE_MOON_END2 and the BossStage on every other stage, joined by the
 * chaser and five EnemyShooter instances. reset() must run first, since it sets moonStage, which
 * picks the main enemy for every later call. Only the first octopusLimit shooters are updated and
 * drawn, while reset, release and stop reach all five.
 */
package game.boss;

import game.engine.GameContext;
import game.stage.GameSession;
import game.stage2.StageId;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class EnemyManager {
  private BossStage standardEnemy;
  private BossEnemy moonBoss;
  private ChaserEnemy chaser;
  private GameContext current;
  private ArrayList octopuses;
  private boolean ready;
  private boolean moonStage;
  private int octopusLimit;
  private final int maxOctopus;

  public EnemyManager() {
    this.maxOctopus = 2;
    this.ready = false;
    this.standardEnemy = new BossStage();
    this.moonBoss = new BossEnemy();
    this.chaser = new ChaserEnemy();
    initOctopuses();
  }

  private void initOctopuses() {
    this.octopuses = new ArrayList();
    for (int i = 0; i < 5; ++i) {
      EnemyShooter octopus = new EnemyShooter();
      this.octopuses.add(octopus);
    }
  }

  public final void reset() {
    this.current = null;
    // The stage's shot count caps how many shooters are active. For example, 3 runs shooters 0 to
    // 2, any value of 5 or more runs all five, and zero or less runs none.
    this.octopusLimit = GameSession.getCurrentStage().getShotCount();

    if (GameSession.getCurrentStage().getStage() == StageId.STAGE_MOON_END2) {
      this.moonStage = true;
      this.moonBoss.reset();
    } else {
      this.moonStage = false;
      this.standardEnemy.reset();
    }

    this.chaser.reset();
    int i = 0;
    while (i < this.octopuses.size()) {
      EnemyShooter octopus = (EnemyShooter) this.octopuses
          .get(i);
      octopus.spawn();
      ++i;
    }
  }

  public final void update(long tick) {
    if (this.moonStage)
      this.moonBoss.update(tick);
    else {
      this.standardEnemy.update(tick);
    }
    this.chaser.update(tick);
    int i = 0;
    while (i < this.octopuses.size()) {
      if (i >= this.octopusLimit)
        break;
      EnemyShooter octopus = (EnemyShooter) this.octopuses
          .get(i);
      octopus.update(tick);
      ++i;
    }
  }

  public final void draw(GL10 gl) {
    if (this.moonStage)
      this.moonBoss.draw(gl);
    else {
      this.standardEnemy.draw(gl);
    }
    this.chaser.draw(gl);
    int i = 0;
    while (i < this.octopuses.size()) {
      if (i >= this.octopusLimit)
        break;
      EnemyShooter octopus = (EnemyShooter) this.octopuses
          .get(i);
      octopus.draw(gl);
      ++i;
    }
  }

  public final void release() {
    this.current = null;
    if (this.moonStage)
      this.moonBoss.release();
    else {
      this.standardEnemy.release();
    }
    this.chaser.release();
    int i = 0;
    while (i < this.octopuses.size()) {
      EnemyShooter octopus = (EnemyShooter) this.octopuses
          .get(i);
      octopus.release();
      ++i;
    }
  }

  /**
   * Draws only the chaser's warning tint, apart from draw, so the caller controls its layer.
   */
  public final void drawChaserFlash(GL10 gl) {
    this.chaser.drawFlash(gl);
  }

  public final void stop() {
    this.current = null;
    if (this.moonStage)
      this.moonBoss.stop();
    else {
      this.standardEnemy.restart();
    }
    this.chaser.stop();
    int i = 0;
    while (i < this.octopuses.size()) {
      EnemyShooter octopus = (EnemyShooter) this.octopuses
          .get(i);
      octopus.restart();
      ++i;
    }
  }

  /**
   * Returns the list itself, so changes made by callers affect the manager.
   */
  public final ArrayList getOctopuses() {
    return this.octopuses;
  }

  public final ChaserEnemy getChaser() {
    return this.chaser;
  }

  /**
   * The choice follows moonStage as set by the last reset.
   */
  public final GameContext getCurrent() {
    return (this.moonStage) ? this.moonBoss : this.standardEnemy;
  }
}
