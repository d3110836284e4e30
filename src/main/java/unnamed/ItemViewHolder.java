package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder for grid item cards with title, subtitle and image.
 * <p>
 * Below API 26 the item view is made focusable explicitly.
 */
public final class ItemViewHolder extends ViewHolderBase {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // From API 26 focusability is left to the layout or framework default; older versions need
        // it set so the card can take focus.
        if (Build.VERSION.SDK_INT < 26) {
            view.setFocusable(true);
        }

        this.titleView = (TextView) view.findViewById(R.id.title_text);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitle_text);
        this.imageView = (ImageView) view.findViewById(R.id.card_image);

        // Mode 3 selects which click behavior ItemClickListener applies for this holder.
        view.setOnClickListener(new ItemClickListener(this, (byte) 3));
    }
}
