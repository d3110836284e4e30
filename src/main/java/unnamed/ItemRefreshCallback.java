/*
 * Wraps each freshly loaded item in a new RowItem; nothing is carried over from the row item it
 * replaces.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Makes a server item loaded again into the row item that takes the old one's place. The kind
 * names the call site, as in AdapterCallback; the home screen passes 20.
 */
public final class ItemRefreshCallback implements Function1 {
    public final byte kind;

    public ItemRefreshCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return new RowItem((BaseItemDto) item);
    }
}
