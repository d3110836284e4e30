/*
 * Adapts a PlayerCore to the ContextHolder interface. Almost every method first checks that it
 * runs on the player's looper thread and then forwards to the core, and the getters over cached
 * state call refreshState before reading playerState. Device volume and mute methods check a
 * command, adjust the music stream through the AudioManager, then either publish an optimistic
 * state while the command token runs or apply a fresh snapshot. Listeners are wrapped once and
 * tracked in an identity map, so that removal unregisters the same wrapper. createPositionInfo and
 * createPlaybackStats build snapshots whose fields fall back to defaults when command 16 or 17 is
 * unavailable.
 */
package unnamed;

import androidx.media3.common.Timeline;

import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class PlayerWrapper implements ContextHolder {

    /**
     * Maps each caller's PlayerListener, compared by identity rather than equals, to the
     * ListenerWrapper registered with the core. Every access synchronizes on the map itself.
     */
    public final IdentityHashMap listenerMap = new IdentityHashMap();

    /**
     * All calls delegate here, and its looper is the one verifyApplicationThread compares the
     * calling thread against.
     */
    public final PlayerCore player;

    public PlayerWrapper(PlayerCore player) {
        this.player = player;
    }

    @Override // unnamed.ContextHolder
    public final void setPlaylistMetadata(PlaylistMetadata mediaMetadata) {
        verifyApplicationThread();
        this.player.setPlaylistMetadata(mediaMetadata);
    }

    /**
     * refreshState runs before playerState is read. Every getter over playerState in this class
     * (revision, format, muted, error, track info) keeps this refresh-then-read order.
     */
    public final int getRevision() {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        return playerCore.playerState.revision;
    }

    @Override // unnamed.ContextHolder
    public final void seekTo(long positionMs) {
        verifyApplicationThread();
        this.player.seekTo(5, positionMs);
    }

    public final FormatInfo getAvailableAudioFormat() {
        // Command 18 gates the read. When it is unavailable the result is FormatInfo.EMPTY rather
        // than null, and the thread check still runs inside isCommandAvailable.
        return isCommandAvailable(18) ? getAudioFormat() : FormatInfo.EMPTY;
    }

    @Override // unnamed.ContextHolder
    public final void moveMediaItem(int fromIndex, int toIndex) {
        verifyApplicationThread();
        this.player.moveMediaItem(fromIndex, toIndex);
    }

    public final FormatInfo getFormatInfo() {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        return playerCore.playerState.formatInfo;
    }

    @Override // unnamed.ContextHolder
    public final void setVolume(float volume) {
        verifyApplicationThread();
        this.player.setVolume(volume);
    }

    /**
     * Needs command 26. Raises the music stream (3, STREAM_MUSIC) by one step (ADJUST_RAISE) with
     * the volume UI shown (FLAG_SHOW_UI), and skips this on fixed-volume devices. playerState is
     * captured before the change, so the optimistic update builds on it.
     */
    public final void increaseDeviceVolume() {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(26)) {
            AudioManager audioManager = (AudioManager) ((ControlBarEventListener) playerCore.pollerHost.listener).audioManager;
            if (!audioManager.isVolumeFixed()) {
                audioManager.adjustStreamVolume(3, 1, 1);
            }
            CommandToken command = CommandToken.DEFAULT;
            // pendingCommands is the core's shared set, and the same DEFAULT token instance is
            // added on every call, so repeated calls leave a single entry.
            Set<CommandToken> pendingCommands = playerCore.pendingCommands;
            // With other commands still pending, the token joins the set and a state with its
            // revision bumped by one (e.g. 7 to 8) is applied at once. The token is then executed
            // with a PlayerTask and a FailureHandler built around the core.
            if (!pendingCommands.isEmpty()) {
                pendingCommands.add(command);
                PlayerStateBuilder builder = playerState.toBuilder();
                builder.setRevision(playerState.revision + 1);
                playerCore.applyState(new PlayerState(builder), false, false);
                command.execute(new PlayerTask(playerCore, command, (byte) 8), new FailureHandler(playerCore, (byte) 6));
                return;
            }
            // With nothing pending, the core applies a fresh snapshot of itself instead of an
            // edited copy of the captured state.
            playerCore.applyState(playerCore.snapshot(), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final void prepare() {
        verifyApplicationThread();
        this.player.prepare();
    }

    /**
     * Same steps as the no-argument overload, except that it requires command 34 instead of 26.
     */
    public final void increaseDeviceVolume(int i) {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(34)) {
            AudioManager audioManager = (AudioManager) ((ControlBarEventListener) playerCore.pollerHost.listener).audioManager;
            if (!audioManager.isVolumeFixed()) {
                audioManager.adjustStreamVolume(3, 1, 1);
            }
            CommandToken command = CommandToken.DEFAULT;
            Set<CommandToken> pendingCommands = playerCore.pendingCommands;
            if (!pendingCommands.isEmpty()) {
                pendingCommands.add(command);
                PlayerStateBuilder builderForMutation = playerState.toBuilder();
                builderForMutation.setRevision(playerState.revision + 1);
                playerCore.applyState(new PlayerState(builderForMutation), false, false);
                command.execute(new PlayerTask(playerCore, command, (byte) 8), new FailureHandler(playerCore, (byte) 6));
                return;
            }
            playerCore.applyState(playerCore.snapshot(), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final void setMediaSourcesWithStart(List mediaSources, int startIndex, long startPositionMs) {
        verifyApplicationThread();
        this.player.setMediaSourcesWithStart(mediaSources, startIndex, startPositionMs);
    }

    public final boolean isPlayWhenReady() {
        verifyApplicationThread();
        return this.player.playWhenReadyImpl();
    }

    @Override // unnamed.ContextHolder
    public final TrackSelectorHolder getTrackSelector() {
        verifyApplicationThread();
        this.player.getTrackSelector();
        return null;
    }

    /**
     * When command 23 is unavailable this returns false without refreshing the core state.
     */
    public final boolean isDeviceMuted() {
        if (isCommandAvailable(23)) {
            verifyApplicationThread();
            PlayerCore playerCore = this.player;
            playerCore.refreshState();
            if (playerCore.playerState.muted) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ContextHolder
    public final void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        this.player.setPlayWhenReady(playWhenReady);
    }

    /**
     * getClass only forces a null check on playerState; the result is false in every case.
     */
    public final boolean isStateFlagged() {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        playerCore.playerState.getClass();
        return false;
    }

    @Override // unnamed.ContextHolder
    public final void setRepeatMode(int repeatMode) {
        verifyApplicationThread();
        this.player.setRepeatMode(repeatMode);
    }

    public final void seekToIndex(int index) {
        verifyApplicationThread();
        this.player.seekToIndexImpl(index);
    }

    @Override // unnamed.ContextHolder
    public final long getContentPosition() {
        verifyApplicationThread();
        return this.player.getContentPosition();
    }

    public final void replaceItems(List mediaItems, int fromIndex, int toIndex) {
        verifyApplicationThread();
        this.player.replaceItems(mediaItems, fromIndex, toIndex);
    }

    @Override // unnamed.ContextHolder
    public final long getContentBufferedPosition() {
        verifyApplicationThread();
        return this.player.getContentBufferedPosition();
    }

    /**
     * Needs command 34. Muting sends ADJUST_MUTE (-100) and unmuting sends ADJUST_UNMUTE (100) to
     * the music stream, both skipped on fixed-volume devices. The optimistic state carries the
     * requested muted flag and leaves the revision alone.
     */
    public final void setDeviceMuted(int i, boolean muted) {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(34)) {
            PollerHost pollerHost = playerCore.pollerHost;
            if (muted) {
                AudioManager audioManager = (AudioManager) ((ControlBarEventListener) pollerHost.listener).audioManager;
                if (!audioManager.isVolumeFixed()) {
                    audioManager.adjustStreamVolume(3, -100, 1);
                }
            } else {
                AudioManager audioManager = (AudioManager) ((ControlBarEventListener) pollerHost.listener).audioManager;
                if (!audioManager.isVolumeFixed()) {
                    audioManager.adjustStreamVolume(3, 100, 1);
                }
            }
            CommandToken command = CommandToken.DEFAULT;
            Set<CommandToken> pendingCommands = playerCore.pendingCommands;
            if (!pendingCommands.isEmpty()) {
                pendingCommands.add(command);
                PlayerStateBuilder builderForMutation = playerState.toBuilder();
                builderForMutation.muted = muted;
                playerCore.applyState(new PlayerState(builderForMutation), false, false);
                command.execute(new PlayerTask(playerCore, command, (byte) 8), new FailureHandler(playerCore, (byte) 6));
                return;
            }
            playerCore.applyState(playerCore.snapshot(), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final void pauseAll() {
        verifyApplicationThread();
        this.player.pauseAll();
    }

    /**
     * Same as the two-argument overload, but gated on command 26.
     */
    public final void setDeviceMuted(boolean muted) {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(26)) {
            PollerHost pollerHost = playerCore.pollerHost;
            if (muted) {
                AudioManager audioManager = (AudioManager) ((ControlBarEventListener) pollerHost.listener).audioManager;
                if (!audioManager.isVolumeFixed()) {
                    audioManager.adjustStreamVolume(3, -100, 1);
                }
            } else {
                AudioManager audioManager = (AudioManager) ((ControlBarEventListener) pollerHost.listener).audioManager;
                if (!audioManager.isVolumeFixed()) {
                    audioManager.adjustStreamVolume(3, 100, 1);
                }
            }
            CommandToken command = CommandToken.DEFAULT;
            Set<CommandToken> pendingCommands = playerCore.pendingCommands;
            if (!pendingCommands.isEmpty()) {
                pendingCommands.add(command);
                PlayerStateBuilder builderForMutation = playerState.toBuilder();
                builderForMutation.muted = muted;
                playerCore.applyState(new PlayerState(builderForMutation), false, false);
                command.execute(new PlayerTask(playerCore, command, (byte) 8), new FailureHandler(playerCore, (byte) 6));
                return;
            }
            playerCore.applyState(playerCore.snapshot(), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final void stopPlayback() {
        verifyApplicationThread();
        this.player.stopPlayback();
    }

    /**
     * Needs command 25. The percentage is scaled to a 0 to 1 level, so 40 becomes 0.4f. The
     * optimistic state stores the argument itself as the revision (e.g. 40) instead of
     * incrementing it.
     */
    public final void setDeviceVolume(int i) {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(25)) {
            ((ControlBarEventListener) playerCore.pollerHost.listener).setVolumeLevel(i / 100.0f);
            CommandToken command = CommandToken.DEFAULT;
            Set<CommandToken> pendingCommands = playerCore.pendingCommands;
            if (!pendingCommands.isEmpty()) {
                pendingCommands.add(command);
                PlayerStateBuilder builderForMutation = playerState.toBuilder();
                builderForMutation.setRevision(i);
                playerCore.applyState(new PlayerState(builderForMutation), false, false);
                command.execute(new PlayerTask(playerCore, command, (byte) 8), new FailureHandler(playerCore, (byte) 6));
                return;
            }
            playerCore.applyState(playerCore.snapshot(), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final int getPlaybackState() {
        verifyApplicationThread();
        return this.player.getPlaybackState();
    }

    /**
     * Same as setDeviceVolume(int), but gated on command 33.
     */
    public final void setDeviceVolume(int i, int i2) {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(33)) {
            ((ControlBarEventListener) playerCore.pollerHost.listener).setVolumeLevel(i / 100.0f);
            CommandToken command = CommandToken.DEFAULT;
            Set<CommandToken> pendingCommands = playerCore.pendingCommands;
            if (!pendingCommands.isEmpty()) {
                pendingCommands.add(command);
                PlayerStateBuilder builderForMutation = playerState.toBuilder();
                builderForMutation.setRevision(i);
                playerCore.applyState(new PlayerState(builderForMutation), false, false);
                command.execute(new PlayerTask(playerCore, command, (byte) 8), new FailureHandler(playerCore, (byte) 6));
                return;
            }
            playerCore.applyState(playerCore.snapshot(), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final VideoSizeInfo getVideoSize() {
        verifyApplicationThread();
        return this.player.getVideoSize();
    }

    /**
     * Needs command 27. A null holder detaches the current video output.
     */
    public final void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        if (playerCore.canRun(27)) {
            if (surfaceHolder == null) {
                playerCore.clearVideoOutput();
            } else {
                CoroutineUtils.throwIllegalState("Missing implementation to handle COMMAND_SET_VIDEO_SURFACE");
            }
        }
    }

    @Override // unnamed.ContextHolder
    public final boolean hasNextMediaItem() {
        verifyApplicationThread();
        return this.player.hasNextMediaItem();
    }

    /**
     * Looper.myLooper() is null on a thread without a looper, so such a thread never matches the
     * player's looper. The resulting boolean is handed to checkStateNoArg.
     */
    public final void verifyApplicationThread() {
        AnimationUtils.checkStateNoArg(Looper.myLooper() == this.player.looper);
    }

    @Override // unnamed.ContextHolder
    public final DeviceInfo getDeviceInfo() {
        verifyApplicationThread();
        return this.player.getDeviceInfo();
    }

    @Override // unnamed.ContextHolder
    public final void setPreferredFormat(FormatInfo preferredAudioFormat) {
        verifyApplicationThread();
        this.player.setPreferredFormat(preferredAudioFormat);
    }

    @Override // unnamed.ContextHolder
    public final void play() {
        verifyApplicationThread();
        // Play and pause are both expressed through the play-when-ready flag: true here, false in
        // pause.
        this.player.setPlayWhenReady(true);
    }

    @Override // unnamed.ContextHolder
    public final int getCurrentMediaItemIndex() {
        verifyApplicationThread();
        return this.player.getCurrentMediaItemIndex();
    }

    @Override // unnamed.ContextHolder
    public final int getMediaItemCount() {
        verifyApplicationThread();
        return this.player.getMediaItemCount();
    }

    @Override // unnamed.ContextHolder
    public final boolean isCommandAvailable(int command) {
        verifyApplicationThread();
        return this.player.isCommandAvailable(command);
    }

    @Override // unnamed.ContextHolder
    public final void setDeviceVolumeCounter(int d) {
        verifyApplicationThread();
        this.player.setDeviceVolumeCounter(d);
    }

    /**
     * If this listener was added through addListener, its wrapper is what gets removed from the
     * core; otherwise the listener object itself is passed on. The map entry is dropped either
     * way, under the same lock addListener uses.
     */
    @Override // unnamed.ContextHolder
    public final void removeListener(PlayerListener listener) {
        verifyApplicationThread();
        synchronized (this.listenerMap) {
            PlayerListener playerListener = (PlayerListener) this.listenerMap.remove(listener);
            PlayerCore playerCore = this.player;
            if (playerListener != null) {
                listener = playerListener;
            }
            playerCore.removeListener(listener);
        }
    }

    @Override // unnamed.ContextHolder
    public final void setAudioAttributes(MediaItemWrapper mediaMetadata) {
        verifyApplicationThread();
        this.player.setAudioAttributes(mediaMetadata);
    }

    @Override // unnamed.ContextHolder
    public final void clearVideoSurfaceView(SurfaceView surfaceView) {
        verifyApplicationThread();
        // The surface view argument is not compared with the current output; whatever output is
        // set gets cleared. clearVideoTextureView behaves the same way.
        this.player.clearVideoOutput();
    }

    public final void addMediaItems(List mediaItems) {
        verifyApplicationThread();
        this.player.addMediaItems(mediaItems);
    }

    @Override // unnamed.ContextHolder
    public final int getRepeatCount() {
        verifyApplicationThread();
        this.player.getRepeatCount();
        return 0;
    }

    /**
     * Reads the command flags once: 16 gates the item-level fields and 17 gates the indices and
     * the timeline check. Without 17 both indices are 0. Without 16 the media item is null, the
     * two longs are 0 and the last two ints are -1.
     */
    public final PositionInfo createPositionInfo() {
        boolean isCommandAvailable = isCommandAvailable(16);
        boolean isCommandAvailable2 = isCommandAvailable(17);
        int mediaItemIndex;
        // The first index is taken from getMediaItemCount() and the period index from
        // getPlaybackSuppression(), and each must be non-negative.
        if (isCommandAvailable2) {
            mediaItemIndex = getMediaItemCount();
        } else {
            mediaItemIndex = 0;
        }
        AnimationUtils.checkStateNoArg(mediaItemIndex >= 0);
        int periodIndex;
        if (isCommandAvailable2) {
            periodIndex = getPlaybackSuppression();
        } else {
            periodIndex = 0;
        }
        AnimationUtils.checkStateNoArg(periodIndex >= 0);
        if (isCommandAvailable2) {
            Timeline timeline = getCurrentTimeline();
            // For a non-empty timeline the first index must be below the window count. Clamping
            // the period index to the window's first..last period range must also leave it
            // unchanged: with periods 2 to 4, an index of 3 passes, while 5 clamps to 4 and fails
            // the check.
            if (!timeline.isEmpty()) {
                AnimationUtils.checkStateNoArg(mediaItemIndex < timeline.getWindowCount());
                TimelineWindow window = timeline.getWindow(mediaItemIndex, new TimelineWindow(), 0L);
                AnimationUtils.checkStateNoArg(periodIndex == Constants.clamp(periodIndex, window.firstPeriodIndex, window.lastPeriodIndex));
            }
        }
        // Argument order matters here. The content duration and buffered position fill the two
        // long slots, and the current item index and video size mode fill the trailing int slots
        // that default to -1.
        return new PositionInfo(null, mediaItemIndex, isCommandAvailable ? getAudioSessionConfig() : null, null, periodIndex,
                isCommandAvailable ? getContentDuration() : 0L, isCommandAvailable ? getContentBufferedPosition() : 0L,
                isCommandAvailable ? getCurrentMediaItemIndex() : -1, isCommandAvailable ? getVideoSizeMode() : -1);
    }

    @Override // unnamed.ContextHolder
    public final int getBufferedPercentage() {
        verifyApplicationThread();
        return this.player.getBufferedPercentage();
    }

    @Override // unnamed.ContextHolder
    public final void release() {
        verifyApplicationThread();
        this.player.release();
    }

    @Override // unnamed.ContextHolder
    public final Timeline getCurrentTimeline() {
        verifyApplicationThread();
        return this.player.getCurrentTimeline();
    }

    @Override // unnamed.ContextHolder
    public final void setPlaybackSpeed(float speed) {
        verifyApplicationThread();
        this.player.setPlaybackSpeed(speed);
    }

    /**
     * Never runs the thread check, so it can be called from any thread to find the looper the
     * other methods require.
     */
    @Override // unnamed.ContextHolder
    public final Looper getLooper() {
        return this.player.looper;
    }

    @Override // unnamed.ContextHolder
    public final void setMediaMetadata(MediaMetadataHolder metadataHolder) {
        verifyApplicationThread();
        this.player.setMediaMetadata(metadataHolder);
    }

    @Override // unnamed.ContextHolder
    public final void clearMediaItems() {
        verifyApplicationThread();
        this.player.clearMediaItems();
    }

    @Override // unnamed.ContextHolder
    public final boolean isPlayingAd() {
        verifyApplicationThread();
        return this.player.isPlayingAd();
    }

    @Override // unnamed.ContextHolder
    public final void setAudioSessionConfig(MediaItemWrapper mediaMetadata) {
        verifyApplicationThread();
        this.player.setAudioSessionConfig(mediaMetadata);
    }

    @Override // unnamed.ContextHolder
    public final long getTotalBufferedDuration() {
        verifyApplicationThread();
        return this.player.getTotalBufferedDuration();
    }

    @Override // unnamed.ContextHolder
    public final boolean isLoading() {
        verifyApplicationThread();
        return this.player.isLoading();
    }

    @Override // unnamed.ContextHolder
    public final long getDuration() {
        verifyApplicationThread();
        return this.player.getDuration();
    }

    @Override // unnamed.ContextHolder
    public final void seekToItem(int index, long positionMs) {
        verifyApplicationThread();
        this.player.seekToItem(index, positionMs);
    }

    @Override // unnamed.ContextHolder
    public final PlaylistMetadata getPlaylistMetadata() {
        verifyApplicationThread();
        return this.player.getPlaylistMetadata();
    }

    @Override // unnamed.ContextHolder
    public final MediaMetadataHolder getMediaMetadata() {
        verifyApplicationThread();
        return this.player.getMediaMetadata();
    }

    @Override // unnamed.ContextHolder
    public final long getCurrentLiveOffset() {
        verifyApplicationThread();
        return this.player.getCurrentLiveOffset();
    }

    @Override // unnamed.ContextHolder
    public final IntegerSet getTextComponent() {
        verifyApplicationThread();
        return this.player.getTextComponent();
    }

    @Override // unnamed.ContextHolder
    public final void previousMediaItem() {
        verifyApplicationThread();
        this.player.previousMediaItem();
    }

    @Override // unnamed.ContextHolder
    public final void setMediaItemWithStart(MediaItemWrapper mediaItem, long startPositionMs) {
        verifyApplicationThread();
        this.player.setMediaItemWithStart(mediaItem, startPositionMs);
    }

    @Override // unnamed.ContextHolder
    public final void nextMediaItem() {
        verifyApplicationThread();
        this.player.nextMediaItem();
    }

    @Override // unnamed.ContextHolder
    public final boolean isPlaying() {
        verifyApplicationThread();
        return this.player.isPlaying();
    }

    @Override // unnamed.ContextHolder
    public final void setVideoTextureView(TextureView surface) {
        verifyApplicationThread();
        this.player.setVideoTextureView(surface);
    }

    @Override // unnamed.ContextHolder
    public final MediaItemWrapper getAudioSessionConfig() {
        verifyApplicationThread();
        return this.player.getAudioSessionConfig();
    }

    @Override // unnamed.ContextHolder
    public final void seekToPrevious() {
        verifyApplicationThread();
        this.player.seekToPrevious();
    }

    @Override // unnamed.ContextHolder
    public final void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        verifyApplicationThread();
        this.player.setShuffleModeEnabled(shuffleModeEnabled);
    }

    @Override // unnamed.ContextHolder
    public final FormatInfo getAudioFormat() {
        verifyApplicationThread();
        return this.player.getAudioFormat();
    }

    @Override // unnamed.ContextHolder
    public final long getCurrentPosition() {
        verifyApplicationThread();
        return this.player.getCurrentPosition();
    }

    @Override // unnamed.ContextHolder
    public final void replaceMediaItems(List mediaItems) {
        verifyApplicationThread();
        this.player.replaceMediaItems(mediaItems);
    }

    @Override // unnamed.ContextHolder
    public final void addListener(PlayerListener listener) {
        verifyApplicationThread();
        synchronized (this.listenerMap) {
            // An existing wrapper for the same listener is reused rather than replaced. It is
            // still added to the core's listener collection on every call.
            ListenerWrapper listenerWrapper = (ListenerWrapper) this.listenerMap.get(listener);
            if (listenerWrapper == null) {
                listenerWrapper = new ListenerWrapper(this, listener);
            }
            this.player.listeners.add(listenerWrapper);
            this.listenerMap.put(listener, listenerWrapper);
        }
    }

    @Override // unnamed.ContextHolder
    public final long getContentDuration() {
        verifyApplicationThread();
        return this.player.getContentDuration();
    }

    @Override // unnamed.ContextHolder
    public final long getBufferedPosition() {
        verifyApplicationThread();
        return this.player.getBufferedPosition();
    }

    @Override // unnamed.ContextHolder
    public final void addMediaItems(List mediaItems, int i) {
        verifyApplicationThread();
        this.player.addMediaItems(mediaItems, i);
    }

    @Override // unnamed.ContextHolder
    public final int getPlaybackSuppression() {
        verifyApplicationThread();
        return this.player.getPlaybackSuppression();
    }

    @Override // unnamed.ContextHolder
    public final long getSeekBackIncrement() {
        verifyApplicationThread();
        return this.player.getSeekBackIncrement();
    }

    @Override // unnamed.ContextHolder
    public final void clearVideoTextureView(TextureView textureView) {
        verifyApplicationThread();
        this.player.clearVideoOutput();
    }

    /**
     * Gathers a PlaybackStats snapshot. With command 16 unavailable, the ad flag is false, the
     * time fields take either the unset marker -9223372036854775807L (Long.MIN_VALUE + 1) or 0,
     * and the percentage is 0.
     */
    public final PlaybackStats createPlaybackStats() {
        boolean isPlayingAd;
        boolean isCommandAvailable = isCommandAvailable(16);
        Object playbackStats = PlaybackStats.EMPTY;
        PositionInfo positionInfo = createPositionInfo();
        // isPlayingAd() is called only when command 16 is available, because || stops at the first
        // true operand.
        if (!isCommandAvailable || !isPlayingAd()) {
            isPlayingAd = false;
        } else {
            isPlayingAd = true;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long duration = isCommandAvailable ? getDuration() : -9223372036854775807L;
        long lastFramePosition = isCommandAvailable ? getLastFramePosition() : 0L;
        long unsetTime = -9223372036854775807L;
        PlayerCore playerCore = this.player;
        int bufferedPercentage;
        if (isCommandAvailable) {
            verifyApplicationThread();
            // The percentage repeats the core's own command 16 check and is 0 if either position
            // or duration is unset. A zero duration gives 100; otherwise percentOf is clamped to
            // 0..100, so a result of 130 becomes 100.
            if (playerCore.isCommandAvailable(16)) {
                long lastFramePosition2 = playerCore.lastFramePositionImpl();
                long duration2 = playerCore.getDuration();
                if (lastFramePosition2 != -9223372036854775807L && duration2 != -9223372036854775807L) {
                    bufferedPercentage = duration2 != 0L ? Constants.clamp(Constants.percentOf(lastFramePosition2, duration2), 0, 100) : 100;
                } else {
                    bufferedPercentage = 0;
                }
            } else {
                bufferedPercentage = 0;
            }
        } else {
            bufferedPercentage = 0;
        }
        long totalBufferedDuration = isCommandAvailable ? getTotalBufferedDuration() : 0L;
        long liveOffset;
        if (isCommandAvailable) {
            verifyApplicationThread();
            TimelineWindow window = (TimelineWindow) playerCore.currentWindow;
            Timeline timeline = playerCore.getCurrentTimeline();
            // The window is fetched at the index returned by getMediaItemCount() into the core's
            // shared currentWindow object, which is overwritten. The offset is
            // usToMs(defaultPositionUs) minus durationUs minus the content buffered position. It
            // stays unset for an empty timeline or for a window whose duration is unset.
            if (!timeline.isEmpty() && timeline.getWindow(playerCore.getMediaItemCount(), window, 0L).durationUs != -9223372036854775807L) {
                liveOffset = Constants.usToMs(window.defaultPositionUs) - window.durationUs - playerCore.getContentBufferedPosition();
            } else {
                liveOffset = -9223372036854775807L;
            }
        } else {
            liveOffset = -9223372036854775807L;
        }
        long bufferedPosition = isCommandAvailable ? getBufferedPosition() : unsetTime;
        long currentLiveOffset = isCommandAvailable ? getCurrentLiveOffset() : 0L;
        return new PlaybackStats(positionInfo, isPlayingAd, elapsedRealtime, duration, lastFramePosition, bufferedPercentage, totalBufferedDuration, liveOffset, bufferedPosition, currentLiveOffset);
    }

    @Override // unnamed.ContextHolder
    public final void stop() {
        verifyApplicationThread();
        this.player.stop();
    }

    @Override // unnamed.ContextHolder
    public final VideoComponent getVideoComponent() {
        verifyApplicationThread();
        return this.player.getVideoComponent();
    }

    /**
     * Needs command 26. Lowers the music stream by one step (ADJUST_LOWER, -1) unless the volume
     * is fixed. The state update then goes to dispatch with a PlayerAction of kind 1, built from
     * the state read before the change, instead of the inline pending-command branch used when
     * raising.
     */
    public final void decreaseDeviceVolume() {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(26)) {
            AudioManager audioManager = (AudioManager) ((ControlBarEventListener) playerCore.pollerHost.listener).audioManager;
            if (!audioManager.isVolumeFixed()) {
                audioManager.adjustStreamVolume(3, -1, 1);
            }
            playerCore.dispatch(CommandToken.DEFAULT, new PlayerAction(playerState, (byte) 1), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final void seekToNext() {
        verifyApplicationThread();
        this.player.seekToNext();
    }

    /**
     * Like decreaseDeviceVolume(), but gated on command 34 and using PlayerAction kind 2.
     */
    public final void decreaseDeviceVolume(int i) {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        PlayerState playerState = playerCore.playerState;
        if (playerCore.canRun(34)) {
            AudioManager audioManager = (AudioManager) ((ControlBarEventListener) playerCore.pollerHost.listener).audioManager;
            if (!audioManager.isVolumeFixed()) {
                audioManager.adjustStreamVolume(3, -1, 1);
            }
            playerCore.dispatch(CommandToken.DEFAULT, new PlayerAction(playerState, (byte) 2), false, false);
        }
    }

    @Override // unnamed.ContextHolder
    public final float getVolume() {
        verifyApplicationThread();
        return this.player.getVolume();
    }

    public final PlayerError getPlayerError() {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        return playerCore.playerState.playerError;
    }

    @Override // unnamed.ContextHolder
    public final void retryFailed() {
        verifyApplicationThread();
        this.player.retryFailed();
    }

    public final long getLastFramePosition() {
        verifyApplicationThread();
        return this.player.lastFramePositionImpl();
    }

    @Override // unnamed.ContextHolder
    public final int getVideoSizeMode() {
        verifyApplicationThread();
        return this.player.getVideoSizeMode();
    }

    /**
     * Returns null instead of calling through when command 16 is unavailable, and
     * getTimelineIfAvailable relies on that null.
     */
    public final MediaItemWrapper getAudioSessionConfigIfAvailable() {
        if (isCommandAvailable(16)) {
            return getAudioSessionConfig();
        }
        return null;
    }

    @Override // unnamed.ContextHolder
    public final void setVideoSurfaceView(SurfaceView surfaceView) {
        verifyApplicationThread();
        this.player.setVideoSurfaceView(surfaceView);
    }

    /**
     * Uses the real timeline when command 17 is available. Otherwise, if command 16 yields a
     * non-null config, it returns a PlaylistWrapperTimeline built over this wrapper; failing both,
     * it returns Timeline.EMPTY.
     */
    public final Timeline getTimelineIfAvailable() {
        if (isCommandAvailable(17)) {
            return getCurrentTimeline();
        }
        if (getAudioSessionConfigIfAvailable() != null) {
            return new PlaylistWrapperTimeline(this);
        }
        return Timeline.EMPTY;
    }

    @Override // unnamed.ContextHolder
    public final void pause() {
        verifyApplicationThread();
        this.player.setPlayWhenReady(false);
    }

    public final TrackInfo getTrackInfo() {
        verifyApplicationThread();
        PlayerCore playerCore = this.player;
        playerCore.refreshState();
        return playerCore.playerState.trackInfo;
    }
}
