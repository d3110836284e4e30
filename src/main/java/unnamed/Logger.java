/*
 * Static forwarders to media3's Log with tag and message unchanged; warning takes no throwable,
 * and error always takes one.
 */
package unnamed;

import androidx.media3.common.util.Log;

/**
 * media3's Log (a tagged log that the player's copies write to) under the files' name: warning and
 * error are its w and e.
 */
public final class Logger {
    private Logger() {
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
