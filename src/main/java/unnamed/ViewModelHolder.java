/*
 * Keeps one row adapter for the search results, refills it from the result groups, and wires it
 * into the results list. Selection and click listeners on the list turn the chosen item into
 * focused state and navigation. showResults can run before or after bind, because the list shows
 * whatever the shared adapter holds.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The search screen's results: a row for each result group that found items, headed by the
 * group's label, shown in the screen's results list; a clicked item opens its own screen through
 * the container's Navigator, and the selected item is kept in the screen's focused state.
 */
public final class ViewModelHolder {
    public final Fragment fragment;
    /**
     * Built once and reused, so bind attaches it once and later showResults calls update the shown
     * list in place.
     */
    public final ArrayObjectAdapter rows = new ArrayObjectAdapter(new ListRowPresenter());

    public ViewModelHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void showResults(List<SearchResultGroup> groups) {
        // Clearing first drops the previous search's rows. An empty group list leaves the list
        // empty.
        rows.clear();
        for (SearchResultGroup group : groups) {
            // A group with no items gets no row and no header. For example, groups of 3 movies and
            // 0 series give one row.
            if (group.getItems().isEmpty()) {
                continue;
            }
            ArrayObjectAdapter items = new ArrayObjectAdapter(new ResultPresenter());
            items.addAll(0, group.getItems());
            rows.add(new ListRow(new HeaderItem(fragment.getString(group.getLabelRes())), items));
        }
    }

    public final void bind(SearchResultRow list, ActionConfig focusedState) {
        list.setAdapter(rows);
        // Every change of selection overwrites focusedState with the newly selected item.
        list.setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> focusedState.setValue(item));
        list.setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // The navigator is resolved on each click from the fragment's context. requireContext
            // throws if the fragment is no longer attached.
            Navigator navigator = (Navigator) ScopeLookup.scopeOf(fragment.requireContext()).resolve(ClassRefs.of(Navigator.class), null, null);
            // Items are cast to BaseItemDto here and in ResultPresenter, so every group's items
            // must be of that type.
            navigator.navigate(ItemRoutes.forItem(((BaseItemDto) item).getId()));
        });
    }

    /** A result item shown by its name. */
    static final class ResultPresenter extends androidx.leanback.widget.Presenter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // Focusable so that the remote's D-pad can land on the item, which fires the selection
            // listener.
            view.setFocusable(true);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            ((TextView) viewHolder.view).setText(((BaseItemDto) item).getName());
        }

        /**
         * Binding sets only the text, so there is nothing to release here.
         */
        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
        }
    }
}
