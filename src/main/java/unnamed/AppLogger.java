/*
 * Forwards every logging call to Timber.Forest at a fixed level, so all the names reach the same
 * planted trees. The object holds no state beyond its aliases.
 */
package unnamed;

import timber.log.Timber;

/**
 * Timber's logger (Timber.Forest) under the names that the files give it. The files take tree,
 * logger and log as a LogTree (Timber's front); INSTANCE, instance, a (and lo5.a) are this object,
 * whose methods log at the level their name says: log and debug at debug, info and logInfo at
 * info, warn at warn, error and logError at error. The one-letter names are the shrunk ones of the
 * same calls: a logs at debug, f at info, d (with its throwable) at error.
 */
public final class AppLogger {
    /**
     * One object under three final names, so all three always refer to the same instance.
     */
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger instance = INSTANCE;
    public static final AppLogger a = INSTANCE;
    /**
     * One LogTree shared by tree, logger and log.
     */
    public static final LogTree tree = new LogTree();
    public static final LogTree logger = tree;
    public static final LogTree log = tree;

    private AppLogger() {
    }

    /** The Kotlin files' error call on the class itself. */
    public static void d(Throwable t, String message) {
        // The static d and error differ only in name: both log the throwable and message at error.
        Timber.Forest.e(t, message);
    }

    /** The Kotlin files' error call on the class itself. */
    public static void error(Throwable t, String message) {
        Timber.Forest.e(t, message);
    }

    public void log(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public void log(Throwable t) {
        // A throwable alone is logged at debug, with no message.
        Timber.Forest.d(t);
    }

    public void debug(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public void debug(Throwable t, String message, Object... args) {
        Timber.Forest.d(t, message, args);
    }

    public void a(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public void logInfo(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public void f(String message, Object... args) {
        // f logs at info, like info and logInfo.
        Timber.Forest.i(message, args);
    }

    public void warn(String message, Object... args) {
        Timber.Forest.w(message, args);
    }

    public void warn(Throwable t, String message, Object... args) {
        Timber.Forest.w(t, message, args);
    }

    public void error(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }

    /** A failure with its message, as the random-item load logs it. */
    public void log(Throwable t, String message, Object... args) {
        // Unlike the other log overloads, the throwable-and-message form logs at error, not debug.
        Timber.Forest.e(t, message, args);
    }

    public void logError(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }

    public void d(Throwable t, String message, Object... args) {
        // The instance d logs at error like the static d, while a logs at debug, so the one-letter
        // names are not interchangeable.
        Timber.Forest.e(t, message, args);
    }
}
