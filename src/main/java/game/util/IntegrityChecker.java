package game.util;

/**
 * Checks the watched process names against the reference lengths and
 * characters held in LevelData and sets a flag on any mismatch.
 */
public final class IntegrityChecker {

    /** Flag set when a mismatch is detected. */
    public static boolean tampered = false;

    /** Compare the first six watched names with the reference data. */
    public static void verify() {
        // Only the first six rows are checked, so both tables need at least six entries. A row
        // passes when its length equals encodedStringLengths[row] and every character matches
        // encodedStrings. The first mismatch sets tampered and stops, and nothing here clears it.
        for (int row = 0; row < 6; row++) {
            String reference = ProcessWatchList.names[row];
            int expectedLen = LevelData.encodedStringLengths[row];

            if (reference.length() != expectedLen) {
                tampered = true;
                return;
            }

            for (int col = 0; col < expectedLen; col++) {
                char ch = reference.charAt(col);
                if (LevelData.encodedStrings[row][col] != ch) {
                    tampered = true;
                    return;
                }
            }
        }
    }

}
