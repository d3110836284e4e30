/*
 * Row presenter that keeps the last bound RowViewHolder so that selectPosition can later move that
 * row's grid selection.
 */
package unnamed;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.RowPresenter;

public final class RowSelectionPresenter extends BaseRowPresenter {
    public RowViewHolder viewHolder;

    public RowSelectionPresenter(Integer selectFacet) {
        super(selectFacet);
    }

    public final void selectPosition(int position) {
        AppLogger.INSTANCE.log(SizeConversions.concat("Setting position to ", position), new Object[0]);
        RowViewHolder viewHolder = this.viewHolder;
        // Does nothing but log when no RowViewHolder has been bound yet or its grid is null.
        if (viewHolder != null) {
            BaseGridView gridView = viewHolder.grid;
            if (gridView != null) {
                gridView.setSelectedPosition(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(RowPresenter.ViewHolder gridItemFlags, Object obj) {
        gridItemFlags.getClass();
        obj.getClass();
        super.onBindViewHolder(gridItemFlags, obj);
        // Other holder types are still bound by super but leave the previously stored holder
        // unchanged.
        if (!(gridItemFlags instanceof RowViewHolder)) {
            return;
        }
        this.viewHolder = (RowViewHolder) gridItemFlags;
    }

    /**
     * Leaves the stored holder in place, so selectPosition keeps acting on it after unbinding.
     */
    @Override
    public void onUnbindViewHolder(RowPresenter.ViewHolder gridItemFlags) {
    }
}
