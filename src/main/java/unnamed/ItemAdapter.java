/*
 * Tracks one selected position in a row of items. setSelected records the new index at once and
 * posts rebinds of the old and new positions to the main thread, where the presenter can draw the
 * mark again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.leanback.widget.Presenter;

/**
 * A row's items shown by one presenter (leanback's ArrayObjectAdapter, as FragmentList), with one
 * item marked as selected: changing the mark has the old and the new item's views bound again.
 */
public class ItemAdapter extends FragmentList {
    /**
     * -1 means that no item is selected. Rebinding skips it, since it fails the bounds check.
     */
    public int selectedIndex = -1;

    public ItemAdapter(Presenter presenter) {
        super(presenter);
    }

    public final void setSelected(int index) {
        int previous = this.selectedIndex;
        // A rebind makes the row lay out and report its selection again: the same mark is left
        // alone, or the two would repeat each other.
        if (index == previous) {
            return;
        }
        this.selectedIndex = index;
        // The rows report a selection while they lay out their views, when a RecyclerView takes
        // no change notices; the two views are bound again once the layout is done.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The bounds are checked when the posted task runs, because the list may have shrunk
            // since the call. For example, a previous index of 5 in a list of 3 items is skipped.
            if (previous >= 0 && previous < size()) {
                notifyItemRangeChanged(previous, 1);
            }
            if (index >= 0 && index < size()) {
                notifyItemRangeChanged(index, 1);
            }
        });
    }
}
