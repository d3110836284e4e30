/*
 * Backs the about lists with a plain RecyclerView adapter. submit swaps the whole list, each row
 * is a new focusable TextView, and binding takes the row's text and click action from two
 * callbacks that the owner sets.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The about screen's lists (AboutFragment's ItemAdapter; the leanback row adapter of that name is
 * another thing): one text row per item, whose text secondaryCallback gives and whose click runs
 * primaryCallback with the item.
 */
public final class AboutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1 primaryCallback;
    public Function1 secondaryCallback;
    /**
     * Starts empty, so no rows show until the first submit.
     */
    public List items = Collections.emptyList();

    /** Shows items in place of the ones shown before. */
    public final void submit(List items) {
        this.items = items;
        // Every row is rebound on each submit, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The rows are reached with the remote's keys.
        view.setFocusable(true);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both callbacks must be set before the first bind, and the text callback must return a
        // CharSequence or the cast throws.
        Object item = items.get(position);
        ((TextView) holder.itemView).setText((CharSequence) secondaryCallback.invoke(item));
        // The listener captures this bind's item, so a reused row clicks with its latest item.
        holder.itemView.setOnClickListener(view -> primaryCallback.invoke(item));
    }
}
