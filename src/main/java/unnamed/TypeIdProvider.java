/*
 * Reports a fixed type id for a track format, and getType does not read the stored source.
 */
package unnamed;

public final class TypeIdProvider implements TypeProvider {
    public final TrackFormat source;

    public TypeIdProvider(TrackFormat source) {
        this.source = source;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
