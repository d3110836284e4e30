/*
 * Adapts a Runnable to Android's Spatializer state listener. Changes to availability and to
 * enabled state both run the same callback, which is not told the spatializer or the new flag
 * value.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable onChanged;

    public SpatializerStateListener(Runnable runnable) {
        this.onChanged = runnable;
    }

    @Override
    public final void onSpatializerAvailableChanged(final Spatializer spatializer, final boolean available) {
        this.onChanged.run();
    }

    @Override
    public final void onSpatializerEnabledChanged(final Spatializer spatializer, final boolean enabled) {
        this.onChanged.run();
    }
}
