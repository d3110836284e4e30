/*
 * Pairs a string id with a holder for an Android LogSessionId. The holder exists only on API 31
 * and later, and is null below that. PRELOAD is the shared instance with id "preload". Reads of
 * the session id are synchronized on the instance.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class MediaSessionHolder {
    public static final MediaSessionHolder PRELOAD;
    public final String id;
    public final SessionIdHolder sessionIdHolder;

    static {
        new MediaSessionHolder("");
        PRELOAD = new MediaSessionHolder("preload");
    }

    public final synchronized LogSessionId getLogSessionId() {
        SessionIdHolder sessionIdHolder = this.sessionIdHolder;
        // getClass() acts as a null check. Below API 31 the holder is null, so this throws
        // NullPointerException instead of returning.
        sessionIdHolder.getClass();
        return (LogSessionId) sessionIdHolder.value;
    }

    public MediaSessionHolder(String str) {
        this.id = str;
        this.sessionIdHolder = Build.VERSION.SDK_INT >= 31 ? new SessionIdHolder((byte) 0) : null;
    }
}
