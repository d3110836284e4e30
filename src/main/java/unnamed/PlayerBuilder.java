/*
 * Collects the factories and settings used to build a player. The constructor installs
 * context-backed default suppliers for load control, track selection, renderers and bandwidth
 * metering plus a separate supplier for media sources, captures a looper, and sets buffer limits.
 * setTrackSelector and setLoadControl swap in a FixedSupplier around a caller's instance and are
 * checked against buildStarted, so they belong before building begins.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class PlayerBuilder {

    /**
     * Chosen once at class load: 30000 when useLongTimeouts is true, otherwise 10000.
     */
    public static final int DEFAULT_BUFFER_MS =
            AudioConstants.useLongTimeouts() ? 30000 : 10000;

    /**
     * Being a constant true, it makes the constructor always take DEFAULT_BUFFER_MS and 60000
     * rather than Integer.MAX_VALUE.
     */
    public static final boolean ENABLED = true;
    public boolean settingEnabled;
    public boolean otherSettingEnabled;
    public final Context context;
    public final DurationRange bufferDurations;
    public ComponentSupplier loadControlFactory;
    public ComponentSupplier trackSelectorFactory;
    public ComponentSupplier renderersFactory;
    public ComponentSupplier mediaSourceFactory;
    /**
     * Final and with no setter here, so the bandwidth meter supplier stays the context-backed
     * default.
     */
    public final ContextSupplier bandwidthMeterFactory;
    public final Looper looper;
    public final PlaybackAttributes audioAttributes;
    public boolean buildStarted;
    /** ExoPlayer.Builder's useLazyPreparation: sources are prepared only when they are about to play. */
    public boolean lazyInit = true;
    public final int minBufferMs;
    public final int maxBufferMs;

    public PlayerBuilder(Context context) {
        final ContextSupplier loadControlSupplier = new ContextSupplier(context, (byte) 1);
        final ContextSupplier trackSelectorSupplier = new ContextSupplier(context, (byte) 2);
        final ContextSupplier renderersSupplier = new ContextSupplier(context, (byte) 3);
        final IndexedSupplier mediaSourceSupplier = new IndexedSupplier((byte) 4);
        final ContextSupplier bandwidthMeterSupplier = new ContextSupplier(context, (byte) 4);
        this.context = context;

        this.loadControlFactory = loadControlSupplier;
        this.trackSelectorFactory = trackSelectorSupplier;
        this.renderersFactory = renderersSupplier;
        this.mediaSourceFactory = mediaSourceSupplier;

        this.bandwidthMeterFactory = bandwidthMeterSupplier;
        this.looper = AudioConstants.currentLooper();
        this.clock = ClockSource.DEFAULT;
        this.audioAttributes = PlaybackAttributes.DEFAULT;

        this.seekParameters = SeekSettings.DEFAULT;

        final long defaultMinBufferMs = AudioConstants.toMicros(20L);
        final long defaultMaxBufferMs = AudioConstants.toMicros(500L);
        this.bufferDurations = new DurationRange(
                defaultMinBufferMs,
                defaultMaxBufferMs
        );
        minBufferMs = ENABLED ? DEFAULT_BUFFER_MS : Integer.MAX_VALUE;
        maxBufferMs = ENABLED ? 60000 : Integer.MAX_VALUE;
        new DefaultPlayerConfig();

    }

    public ClockSource clock;
    public final SeekSettings seekParameters;

    /**
     * Sets the {@link TrackSelector} that will be used by the instance.
     *
     * @param trackSelector A {@link TrackSelector}.
     */
    public final void setTrackSelector(TrackSelector trackSelector) {
        // The state check fails once buildStarted is set, so the selector cannot change after
        // building starts.
        OptionPicker.checkState(!buildStarted);
        this.trackSelectorFactory = new FixedSupplier(trackSelector, (byte) 3);
    }

    /**
     * Sets the {@link LoadControl} that will be used by the instance.
     *
     * @param loadControl A {@link LoadControl}.
     */
    public final void setLoadControl(LoadControl loadControl) {
        OptionPicker.checkState(!buildStarted);
        // Replacing the factory discards the default context-backed load control supplier.
        this.loadControlFactory = new FixedSupplier(loadControl, (byte) 4);
    }
}
