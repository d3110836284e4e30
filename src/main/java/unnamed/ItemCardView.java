/*
 * A focusable, clickable text row. setPlaying rebuilds its label from the item's name and the
 * item's one-based position, and the constructor calls it so the row never starts blank.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * One row of an item list (ItemListView): the item's number in the list and its name, with a
 * marker while it is the item that plays.
 */
public class ItemCardView extends TextView {
    public final BaseItemDto item;
    public final int index;
    public boolean playing;

    public ItemCardView(Context context, BaseItemDto item, int index) {
        super(context);
        this.item = item;
        this.index = index;
        setFocusable(true);
        setClickable(true);
        setPlaying(false);
    }

    public final BaseItemDto getItem() {
        return this.item;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
        // index is zero-based. The item at index 2 named X reads "3. X", or "▶ 3. X" while it
        // plays, and a null name prints as null.
        setText((playing ? "\u25B6 " : "") + (this.index + 1) + ". " + this.item.getName());
    }
}
