/*
 * Exposes AppLogger.INSTANCE as a static field; the class itself cannot be instantiated.
 */
package unnamed;

/** Timber's Forest (AppLogger) under the name the home screen logs through. */
public final class LivePlaybackLogger {
    public static final AppLogger instance = AppLogger.INSTANCE;

    private LivePlaybackLogger() {
    }
}
