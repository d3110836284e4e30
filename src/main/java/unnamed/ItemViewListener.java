/*
 * Adapts leanback's click callback to the files' own holder types. Implementers write only accept.
 * The default onItemClicked narrows each holder with instanceof and passes null for a holder of
 * another class.
 */
package unnamed;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

/**
 * leanback's item-clicked listener under the files' name and member (accept): the rows screens
 * hand each click (item view, item, row view, row) to it.
 */
public interface ItemViewListener extends BaseOnItemViewClickedListener<Object> {
    /**
     * Either holder can be null, so an implementation must check the holders before using them and
     * rely on the item and row arguments.
     */
    void accept(PresenterViewHolder itemViewHolder, Object item, GridItemFlags rowViewHolder, Object row);

    @Override
    default void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
        // leanback's own holders are not the files' subclasses; the actions read the item and the row.
        accept(itemViewHolder instanceof PresenterViewHolder ? (PresenterViewHolder) itemViewHolder : null, item,
                rowViewHolder instanceof GridItemFlags ? (GridItemFlags) rowViewHolder : null, row);
    }
}
