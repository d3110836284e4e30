/*
 * Handles the result of a stream-info request for a player in one of two modes. Both modes act
 * only while isAlive() holds. On success, mode 0 starts playback directly. Any other mode logs
 * whether the internal player would transcode or direct stream, applies the snapshot and then
 * starts playback. On failure, mode 0 reports the error to the player and other modes only log it.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.PlayMethod;

public final class StreamInfoCallback extends TypefaceHolder {
    public final PlayerController player;
    public final PlaySession playSession;
    public final BaseItemDto item;
    public final Long startTicks;

    public StreamInfoCallback(PlayerController player, Callback future, PlaySession playSession, BaseItemDto item, Long startTicks, byte mode) {
        super(future);
        this.mode = mode;
        this.player = player;
        this.playSession = playSession;
        this.item = item;
        this.startTicks = startTicks;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case MODE_START_PLAYBACK: {
                PlaybackSnapshot info = (PlaybackSnapshot) result;
                // Playback also needs the player's mediaPlayer to be set. Without it, the result
                // is dropped without any error.
                if (isAlive() && player.mediaPlayer != null) {
                    player.currentSession = playSession;
                    player.startPlayback(item, startTicks, info);
                }
                return;
            }
            default: {
                PlaybackSnapshot snapshot = (PlaybackSnapshot) result;
                if (isAlive()) {
                    // Any play method other than TRANSCODE is logged as "direct stream".
                    String methodName = snapshot.playMethod.equals(PlayMethod.TRANSCODE)
                            ? "transcode"
                            : "direct stream";
                    Object[] args = new Object[]{methodName};
                    AppLogger.INSTANCE.logInfo("Internal player would %s", args);
                    if (player.mediaPlayer != null) {
                        player.currentSession = playSession;
                        // The session is stored and the snapshot applied before startPlayback, so
                        // playback starts with both in place.
                        player.applySnapshot(snapshot);
                        player.startPlayback(item, startTicks, snapshot);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception error) {
        switch (mode) {
            case MODE_START_PLAYBACK:
                // Failures while not alive are ignored in both modes.
                if (isAlive()) {
                    player.reportError(error);
                }
                return;
            default:
                if (isAlive()) {
                    Object[] args = new Object[0];
                    AppLogger.INSTANCE.logError(error, "Unable to get stream info for internal player", args);
                }
                return;
        }

    }

    /**
     * 0 selects the start-playback path, and any other value selects the logging path.
     */
    public final byte mode;
    private static final byte MODE_START_PLAYBACK = 0;
}
