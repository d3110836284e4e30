/*
 * Returns an object chosen by kind: either a client freshly resolved from the owner's scope, or
 * the owner unchanged.
 */
package unnamed;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * The lambdas the fragments hand to their lazies and view-model lookups, by kind: 6 and 7 resolve
 * the API client from the owner's scope (a fragment's inject()), any other kind gives the owner
 * itself (the store owner a view model is kept in).
 */
public final class ViewModelFactory implements Supplier {
    public final Object owner;
    public final byte kind;

    public ViewModelFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 6:
            case 7:
                // Kinds 6 and 7 share this branch, and the lookup runs again on every get call.
                return ScopeLookup.scopeOf(this.owner).resolve(ClassRefs.of(ApiClient.class), null, null);
            default:
                return this.owner;
        }
    }
}
