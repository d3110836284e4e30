/*
 * onEvent takes the selected object as argument and its row as payload. It sets the fragment's
 * currentItem and queueManager and updates the ItemState behind userViewsProvider; item and flags
 * are not read.
 */
package unnamed;

/**
 * The home screen's selection (MultiListener's home kind): the selected row item becomes the
 * screen's current item and its row the current row, the item is marked in its row, and its
 * details are shown (ItemState).
 */
public final class HomeSelectionListener implements GridListener {
    public final HomeFragment fragment;

    public HomeSelectionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload) {
        Object options = payload;
        HomeFragment fragment = this.fragment;
        LazyValue2 state = fragment.userViewsProvider;

        // Anything other than a RowItem, null included, clears the current item and
        // the shown state.
        if (!(argument instanceof RowItem)) {
            // queueManager keeps the previous row here; only currentItem and the shown state are
            // reset.
            fragment.currentItem = null;
            ((ItemState) state.getValue()).clear();
        } else {
            RowItem item2 = (RowItem) argument;
            fragment.currentItem = item2;
            // When argument is a RowItem, payload must be a MenuDisplayRequest, or this cast
            // throws.
            MenuDisplayRequest presenter = (MenuDisplayRequest) options;
            fragment.queueManager = presenter;
            PresenterAdapter adapter = presenter.adapter;
            // The selection is highlighted only when the adapter is an ItemAdapter.
            ItemAdapter itemAdapter = (adapter instanceof ItemAdapter) ? (ItemAdapter) adapter : null;
            if (itemAdapter != null) {
                // An item that is not among the adapter's items gives indexOf -1, which
                // setSelected receives unchanged.
                itemAdapter.setSelected(itemAdapter.items.indexOf(argument));
            }
            ((ItemState) state.getValue()).show(item2.baseItem);
        }
    }
}
