/*
 * Keeps the adapter it shows in public fields and maps the program's listener setters onto
 * leanback's, which the rows screens use to wire their rows.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.BaseOnItemViewSelectedListener;

/**
 * The home screen's base: a rows screen whose rows adapter and lifecycle the screen reads as
 * fields, and whose services come from the started container (ServiceScope).
 */
public class BrowseRowsFragment extends GridFragmentBase implements ServiceScope {
    /** The fragment's own lifecycle, which its coroutines and flows are tied to. */
    public final Lifecycle lifecycleRegistry = getLifecycle();
    /** The rows shown, null until setAdapter. */
    public PresenterAdapter rowsAdapter;

    /**
     * Both fields are set before super.setAdapter, so they already point at the new adapter when
     * the grid takes it; pages gets the adapter's own items list, not a copy.
     */
    public final void setAdapter(FragmentList adapter) {
        this.rowsAdapter = adapter;
        this.pages = adapter.items;
        super.setAdapter(adapter);
    }

    /**
     * The files' names for the two listeners go by the groups' classes: the group that HomeFragment
     * calls its selection listener holds the click actions (ItemViewListener: launching, the queue
     * row's pick), the one it calls its click listener holds the selection actions (GridListener:
     * the current item). Each goes to the leanback listener that its actions answer.
     */
    public final void setSelectionListener(BaseOnItemViewClickedListener listener) {
        setOnItemViewClickedListener(listener);
    }

    public final void setClickListener(BaseOnItemViewSelectedListener listener) {
        setOnItemViewSelectedListener(listener);
    }
}
