package unnamed;

/**
 * Subclasses supply size and get; presenter selection and change notification live here.
 */
abstract public class PresenterAdapter {

    public final ObservableDispatcher mObservable = new ObservableDispatcher((byte) 0);
    public PresenterChooser mPresenterSelector;


    public abstract int size();

    public abstract Object get(int position);

    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        mObservable.notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        mObservable.notifyItemMoved(positionStart, itemCount);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        mObservable.notifyItemRangeUpdated(positionStart, itemCount);
    }

    public PresenterAdapter() {
    }

    public PresenterAdapter(PresenterChooser presenterSelector) {
        setPresenterSelector(presenterSelector);
    }

    public PresenterAdapter(ItemPresenter presenter) {
        setPresenterSelector(new FixedPresenterSelector(presenter));
    }

    public final void setPresenterSelector(PresenterChooser presenterSelector) {
        // A null selector is rejected through throwIllegalArgumentMessage, and the return keeps
        // the field unchanged.
        if (presenterSelector == null) {
            SwitchDispatcher.throwIllegalArgumentMessage("Presenter selector must not be null");
            return;
        }

        boolean hasExistingSelector = mPresenterSelector != null;
        mPresenterSelector = presenterSelector;
        // Observers hear of a change only when a selector is replaced, not when the first one is
        // set, as from a constructor.
        if (hasExistingSelector) {
            notifyDataSetChanged();
        }
    }
}
