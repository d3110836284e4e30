/*
 * A mutable holder whose overloads each store one request type in the untyped request field, which
 * HomeRowLoader dispatches on later. Only the GetItemsRequest constructors set sizeHint, compact
 * and source; the others leave them at 0, false and null.
 */
package unnamed;

import org.jellyfin.sdk.model.api.request.GetItemsRequest;
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest;
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest;
import org.jellyfin.sdk.model.api.request.GetNextUpRequest;
import org.jellyfin.sdk.model.api.request.GetRecommendedProgramsRequest;

/**
 * One row of a library's rows screen (LiveTvMenuScreen.loadRows): its title, the server query that
 * fills it (items, latest, next up, recommended programs or channels), how many items it shows
 * (sizeHint, 0 for all that the query gives), whether its cards are the compact ones, the events
 * that reload it, and where a row without a query takes its content from (source).
 */
public final class HomeRow {
    public String title;
    /**
     * Holds any of the five request types. Another type, or the null left by the no-argument
     * constructor, makes fetch return an empty list.
     */
    public Object request;
    /**
     * HomeRowLoader caps the row only when this is positive, so 0 or a negative value shows every
     * item.
     */
    public int sizeHint;
    public boolean compact;
    /**
     * Starts empty, so the program and channel overloads, which take no events, still hold a
     * non-null array.
     */
    public RefreshEvent[] refreshEvents = new RefreshEvent[0];
    public RowSource source;

    public HomeRow() {
    }

    public HomeRow(String title, GetItemsRequest request, int sizeHint, boolean compact, RefreshEvent[] refreshEvents) {
        // Passes a null source, so this row is always filled from its request.
        this(title, request, sizeHint, compact, refreshEvents, null);
    }

    public HomeRow(String title, GetItemsRequest request, int sizeHint, boolean compact, RefreshEvent[] refreshEvents, RowSource source) {
        this.title = title;
        this.request = request;
        this.sizeHint = sizeHint;
        this.compact = compact;
        this.refreshEvents = refreshEvents;
        this.source = source;
    }

    public HomeRow(String title, GetLatestMediaRequest request, RefreshEvent[] refreshEvents) {
        this.title = title;
        this.request = request;
        this.refreshEvents = refreshEvents;
    }

    public HomeRow(String title, GetNextUpRequest request, RefreshEvent[] refreshEvents) {
        this.title = title;
        this.request = request;
        this.refreshEvents = refreshEvents;
    }

    public HomeRow(String title, GetRecommendedProgramsRequest request) {
        this.title = title;
        this.request = request;
    }

    public HomeRow(String title, GetLiveTvChannelsRequest request) {
        this.title = title;
        this.request = request;
    }
}
