/*
 * Coroutine body that asks the UserItemDataRepository from drmPlugin.cache.getValue() for user
 * item data of uuid, passing forceSecure and the continuation. Kind 0 calls fetchUserItemData and
 * any other kind calls fetchUserItemDataUpdated. The repository's result, possibly a suspension
 * marker, is returned unchanged.
 */
package unnamed;

import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DrmRequestHandler implements Function2 {
    public final byte kind;
    public final UserItemDataClient drmPlugin;
    public final UUID uuid;
    public final boolean forceSecure;

    public DrmRequestHandler(UserItemDataClient drmPlugin, UUID uuid, boolean forceSecure, byte kind) {
        this.kind = kind;
        this.drmPlugin = drmPlugin;
        this.uuid = uuid;
        this.forceSecure = forceSecure;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, never used; just the continuation is passed on.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The repository is looked up on every invocation rather than held, so each call reads
        // cache.getValue() afresh.
        switch (this.kind) {
            case 0:
                return ((UserItemDataRepository) this.drmPlugin.cache.getValue()).fetchUserItemData(this.uuid, this.forceSecure, continuation);
            default:
                return ((UserItemDataRepository) this.drmPlugin.cache.getValue()).fetchUserItemDataUpdated(this.uuid, this.forceSecure, continuation);
        }
    }
}
