package unnamed;

import android.content.Context;

import androidx.media3.common.Player;

import java.time.Instant;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * The remote-control session that the server's socket messages act on: SessionEventCollector,
 * GeneralCommandHandler and the command handlers close over it. The files call it PlayerState, a
 * name that the playback files give to the player's state; this is the session's own class.
 */
public final class RemoteControlSession implements RemoteCommandHandler {
    public final Context context;
    /** The server connection whose socket the session's collectors observe. */
    public final Services container;
    /** When the library last gained or lost items, as LibraryChanged messages tell. */
    public final LibraryChanges playbackState = new LibraryChanges();
    /** The item actions that a Play message's items go to. */
    public final ItemActionHandler itemActionHandler;
    /** What plays now; the stream index and playstate commands act on it. */
    public final Playing e = new Playing();
    /** The screens that a display-content command's item opens in. */
    public final RemoteCommandHandler itemScreens;

    public RemoteControlSession(Context context, WebSocketSubscriptionManager socket, ItemActionHandler itemActionHandler, RemoteCommandHandler itemScreens) {
        this.context = context;
        this.container = new Services(socket);
        this.itemActionHandler = itemActionHandler;
        this.itemScreens = itemScreens;
    }

    @Override
    public final void showItem(UUID itemId, BaseItemKind kind) {
        this.itemScreens.showItem(itemId, kind);
    }

    public static final class Services {
        public final WebSocketSubscriptionManager socket;

        public Services(WebSocketSubscriptionManager socket) {
            this.socket = socket;
        }

        /** Typed loosely, as the collector casts it to the socket manager that it observes. */
        public final Object getServices() {
            return this.socket;
        }
    }

    public static final class LibraryChanges {
        public volatile Instant lastUpdated;
    }

    public static final class Playing {
        /** The playback controller of the item that plays, null while nothing plays. */
        public volatile PlaybackState a;
        /** Its player, null while nothing plays. */
        public volatile Player player;
    }
}
