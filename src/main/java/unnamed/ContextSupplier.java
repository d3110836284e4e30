/*
 * Supplies each default ExoPlayer component through Guava's Supplier, chosen by kind. The load
 * control, track selector and renderers factory are made anew on each get; the bandwidth meter
 * comes from media3's process-wide singleton.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

/**
 * ExoPlayer.Builder's default components, by kind: 1 the load control, 2 the track selector,
 * 3 the renderers factory, 4 the bandwidth meter (the one the whole process shares).
 */
public final class ContextSupplier implements ComponentSupplier {
    public final Context context;
    public final byte kind;

    public ContextSupplier(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                return new DefaultLoadControl();
            case 2:
                return new DefaultTrackSelector(this.context);
            case 3:
                return new DefaultRenderersFactory(this.context);
            // Any kind other than 1 to 3, 4 included, lands here, so an unknown kind yields the
            // shared bandwidth meter rather than failing.
            default:
                return DefaultBandwidthMeter.getSingletonInstance(this.context);
        }
    }
}
