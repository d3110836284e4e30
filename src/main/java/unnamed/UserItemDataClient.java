/*
 * The Lazy builds the repository only when its value is first read; the field itself never
 * changes.
 */
package unnamed;

import kotlin.Lazy;

/**
 * Holds the user-data repository, injected lazily, that DrmRequestHandler's user-data calls run
 * against; the handler reads it on each call.
 */
public final class UserItemDataClient {
    public final Lazy cache;

    public UserItemDataClient(Lazy cache) {
        this.cache = cache;
    }
}
