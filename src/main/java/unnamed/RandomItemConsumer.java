/*
 * A single-method callback, so a lambda can implement it.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

/** Takes the random item that RandomItemSuspendLambda found, or null when none came. */
public interface RandomItemConsumer {
    void onRandomItem(BaseItemDto item);
}
