/*
 * Lets a listener implement only onEvent: leanback calls onItemSelected, which forwards everything
 * to onEvent.
 */
package unnamed;

import androidx.leanback.widget.BaseOnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

/**
 * leanback's item-selected listener under the files' name and member (onEvent): the rows screens
 * hand each selection (item view, item, row view, row) to it.
 */
public interface GridListener extends BaseOnItemViewSelectedListener<Object> {
    void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload);

    /**
     * instanceof is false both for null and for plain leanback holders, so onEvent must accept
     * null holders; the item and the row always pass through unchanged.
     */
    @Override
    default void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        // leanback's own holders are not the files' subclasses; the listeners read the item and the row.
        onEvent(itemViewHolder instanceof GridItemData ? (GridItemData) itemViewHolder : null, item,
                rowViewHolder instanceof GridItemFlags ? (GridItemFlags) rowViewHolder : null, row);
    }
}
