package unnamed;

import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

/** A song selected in the now-playing screen's queue row scrolls the screen down to the row. */
public final class RowItemSelectedListener implements OnItemViewSelectedListener {
    public final MusicPlayerFragment fragment;
    public final byte kind;

    public RowItemSelectedListener(MusicPlayerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item != null) {
            this.fragment.scrollView.smoothScrollTo(0, this.fragment.scrollView.getChildAt(0).getHeight());
        }
    }
}
