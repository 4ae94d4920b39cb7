package game.achievement;

public final class AchievementPanels {
    private static int[] secondaryOrdinalMap;
    private static int[] frameIndices;

    /**
     * Lazily builds the table that maps each Transition ordinal to its case index,
     * skipping constants that are missing at runtime.
     */
    private static int[] getPartOrdinalMap() {
        // The field is read once into a local, so the check and the return see the same array.
        int[] objectArray = frameIndices;
        if (objectArray != null) {
            return objectArray;
        }
        // Sized from the runtime constants. Any ordinal not assigned below stays 0, which matches
        // no case.
        objectArray = new int[Transition.values().length];
        try {
            objectArray[Transition.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART1.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            // PARTn always maps to n + 1, whatever its place in this list. For example, PART10
            // gets 11 although it is set third.
            objectArray[Transition.PART10.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART2.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART3.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART4.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART5.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART6.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART7.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART8.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        try {
            objectArray[Transition.PART9.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {
            // empty catch block
        }
        // Stored only after every slot is filled. Concurrent first calls may each build a table,
        // but all of them hold identical contents.
        frameIndices = objectArray;
        return frameIndices;
    }
}
