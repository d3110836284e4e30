package unnamed;

import android.view.View;

import androidx.leanback.widget.Presenter;

/**
 * leanback's Presenter.ViewHolder: the view a presenter made for an item.
 */
public class PresenterViewHolder extends Presenter.ViewHolder {
    public PresenterViewHolder(View view) {
        super(view);
    }
}
