/*
 * Diff callback comparing an adapter's current items with a new list by position. Item identity
 * uses MetadataParser.isEqual, and content equality defers to the adapter's own comparison. The
 * old size is read live from the adapter, so its items must stay unchanged while a diff runs.
 */
package unnamed;

import java.util.List;

public final class ListDiffCallback extends EmojiCompatCallback {
   public final ItemListAdapter oldSource;
   public final List newList;

   public ListDiffCallback(ItemListAdapter oldSource, List newList) {
      this.oldSource = oldSource;
      this.newList = newList;
   }

   @Override
   public final int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public final int getOldListSize() {
      return this.oldSource.items.size();
   }

   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return MetadataParser.isEqual(this.oldSource.items.get(oldItemPosition), this.newList.get(newItemPosition));
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      ItemListAdapter source = this.oldSource;
      return source.areItemsTheSame(source.items.get(oldItemPosition), this.newList.get(newItemPosition));
   }
}
