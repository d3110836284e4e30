/*
 * An immutable value built once per playback choice; the constructor stores the URL, session id
 * and play method exactly as given, without checks.
 */
package unnamed;

import org.jellyfin.sdk.model.api.PlayMethod;

/**
 * How an item is played: the URL its stream is read from, the play session the server opened for
 * it and the method (direct play, direct stream or transcode).
 */
public final class StreamInfo {
    public final String url;
    public final String playSessionId;
    public final PlayMethod playMethod;

    public StreamInfo(String url, String playSessionId, PlayMethod playMethod) {
        this.url = url;
        this.playSessionId = playSessionId;
        this.playMethod = playMethod;
    }
}
