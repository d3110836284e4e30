package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

/** Shows a menu row's entries as focusable texts; the argument (a style) is not used. */
public final class MenuEntryPresenter extends Presenter {
    public MenuEntryPresenter(int style) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((TextView) viewHolder.view).setText(((TimerItem) item).text);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
