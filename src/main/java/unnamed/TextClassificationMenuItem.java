/*
 * Context menu entry that carries a platform TextClassification, an index and an icon alongside
 * the key passed to its parent.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends ItemContextMenu {
   public final TextClassification textClassification;
   public final int index;
   public final Drawable icon;

   public TextClassificationMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
      super(key);
      this.textClassification = textClassification;
      this.index = index;
      this.icon = icon;
   }

   @Override
   public final String toString() {
      TextClassification textClassification = this.textClassification;
      // Produces text such as TextContextMenuTextClassificationItem(key=k, textClassification=...,
      // index=0, icon=null), with each field rendered through string concatenation.
      return "TextContextMenuTextClassificationItem(key=" + this.key + ", textClassification=" + textClassification + ", index=" + this.index + ", icon=" + this.icon + ")";
   }
}
