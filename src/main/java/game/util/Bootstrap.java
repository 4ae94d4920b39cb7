package game.util;

/**
 * Start-up hooks that RunnerGlobalCMActivity.onCreate calls around GameUtils.setContext. Nothing
 * in the game needs work done at either point, so both are empty.
 */
public final class Bootstrap {
    public static void init() {
    }

    public static void start() {
    }
}
