/*
 * Receives player events and routes each to one of three owners chosen by the type byte. With type
 * 0 the owner is a PlayerController, which handles timed events, the normalization gain, the
 * loudness enhancer and state callbacks. With type 1 the owner is a PollerHost, and only session
 * availability does anything. Any other type treats the owner as a PlaybackHolder that drives a
 * PlaybackState session and a progress runnable on a Handler. On that path progressRunnable is
 * shared state: starting playback removes the old runnable and posts a new one, while pausing,
 * errors and the ended state only remove it.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Handler;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.PlayMethod;

public final class PlayerListener2 implements PlayerEventListener {
    /**
     * Picks the behaviour in every callback: 0 for a controller, 1 for a poller host, and any
     * other value for a playback holder.
     */
    public final byte type;
    /**
     * Cast in each callback to the type that matches type, so a mismatched pair fails with
     * ClassCastException at the first cast that runs.
     */
    public final Object owner;

    public PlayerListener2(Object owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    private final void onPlaybackParametersSet(PlaybackParameters playbackParameters) {
    }

    private final void applyPlaybackParameters(PlaybackParameters params) {
    }

    private final void setRepeatModeState(int i) {
    }

    private final void setShuffleModeState(int i) {
    }

    private final void setAudioStreamIndexState(int i) {
    }

    private final void setSubtitleIndexState(int i) {
    }

    private final void recordPlayerError(PlaybackException playbackException) {
    }

    private final void clearPlayerError(PlaybackException playbackException) {
    }

    private final void logPlayerError(PlaybackException playbackException) {
    }

    private final void reportPlayerError(PlaybackException playbackException) {
    }

    private final void updatePlayWhenReady(int i, boolean b) {
    }

    private final void updatePlaybackSuppression(int i, boolean b) {
    }

    private final void handleCueGroup(CueGroup cueGroup) {
    }

    private final void updateIsPlayingState(int i, boolean b) {
    }

    private final void onMediaItemAdded(MediaItemData mediaItemData) {
    }

    private final void onMediaItemRemoved(MediaItemData mediaItemData) {
    }

    private final void onMediaItemMoved(MediaItemData mediaItemData) {
    }

    private final void setPlaybackStateValue(int i) {
    }

    private final void setRepeatModeValue(int i) {
    }

    private final void handlePositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo1, int i) {
    }

    private final void setDiscontinuityReason(int i) {
    }

    private final void handleCuesList(List list) {
    }

    private final void resetPendingState() {
    }

    private final void finishPendingState() {
    }

    private final void handleCueGroupB(CueGroup cueGroup) {
    }

    private final void startPendingState() {
    }

    private final void handleMetadataList(List list) {
    }

    private final void setVideoScaleMode(int i) {
    }

    private final void handleVideoSize(DeviceInfo deviceInfo) {
    }

    private final void setTimeoutValue(int i) {
    }

    private final void handleDeviceInfo(DeviceInfo deviceInfo) {
    }

    private final void setDeviceVolume(int i) {
    }

    private final void handleDeviceVolumeChange(DeviceInfo deviceInfo) {
    }

    private final void setPositionMs(long l) {
    }

    private final void updateDeviceMuted(int i, boolean b) {
    }

    private final void setDurationMs(long l) {
    }

    private final void updateLoading(int i, boolean b) {
    }

    private final void setBufferedPositionMs(long l) {
    }

    private final void updateRepeatSetting(int i, boolean b) {
    }

    private final void setBufferedDurationMs(long l) {
    }

    private final void handleSessionError(SessionAvailability sessionAvailability) {
    }

    private final void setContentPositionMs(long l) {
    }

    private final void handleSessionErrorB(SessionAvailability sessionAvailability) {
    }

    private final void setContentBufferedMs(long l) {
    }

    private final void updateSkipSilence(boolean b) {
    }

    private final void setScrubbingFlag(boolean b) {
    }

    private final void setPlaybackSuppressedFlag(boolean b) {
    }

    private final void setSeekingFlag(boolean b) {
    }

    private final void setShuffleEnabled(boolean b) {
    }

    private final void setTrackSelectionFlag(boolean b) {
    }

    private final void handleAudioAttributes(AudioAttributes audioAttributes) {
    }

    private final void setLoopingFlag(boolean b) {
    }

    private final void setFullscreenFlag(boolean b) {
    }

    private final void handleAudioAttributesB(AudioAttributes audioAttributes) {
    }

    private final void setMutedFlag(boolean b) {
    }

    private final void setPausedFlag(boolean b) {
    }

    private final void handleAudioAttributesC(AudioAttributes audioAttributes) {
    }

    private final void setLiveFlag(boolean b) {
    }

    private final void setDeviceFlag(boolean b) {
    }

    private final void setMaxSeekValue(int i) {
    }

    private final void setTextVisibility(boolean b) {
    }

    private final void updateSurfaceSize(int i, int i2) {
    }

    private final void setLiveOffset(long l) {
    }

    private final void updateVideoSize(int i, int i2) {
    }

    private final void setMinOffset(long l) {
    }

    private final void updateBufferSize(int i, int i2) {
    }

    private final void setSessionId(int i) {
    }

    private final void setMaxOffset(long l) {
    }

    private final void handleTimelineChange(Timeline timeline, int i) {
    }

    private final void handlePositionInfo(MediaItemWrapper mediaItem, int i) {
    }

    private final void handleVideoFrame(VideoFrame videoFrame) {
    }

    private final void handlePositionInfoB(MediaItemWrapper mediaItem, int i) {
    }

    private final void handleVideoFrameB(VideoFrame videoFrame) {
    }

    private final void handleMediaMetadata(MediaItemData mediaItemData) {
    }

    private final void handleVideoFrameC(VideoFrame videoFrame) {
    }

    private final void handleErrorInfo(IntegerSet integerSet) {
    }

    private final void handleMediaMetadataB(MediaItemData mediaItemData) {
    }

    private final void handleTracksInfo(Tracks tracks) {
    }

    private final void handleMediaMetadataC(MediaItemData mediaItemData) {
    }

    private final void handleTracksInfoB(Tracks tracks) {
    }

    private final void handleErrorInfoB(IntegerSet integerSet) {
    }

    private final void handleTrackInfo(TrackSelectionInfo trackSelectionInfo) {
    }

    private final void handleVolumeInfo(VideoSizeInfo videoSizeInfo) {
    }

    private final void handleTrackInfoB(TrackSelectionInfo trackSelectionInfo) {
    }

    private final void handleVolumeInfoB(VideoSizeInfo videoSizeInfo) {
    }

    private final void handleErrorInfoC(IntegerSet integerSet) {
    }

    private final void handleTrackInfoC(TrackSelectionInfo trackSelectionInfo) {
    }

    private final void setVolumeLevel(float f) {
    }

    private final void updateDisabledFlag(int i, boolean b) {
    }

    private final void setPlaybackSpeed(float f) {
    }

    private final void handleListChanged(List list) {
    }

    private final void updateEnabledFlag(int i, boolean b) {
    }

    private final void setPitch(float f) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        byte type = this.type;
        Object owner = this.owner;
        // Type 1 ignores errors, and every other value except 0 takes the playback-holder path.
        switch (type) {
            case 0:
                // The controller's own listener (PlayerStateListener) tells its holder.
                new PlayerStateListener((PlayerController) owner, (byte) 0).onPlayerError(null, playbackException);
                return;
            case 1:
                break;
            default: {
                // The empty args array means the message is logged as it stands.
                Object[] args = new Object[0];
                LogTree log = AppLogger.tree;
                log.error("***** Got error from player", args);
                PlaybackHolder playback = (PlaybackHolder) owner;
                PlaybackState session = playback.session;
                // With no session, the only work left is removing the progress runnable below.
                if (session != null) {
                    ScreenFragment fragment = session.fragment;
                    // With no fragment there is no context to show a message in, so playback just
                    // stops.
                    if (fragment == null) {
                        session.stopPlayback();
                    } else {
                        // The toast shows only when both flags are set. errorPending is then
                        // cleared, so a later error in the same session is logged instead of
                        // shown. In both cases playback stops afterwards.
                        if (session.notifyOnError && session.errorPending) {
                            ToastHelper.show(fragment.requireHostContext(), session.fragment.getText(2131886723));
                            session.errorPending = false;
                        } else {
                            log.error("Playback error - %s", new Object[]{fragment.getText(2131886967)});
                        }
                        session.stopPlayback();
                    }
                }
                // This runs whether or not a session exists, so progress updates stop after any
                // player error.
                PlaybackRunnable runnable = playback.progressRunnable;
                if (runnable != null) {
                    playback.handler.removeCallbacks(runnable);
                }
                break;
            }
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        // Only the playback-holder types log track changes; the controller and the poller host
        // ignore them.
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                AppLogger.tree.debug("Tracks changed", new Object[0]);
                break;
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean b) {
    }

    @Override
    public final void onSeekBackIncrementChanged(long l) {
    }

    @Override
    public final void onMediaItemChanged(MediaItemData mediaItemData) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaItemData mediaItemData) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long l) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        switch (this.type) {
            case 0: {
                // getClass() throws a NullPointerException at once if timeline is null.
                timeline.getClass();
                PlayerController controller = (PlayerController) this.owner;
                long currentDuration = ((AudioSessionPlayer) controller.getPlayer()).getDuration();
                Long durationMs = currentDuration;
                LongValue2 newDuration = null;
                // Unset duration
                if (currentDuration == -9223372036854775807L) {
                    durationMs = null;
                }
                // newDuration stays null while the duration is unset, so a change from unset to
                // known, or back, still counts as a change below.
                if (durationMs != null) {
                    long duration = kotlin.time.DurationKt.toDuration(durationMs, TimeUnitCode.MILLISECONDS);
                    newDuration = new LongValue2(duration);
                }
                // Timed events are rebuilt only when the duration really changes. positionState
                // holds the last duration seen.
                if (!MetadataParser.areEqual(newDuration, controller.positionState)) {
                    CharSequenceSplitter handler = controller.errorHandler;
                    ExoPlayer player = controller.getPlayer();
                    handler.getClass();
                    player.getClass();
                    // Each entry pairs a TimedEvent with the list of messages built for it.
                    ArrayList events = (ArrayList) handler.events;
                    int size = events.size();
                    for (int j = 0; j < size; j++) {
                        IntPair entry = (IntPair) events.get(j);
                        TimedEvent event = (TimedEvent) entry.first;
                        Iterable pairs = (List) entry.second;
                        // A null first element fails this test and ends in throwUnexpectedType,
                        // leaving positionState unchanged.
                        if (!(event instanceof TimedEvent)) {
                            ThrowHelper.throwUnexpectedType();
                            return;
                        }
                        // Events positioned relative to the duration have to be scheduled again
                        if (LongValue2.dependsOnDuration(event.start) || LongValue2.dependsOnDuration(event.end)) {
                            AppLogger.tree.debug("Recreating timed event " + event.name + " because duration changed to " + newDuration,
                                    new Object[0]);
                            // Under each message's lock, checkStateNoArg runs on its sent flag,
                            // the message is marked delivered, and its waiters are woken with
                            // false.
                            for (MessageWrapper message : (Iterable<MessageWrapper>) pairs) {
                                synchronized (message) {
                                    OptionPicker.checkStateNoArg(message.sent);
                                    message.delivered = true;
                                    message.wakeWaiters(false);
                                }
                            }
                            // The new messages are built for the new duration and stored at the
                            // same index, so the list's size and order stay the same while the
                            // loop runs.
                            List newMessages = handler.createMessages(event, player, newDuration);
                            events.set(j, new IntPair(event, newMessages));
                        }
                    }
                    // Stored after the loop, so the next timeline change compares against this
                    // duration.
                    controller.positionState = newDuration;
                }
                return;
            }
            case 1:
                break;
            default: {
                // Any reason other than a playlist change is logged as SOURCE_UPDATE.
                Object[] args = {i == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED ? "PLAYLIST_CHANGED" : "SOURCE_UPDATE"};
                AppLogger.tree.debug("Caught player timeline change - reason: %s", args);
                break;
            }
        }
    }

    @Override
    public final void onAvailableCommandsChanged() {
    }

    @Override
    public final void onCuesListChanged(List list) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i, boolean b) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                if (((PlaybackHolder) owner).session != null) {
                    float speed = playbackParameters.speed;
                }
                break;
        }
    }

    @Override
    public final void onPlayerErrorInfoChanged(IntegerSet iErrors) {
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelectionInfo trackSelectionInfo) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(long l) {
    }

    @Override
    public final void onPositionDiscontinuity(MediaItemWrapper mediaItem, int i) {
        switch (this.type) {
            case 0: {
                Float gain = null;
                ItemConfiguration configuration;
                Object tag;
                // The gain comes from the tag in the item's local configuration. A null item, a
                // null configuration or a tag that is not a NormalizationInfo leaves gain null.
                if (mediaItem != null && (configuration = mediaItem.localConfig) != null) {
                    tag = configuration.tag;
                } else {
                    tag = null;
                }
                NormalizationInfo info;
                if (tag instanceof NormalizationInfo) {
                    info = (NormalizationInfo) tag;
                } else {
                    info = null;
                }
                EventHandlerHolder holder = ((PlayerController) this.owner).pendingMessages;
                if (info != null) {
                    // gainDelegate reads the first entry of VolumeProperties.properties from the
                    // info.
                    gain = (Float) VolumeProperties.gainDelegate.getValue(info, VolumeProperties.properties[0]);
                }
                AppLogger.tree.debug("Normalization gain changed to " + gain, new Object[0]);
                // A null gain is stored as well, and refresh runs after every update.
                holder.normalizationGain = gain;
                holder.refresh();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onVideoSizeChangedValue(int i, int i2) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (this.type) {
            case 0: {
                PlayerController controller = (PlayerController) this.owner;
                // When not playing, IDLE and ENDED map to STOPPED and any other playback state
                // maps to PAUSED. For example, a player that is buffering and not playing reports
                // PAUSED.
                PlayerState newState = isPlaying ? PlayerState.PLAYING
                        : ((AudioSessionPlayer) controller.getPlayer()).getPlaybackState() != Player.STATE_IDLE
                                && ((AudioSessionPlayer) controller.getPlayer()).getPlaybackState() != Player.STATE_ENDED
                                ? PlayerState.PAUSED : PlayerState.STOPPED;
                // With no mediaHolder set, the new state is not passed on.
                StateCallback callback = controller.mediaHolder;
                if (callback != null) {
                    callback.onStateChanged(newState);
                }
                return;
            }
            case 1:
                break;
            default: {
                PlaybackHolder playback = (PlaybackHolder) owner;
                AbstractHandler stateHandler = playback.stateHandler;
                Handler handler = playback.handler;
                if (isPlaying) {
                    PlaybackState session = playback.session;
                    if (session != null) {
                        // This runs on the first change out of BUFFERING. It marks the fragment as
                        // playing, clears its loading overlay, sets the state to PLAYING, flags an
                        // episode start for episodes and records the transcode start time, then
                        // calls onPlaybackStarted.
                        if (session.state == PlayerState2.BUFFERING) {
                            PlaybackFragment fragment = session.fragment;
                            if (fragment != null) {
                                fragment.setPlaying(true);
                                session.fragment.overlay.loading = false;
                            }
                            session.state = PlayerState2.PLAYING;
                            Logger3 tracker = session.tracker;
                            BaseItemDto dto = session.currentDto();
                            tracker.getClass();
                            dto.getClass();
                            if (dto.getType() == BaseItemKind.EPISODE) {
                                tracker.episodeStarted = true;
                            }
                            // Direct play stores 0, so a non-zero transcodeStartMs shows that this
                            // start was transcoded.
                            session.transcodeStartMs = session.playInfo.playMethod == PlayMethod.TRANSCODE ? Instant.now().toEpochMilli() : 0L;
                            session.onPlaybackStarted();
                        }
                        Object[] args = {session.playInfo.playMethod == PlayMethod.TRANSCODE ? "Trans" : "Direct"};
                        AppLogger.tree.info("Play method: %s", args);
                        // A resume from PAUSED only changes the state. Any other state applies the
                        // subtitle and audio tracks, and this includes the first start, because
                        // the block above has just set PLAYING.
                        if (session.state == PlayerState2.PAUSED) {
                            session.state = PlayerState2.PLAYING;
                        } else {
                            // Until subtitles have been restored, the stored subtitle index is
                            // selected, with -1 when none is stored. After that, restoreSubtitle
                            // is used.
                            if (!session.subtitlesRestored) {
                                Integer subtitleIndex = (Integer) session.trackSelection.subtitleIndex;
                                ResultKt.selectSubtitle(session, subtitleIndex == null ? -1 : subtitleIndex, true);
                            } else {
                                ResultKt.restoreSubtitle(session);
                            }
                            // The audio index is chosen in this order: the stored selection, then
                            // the media source's default, then session.defaultAudioIndex. For
                            // example, with no stored index and a source default of 2, stream 2 is
                            // selected.
                            int audioIndex = session.defaultAudioIndex;
                            Integer selectedAudioIndex = (Integer) session.trackSelection.audioIndex;
                            if (selectedAudioIndex != null) {
                                audioIndex = selectedAudioIndex;
                            } else if (session.mediaSource().getDefaultAudioStreamIndex() != null) {
                                audioIndex = session.mediaSource().getDefaultAudioStreamIndex();
                            }
                            session.selectAudioStream(audioIndex);
                        }
                    }
                    // The old runnable is removed first so it does not keep running next to the
                    // one posted below.
                    PlaybackRunnable runnable = playback.progressRunnable;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    // The new runnable is stored in progressRunnable, so later pauses, errors or
                    // the ended state can remove it.
                    handler.post(playback.progressRunnable = new PlaybackRunnable(playback, (byte) 20));
                    stateHandler.setPlayingState(true);
                    break;
                }
                // Not playing: progress updates stop and the state handler is told playback
                // stopped.
                PlaybackRunnable runnable = playback.progressRunnable;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                stateHandler.setPlayingState(false);
                break;
            }
        }
    }

    @Override
    public final void onVolumeChanged(VideoSizeInfo videoSizeInfo) {
        switch (this.type) {
            case 0: {
                videoSizeInfo.getClass();
                // EMPTY is skipped, so only real sizes reach the callback.
                if (!videoSizeInfo.equals(VideoSizeInfo.EMPTY)) {
                    StateCallback callback = ((PlayerController) this.owner).mediaHolder;
                    if (callback != null) {
                        callback.onVideoSizeChanged(videoSizeInfo.width, videoSizeInfo.height);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int newAudioSessionId) {
        switch (this.type) {
            case 0: {
                EventHandlerHolder holder = ((PlayerController) this.owner).pendingMessages;
                AppLogger.tree.debug(StringHelper.concat("Audio session id changed to ", newAudioSessionId), new Object[0]);
                // The old enhancer belongs to the previous audio session, so it is released before
                // a new one is made for the new id.
                AudioEffect current = (LoudnessEnhancer) holder.enhancer;
                if (current != null) {
                    current.release();
                }
                Object maybe;
                // If construction throws, the failure is wrapped in an ExecutionError in the style
                // of a Kotlin Result. It is logged below and leaves the enhancer null.
                try {
                    maybe = new LoudnessEnhancer(newAudioSessionId);
                } catch (Throwable failure) {
                    maybe = new ExecutionError(failure);
                }
                Throwable error = ResultExceptionKt.exceptionOrNull(maybe);
                if (error != null) {
                    AppLogger.tree.warn(error, "Failed to create LoudnessEnhancer", new Object[0]);
                }
                // A failure stores null, so the holder never keeps an enhancer released above.
                holder.enhancer = (LoudnessEnhancer) (maybe instanceof ExecutionError ? null : maybe);
                holder.refresh();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean b) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
    }

    @Override
    public final void onSessionAvailabilityChanged(SessionAvailability sessionAvailability) {
        switch (this.type) {
            case 0:
                break;
            case 1: {
                // Every session-availability change polls all four pollers in this fixed order.
                PollerHost host = (PollerHost) this.owner;
                ((RefreshPoller) host.refreshPoller).poll();
                ((PlaybackPositionPoller) host.positionPoller).poll();
                ((TimeoutPoller) host.timeoutPoller).poll();
                ((StatePoller) host.statePoller).poll();
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onPlaybackSuppressionChanged(int i) {
    }

    @Override
    public final void onPositionDiscontinuityInfo(PositionInfo oldPosition, PositionInfo newPosition, int i) {
        switch (this.type) {
            case 0: {
                oldPosition.getClass();
                newPosition.getClass();
                PlayerController controller = (PlayerController) this.owner;
                CharSequenceSplitter handler = controller.errorHandler;
                TimeUnitCode unit = TimeUnitCode.MILLISECONDS;
                // Both positions are turned from milliseconds into durations so they can be
                // compared with the resolved event bounds.
                long oldPositionMs = kotlin.time.DurationKt.toDuration(oldPosition.positionMs, unit);
                long newPositionMs = kotlin.time.DurationKt.toDuration(newPosition.positionMs, unit);
                LongValue2 state = controller.positionState;
                long duration;
                // With no known duration, 0 is used, so bounds that depend on the duration resolve
                // against zero.
                if (state != null) {
                    duration = state.value;
                } else {
                    duration = 0L;
                }
                ArrayList events = (ArrayList) handler.events;
                int size = events.size();
                for (int j = 0; j < size; j++) {
                    TimedEvent event = (TimedEvent) ((IntPair) events.get(j)).first;
                    if (event instanceof TimedEvent) {
                        // A bound that resolves to null skips the event, so no add or remove call
                        // is made for it.
                        LongValue2 start = CharSequenceSplitter.resolveMs(event.start, new LongValue2(duration));
                        if (start != null) {
                            LongValue2 end = CharSequenceSplitter.resolveMs(event.end, new LongValue2(duration));
                            if (end != null) {
                                // Bounds are inclusive. For example, with an event from 10s to
                                // 20s, a jump from 15s to 30s gives wasInside true and isInside
                                // false, so addEvent is called; a jump from 5s to 15s calls
                                // removeEvent instead.
                                boolean wasInside = new LongValue2(oldPositionMs).compareTo(start) >= 0
                                        && new LongValue2(oldPositionMs).compareTo(end) <= 0;
                                boolean isInside = new LongValue2(newPositionMs).compareTo(start) >= 0
                                        && new LongValue2(newPositionMs).compareTo(end) <= 0;
                                // A jump that stays inside, or stays outside, the range calls
                                // neither method.
                                if (wasInside && !isInside) {
                                    CharSequenceSplitter.addEvent(event, new PositionRange(oldPositionMs, newPositionMs));
                                }
                                if (!wasInside && isInside) {
                                    CharSequenceSplitter.removeEvent(event, new PositionRange(oldPositionMs, newPositionMs));
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                break;
            default:
                // Only discontinuities with the internal reason are logged; seeks and transitions
                // pass silently.
                if (i == Player.DISCONTINUITY_REASON_INTERNAL) {
                    Object[] args = {oldPosition.positionMs, newPosition.positionMs};
                    AppLogger.tree.info("Caught player discontinuity (reason internal) - oldPos: %s newPos: %s", args);
                }
                break;
        }
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onVideoFrameRendered(VideoFrame videoFrame) {
    }

    @Override
    public final void onIsLoadingChanged(boolean b) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean b) {
        switch (this.type) {
            case 0:
                // The session is updated only when i equals 5 and a mediaHolder is set. At that
                // point config must be non-null, otherwise throwIllegalArgumentMessage is called.
                if (i == 5) {
                    PlayerController controller = (PlayerController) this.owner;
                    StateCallback callback = controller.mediaHolder;
                    if (callback != null) {
                        SessionCallbackHolder holder = controller.config;
                        if (holder != null) {
                            callback.updateSession(holder);
                        } else {
                            SwitchDispatcher.throwIllegalArgumentMessage("Required value was null.");
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlaybackSpeedChanged(float v) {
    }

    @Override
    public final void onPlaybackStateChangedValue(int i) {
        switch (this.type) {
            case 0:
                // The playing state is worked out again from the player, so the PAUSED or STOPPED
                // mapping in onIsPlayingChanged follows every playback-state change.
                this.onIsPlayingChanged(((PlayerBase) ((PlayerController) this.owner).getPlayer()).isPlayingNow());
                return;
            case 1:
                break;
            default: {
                PlaybackHolder playback = (PlaybackHolder) owner;
                if (i == Player.STATE_BUFFERING) {
                    AppLogger.tree.debug("Player is buffering", new Object[0]);
                }
                // At the end of playback the session's onCompletion runs if there is a session,
                // and progress updates stop whether or not a session exists.
                if (i == Player.STATE_ENDED) {
                    PlaybackState session = playback.session;
                    if (session != null) {
                        AppLogger.tree.info("On Completion fired", new Object[0]);
                        session.onCompletion();
                    }
                    PlaybackRunnable runnable = playback.progressRunnable;
                    if (runnable != null) {
                        playback.handler.removeCallbacks(runnable);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean b) {
    }

    @Override
    public final void onCuesChangedGroup(CueGroup cueGroup) {
        switch (this.type) {
            case 0:
                // The controller's own listener (PlayerStateListener) shows them.
                new PlayerStateListener((PlayerController) this.owner, (byte) 0).onCues(null, cueGroup);
                return;
            default:
                return;
        }
    }
}
