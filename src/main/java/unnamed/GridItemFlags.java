/*
 * Adds nothing to leanback's row holder; GridListener passes null for row holders of other
 * classes.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.RowPresenter;

/**
 * leanback's RowPresenter.ViewHolder (the holder of a whole row) under the files' name.
 */
public class GridItemFlags extends RowPresenter.ViewHolder {
    public GridItemFlags(View view) {
        super(view);
    }
}
