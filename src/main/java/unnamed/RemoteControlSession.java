/*
 * Holds the state that the socket-message collectors and command handlers share, and owns the
 * collectors' lifetime. start creates one IO context with a SupervisorJob, launches the collectors
 * in it and reports capabilities, and stop cancels that job. Both methods are synchronized on the
 * session, so concurrent calls cannot start two sets of collectors or cancel one while it is
 * starting. The nested holders keep volatile fields, so a value written on one thread is seen by
 * reads on others.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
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
    /** Where the session's capabilities are reported when it starts. */
    public volatile CapabilitiesApi capabilities;

    /**
     * capabilities is not set here and stays null until it is assigned.
     */
    public RemoteControlSession(Context context, WebSocketSubscriptionManager socket, ItemActionHandler itemActionHandler, RemoteCommandHandler itemScreens) {
        this.context = context;
        // Services wraps the socket manager so that the collectors can fetch it through
        // getServices.
        this.container = new Services(socket);
        this.itemActionHandler = itemActionHandler;
        this.itemScreens = itemScreens;
    }

    /**
     * Starts the session's collectors (SessionEventCollector's case 0), each in a job of the
     * session's own scope, so that they outlive the screen that starts them, and reports the
     * session's capabilities to the server; a second start adds nothing.
     */
    public final synchronized void start() {
        // jobs doubles as the running flag, and it is only set or cleared while this object's lock
        // is held.
        if (this.jobs != null) {
            return;
        }
        // SupervisorJob keeps one collector's failure from cancelling its siblings, and the IO
        // dispatcher keeps socket work off the main thread.
        this.jobs = Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));
        // Copied to a final local so that the lambda captures this context and not the field,
        // which stop may later set to null.
        final CoroutineContext context = this.jobs;
        // The scope exposes only the jobs context, so work started from it shares the
        // SupervisorJob that stop cancels.
        HasImageProvider scope = () -> context;
        // Case 0 launches its jobs and returns without suspending, so its continuation is never resumed.
        new SessionEventCollector(this, null, (byte) 0).invoke(scope, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        // The capabilities value is read here at start, so it must be assigned before start for
        // that value to be reported.
        SessionCapabilitiesKt.reportSessionCapabilities(scope, this.capabilities);
    }

    /** Ends the session as its user switches or signs out: its collectors stop, and the next start begins anew. */
    public final synchronized void stop() {
        if (this.jobs != null) {
            // Cancelling the context's job cancels every collector launched in it. Setting jobs to
            // null lets the next start build a fresh SupervisorJob, since a cancelled job accepts
            // no new children.
            JobKt.cancel(this.jobs, null);
            this.jobs = null;
        }
    }

    /** The context of the collectors' jobs, once started. */
    private CoroutineContext jobs;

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
        /**
         * Null until a library change is recorded.
         */
        public volatile Instant lastUpdated;
    }

    public static final class Playing {
        /** The playback controller of the item that plays, null while nothing plays. */
        public volatile PlaybackState a;
        /** The video player's queue (its manager), which the playstate commands act on. */
        public volatile VideoPlaybackManager queue;
    }
}
