package unnamed;

import android.content.Context;

/**
 * Puts one home row on the rows list: its header over an adapter of the row's items shown by the
 * card presenter. The adapter knows its row, so that a row that loads nothing leaves the list.
 */
public final class RowNotifier implements ContextInitializer {
    public final ItemRow itemRow;
    public MutableItemAdapter adapter;

    public RowNotifier(ItemRow itemRow) {
        this.itemRow = itemRow;
    }

    @Override
    public final void initialize(Context context, DimensionSpec cardPresenter, FragmentList rows) {
        MutableItemAdapter adapter = new MutableItemAdapter(cardPresenter);
        MenuDisplayRequest row = new MenuDisplayRequest(new MenuHeader(this.itemRow.title, 0), adapter);
        adapter.rowsAdapter = rows;
        adapter.row = row;
        this.adapter = adapter;
        rows.add(row);
    }
}
