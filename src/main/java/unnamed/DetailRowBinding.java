/*
 * Extends the item-detail binding with three more views inserted above the existing row container,
 * and exposes the inherited icon as an AsyncImageView.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jellyfin.androidtv.ui.AsyncImageView;
import org.jellyfin.androidtv.ui.ExpandableTextView;

/**
 * The header of an album's or a playlist's screen (DetailRowFragment): the item-list header's views
 * (ItemDetailBinding, its icon the item's image) plus a subtitle, the row of the item's facts
 * (infoContainer) and its overview.
 */
public final class DetailRowBinding extends ItemDetailBinding {
    public final TextView subtitle;
    public final LinearLayout infoContainer;
    public final ExpandableTextView overview;
    public final AsyncImageView image;

    public DetailRowBinding(Context context) {
        super(context);
        // The cast requires the parent binding to have built icon as an AsyncImageView; otherwise
        // construction throws ClassCastException.
        this.image = (AsyncImageView) this.icon;
        this.subtitle = new TextView(context);
        this.infoContainer = new LinearLayout(context);
        this.overview = new ExpandableTextView(context);
        // Under the title: the subtitle, the facts and the overview, then the buttons.
        int at = this.root.indexOfChild(this.rowContainer);
        // Inserting at at, at + 1 and at + 2 keeps subtitle, facts and overview in that order,
        // directly before rowContainer, which moves down three places.
        this.root.addView(this.subtitle, at);
        this.root.addView(this.infoContainer, at + 1);
        this.root.addView(this.overview, at + 2);
    }
}
