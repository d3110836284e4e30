/*
 * Menu click listener. It looks up the sort spec for the clicked item's id and stores it through
 * the host's SortState. It then applies the spec, checks the item and launches a HostAction on the
 * host's view scope. It always returns true, so every click counts as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.Objects;

/**
 * The browse screen's sort menu: a chosen option sorts the items again and is saved with the
 * library's display preferences (MenuItemClickHandler's kind 0, moved).
 */
public final class SortChoiceListener implements PopupMenu.OnMenuItemClickListener {
    public final Object target;

    public SortChoiceListener(SettingsClickListener target) {
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object target = this.target;
                LibraryBrowseFragment host = ((SettingsClickListener)target).host;
                SortState sortState = host.sortState;
                // The menu item id is the key into sortOptions; an id with no spec fails at the
                // null check before any state changes.
                SortSpec spec = (SortSpec)host.sortOptions.get(item.getItemId());
                Objects.requireNonNull(spec);
                sortState.select(spec);
                // apply reads back what select just stored, so the adapter's sort fields and its
                // reload follow the chosen spec.
                host.sortState.apply();
                item.setChecked(true);
                CoroutineLaunchers.launch(host.viewScope, new HostAction(host, (byte)5));
                return true;
    }
}
