/*
 * Holds a non-null ApiClient as a ScopeOwner; getClass throws on null.
 */
package unnamed;

import org.jellyfin.sdk.api.client.ApiClient;

public final class ValueWrapper implements ScopeOwner {
    public final ApiClient delegate;

    public ValueWrapper(ApiClient delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
