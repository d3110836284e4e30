/*
 * Abstract record of one track that fixes its type, group and index at construction. The format is
 * looked up from trackGroup.formats at trackIndex, so that index must be in range. Subclasses
 * supply getTrackType, and canReplaceWith returns false unless overridden.
 */
package unnamed;

public abstract class TrackHolder {
    public final TrackFormat format;
    public final int trackIndex;
    public final TrackGroup trackGroup;
    public final int type;

    public TrackHolder(int type, TrackGroup trackGroup, int trackIndex) {
        this.type = type;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
    }

    public abstract int getTrackType();

    public boolean canReplaceWith(TrackHolder trackHolder) {
        return false;
    }
}
