package unnamed;

/**
 * Adds no members; implementers only need to satisfy TrackSink.
 */
public interface TrackOutputListener extends TrackSink {
    // Empty interface
}
