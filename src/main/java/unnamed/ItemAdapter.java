package unnamed;

import androidx.leanback.widget.Presenter;

/**
 * A row's items shown by one presenter (leanback's ArrayObjectAdapter, as FragmentList), with one
 * item marked as selected: changing the mark has the old and the new item's views bound again.
 */
public class ItemAdapter extends FragmentList {
    public int selectedIndex = -1;

    public ItemAdapter(Presenter presenter) {
        super(presenter);
    }

    public final void setSelected(int index) {
        int previous = this.selectedIndex;
        this.selectedIndex = index;
        if (previous >= 0 && previous < size()) {
            notifyItemRangeChanged(previous, 1);
        }
        if (index >= 0 && index != previous) {
            notifyItemRangeChanged(index, 1);
        }
    }
}
