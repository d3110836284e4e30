/*
 * Builds an item's fact row by turning each known fact into a text view and appending it to the
 * container in a fixed order. Missing facts are skipped, so the row can stay empty.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * An item's info row (the files call it Validation.bindItem, a name that they also give the
 * Compose range checks): its facts, each only when known, as text views added to the container:
 * the year, the official and the community rating, the running time (RuntimeFormat) and the
 * genres. The library screen's selection (LibrarySelectionListener) and the item screen show it.
 */
public final class ItemInfoRow {
    private ItemInfoRow() {
    }

    /** The third argument and the flag are null and true at each caller; no file tells what else they select. */
    public static void bindItem(Context context, BaseItemDto item, Object unused, ViewGroup container, boolean all) {
        // Run time ticks are 100 ns, so dividing by 10000 gives milliseconds: 54,000,000,000 ticks
        // become 5,400,000 ms, an hour and a half. Genres are joined as "Action / Drama".
        Object[] facts = {
                item.getProductionYear() != null ? item.getProductionYear().toString() : null,
                item.getOfficialRating(),
                item.getCommunityRating() != null ? item.getCommunityRating().toString() : null,
                item.getRunTimeTicks() != null ? RuntimeFormat.formatRuntime(item.getRunTimeTicks() / 10000) : null,
                item.getGenres() != null && !item.getGenres().isEmpty() ? String.join(" / ", item.getGenres()) : null,
        };
        for (Object fact : facts) {
            // Nothing is removed from the container first, so each call appends to whatever it
            // already holds.
            if (fact != null) {
                TextView view = new TextView(context);
                view.setText((String) fact);
                container.addView(view);
            }
        }
    }
}
