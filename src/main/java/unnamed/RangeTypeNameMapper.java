/*
 * Maps each VideoRangeType to its serial name through method b. The kind byte is stored but does
 * not change the output, and an argument that is not a VideoRangeType fails the cast.
 */
package unnamed;

import org.jellyfin.sdk.model.api.VideoRangeType;

/**
 * The transform that VideoRangeProfileConfigurer hands to joinToString: a video range type's serial
 * name. The file spelled it ValueMapper with a kind (24 for HEVC, 25 for AV1), a name that
 * FlowCombiner uses for a flow mapper; both kinds name the type the same way.
 */
public final class RangeTypeNameMapper implements jp1 {
    public final byte kind;

    public RangeTypeNameMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object rangeType) {
        return ((VideoRangeType) rangeType).getSerialName();
    }
}
