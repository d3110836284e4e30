/*
 * Wraps one Jellyfin BaseItemDto together with display fields that start empty or zero: a sort
 * name, overview text, three images and a position. Child items are kept in a list that addChild
 * appends to in call order.
 */
package unnamed;

import java.util.ArrayList;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class BaseItemHolder extends ItemHolderBase {
   public final BaseItemDto item;
   public String sortName;
   public String overview;
   public ItemImage primaryImage;
   public ItemImage thumbImage;
   public ItemImage backdropImage;
   public int position;
   /**
    * Raw list that holds ChildItem values in the order addChild received them, duplicates
    * included.
    */
   public final ArrayList children;

   public BaseItemHolder(BaseItemDto item) {
      super();
      this.item = item;
      this.sortName = null;
      this.overview = null;
      this.primaryImage = null;
      this.thumbImage = null;
      this.backdropImage = null;
      this.position = 0;
      this.children = new ArrayList();
   }

   public final void addChild(ChildItem child) {
      this.children.add(child);
   }
}
