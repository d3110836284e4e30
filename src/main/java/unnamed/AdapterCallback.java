/*
 * A Function1 that makes each server item into a new RowItem, for filling a row adapter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Makes a server item into the row item that the adapter shows. The kind names the call site, as
 * in the files' other merged callbacks (ItemRefreshCallback); the item-query rows pass 2.
 */
public final class AdapterCallback implements Function1 {
    public final MutableItemAdapter adapter;
    public final byte kind;

    public AdapterCallback(MutableItemAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Anything but a BaseItemDto fails the cast, and a new RowItem is made on every call.
        return new RowItem((BaseItemDto) item);
    }
}
