package game.boss;

/**
 * One row of SpawnTable: health, fire interval (ms), shot time step and shot power.
 */
public class SpawnEntry {
  private final int health;
  private final int interval;
  private final float timeStep;
  private final int power;

  public SpawnEntry(int health, int interval, float timeStep, int power) {
    this.health = health;
    this.interval = interval;
    this.timeStep = timeStep;
    this.power = power;
  }

  public final int getHealth() {
    return health;
  }

  public final int getInterval() {
    return interval;
  }

  public final float getTimeStep() {
    return timeStep;
  }

  public final int getPower() {
    return power;
  }
}
