/*
 * Value pairing a play session id with its media source, with equality, hash and text form built
 * from both.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaSourceInfo;

public final class PlaybackInfo {
    public final String playSessionId;
    public final MediaSourceInfo mediaSource;

    public PlaybackInfo(String playSessionId, MediaSourceInfo mediaSource) {
        this.playSessionId = playSessionId;
        this.mediaSource = mediaSource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PlaybackInfo)) {
                return false;
            }
            PlaybackInfo info = (PlaybackInfo) o;
            // Both fields must be non-null, since equals and hashCode call them directly. hashCode
            // is 31 times the session id's hash plus the media source's hash.
            if (!this.playSessionId.equals(info.playSessionId)) {
                return false;
            }
            return this.mediaSource.equals(info.mediaSource);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mediaSource.hashCode() + (this.playSessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MediaInfo(playSessionId=" + this.playSessionId + ", mediaSource=" + this.mediaSource + ")";
    }
}
