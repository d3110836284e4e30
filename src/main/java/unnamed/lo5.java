/*
 * Holds one static logger reference, so callers log without an instance.
 */
package unnamed;

/**
 * Timber under its shrunk name: a is its Forest, the same logger as AppLogger.
 */
public final class lo5 {
    public static final AppLogger a = AppLogger.INSTANCE;

    private lo5() {
    }
}
