/*
 * A TrackSelectionParameters that also carries one nullable flag; which constructor builds it
 * decides whether the flag is set.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** Track selection parameters (media3's TrackSelectionParameters), built from a builder of them. */
public class TrackParams extends TrackSelectionParameters {
    /**
     * DefaultTrackSelector's allowInvalidateSelectionsOnRendererCapabilitiesChange when built from a
     * {@link TrackParamsBuilder}, which sets it; null (the selector's own setting stays) otherwise.
     */
    public final Boolean invalidateOnCapabilitiesChange;

    public TrackParams(TrackSelectionParameters.Builder builder) {
        super(builder);
        this.invalidateOnCapabilitiesChange = null;
    }

    public TrackParams(TrackParamsBuilder builder) {
        // apply puts the offload preferences on the builder before super builds from it. Because Q
        // is a primitive, the flag is never null on this path.
        super(builder.apply());
        this.invalidateOnCapabilitiesChange = builder.Q;
    }
}
