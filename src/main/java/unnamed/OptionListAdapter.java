/*
 * Adapter for a single-choice option list: one row per label, with the row at selectedIndex marked
 * selected and its check mark shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class OptionListAdapter extends RecyclerAdapter
{
    public final OptionListFragment fragment;
    public final String[] labels;
    public final float[] values;
    public int selectedIndex;

    public OptionListAdapter(OptionListFragment fragment, String[] labels, float[] values) {
        this.fragment = fragment;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return labels.length;
    }

    @Override
    public final void onBindViewHolder(ic4 holder, int pos) {
        OptionViewHolder option = (OptionViewHolder) holder;
        View checkMark = option.checkMark;
        View root = option.a;
        String[] labels = this.labels;
        // Guards the label access, although getItemCount already limits positions to
        // labels.length.
        if (pos < labels.length) {
            option.title.setText(labels[pos]);
        }

        if (pos == selectedIndex) {
            root.setSelected(true);
            checkMark.setVisibility(View.VISIBLE);
        }
        else {
            root.setSelected(false);
            // INVISIBLE rather than GONE keeps the check mark's space, so rows line up whether or
            // not they are checked.
            checkMark.setVisibility(View.INVISIBLE);
        }

        // A new listener is created on each bind and carries this row's position.
        root.setOnClickListener(new OptionClickListener(this, pos, (byte) 1));
    }

    @Override
    public final ic4 onCreateViewHolder(ViewGroup parent, int viewType) {
        View thisView = LayoutInflater.from(fragment.getContext())
                .inflate(2131623977, parent, false);
        return new OptionViewHolder(thisView);
    }
}
