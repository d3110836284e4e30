/*
 * Serves as the resume frame for MediaContentProvider.load. When resumed, it stores the result and
 * sets the top bit of label while keeping the lower bits. It then calls load again with null, 0
 * and itself as the frame.
 */
package unnamed;

import org.jellyfin.androidtv.integration.MediaContentProvider;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

public final class ProviderContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MediaContentProvider provider;

    public ProviderContinuation(MediaContentProvider mediaContentProvider, Continuation continuationBase) {
        super(continuationBase);
        this.provider = mediaContentProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        KProperty[] kPropertyArr = MediaContentProvider.$$delegatedProperties;
        return this.provider.load(null, 0, this);
    }
}
