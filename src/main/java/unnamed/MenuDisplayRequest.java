/*
 * A ListRow that also keeps its adapter as a typed field, so readers get the PresenterAdapter
 * without casting.
 */
package unnamed;

import androidx.leanback.widget.ListRow;

/**
 * One row of a rows screen: leanback's ListRow, a header over the adapter of its items, which the
 * files read as a field.
 */
public final class MenuDisplayRequest extends ListRow implements RowModel {
    public final PresenterAdapter adapter;

    public MenuDisplayRequest(MenuHeader header, PresenterAdapter adapter) {
        super(header, adapter);
        this.adapter = adapter;
    }
}
