/*
 * An immutable description of a latest-items home row; its title, request and reload events are
 * fixed when the row is built.
 */
package unnamed;

import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest;

/** A home row of a library's latest items: its title, its query, and the events that reload it. */
public class ItemRow {
    public final String title;
    public final GetLatestMediaRequest request;
    public final RefreshEvent[] refreshEvents;

    public ItemRow(String title, GetLatestMediaRequest request, RefreshEvent[] refreshEvents) {
        this.title = title;
        this.request = request;
        this.refreshEvents = refreshEvents;
    }
}
