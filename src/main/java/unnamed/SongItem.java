/*
 * A RowItem for one song, made straight from its item data with nothing added.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

/** A song's row in a song list: its context menu offers the queue's entries (play from here...). */
public class SongItem extends RowItem {
    public SongItem(BaseItemDto song) {
        super(song);
    }
}
