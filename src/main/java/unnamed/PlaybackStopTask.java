/*
 * A Runnable that fetches the PlaybackController from the holder's KeyDispatcher, calls its v,
 * runs PlaybackNotifier.f on the player wrapper and request, and then acts on the player by its
 * state and the two flags. With stopPlayback, state 1 leads to release and state 4 to retryFailed,
 * each only when the matching command is available. The callback is handed to pc.q last, after the
 * player steps and the flag set are done.
 */
package unnamed;

public final class PlaybackStopTask implements Runnable {
    public final ph0 holder;

    public final k33 request;

    public final boolean stopPlayback;

    public final boolean shouldSeek;

    public final j33 callback;

    public PlaybackStopTask(ph0 holder, k33 request, boolean stopPlayback, boolean shouldSeek, j33 callback) {
        this.holder = holder;
        this.request = request;
        this.stopPlayback = stopPlayback;
        this.shouldSeek = shouldSeek;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PlaybackController pc = ((KeyDispatcher) holder.t).i;
        pc.v();
        PlayerWrapper mp = pc.t;
        PlaybackNotifier.f(mp, request);
        // Read once, after f has run, so both branches below test the same state value.
        int playbackState = mp.getPlaybackState();
        if (stopPlayback) {
            if (playbackState == 1) {
                if (mp.isCommandAvailable(2)) {
                    mp.release();
                }
            }
            else if (playbackState == 4) {
                if (mp.isCommandAvailable(4)) {
                    mp.retryFailed();
                }
            }
        }
        // Needs both shouldSeek and command 1 to be available; either one missing skips
        // clearVideoSurface.
        if (shouldSeek && mp.isCommandAvailable(1)) {
            mp.clearVideoSurface();
        }
        // Flags 31 and 2 are added first, then flag 1 is set from shouldSeek, before toOptions
        // runs.
        TrackFlags params = new TrackFlags();
        params.flagSet.c(new int[]{31, 2});
        params.setFlag(1, shouldSeek);
        params.toOptions();
        pc.q(callback);
    }
}
