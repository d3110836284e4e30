/*
 * Each view holder is a plain Button created in code. Binding sets its text from the TimerItem and
 * unbinding clears it, so a recycled button never shows stale text.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.leanback.widget.Presenter;

/** Shows each option (TimerItem) of a row as a button with its text. */
public class RowPresenter extends Presenter {
    public final int style;

    public RowPresenter(int style) {
        this.style = style;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Button button = new Button(parent.getContext());
        // Focusable so the remote's directional keys can move onto the option.
        button.setFocusable(true);
        return new Presenter.ViewHolder(button);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        ((Button) holder.view).setText(((TimerItem) item).text);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        ((Button) holder.view).setText(null);
    }
}
