/*
 * One shared instance forwards every level to whatever Logger.get() returns at the time of the
 * call, so installing another WorkManager logger later changes where these messages go. get and
 * getInstance both return that instance. tag, tagOf and tagWithPrefix all return the same prefixed
 * tag.
 */
package unnamed;

import android.util.Log;

import androidx.work.Logger;

/**
 * WorkManager's logger under the files' name: every call goes to the logger WorkManager has
 * installed (Logger.get() at the time of the call), and the tags get WorkManager's prefix.
 */
public final class Logger2 extends Logger {
    public static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
        // The level is the installed logger's business; this one only forwards.
        super(Log.VERBOSE);
    }

    public static Logger2 get() {
        return INSTANCE;
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    /**
     * Three names for one call, so callers using any of them get the same prefixed tag.
     */
    public static String tag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String tagOf(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /**
     * Each override looks up Logger.get() on every call and caches nothing, so no logger reference
     * is held here.
     */
    @Override
    public void verbose(String tag, String message) {
        Logger.get().verbose(tag, message);
    }

    @Override
    public void verbose(String tag, String message, Throwable throwable) {
        Logger.get().verbose(tag, message, throwable);
    }

    @Override
    public void debug(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable throwable) {
        Logger.get().debug(tag, message, throwable);
    }

    @Override
    public void info(String tag, String message) {
        Logger.get().info(tag, message);
    }

    @Override
    public void info(String tag, String message, Throwable throwable) {
        Logger.get().info(tag, message, throwable);
    }

    @Override
    public void warning(String tag, String message) {
        Logger.get().warning(tag, message);
    }

    @Override
    public void warning(String tag, String message, Throwable throwable) {
        Logger.get().warning(tag, message, throwable);
    }

    @Override
    public void error(String tag, String message) {
        Logger.get().error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Logger.get().error(tag, message, throwable);
    }
}
