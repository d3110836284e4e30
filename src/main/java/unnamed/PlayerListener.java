/*
 * Player event listener tied to a media session service and its session. Nearly every callback
 * ignores its event. The path that reacts is onEvents, which calls the service's i method with the
 * player and false when the event set carries any of the flags 4, 5, 14 or 0; requestServiceUpdate
 * makes the same call with no check. Custom commands are answered at once with result code -6,
 * whatever the controller or arguments.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

import java.util.List;

public final class PlayerListener
implements PlayerEventListener {
    public final SessionHost session;
    public final MediaSessionService service;
    /**
     * Set once in the constructor and passed as the first argument of every service.i call.
     */
    public final ServiceSession player;

    public PlayerListener(SessionHost sessionHost, MediaSessionService mediaSessionService, ServiceSession serviceSession) {
        this.session = sessionHost;
        this.service = mediaSessionService;
        this.player = serviceSession;
    }

    /**
     * The empty callbacks below drop their events; a change they report only causes work here when
     * it also arrives through onEvents with a matching flag.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttrs audioAttributes) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onAvailableCommandsChanged(AvailableCommands commands) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onCueChanged(CaptionGroup group) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceDetails details) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        // A fresh array is built per call, and containsAny needs only one match, so an event batch
        // carrying both 4 and 14 still produces a single service.i call.
        int[] arr = new int[]{4, 5, 14, 0};
        if (events.flags.containsAny(arr)) {
            MediaSessionService service = this.service;
            ServiceSession player = this.player;

            service.i(player, false);
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
    }

    /**
     * Returns an already completed future, so a caller never waits; the reply does not depend on
     * controllerInfo or args.
     */
    public final FutureResult onCustomCommand(Releasable controllerInfo, List args) {
        CommandResult result = new CommandResult(-6);
        return FutureHelpers.immediate(result);
    }

    public final void onLaunch() {
    }

    /**
     * Same call as in onEvents but without the flag gate, for callers that want it regardless of
     * events.
     */
    public final void requestServiceUpdate() {
        ServiceSession player = this.player;
        service.i(player, false);
    }

    /**
     * Both onLoadingChanged overloads are empty, so neither one reaches the service.
     */
    @Override
    public final void onLoadingChanged(int reason, boolean loading) {
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long positionMs) {
    }

    @Override
    public final void onMediaItemTransition(PlaylistItem item, int reason) {
    }

    @Override
    public final void onMediaItemTransitionReason(int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(ItemMetadata metadata) {
    }

    @Override
    public final void onMetadata(StreamMetadata metadata) {
    }

    @Override
    public final void onPlayerError(PlayerError error) {
    }

    @Override
    public final void onPlayerErrorChanged(PlayerError error) {
    }

    @Override
    public final void onPlaylistMetadataChanged(ItemMetadata metadata) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackConfig parameters) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int mode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSeekBackIncrement(long incrementMs) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(long incrementMs) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(PlaybackTimeline timeline, int reason) {
    }

    @Override
    public final void onTracksChanged(TrackList tracks) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackParams parameters) {
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions size) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
