/*
 * Starts from existing TrackParams and lets the files change the track selection builder,
 * audioAttributes and Q; apply then folds audioAttributes into the builder that TrackParams is
 * built from.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/**
 * A builder of {@link TrackParams}, started from given parameters (media3's
 * DefaultTrackSelector.Parameters.Builder, which is final: the track selection part goes through
 * {@link #builder}). The files set two fields directly: {@link #audioAttributes}, the audio
 * offload preferences, and {@link #Q}, the selector's allowInvalidateSelectionsOnRendererCapabilitiesChange
 * (tracks are selected again when the renderers' capabilities change, as they do when offload
 * becomes possible or not), which TrackParams carries to the selector.
 */
public final class TrackParamsBuilder {
    public final TrackSelectionParameters.Builder builder;
    public qt5 audioAttributes;
    /**
     * Starts false, and TrackParams copies it, so an unset Q reaches the selector as false, not
     * null.
     */
    public boolean Q;

    public TrackParamsBuilder(TrackParams initial) {
        this.builder = initial.buildUpon();
        this.audioAttributes = new qt5(initial.audioOffloadPreferences);
    }

    /** The track selection builder with the offload preferences set on it. */
    public final TrackSelectionParameters.Builder apply() {
        // Each apply writes the current preferences onto the same builder, so the last value set
        // before building wins.
        return this.builder.setAudioOffloadPreferences(this.audioAttributes.preferences);
    }
}
