package game.util;

/**
 * Process and package names the tamper scan looks for. Each entry is built at class load from its
 * row of LevelData.encodedStrings and that row's length, so IntegrityChecker finds them equal.
 */
public final class ProcessWatchList {
    public static final String[] names = {
            new String(LevelData.encodedStrings[0], 0, LevelData.encodedStringLengths[0]),
            new String(LevelData.encodedStrings[1], 0, LevelData.encodedStringLengths[1]),
            new String(LevelData.encodedStrings[2], 0, LevelData.encodedStringLengths[2]),
            new String(LevelData.encodedStrings[3], 0, LevelData.encodedStringLengths[3]),
            new String(LevelData.encodedStrings[4], 0, LevelData.encodedStringLengths[4]),
            new String(LevelData.encodedStrings[5], 0, LevelData.encodedStringLengths[5])
    };
}
