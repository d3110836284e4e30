/*
 * Holds the icon and title views of one row together, set once at construction.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class RowViews {
   public final AppCompatImageView icon;
   public final TextView title;

   public RowViews(AppCompatImageView icon, TextView title) {
      this.icon = icon;
      this.title = title;
   }
}
