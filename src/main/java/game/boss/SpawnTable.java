/*
 * Holds a lazily created single instance with two maps from stage index 1 to 22 to SpawnEntry
 * objects, one read by getNormalEntry and one by getHardEntry. Which values fill the maps is
 * decided once, in the constructor, from HeroSave's hardModeShown flag: false loads the inline
 * values and true loads buildNormalTable and buildHardTable. reset() clears both maps and refills
 * them with the build values whatever the flag is.
 */
package game.boss;

import game.stage.HeroSave;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-stage spawn settings (health, fire interval, time step, power), kept in
 * two tables. In hard mode both tables are filled with their hard values.
 */
public class SpawnTable {
  /**
   * volatile lets the double-checked null test in getInstance see a fully built instance written
   * by another thread.
   */
  protected static volatile SpawnTable instance;
  private Map normalTable;
  private Map hardTable;

  private SpawnTable() {
    normalTable = new HashMap();
    hardTable = new HashMap();

    // The flag is read only here, so a later change has no effect until reset(), which always
    // loads the build values. For example, normal stage 1 gets 6 and hard stage 1 gets 40 here
    // when the flag is false, but 600 and 1000 after reset.
    if (!(HeroSave.getInstance().hardModeShown)) {
      addEntry(1, 6, 2500, 0.4f, 1, normalTable);
      addEntry(2, 8, 2200, 0.45f, 2, normalTable);
      addEntry(3, 12, 2000, 0.5f, 3, normalTable);
      addEntry(4, 20, 1800, 0.5f, 4, normalTable);
      addEntry(5, 35, 1600, 0.55f, 10, normalTable);
      addEntry(6, 50, 2400, 0.4f, 16, normalTable);
      addEntry(7, 60, 2300, 0.4f, 19, normalTable);
      addEntry(8, 80, 2200, 0.4f, 22, normalTable);
      addEntry(9, 95, 2100, 0.45f, 25, normalTable);
      addEntry(10, 120, 2000, 0.45f, 28, normalTable);
      addEntry(11, 130, 2300, 0.41f, 32, normalTable);
      addEntry(12, 145, 2200, 0.41f, 36, normalTable);
      addEntry(13, 160, 2100, 0.42f, 40, normalTable);
      addEntry(14, 170, 2000, 0.42f, 44, normalTable);
      addEntry(15, 185, 2000, 0.42f, 48, normalTable);
      addEntry(16, 230, 2200, 0.43f, 52, normalTable);
      addEntry(17, 260, 2100, 0.43f, 58, normalTable);
      addEntry(18, 290, 2100, 0.43f, 65, normalTable);
      addEntry(19, 320, 2100, 0.45f, 73, normalTable);
      addEntry(20, 350, 2000, 0.45f, 83, normalTable);
      addEntry(21, 380, 2100, 0.6f, 85, normalTable);
      addEntry(22, 444, 2300, 0.7f, 85, normalTable);
      addEntry(1, 40, 2600, 0.3f, 2, hardTable);
      addEntry(2, 80, 2500, 0.2f, 3, hardTable);
      addEntry(3, 120, 2300, 0.5f, 4, hardTable);
      addEntry(4, 120, 2000, 0.4f, 9, hardTable);
      addEntry(5, 140, 1600, 0.2f, 16, hardTable);
      addEntry(6, 182, 1400, 0.5f, 24, hardTable);
      addEntry(7, 250, 2000, 0.3f, 35, hardTable);
      addEntry(8, 300, 2600, 0.2f, 42, hardTable);
      addEntry(9, 350, 1600, 0.3f, 51, hardTable);
      addEntry(10, 410, 1800, 0.3f, 50, hardTable);
      addEntry(11, 460, 1200, 0.3f, 72, hardTable);
      addEntry(12, 540, 2200, 0.3f, 84, hardTable);
      addEntry(13, 580, 2200, 0.41f, 93, hardTable);
      addEntry(14, 666, 2000, 0.2f, 104, hardTable);
      addEntry(15, 888, 2200, 0.3f, 115, hardTable);
      addEntry(16, 1000, 1800, 0.42f, 132, hardTable);
      addEntry(17, 1200, 1800, 0.42f, 140, hardTable);
      addEntry(18, 1400, 1600, 0.43f, 155, hardTable);
      addEntry(19, 1600, 1300, 0.4f, 171, hardTable);
      addEntry(20, 2000, 1500, 0.45f, 182, hardTable);
      addEntry(21, 3800, 1800, 0.6f, 170, hardTable);
      addEntry(22, 5000, 1200, 0.7f, 170, hardTable);
    } else {
      buildNormalTable();
      buildHardTable();
    }
  }

  /**
   * The unsynchronized test skips the lock once the instance exists. The second test inside the
   * lock stops two threads that both saw null from each building an instance.
   */
  public static SpawnTable getInstance() {
    if (instance == null)
      synchronized (SpawnTable.class) {
        if (instance == null)
          instance = new SpawnTable();
      }
    return instance;
  }

  /**
   * The int key is boxed to Integer. An index with no entry, such as 0 or 23, returns null, so
   * callers must check.
   */
  public final SpawnEntry getNormalEntry(int stageIndex) {
    return (SpawnEntry) normalTable.get(stageIndex);
  }

  public final SpawnEntry getHardEntry(int stageIndex) {
    return (SpawnEntry) hardTable.get(stageIndex);
  }

  /**
   * The four values go to the SpawnEntry constructor in argument order. put replaces any earlier
   * entry for the same index, so the last call for an index wins.
   */
  private static void addEntry(int stageIndex, int missileCount, int alpha,
      float beta, int gamma, Map dest) {
    SpawnEntry entry = new SpawnEntry(missileCount, alpha, beta, gamma);
    dest.put(stageIndex, entry);
  }

  /**
   * Covers indexes 1 to 22 with no gaps, the same range as the inline normal set.
   */
  private void buildNormalTable() {
    addEntry(1, 600, 2000, 0.3f, 30, normalTable);
    addEntry(2, 602, 1950, 0.35f, 32, normalTable);
    addEntry(3, 604, 1950, 0.4f, 34, normalTable);
    addEntry(4, 606, 1950, 0.4f, 36, normalTable);
    addEntry(5, 608, 1900, 0.45f, 38, normalTable);
    addEntry(6, 510, 1950, 0.3f, 50, normalTable);
    addEntry(7, 512, 1950, 0.3f, 54, normalTable);
    addEntry(8, 514, 1900, 0.3f, 58, normalTable);
    addEntry(9, 516, 1900, 0.35f, 62, normalTable);
    addEntry(10, 518, 1850, 0.35f, 66, normalTable);
    addEntry(11, 420, 1850, 0.31f, 70, normalTable);
    addEntry(12, 422, 1850, 0.31f, 75, normalTable);
    addEntry(13, 424, 1850, 0.32f, 80, normalTable);
    addEntry(14, 426, 1800, 0.32f, 85, normalTable);
    addEntry(15, 428, 1800, 0.32f, 90, normalTable);
    addEntry(16, 460, 1800, 0.33f, 95, normalTable);
    addEntry(17, 480, 1790, 0.33f, 100, normalTable);
    addEntry(18, 500, 1780, 0.33f, 105, normalTable);
    addEntry(19, 520, 1770, 0.35f, 110, normalTable);
    addEntry(20, 540, 1750, 0.35f, 115, normalTable);
    addEntry(21, 600, 1700, 0.3f, 95, normalTable);
    addEntry(22, 650, 1500, 0.4f, 95, normalTable);
  }

  private void buildHardTable() {
    addEntry(1, 1000, 1400, 0.7f, 100, hardTable);
    addEntry(2, 1200, 1700, 0.3f, 105, hardTable);
    addEntry(3, 1400, 1600, 0.5f, 110, hardTable);
    addEntry(4, 3000, 1200, 0.3f, 110, hardTable);
    addEntry(5, 3500, 1000, 0.2f, 80, hardTable);
    addEntry(6, 1600, 1400, 0.5f, 110, hardTable);
    addEntry(7, 2000, 1800, 0.2f, 90, hardTable);
    addEntry(8, 3000, 2000, 0.2f, 90, hardTable);
    addEntry(9, 2600, 1600, 0.3f, 110, hardTable);
    addEntry(10, 3000, 1500, 0.2f, 80, hardTable);
    addEntry(11, 3000, 1800, 0.2f, 100, hardTable);
    addEntry(12, 3200, 2500, 0.5f, 110, hardTable);
    addEntry(13, 3400, 1800, 0.21f, 120, hardTable);
    addEntry(14, 1600, 1600, 0.3f, 130, hardTable);
    addEntry(15, 3333, 2000, 0.33f, 133, hardTable);
    addEntry(16, 4000, 2500, 0.3f, 100, hardTable);
    addEntry(17, 2800, 1800, 0.42f, 180, hardTable);
    addEntry(18, 4400, 2000, 0.3f, 150, hardTable);
    addEntry(19, 3693, 2345, 0.15f, 160, hardTable);
    addEntry(20, 4004, 2222, 0.45f, 199, hardTable);
    addEntry(21, 4444, 3333, 0.4f, 180, hardTable);
    addEntry(22, 7777, 5555, 0.5f, 180, hardTable);
  }

  /**
   * Clearing first leaves each map holding exactly the 22 build entries. Entries already returned
   * by the getters are not touched, since new SpawnEntry objects replace them in the maps.
   */
  public final void reset() {
    normalTable.clear();
    hardTable.clear();
    buildNormalTable();
    buildHardTable();
  }
}
