/*
 * Wraps a presenter's view; all of the holding is done by GridItemData.
 */
package unnamed;

import android.view.View;

/**
 * leanback's Presenter.ViewHolder: the view a presenter made for an item (GridItemData is its
 * other name).
 */
public class PresenterViewHolder extends GridItemData {
    public PresenterViewHolder(View view) {
        super(view);
    }
}
