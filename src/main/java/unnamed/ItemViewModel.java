/*
 * Keeps one item in a state flow that starts at null. Because a state flow drops equal values,
 * setting the same item again emits nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jellyfin.sdk.model.api.BaseItemDto;

/** The item that a screen shows (the now-playing screen's song), as a state its parts follow. */
public class ItemViewModel {
    public final MutableStateFlow item = StateFlowKt.MutableStateFlow(null);

    public final void setItem(BaseItemDto item) {
        this.item.setValue(item);
    }
}
