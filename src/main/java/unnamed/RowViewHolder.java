/*
 * Passes the root view, grid and presenter to leanback's holder and also keeps the grid in a
 * public final field, so callers read it directly.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;

/**
 * The holder of one row of BaseRowPresenter: leanback's ListRowPresenter.ViewHolder, with the
 * row's grid as the field the files read.
 */
public final class RowViewHolder extends ListRowPresenter.ViewHolder {
    public final HorizontalGridView grid;

    public RowViewHolder(View rootView, HorizontalGridView grid, ListRowPresenter presenter) {
        super(rootView, grid, presenter);
        this.grid = grid;
    }
}
