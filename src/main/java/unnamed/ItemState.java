/*
 * Holds the shown item as a state flow that starts at null. show publishes an item, clear
 * publishes null, and collectors receive each new value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The item whose details a rows screen shows over its rows (title, overview, genres): the selected
 * row item's, or none.
 */
public final class ItemState {
    public final MutableStateFlow item = StateFlows.create(null);

    public final void show(BaseItemDto baseItem) {
        this.item.setValue(baseItem);
    }

    public final void clear() {
        this.item.setValue(null);
    }
}
