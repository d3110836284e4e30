/*
 * Keeps Room's multi-instance invalidation callbacks; when a client's process dies, its name entry
 * is removed from the service by the Integer cookie it was registered with.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object cookie) {
        ((InvalidationCallback) iInterface).getClass();
        // The cookie must be a non-null Integer: getClass throws on null, and the cast fails for
        // other types.
        cookie.getClass();
        this.service.clientNames.remove(Integer.valueOf(((Integer) cookie).intValue()));
    }
}
