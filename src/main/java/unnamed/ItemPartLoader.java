/*
 * Adds a one-item play call, with an optional shuffle, to the item action handler.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

/** The item playback service's side that plays one item by its id (the play key, the guide). */
public interface ItemPartLoader extends ItemActionHandler {
    void launchUpdate(UUID itemId, boolean shuffle, Context context);
}
