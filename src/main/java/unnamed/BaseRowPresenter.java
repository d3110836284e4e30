/*
 * Extends ListRowPresenter at two points: row holders get an optional top padding and are wrapped
 * in RowViewHolder, and binding goes through overridable onBindViewHolder and onUnbindViewHolder,
 * whose defaults keep ListRowPresenter's behaviour.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

/**
 * The program's row presenter: leanback's ListRowPresenter, whose row holders are RowViewHolder
 * (the files read the row's grid from it), with an optional top padding for each row (the music
 * screen's queue row asks for 10). onBindViewHolder and onUnbindViewHolder are the files' names
 * for ListRowPresenter's onBindRowViewHolder and onUnbindRowViewHolder.
 */
public class BaseRowPresenter extends ListRowPresenter {
    /**
     * Pixels of each row's top padding; null keeps the padding the row view already has.
     */
    public final Integer topPadding;

    public BaseRowPresenter(Integer topPadding) {
        this.topPadding = topPadding;
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        ListRowPresenter.ViewHolder row = (ListRowPresenter.ViewHolder) super.createRowViewHolder(parent);
        View view = row.view;
        if (this.topPadding != null) {
            // Only the top side changes: with 10, a row keeps its left, right and bottom padding
            // and gets a top of 10.
            view.setPadding(view.getPaddingLeft(), this.topPadding.intValue(), view.getPaddingRight(), view.getPaddingBottom());
        }
        // The new holder takes the view and grid from the super's holder, so the padding set above
        // carries over.
        return new RowViewHolder(view, row.getGridView(), this);
    }

    @Override
    protected final void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        // Final so that subclasses override onBindViewHolder instead; an override that skips super
        // leaves the row unbound.
        onBindViewHolder(holder, item);
    }

    @Override
    protected final void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        onUnbindViewHolder(holder);
    }

    public void onBindViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
    }

    public void onUnbindViewHolder(RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
    }
}
