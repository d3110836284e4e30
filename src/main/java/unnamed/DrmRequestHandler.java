package unnamed;

import java.util.UUID;
import kotlin.coroutines.Continuation;

/**
 * Kind 0 fetches item data; any other kind fetches the updated item data; both use the same uuid
 * and flag.
 */
public final class DrmRequestHandler implements PairFunction {
    public final byte kind;
    public final UserItemDataRepository drmPlugin;
    public final UUID uuid;
    public final boolean forceSecure;

    public DrmRequestHandler(UserItemDataRepository drmPlugin, UUID uuid, boolean forceSecure, byte kind) {
        this.kind = kind;
        this.drmPlugin = drmPlugin;
        this.uuid = uuid;
        this.forceSecure = forceSecure;
    }

    @Override // unnamed.PairFunction
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // The cache value is looked up on every call, not held.
                return ((UserItemDataSourceImpl) this.drmPlugin.cache.getValue()).fetchUserItemData(this.uuid, this.forceSecure, continuation);
            default:
                return ((UserItemDataSourceImpl) this.drmPlugin.cache.getValue()).fetchUserItemDataUpdated(this.uuid, this.forceSecure, continuation);
        }
    }
}
