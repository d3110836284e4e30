/*
 * Passes the list view's row callbacks on to DetailRowFragment: a selection records the focused
 * row, and a click opens that row's menu.
 */
package unnamed;

import org.jellyfin.androidtv.ui.ItemListView;

/**
 * DetailRowFragment's listener of its list rows: the selected row is the one that the menu key
 * acts on, and a click opens the row's menu with its play entry.
 */
public final class ItemRowListener implements ItemListView.RowSelectedListener, ItemListView.RowClickedListener {
    public final DetailRowFragment fragment;

    public ItemRowListener(DetailRowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRowSelected(ItemCardView row) {
        this.fragment.focusedItem = row;
    }

    @Override
    public final void onRowClicked(ItemCardView row) {
        this.fragment.showItemMenu(row, true);
    }
}
