/*
 * Keeps a builder of the initial parameters from construction. Caller-supplied parameters are
 * applied in two steps: the general track selection parameters first, then, when set, the
 * renderer-capabilities flag on top of them.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * The player's track selector (media3's DefaultTrackSelector). {@link #defaults} holds the
 * parameters it starts with, from which callers build their own and hand them back through
 * {@link #setTrackParams}.
 */
public class AudioSessionHolder extends DefaultTrackSelector {
    public final TrackParams defaults;

    public AudioSessionHolder(Context context) {
        super(context);
        this.defaults = new TrackParams(getParameters().buildUpon());
    }

    public final void setTrackParams(TrackParams params) {
        setParameters(params);
        // Plain track selection parameters have no field for this selector setting, so it goes
        // through the selector's own builder.
        if (params.invalidateOnCapabilitiesChange != null) {
            // buildUponParameters reads the parameters set just above, so the flag is layered onto
            // them rather than onto the defaults.
            setParameters(buildUponParameters().setAllowInvalidateSelectionsOnRendererCapabilitiesChange(
                    params.invalidateOnCapabilitiesChange.booleanValue()));
        }
    }
}
