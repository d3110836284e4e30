/*
 * A contract for a view showing one item's details: it takes the item id, list position and layout
 * container, and reports a date-time.
 */
package unnamed;

import android.widget.RelativeLayout;

import java.time.LocalDateTime;

import java.util.UUID;

public interface ItemDetailsView {
    LocalDateTime getDateTime();
    void setContainer(RelativeLayout container);
    void setItemId(UUID itemId);
    void setPosition(int position);
}
