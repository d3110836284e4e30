/*
 * Keeps three fixed groupings of Jellyfin collection types. Each instance holds a data source plus
 * an items value, built from a suspend block that receives this instance and handed to a helper
 * together with the IO dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import org.jellyfin.sdk.model.api.CollectionType;

public final class CollectionTypeSource implements CollectionTypeProvider {
    public static final CollectionType[] BOOKS_AND_FOLDERS;
    public static final CollectionType[] LIVE_TV_MUSIC;
    public static final CollectionType[] LIVE_TV_MUSIC_PHOTOS;
    public final Dispatcher2 dataSource;
    public final SuspendAction items;

    static {
        CollectionType[] collectionTypeArr = {CollectionType.BOOKS, CollectionType.FOLDERS};
        BOOKS_AND_FOLDERS = collectionTypeArr;
        CollectionType[] collectionTypeArr2 = {CollectionType.LIVETV, CollectionType.MUSIC, CollectionType.PHOTOS};
        LIVE_TV_MUSIC_PHOTOS = collectionTypeArr2;
        LIVE_TV_MUSIC = new CollectionType[]{CollectionType.LIVETV, CollectionType.MUSIC};
    }

    public CollectionTypeSource(Dispatcher2 dataSource) {
        // dataSource is assigned before the block that captures this is created.
        this.dataSource = dataSource;
        SuspendFlow flow = new SuspendFlow(new CollectionTypeSource$items$1(this, null));
        ExecutionContext defaultContext = ContextHolder.DEFAULT;
        this.items = kq0.t(flow, Dispatchers.getIO());
    }
}
