package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** Track selection parameters (media3's TrackSelectionParameters), built from a builder of them. */
public class TrackParams extends TrackSelectionParameters {
    public TrackParams(TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
