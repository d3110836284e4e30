/*
 * Holds a player's metrics session id. It starts at LOG_SESSION_ID_NONE, never null, and the
 * public value is replaced when set.
 */
package unnamed;

import android.media.metrics.LogSessionId;

/**
 * media3's PlayerId.LogSessionIdApi31: the metrics session id of a player, none until one is set
 * (API 31 and above).
 */
public final class SessionIdHolder {
    public final byte kind;
    public Object value;

    public SessionIdHolder(byte kind) {
        this.kind = kind;
        this.value = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
