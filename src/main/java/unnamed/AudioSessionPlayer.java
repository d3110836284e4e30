/*
 * Builds one ExoPlayer from a PlayerBuilder's suppliers and settings, then wraps it.
 * Player-interface calls go through ForwardingPlayer, and ExoPlayer's own methods go through the
 * explicit overrides below; both end at the same instance. The build must finish before the
 * superclass constructor runs, so the public constructor hands a finished player to a private one.
 * The collector read back from that player is kept for adding listeners.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.Looper;
import androidx.media3.common.AuxEffectInfo;
import androidx.media3.common.Effect;
import androidx.media3.common.Format;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PriorityTaskManager;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.image.ImageOutput;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ShuffleOrder;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectionArray;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;
import java.util.List;

/**
 * The player that the files build from a {@link PlayerBuilder} (media3's ExoPlayerImpl, whose class
 * the served media3 keeps package-private). It builds the served ExoPlayer from the builder's
 * components and settings and forwards every call to it, so that callers holding it as an
 * {@link ExoPlayer} or as this class reach the real player.
 */
public class AudioSessionPlayer extends ForwardingPlayer implements ExoPlayer, PlayerBase {
    /**
     * ForwardingPlayer holds this same reference, so state seen through either path never
     * diverges.
     */
    public final ExoPlayer exo;
    public final Context context;
    /** The analytics collector, to which listeners of player and playback events are added. */
    public final AnalyticsCollector m;

    public AudioSessionPlayer(PlayerBuilder builder) {
        // super(exo) must be the first statement, so the player is built in a static call inside
        // this() and passed along; every instance gets a freshly built player.
        this(builder, build(builder));
    }

    private AudioSessionPlayer(PlayerBuilder builder, ExoPlayer exo) {
        super(exo);
        this.exo = exo;
        this.context = builder.context;
        // Read back from the built player, so this is the DefaultAnalyticsCollector passed to
        // ExoPlayer.Builder, and listeners added to it hear the real player's events.
        this.m = exo.getAnalyticsCollector();
    }

    /** Each component comes from the builder's supplier for it, as ExoPlayer.Builder.build takes them. */
    private static ExoPlayer build(PlayerBuilder b) {
        // Each supplier's get runs once per build. The builder's clock drives both the analytics
        // collector and, below, the player itself, so event timestamps and playback time share one
        // source.
        ExoPlayer.Builder real = new ExoPlayer.Builder(b.context,
                (RenderersFactory) b.renderersFactory.get(),
                (MediaSource.Factory) b.mediaSourceFactory.get(),
                (TrackSelector) b.trackSelectorFactory.get(),
                (LoadControl) b.loadControlFactory.get(),
                (BandwidthMeter) b.bandwidthMeterFactory.get(),
                new DefaultAnalyticsCollector(b.clock.clock));
        // The player must be called from this looper's thread, and its listener callbacks arrive
        // on it.
        real.setLooper(b.looper);
        real.setClock(b.clock.clock);
        // false for handleAudioFocus: the player neither requests nor reacts to audio focus by
        // itself.
        real.setAudioAttributes(b.audioAttributes.attributes, false);
        real.setSeekParameters(b.seekParameters.parameters);
        // With lazy preparation, the media sources in a playlist are prepared only when first
        // needed rather than all at once.
        real.setUseLazyPreparation(b.lazyInit);
        // Both values arrive in microseconds and go through Util.usToMs. A minUs of 20,000 becomes
        // a 20 ms maximum offset error, and a maxUs of 500,000 becomes a 500 ms target increment
        // on rebuffer.
        real.setLivePlaybackSpeedControl(new DefaultLivePlaybackSpeedControl.Builder()
                .setMaxLiveOffsetErrorMsForUnitSpeed(AudioConstants.toMillis(b.bufferDurations.minUs))
                .setTargetLiveOffsetIncrementOnRebufferMs(AudioConstants.toMillis(b.bufferDurations.maxUs))
                .build());
        // A Builder may build only once, and a new Builder is made on every call, so that limit is
        // never hit here.
        return real.build();
    }

    /** Adds an analytics listener that only observes, such as the debug event log. */
    public final void attachSink(AnalyticsListener listener) { exo.addAnalyticsListener(listener); }

    /**
     * ExoPlayer narrows ForwardingPlayer's PlaybackException to ExoPlaybackException; the result
     * is null while no error has occurred.
     */
    @Override public ExoPlaybackException getPlayerError() { return exo.getPlayerError(); }
    /**
     * These getters return the wrapped player's components, so calls made through them reach it
     * without passing through this wrapper.
     */
    @Override public ExoPlayer.AudioComponent getAudioComponent() { return exo.getAudioComponent(); }
    @Override public ExoPlayer.VideoComponent getVideoComponent() { return exo.getVideoComponent(); }
    @Override public ExoPlayer.TextComponent getTextComponent() { return exo.getTextComponent(); }
    @Override public ExoPlayer.DeviceComponent getDeviceComponent() { return exo.getDeviceComponent(); }
    @Override public void addAudioOffloadListener(ExoPlayer.AudioOffloadListener a0) { exo.addAudioOffloadListener(a0); }
    @Override public void removeAudioOffloadListener(ExoPlayer.AudioOffloadListener a0) { exo.removeAudioOffloadListener(a0); }
    @Override public AnalyticsCollector getAnalyticsCollector() { return exo.getAnalyticsCollector(); }
    @Override public void addAnalyticsListener(AnalyticsListener a0) { exo.addAnalyticsListener(a0); }
    @Override public void removeAnalyticsListener(AnalyticsListener a0) { exo.removeAnalyticsListener(a0); }
    /**
     * Renderer indices run from 0 to getRendererCount() minus one, the range getRendererType and
     * getRenderer accept.
     */
    @Override public int getRendererCount() { return exo.getRendererCount(); }
    @Override public int getRendererType(int a0) { return exo.getRendererType(a0); }
    @Override public Renderer getRenderer(int a0) { return exo.getRenderer(a0); }
    @Override public TrackSelector getTrackSelector() { return exo.getTrackSelector(); }
    @Override public TrackGroupArray getCurrentTrackGroups() { return exo.getCurrentTrackGroups(); }
    @Override public TrackSelectionArray getCurrentTrackSelections() { return exo.getCurrentTrackSelections(); }
    /**
     * The internal playback thread's looper, not the application looper set in build.
     */
    @Override public Looper getPlaybackLooper() { return exo.getPlaybackLooper(); }
    @Override public Clock getClock() { return exo.getClock(); }
    @Override public void prepare(MediaSource a0) { exo.prepare(a0); }
    @Override public void prepare(MediaSource a0, boolean a1, boolean a2) { exo.prepare(a0, a1, a2); }
    @Override public void setMediaSources(List<MediaSource> a0) { exo.setMediaSources(a0); }
    @Override public void setMediaSources(List<MediaSource> a0, boolean a1) { exo.setMediaSources(a0, a1); }
    @Override public void setMediaSources(List<MediaSource> a0, int a1, long a2) { exo.setMediaSources(a0, a1, a2); }
    @Override public void setMediaSource(MediaSource a0) { exo.setMediaSource(a0); }
    @Override public void setMediaSource(MediaSource a0, long a1) { exo.setMediaSource(a0, a1); }
    @Override public void setMediaSource(MediaSource a0, boolean a1) { exo.setMediaSource(a0, a1); }
    @Override public void addMediaSource(MediaSource a0) { exo.addMediaSource(a0); }
    @Override public void addMediaSource(int a0, MediaSource a1) { exo.addMediaSource(a0, a1); }
    @Override public void addMediaSources(List<MediaSource> a0) { exo.addMediaSources(a0); }
    @Override public void addMediaSources(int a0, List<MediaSource> a1) { exo.addMediaSources(a0, a1); }
    @Override public void setShuffleOrder(ShuffleOrder a0) { exo.setShuffleOrder(a0); }
    @Override public void setPreloadConfiguration(ExoPlayer.PreloadConfiguration a0) { exo.setPreloadConfiguration(a0); }
    @Override public ExoPlayer.PreloadConfiguration getPreloadConfiguration() { return exo.getPreloadConfiguration(); }
    @Override public void replaceMediaItem(int a0, MediaItem a1) { exo.replaceMediaItem(a0, a1); }
    @Override public void replaceMediaItems(int a0, int a1, List<MediaItem> a2) { exo.replaceMediaItems(a0, a1, a2); }
    @Override public void setAudioSessionId(int a0) { exo.setAudioSessionId(a0); }
    @Override public int getAudioSessionId() { return exo.getAudioSessionId(); }
    @Override public void setAuxEffectInfo(AuxEffectInfo a0) { exo.setAuxEffectInfo(a0); }
    @Override public void clearAuxEffectInfo() { exo.clearAuxEffectInfo(); }
    @Override public void setPreferredAudioDevice(AudioDeviceInfo a0) { exo.setPreferredAudioDevice(a0); }
    @Override public void setSkipSilenceEnabled(boolean a0) { exo.setSkipSilenceEnabled(a0); }
    @Override public boolean getSkipSilenceEnabled() { return exo.getSkipSilenceEnabled(); }
    @Override public void setVideoEffects(List<Effect> a0) { exo.setVideoEffects(a0); }
    @Override public void setVideoScalingMode(int a0) { exo.setVideoScalingMode(a0); }
    @Override public int getVideoScalingMode() { return exo.getVideoScalingMode(); }
    @Override public void setVideoChangeFrameRateStrategy(int a0) { exo.setVideoChangeFrameRateStrategy(a0); }
    @Override public int getVideoChangeFrameRateStrategy() { return exo.getVideoChangeFrameRateStrategy(); }
    @Override public void setVideoFrameMetadataListener(VideoFrameMetadataListener a0) { exo.setVideoFrameMetadataListener(a0); }
    @Override public void clearVideoFrameMetadataListener(VideoFrameMetadataListener a0) { exo.clearVideoFrameMetadataListener(a0); }
    @Override public void setCameraMotionListener(CameraMotionListener a0) { exo.setCameraMotionListener(a0); }
    @Override public void clearCameraMotionListener(CameraMotionListener a0) { exo.clearCameraMotionListener(a0); }
    /**
     * A message is delivered on the playback thread unless another looper is set on the message
     * before it is sent.
     */
    @Override public PlayerMessage createMessage(PlayerMessage.Target a0) { return exo.createMessage(a0); }
    @Override public void setSeekParameters(SeekParameters a0) { exo.setSeekParameters(a0); }
    @Override public SeekParameters getSeekParameters() { return exo.getSeekParameters(); }
    @Override public void setForegroundMode(boolean a0) { exo.setForegroundMode(a0); }
    @Override public void setPauseAtEndOfMediaItems(boolean a0) { exo.setPauseAtEndOfMediaItems(a0); }
    @Override public boolean getPauseAtEndOfMediaItems() { return exo.getPauseAtEndOfMediaItems(); }
    @Override public Format getAudioFormat() { return exo.getAudioFormat(); }
    @Override public Format getVideoFormat() { return exo.getVideoFormat(); }
    @Override public DecoderCounters getAudioDecoderCounters() { return exo.getAudioDecoderCounters(); }
    @Override public DecoderCounters getVideoDecoderCounters() { return exo.getVideoDecoderCounters(); }
    /**
     * When enabled, playback pauses once audio output turns noisy, as when headphones are
     * unplugged.
     */
    @Override public void setHandleAudioBecomingNoisy(boolean a0) { exo.setHandleAudioBecomingNoisy(a0); }
    /**
     * Wake modes other than C.WAKE_MODE_NONE need the WAKE_LOCK permission to hold their locks.
     */
    @Override public void setWakeMode(int a0) { exo.setWakeMode(a0); }
    @Override public void setPriority(int a0) { exo.setPriority(a0); }
    @Override public void setPriorityTaskManager(PriorityTaskManager a0) { exo.setPriorityTaskManager(a0); }
    @Override public boolean isSleepingForOffload() { return exo.isSleepingForOffload(); }
    @Override public boolean isTunnelingEnabled() { return exo.isTunnelingEnabled(); }
    /**
     * True once release has run on the wrapped player; a released player cannot be reused, so a
     * new instance must be built.
     */
    @Override public boolean isReleased() { return exo.isReleased(); }
    @Override public void setImageOutput(ImageOutput a0) { exo.setImageOutput(a0); }
}
