/*
 * Defines two Jellyfin item field sets for requests: a full set of 17 fields and a summary set of
 * 6, all of which also appear in the full set.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jellyfin.sdk.model.api.ItemFields;

public abstract class ItemFieldSets {
   public static final Set<ItemFields> fullFields;
   public static final Set<ItemFields> summaryFields;

   static {
      ItemFields canDelete = ItemFields.CAN_DELETE;
      ItemFields childCount = ItemFields.CHILD_COUNT;
      ItemFields dateCreated = ItemFields.DATE_CREATED;
      ItemFields genres = ItemFields.GENRES;
      ItemFields overview = ItemFields.OVERVIEW;
      ItemFields aspectRatio = ItemFields.PRIMARY_IMAGE_ASPECT_RATIO;
      fullFields = SetsKt.setOf(new ItemFields[]{canDelete, ItemFields.CHANNEL_INFO, ItemFields.CHAPTERS, childCount, ItemFields.CUMULATIVE_RUN_TIME_TICKS, dateCreated, ItemFields.DISPLAY_PREFERENCES_ID, genres, ItemFields.ITEM_COUNTS, ItemFields.MEDIA_SOURCE_COUNT, ItemFields.MEDIA_SOURCES, ItemFields.MEDIA_STREAMS, overview, ItemFields.PATH, aspectRatio, ItemFields.TAGLINES, ItemFields.TRICKPLAY});
      // This must be assigned before defaultFields below, because static initializers run in
      // textual order and defaultFields would otherwise copy null.
      summaryFields = SetsKt.setOf(new ItemFields[]{canDelete, childCount, dateCreated, genres, overview, aspectRatio});
   }

   /** What a list request asks for when its caller names no set: the summary set. */
   public static final Set<ItemFields> defaultFields = summaryFields;
}
