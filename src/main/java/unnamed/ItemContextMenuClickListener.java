package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

/**
 * The item context menu's clicks (ItemContextMenuHelper's popups), by the entry's item id. The
 * queue entries use the audio player; the files hold no action for the other entries (favourite,
 * played, download, info, open, view song, add to playlist, radio, play from here), so those do
 * nothing here.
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
            case 8:
                // Play in app: the song alone.
                playback.play(Collections.singletonList(this.item.baseItem), 0, 0L);
                return true;
            case 10:
                playback.addItems(Collections.singletonList(this.item.baseItem));
                return true;
            default:
                return false;
        }
    }
}
