/*
 * Each method passes its arguments through unchanged: message is a format string that Timber fills
 * with args, and the Throwable overloads log the error's stack trace with the message.
 */
package unnamed;

import timber.log.Timber;

/**
 * Timber's logging front (Timber.Forest) under the names the files call it by: log and debug are
 * Timber's d, info its i, warn its w, error its e. Messages go to every planted tree.
 */
public final class LogTree {
    /**
     * log(message) and debug(message) make the same call.
     */
    public final void log(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    /**
     * Without a message, Timber logs only the throwable's stack trace.
     */
    public final void log(Throwable error) {
        Timber.Forest.d(error);
    }

    public final void debug(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public final void debug(Throwable error, String message, Object... args) {
        Timber.Forest.d(error, message, args);
    }

    public final void info(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public final void warn(String message, Object... args) {
        Timber.Forest.w(message, args);
    }

    public final void warn(Throwable error, String message, Object... args) {
        Timber.Forest.w(error, message, args);
    }

    public final void error(String message, Object... args) {
        Timber.Forest.e(message, args);
    }

    public final void error(Throwable error, String message, Object... args) {
        Timber.Forest.e(error, message, args);
    }
}
