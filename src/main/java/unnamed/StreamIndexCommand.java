/*
 * Applies a stream index from a remote command to the session's current playback state, picking
 * the call by kind.
 */
package unnamed;

/**
 * The remote-control session's stream index commands, moved out of SuspendWorker2 (its kinds 0
 * and 1) so that GeneralCommandHandler runs them without that merged file: kind 0 chooses the
 * subtitle stream, kind 1 the audio stream, of the item that plays.
 */
public final class StreamIndexCommand {
    private StreamIndexCommand() {
    }

    /**
     * The index i is passed on unchanged in both branches.
     */
    public static void apply(RemoteControlSession session, int i, byte kind) {
        switch (kind) {
            case 0: {
                PlaybackState playbackState = session.e.a;
                if (playbackState != null) {
                    // Kind 0 sets the subtitle index, not forced; kind 1 calls E on the playback
                    // state. A null state does nothing.
                    playbackState.setSubtitleIndex(i, false);
                }
                return;
            }
            // Every kind other than 0 lands here, not only 1, so any unknown kind also takes the E
            // path.
            default: {
                PlaybackState playbackState = session.e.a;
                if (playbackState != null) {
                    playbackState.E(i);
                }
                return;
            }
        }
    }
}
