package unnamed;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Controller that forwards grid operations to a {@link RowsGridFragment}.
 */
public final class VerticalGridController extends PresenterBase {

    public VerticalGridController(HostFragment fragment) {
        super(fragment);
    }

    /**
     * Returns true if the VerticalGridView is currently being scrolled.
     */
    @Override
    public final boolean isScrolling() {
        // The host is cast to RowsGridFragment, so this controller only works when built with that
        // fragment type; any other host fails with a ClassCastException.
        RowsGridFragment fragment = (RowsGridFragment) hostFragment;
        // A null grid, before the view exists or after it is gone, counts as not scrolling;
        // otherwise any state other than idle, dragging or settling, counts as scrolling.
        return fragment.gridView != null && fragment.gridView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * Called when the fragment starts a transition.
     */
    @Override
    public final void onStartTransition() {
        ((RowsGridFragment) hostFragment).startTransition();
    }

    /**
     * Called when the fragment's transition has ended.
     */
    @Override
    public final void onEndTransition() {
        ((RowsGridFragment) hostFragment).endTransition();
    }

    /**
     * Freezes the grid's layout and disables its focus search.
     */
    @Override
    public final void freezeLayout() {
        RowsGridFragment fragment = (RowsGridFragment) hostFragment;
        // Without a grid there is nothing to freeze, so the call quietly does nothing.
        if (fragment.gridView == null) {
            return;
        }
        // Pruning is turned off before the layout is frozen, so child views stay attached while
        // the grid stops laying out and stops moving focus.
        fragment.gridView.setPruneChild(false);
        fragment.gridView.setLayoutFrozen(true);
        fragment.gridView.setFocusSearchDisabled(true);
    }

    /**
     * Sets the selected item position.
     */
    @Override
    public final void setSelectedPosition(int position) {
        ((RowsGridFragment) hostFragment).setSelectedPosition(position);
    }

    /**
     * Stores the selection state and applies it to the items on screen.
     */
    @Override
    public final void setSelectionEnabled(boolean enabled) {
        RowsGridFragment viewModel = (RowsGridFragment) hostFragment;
        // The flag is stored before the loop and even when the grid is null, so items bound later
        // can read the current value.
        viewModel.selectionEnabled = enabled;

        VerticalGridView gridView = viewModel.gridView;
        if (gridView != null) {
            // Iteration done for all the items present on screen.
            for (int viewHolderCount = 0, viewHolderSize = gridView.getChildCount(); viewHolderCount < viewHolderSize; viewHolderCount++) {
                final View itemView = gridView.getChildAt(viewHolderCount);
                // Every child is assumed to hold a GridViewHolder whose presenter is a
                // GridItemPresenter; any other holder type fails the cast.
                final GridViewHolder viewHolder = (GridViewHolder) gridView.K(itemView);
                final GridItemPresenter presenter = (GridItemPresenter) viewHolder.presenter;
                final GridItemData itemData = viewHolder.item;

                // Update the view
                presenter.applySelection(GridItemPresenter.getItemState(itemData), viewModel.selectionEnabled);
            }
        }
    }

    /**
     * Stores the entrance state and applies it to the items on screen.
     */
    @Override
    public final void setEntranceEnabled(boolean entranceEnabled) {
        RowsGridFragment viewModel = (RowsGridFragment) hostFragment;
        // The flag is stored before the loop and even without a grid, so items bound later can
        // pick it up.
        viewModel.entranceEnabled = entranceEnabled;

        VerticalGridView gridView = viewModel.gridView;
        if (gridView != null) {
            // Iteration done for all the items present on screen.
            for (int viewHolderCount = 0, viewHolderSize = gridView.getChildCount(); viewHolderCount < viewHolderSize; viewHolderCount++) {
                final View itemView = gridView.getChildAt(viewHolderCount);
                final GridViewHolder viewHolder = (GridViewHolder) gridView.K(itemView);
                final boolean entrance = viewModel.entranceEnabled;
                final GridItemPresenter presenter = (GridItemPresenter) viewHolder.presenter;
                final GridItemState state = GridItemPresenter.getItemState(viewHolder.item);
                // The per-item state gets the flag as well as the presenter call, so the item's
                // own state matches what was applied to its view.
                state.entranceEnabled = entrance;
                presenter.applyEntrance(state, entrance);
            }
        }
    }
}
