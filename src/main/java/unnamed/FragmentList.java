/*
 * An adapter backed by an ArrayList: reads go straight to the list, and each add inserts the item
 * and then reports the one new position to observers.
 */
package unnamed;

import androidx.leanback.widget.Presenter;

import java.util.ArrayList;

/**
 * A list of rows or items shown by leanback's views (leanback's ArrayObjectAdapter): each add
 * tells the observers which position was inserted.
 */
public class FragmentList extends PresenterAdapter {
    public final ArrayList items = new ArrayList();

    public FragmentList(PresenterChooser presenterSelector) {
        super(presenterSelector);
    }

    public FragmentList(Presenter presenter) {
        super(presenter);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Object get(int position) {
        return this.items.get(position);
    }

    public final void add(Object item) {
        this.items.add(item);
        // Appending to a list of 3 makes its size 4 and reports position 3.
        notifyItemRangeInserted(this.items.size() - 1, 1);
    }

    public final void add(int position, Object item) {
        this.items.add(position, item);
        // ArrayList throws for a position below 0 or above size, before any notification is sent.
        notifyItemRangeInserted(position, 1);
    }
}
