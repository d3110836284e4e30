/*
 * Implements fetch by wrapping this fetcher in a Runnable2 task, wrapping that in a SuspendBlock,
 * and running it on DispatcherPool.worker through CoroutineHelpers.runWith with the caller's
 * continuation. The task receives this object, so it can reach api, cache and decoder.
 */
package unnamed;

import org.jellyfin.sdk.api.client.ApiClient;
import kotlin.coroutines.Continuation;

public final class DataSourceFetcher implements ImageSource {
    public static final Bits DEFAULT_BITS = new Bits((byte) 22);
    public final ApiClient api;
    public final ItemCache cache;
    public final Consumer decoder;

    public DataSourceFetcher(ApiClient a, ItemCache b, Consumer c) {
        this.api = a;
        this.cache = b;
        this.decoder = c;
    }

    @Override // unnamed.ImageSource
    public final Object fetch(Continuation continuation) {
        Runnable2 task = new Runnable2(this, (byte) 12);
        // The caller's continuation must be a ContinuationBase or this cast throws.
        ContinuationBase base = (ContinuationBase) continuation;
        SuspendBlock block = new SuspendBlock(task, null, (byte) 7);
        return CoroutineHelpers.runWith(DispatcherPool.worker, block, base);
    }
}
