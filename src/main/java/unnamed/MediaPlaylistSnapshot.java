package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Map;

/** Represents a snapshot of a media playlist. */
public final class MediaPlaylistSnapshot extends BasePlaylistSnapshot {

  /** Type of the playlist. */
  public final int playlistType;

  public final long startTimeUs;

  public final boolean hasProgramDateTime;

  /** Contains the DRM protection metadata, if any. */
  public final DrmInitData drmInitData;

  public final boolean hasDiscontinuitySequence;

  /** The discontinuity sequence number of the first media segment in the playlist. */
  public final int discontinuitySequence;

  /** The media sequence number of the first media segment in the playlist. */
  public final long mediaSequence;

  public final int version;

  public final long targetDurationUs;

  public final long partTargetDurationUs;

  public final boolean hasEndTag;

  /** Media segments in the playlist. */
  public final ImmutableList segments;

  /** Trailing parts without an associated media segment. */
  public final ImmutableList trailingParts;

  public final ImmutableBiMap renditionMap;

  public final ImmutableList renditionReports;

  /** Server control attributes. */
  public final ServerControl serverControl;

  public final MediaSegment preloadHints;

  /** The end time of the last segment or trailing part, in microseconds. */
  public final long durationUs;

  /** The start offset, in microseconds. */
  public final long startOffsetUs;

  public final boolean hasStartOffset;

  /** Whether the given start offset is not negative. */
  public final boolean hasPositiveStartOffset;

  /**
   * The list and map arguments are copied into immutable collections, so later changes to them do
   * not show here.
   */
  public MediaPlaylistSnapshot(
      int playlistType,
      String baseUri,
      List tags,
      long startOffsetUs,
      boolean hasProgramDateTime,
      long startTimeUs,
      boolean hasDiscontinuitySequence,
      int discontinuitySequence,
      long mediaSequence,
      int version,
      long targetDurationUs,
      long partTargetDurationUs,
      boolean hasIndependentSegments,
      boolean hasEndTag,
      boolean hasStartOffset,
      DrmInitData drmInitData,
      List segments,
      List trailingParts,
      ServerControl serverControl,
      Map renditionMap,
      List renditionReports,
      MediaSegment preloadHints) {
    super(baseUri, tags, hasIndependentSegments);
    this.playlistType = playlistType;
    this.startTimeUs = startTimeUs;
    this.hasProgramDateTime = hasProgramDateTime;
    this.hasDiscontinuitySequence = hasDiscontinuitySequence;
    this.discontinuitySequence = discontinuitySequence;
    this.mediaSequence = mediaSequence;
    this.version = version;
    this.targetDurationUs = targetDurationUs;
    this.partTargetDurationUs = partTargetDurationUs;
    this.hasEndTag = hasEndTag;
    this.hasStartOffset = hasStartOffset;
    this.drmInitData = drmInitData;
    this.segments = ImmutableList.copyOf(segments);
    this.trailingParts = ImmutableList.copyOf(trailingParts);
    this.renditionMap = ImmutableBiMap.copyOf(renditionMap);
    this.renditionReports = ImmutableList.copyOf(renditionReports);
    this.preloadHints = preloadHints;
    // Duration is taken from the last trailing part if there is one, else from the last segment,
    // else 0. For example a start of 10000000 and a duration of 4000000 give 14000000.
    if (!trailingParts.isEmpty()) {
      SegmentBase part = (PartSegment) com.google.common.collect.Iterables.getLast(trailingParts);
      this.durationUs = part.startTimeUs + part.durationUs;
    } else if (!segments.isEmpty()) {
      SegmentBase segment = (MediaSegment) com.google.common.collect.Iterables.getLast(segments);
      this.durationUs = segment.startTimeUs + segment.durationUs;
    } else {
      this.durationUs = 0L;
    }
    // -9223372036854775807 stands for an unset offset
    this.startOffsetUs =
        startOffsetUs != -9223372036854775807L
            ? (startOffsetUs >= 0L
                ? Math.min(durationUs, startOffsetUs)
                : Math.max(0L, durationUs + startOffsetUs))
            : -9223372036854775807L;
    // Uses the raw argument, so 0 counts as positive and the unset marker gives false.
    this.hasPositiveStartOffset = startOffsetUs >= 0L;
    this.serverControl = serverControl;
  }
}
