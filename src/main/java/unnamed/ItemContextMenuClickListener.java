package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

/**
 * The item context menu's clicks (ItemContextMenuHelper's popups), by the entry's item id. Add to
 * the end of the queue (10) uses the audio player, as the other lists' add-to-queue entries do; the
 * files hold no action for the other entries (favourite, played, download, info, open, play in
 * app, view song, add to playlist, radio, play from here), so those do nothing here.
 */
public final class ItemContextMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ItemContextMenuHelper helper;
    public final FragmentActivity activity;
    public final RowItem item;

    public ItemContextMenuClickListener(ItemContextMenuHelper helper, FragmentActivity activity, RowItem item) {
        this.helper = helper;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PlaybackManager playback = (PlaybackManager) this.helper.userServiceLazy.getValue();
        switch (menuItem.getItemId()) {
            case 10:
                playback.addItems(Collections.singletonList(this.item.baseItem));
                return true;
            default:
                return false;
        }
    }
}
