package unnamed;

import android.view.MenuItem;

import java.util.List;

/**
 * The entries of ItemDetailFragment's item menu, by kind: 1 plays the row's item alone and 2 the
 * list from the row's item on; 0 (instant mix), 3 (add to queue) and 4 (add to playlist) have no service
 * to reach here yet and leave the menu open.
 */
public final class MenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final ItemDetailFragment fragment;
    public final ItemCardView row;
    public final byte kind;

    public MenuItemListener(ItemDetailFragment fragment, ItemCardView row, byte kind) {
        this.fragment = fragment;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        List items = this.fragment.items;
        switch (this.kind) {
            case 1:
                this.fragment.playItems(0, java.util.Collections.singletonList(this.row.getItem()), false);
                return true;
            case 2:
                this.fragment.playItems(items.indexOf(this.row.getItem()), items, false);
                return true;
            default:
                return false;
        }
    }
}
