/*
 * Mutable holder grouping primary and secondary track info with track metadata.
 */
package unnamed;

public final class MediaTrackHolder {

  public PrimaryTrackInfo primaryTrack;

  public SecondaryTrackInfo secondaryTrack;

  public TrackMetadata trackMetadata;
}
