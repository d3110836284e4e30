/*
 * Routes one menu click by the entry's item id. Ids up to 3 go to setItemUserData, 5 and 9
 * navigate to the item's route, and 7 launches the item through ItemLauncher. Only 10 and 13 read
 * the playback manager from the helper's lazy field. Any other id returns false, so this listener
 * leaves the click unhandled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;

/**
 * The item context menu's clicks (ItemContextMenuHelper's popups), by the entry's item id: the
 * favourite and played entries (0 to 3) change the item's user data on the server, view info (5),
 * view song (9) and open (7) open the item, add to the end of the queue (10) and play from here
 * (13) use the audio player, as the other lists' queue entries do; the files hold no action for the
 * other entries (download, mark all unplayed, play in app, add to playlist, radio), so those do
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
        // The favourite and played entries (ids 0 to 3) need no player.
        if (menuItem.getItemId() <= 3) {
            ItemUserDataActionKt.setItemUserData(this.activity, this.item.baseItem, menuItem.getItemId());
            return true;
        }
        // View info and view song open the item's screen; open opens it as a click on it does.
        if (menuItem.getItemId() == 5 || menuItem.getItemId() == 9) {
            ((Navigator) ScopeLookup.scopeOf(this.activity).resolve(ClassRefs.of(Navigator.class), null, null)).navigate(ItemRoutes.forItem(this.item.baseItem.getId()));
            return true;
        }
        if (menuItem.getItemId() == 7) {
            new ItemLauncher().launch(this.item, null, this.activity);
            return true;
        }
        // Read only after the earlier branches have returned, so clicks on those entries never
        // touch the lazy value.
        PlaybackManager playback = (PlaybackManager) this.helper.userServiceLazy.getValue();
        switch (menuItem.getItemId()) {
            case 13: {
                // Play from here: the queue plays on from this song.
                List queue = ((TimeIntervalLimit) FlowUtils.currentValue(playback.queueState)).items;
                // indexOf compares with equals. A song that is not in the queue gives -1, which is
                // passed on unchanged as the start index, and 0L starts that song from its
                // beginning.
                playback.play(queue, queue.indexOf(this.item.baseItem), 0L);
                return true;
            }
            case 10:
                // Appends a one-item list to the queue.
                playback.addItems(Collections.singletonList(this.item.baseItem));
                return true;
            default:
                return false;
        }
    }
}
