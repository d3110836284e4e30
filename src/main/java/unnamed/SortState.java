/*
 * Links a preference store to the library adapter. select writes a spec's sort field and order
 * into the store, and apply copies both back onto the adapter and reloads it. select alone changes
 * nothing on screen, so callers follow it with apply, as the sort menu does.
 */
package unnamed;

/**
 * The browse screen's sort: a chosen option is kept in the library's display preferences, and
 * applying it sorts the items again by what those preferences hold.
 */
public final class SortState {
    public final PreferenceStore preferences;
    public final LibraryItemsAdapter adapter;

    public SortState(PreferenceStore preferences, LibraryItemsAdapter adapter) {
        this.preferences = preferences;
        this.adapter = adapter;
    }

    public final void select(SortSpec spec) {
        this.preferences.set(PreferenceKeys.SORT_BY, spec.sortBy);
        this.preferences.set(PreferenceKeys.SORT_ORDER, spec.sortOrder);
    }

    public final void apply() {
        this.adapter.sortBy = (org.jellyfin.sdk.model.api.ItemSortBy) this.preferences.get(PreferenceKeys.SORT_BY);
        this.adapter.sortOrder = (org.jellyfin.sdk.model.api.SortOrder) this.preferences.get(PreferenceKeys.SORT_ORDER);
        this.adapter.reload();
    }
}
