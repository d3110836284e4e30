package unnamed;

import androidx.leanback.app.RowsSupportFragment;

/** leanback's RowsSupportFragment as the search screen shows its results in it: one row per result group. */
public class SearchResultRow extends RowsSupportFragment {
}
