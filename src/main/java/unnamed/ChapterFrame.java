/*
 * Holds an ID3 "CHAP" frame: its id, start and end offsets, start and end times, and sub-frames.
 * The constructor rejects a start offset beyond the end offset. It then scans the sub-frames for
 * the first TIT2 text frame that has at least one value. equals compares every field, comparing
 * the sub-frames element by element. hashCode uses only the offsets, the times and the id, so
 * equal frames still hash equally.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

/** A chapter metadata frame. */
public final class ChapterFrame extends Id3Frame implements Chapter {

  public final String chapterId;
  public final int startOffset;
  public final int endOffset;
  public final long startTime;
  public final long endTime;
  public final Id3Frame[] subFrames;

  public ChapterFrame(
      String chapterId,
      int startOffset,
      int endOffset,
      long startTime,
      long endTime,
      Id3Frame[] subFrames) {
    super("CHAP");
    // Equal offsets pass and give an empty range, while a start above the end fails the check.
    Assertions.checkArgument(startOffset <= endOffset);
    this.chapterId = chapterId;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    String title = null;
    for (Id3Frame subFrame : subFrames) {
      if (subFrame instanceof TextFrame) {
        TextFrame textFrame = (TextFrame) subFrame;
        ImmutableList values = textFrame.values;
        if (textFrame.id.equals("TIT2") && !((AbstractCollection) values).isEmpty()) {
          title = (String) ((List) values).get(0);
          break;
        }
      }
    }
    // A title frame is built from the TIT2 sub-frame but not kept.
    if (title != null) {
      new TitleFrame(null, title);
    }
    this.startTime = startTime;
    this.endTime = endTime;
    this.subFrames = subFrames;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ChapterFrame.class != obj.getClass()) {
      return false;
    }
    ChapterFrame other = (ChapterFrame) obj;
    return startOffset == other.startOffset
        && endOffset == other.endOffset
        && startTime == other.startTime
        && endTime == other.endTime
        && chapterId.equals(other.chapterId)
        && Arrays.equals(subFrames, other.subFrames);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + startOffset;
    result = 31 * result + endOffset;
    // Casting the long times to int keeps only their low 32 bits. Sub-frames are left out of the
    // hash, which stays consistent with equals because equal frames share every field hashed here.
    result = 31 * result + (int) startTime;
    result = 31 * result + (int) endTime;
    result = 31 * result + chapterId.hashCode();
    return result;
  }
}
