/*
 * Base listener with empty scroll hooks, so subclasses override only the ones they need.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
   public void onScrollIdle(RecyclerView recyclerView) {
   }

   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
   }
}
