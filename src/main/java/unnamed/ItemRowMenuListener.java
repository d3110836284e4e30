package unnamed;

import android.view.MenuItem;

import java.util.Collections;

/**
 * The entries of DetailRowFragment's row menu, by kind: 0 plays the row's item alone and 1 the list
 * from the row's item on; 2 (add to queue), 3 (add to playlist) and 4 (instant mix) have no service
 * to reach here yet and leave the menu open.
 */
public final class ItemRowMenuListener implements MenuItem.OnMenuItemClickListener {
    public final DetailRowFragment fragment;
    public final ItemCardView row;
    public final byte kind;

    public ItemRowMenuListener(DetailRowFragment fragment, ItemCardView row, byte kind) {
        this.fragment = fragment;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                this.fragment.playItems(Collections.singletonList(this.row.getItem()), 0);
                return true;
            case 1:
                this.fragment.playItems(this.fragment.items, this.fragment.items.indexOf(this.row.getItem()));
                return true;
            default:
                return false;
        }
    }
}
