/*
 * A Runnable that selects position 0 of the fragment's rowsFragment.
 */
package unnamed;

/** Moves a rows screen's selection to its first row, once a row was put in first place. */
public final class TopRowSelector implements Runnable {
    public final BaseFragment fragment;

    public TopRowSelector(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Without a view, whether before it is created or after it is destroyed, the call is
        // skipped.
        if (this.fragment.rowsFragment.getView() != null) {
            this.fragment.rowsFragment.setSelectedPosition(0);
        }
    }
}
