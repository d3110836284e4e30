/*
 * Presents a GridRow in a leanback HorizontalGridView. d inflates the row layout and refuses to
 * continue until numRows is set. It then sets up the grid, its focus and layout options, and the
 * holder's bridge adapter with its listeners. c binds a row by loading it into the holder's bridge
 * and attaching the bridge as the grid's adapter, and e undoes both steps. currentViewHolder holds
 * the most recently bound holder.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;

public final class GridRowPresenter extends r34 {
    public ItemSelectionListener selectionListener;
    public GridListener listener;
    public GridViewHolder currentViewHolder;
    /**
     * -1 means unset; d throws "Number of rows must be set" until a real count is assigned.
     */
    public int numRows = -1;
    public boolean enabled = true;
    /**
     * One listener shared by every holder this presenter creates; d assigns it to each holder's
     * bridge.
     */
    public final ItemBridgeListener itemBridgeListener = new ItemBridgeListener(this, (byte)0);

    @Override
    public final PresenterViewHolder d(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(2131623991, parent, false);
        // A null inflation result ends in throwIllegalState before any holder is built.
        if (rootView != null) {
            HorizontalGridView gridView = (HorizontalGridView)rootView;
            GridViewHolder holder = new GridViewHolder(gridView);
            holder.initialized = false;
            int rowCount = this.numRows;
            if (rowCount != -1) {
                Object[] args = new Object[]{rowCount};
                AppLogger.logger.log("mNumRows %s", args);
                int rows = this.numRows;
                HorizontalGridView grid = holder.grid;
                grid.setNumRows(rows);
                // Marks the holder as configured; the check before return throws if this flag is
                // still false.
                holder.initialized = true;
                ItemBridgeListener bridgeListener = this.itemBridgeListener;
                ab2 bridge = holder.bridge;
                bridge.c = bridgeListener;
                Rect emptyRect = RectConstants.EMPTY;
                grid.setLayoutMode(1);
                // gridView and grid are the same view, so child views may draw beyond the grid's
                // bounds.
                gridView.setClipChildren(false);
                // Lets the focused child be drawn over its neighbours.
                grid.setFocusDrawingOrderEnabled(true);
                ComposableLambdas.configure(bridge, 3);
                grid.setOnChildViewHolderSelectedListener(new ChildSelectedListener(this, holder));
                // The bridge gets its own GridRowCallback in addition to the selection listener
                // set on the grid.
                bridge.f = new GridRowCallback(this, (byte)1);
                if (!holder.initialized) {
                    throw new RuntimeException("super.initializeGridViewHolder() must be called");
                } else {
                    return holder;
                }
            } else {
                SwitchDispatcher.throwIllegalState("Number of rows must be set");
                return null;
            }
        } else {
            ThrowHelper.throwIllegalState("rootView");
            return null;
        }
    }

    @Override
    public final void c(PresenterViewHolder viewHolder, Object item) {
        Object[] args = new Object[]{item};
        AppLogger.logger.log("onBindViewHolder %s", args);
        GridViewHolder holder = (GridViewHolder)viewHolder;
        // Stored before use so the adapter is attached through the holder just bound.
        this.currentViewHolder = holder;
        ab2 bridge = holder.bridge;
        bridge.o((GridRow)item);
        GridViewHolder current = this.currentViewHolder;
        current.grid.setAdapter(current.bridge);
    }

    @Override
    public final void e(PresenterViewHolder viewHolder) {
        Object[] args = new Object[]{};
        AppLogger.logger.log("onUnbindViewHolder", args);
        GridViewHolder holder = (GridViewHolder)viewHolder;
        // Clears the row and detaches the adapter, reversing what c set up, so a reused holder
        // keeps no link to the old row.
        holder.bridge.o(null);
        holder.grid.setAdapter(null);
    }
}
