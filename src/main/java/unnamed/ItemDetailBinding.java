/*
 * Builds the header's view tree in code: a vertical root holding a row with the icon and then the
 * title, then the line below them, then the row for buttons. The fields keep references to these
 * views so that a screen can fill them after construction.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jellyfin.androidtv.ui.AsyncImageView;

/**
 * The views of an item-list screen's header (DetailRowView): the title and icon, the line under
 * them (playButton, as the fragments call it) and the row that the screen adds its buttons to.
 */
public class ItemDetailBinding {
    public final LinearLayout root;
    public final TextView title;
    public final ImageView icon;
    public final TextView playButton;
    public final LinearLayout rowContainer;

    public ItemDetailBinding(Context context) {
        this.root = new LinearLayout(context);
        // Vertical, so the title row, the line and the button row stack in the order they are
        // added.
        this.root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleRow = new LinearLayout(context);
        // An AsyncImageView, so that an item's screen can load the item's image into it.
        this.icon = new AsyncImageView(context);
        this.title = new TextView(context);
        // The icon is added first, so it sits to the left of the title in the row's default
        // horizontal layout.
        titleRow.addView(this.icon);
        titleRow.addView(this.title);
        this.root.addView(titleRow);
        this.playButton = new TextView(context);
        this.root.addView(this.playButton);
        // Left at the default horizontal orientation, so the buttons added to it line up side by
        // side.
        this.rowContainer = new LinearLayout(context);
        this.root.addView(this.rowContainer);
    }
}
