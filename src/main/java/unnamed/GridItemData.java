/*
 * Adds nothing to leanback's holder; GridListener passes null in its place for holders that are
 * not of this class.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.Presenter;

/**
 * leanback's Presenter.ViewHolder under the name the listener and grid files use; the files'
 * PresenterViewHolder is the same holder and extends this one.
 */
public class GridItemData extends Presenter.ViewHolder {
    public GridItemData(View view) {
        super(view);
    }
}
