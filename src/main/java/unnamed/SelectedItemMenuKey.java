/*
 * Remembers the grid's last selected RowItem and, when a key is released, hands the key and that
 * item to the shared context menu helper.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

/**
 * The browse screen's selected row item, which the menu and play keys act on as home's and the
 * library screen's do (HomeFragment.onKey, HomeSelectionListener): the item's context
 * menu from the container's ItemContextMenuHelper.
 */
public final class SelectedItemMenuKey implements GridListener {
    public RowItem selected;

    @Override
    public void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload) {
        // A selection that isn't a RowItem, null included, clears the field, so a later key press
        // acts on no item.
        this.selected = argument instanceof RowItem ? (RowItem) argument : null;
    }

    public boolean onKey(FragmentActivity activity, int keyCode, KeyEvent event) {
        return onKey(activity, keyCode, event, this.selected);
    }

    /** The key on a screen's selected item (the library screen keeps its own); only ACTION_UP reaches the menu handler, so each press is handled once. */
    public static boolean onKey(FragmentActivity activity, int keyCode, KeyEvent event, RowItem selected) {
        // A null event or a key-down returns false without reaching the helper, which is fetched
        // from ServiceLocator on each release.
        return event != null && event.getAction() == KeyEvent.ACTION_UP && ((ItemContextMenuHelper) ServiceLocator.get(ItemContextMenuHelper.class)).handleMenuKey(keyCode, selected, activity);
    }
}
