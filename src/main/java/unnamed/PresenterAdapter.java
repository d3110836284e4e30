package unnamed;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;

/**
 * Subclasses supply size and get; presenter selection and change notification live here.
 * leanback's ObjectAdapter, joined: its observers (the rows fragment's bridge adapter) hear the
 * changes through ObjectAdapter's own notifyItemRange* methods, which take the place of this
 * copy's.
 */
abstract public class PresenterAdapter extends ObjectAdapter {

    public PresenterChooser mPresenterSelector;


    public abstract int size();

    public abstract Object get(int position);

    public final void notifyDataSetChanged() {
        notifyChanged();
    }

    public PresenterAdapter() {
    }

    public PresenterAdapter(PresenterChooser presenterSelector) {
        setPresenterSelector(presenterSelector);
    }

    public PresenterAdapter(Presenter presenter) {
        setPresenterSelector(new FixedPresenterSelector(presenter));
    }

    public final void setPresenterSelector(PresenterChooser presenterSelector) {
        // A null selector is rejected through throwIllegalArgumentMessage, and the return keeps
        // the field unchanged.
        if (presenterSelector == null) {
            Checks.failArgument("Presenter selector must not be null");
            return;
        }

        mPresenterSelector = presenterSelector;
        // ObjectAdapter's own selector is what leanback's views ask for presenters. Observers hear
        // of a change only when a selector is replaced, not when the first one is set, as from a
        // constructor: ObjectAdapter's setter tells them.
        super.setPresenterSelector(presenterSelector);
    }
}
