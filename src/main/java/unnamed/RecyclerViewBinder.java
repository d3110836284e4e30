/*
 * Abstract hook for binding one RecyclerView view holder at a position, given a count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinder {
   public abstract void bindItem(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, int count);
}
