/*
 * Handles three kinds of click on a LibraryBrowseFragment, chosen by kind: 0 opens a sort menu, 1
 * toggles the secondary filter, and any other value toggles the primary filter. Both toggles flip
 * the flag, mirror it in the button's activated state, hand the filter to the adapter, reload the
 * adapter and launch the same HostAction in the view scope.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.util.Map;
import java.util.Set;

public final class SettingsClickListener implements View.OnClickListener {
    public final byte kind;
    public final LibraryBrowseFragment host;

    public SettingsClickListener(LibraryBrowseFragment fragmentHost, byte b) {
        this.kind = b;
        this.host = fragmentHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LibraryBrowseFragment fragmentHost = this.host;
                PopupMenu popupMenu = new PopupMenu(fragmentHost.requireContext(), (LinearLayout) fragmentHost.binding.sortAnchor, 8388613);
                for (Map.Entry entry : (Set<Map.Entry>) (Set) fragmentHost.sortOptions.entrySet()) {
                    // Each option's integer key serves as both item id and order. The item is
                    // checked when its sortBy equals the stored SORT_BY preference.
                    popupMenu.getMenu().add(0, ((Integer) entry.getKey()).intValue(), ((Integer) entry.getKey()).intValue(), ((SortSpec) entry.getValue()).name).setChecked(((SortSpec) entry.getValue()).sortBy.equals(fragmentHost.preferences.get(PreferenceKeys.SORT_BY)));
                }
                // Making group 0 exclusive-checkable gives radio-style marks, so at most one
                // option shows as checked.
                popupMenu.getMenu().setGroupCheckable(0, true, true);
                popupMenu.setOnMenuItemClickListener(new SortChoiceListener(this));
                popupMenu.show();
                return;
            case 1:
                LibraryBrowseFragment fragmentHost2 = this.host;
                FilterFlags d = fragmentHost2.itemsAdapter.filter;
                // When the adapter has no filter yet, a fresh FilterFlags is created. setFilter
                // then hands it to the adapter, so later clicks flip the same object.
                if (d == null) {
                    d = new FilterFlags();
                }
                boolean z = !d.secondaryFilter;
                d.secondaryFilter = z;
                fragmentHost2.secondaryFilterButton.setActivated(z);
                fragmentHost2.itemsAdapter.setFilter(d);
                fragmentHost2.itemsAdapter.reload();
                CoroutineLaunchers.launch(fragmentHost2.viewScope, new HostAction(fragmentHost2, (byte) 5));
                return;
            default:
                LibraryBrowseFragment fragmentHost3 = this.host;
                FilterFlags d2 = fragmentHost3.itemsAdapter.filter;
                if (d2 == null) {
                    d2 = new FilterFlags();
                }
                boolean z2 = !d2.primaryFilter;
                d2.primaryFilter = z2;
                fragmentHost3.primaryFilterButton.setActivated(z2);
                fragmentHost3.itemsAdapter.setFilter(d2);
                fragmentHost3.itemsAdapter.reload();
                CoroutineLaunchers.launch(fragmentHost3.viewScope, new HostAction(fragmentHost3, (byte) 5));
                return;
        }
    }
}
