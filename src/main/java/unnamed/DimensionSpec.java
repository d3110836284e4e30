/*
 * A Leanback presenter that shows each item as a focusable TextView whose minimum height is the
 * given dp value converted to pixels. Binding takes a display name from a TimerRow, a RowItem's
 * item or a bare BaseItemDto, and shows it only when showInfo is set; unbinding clears the text.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The card presenter of the home rows: each item as a card of the given height (in dp), with its
 * name under the image when showInfo is set. The rows' initializers get it from the home screen
 * (ContextInitializer), and the my-media row makes its own small or large one.
 */
public class DimensionSpec extends Presenter {
    public final int height;
    public final boolean showInfo;

    public DimensionSpec(int height, boolean showInfo) {
        this.height = height;
        this.showInfo = showInfo;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView card = new TextView(parent.getContext());
        card.setFocusable(true);
        // applyDimension converts dp using the display density: at density 2.0 a height of 150
        // gives 300 pixels, and the cast truncates any fraction.
        card.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.height, parent.getResources().getDisplayMetrics()));
        return new Presenter.ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        // Any other item type leaves baseItem null, so unless the item is a TimerRow the name, and
        // with it the card text, is null.
        BaseItemDto baseItem = item instanceof RowItem ? ((RowItem) item).baseItem : item instanceof BaseItemDto ? (BaseItemDto) item : null;
        // The series timers list's entries (TimerRow: its options and series timers) name themselves.
        String name = item instanceof TimerRow ? ((TimerRow) item).getName() : baseItem != null ? baseItem.getName() : null;
        // Without the info line the card shows its image only, which this card has not.
        ((TextView) holder.view).setText(this.showInfo ? name : null);
    }

    /**
     * Clearing the text means a recycled card shows nothing until it is bound again.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        ((TextView) holder.view).setText(null);
    }
}
