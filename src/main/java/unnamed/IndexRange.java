/*
 * Describes a run of items by start index and size; the constructor reports a negative start, or a
 * size of zero or less, through ArgumentChecks.
 */
package unnamed;

public final class IndexRange {
   public final int startIndex;
   public final int size;
   public final ContentSize items;

   public IndexRange(int startIndex, int size, ContentSize items) {
      this.startIndex = startIndex;
      this.size = size;
      this.items = items;
      if (startIndex < 0) {
         ArgumentChecks.fail("startIndex should be >= 0");
      }

      if (size > 0) {
      } else {
         ArgumentChecks.fail("size should be > 0");
      }
   }
}
