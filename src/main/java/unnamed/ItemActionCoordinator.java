/*
 * Extends the playback service with an entry point for a remote Play command. It also chooses the
 * coroutine scope in which playback started from a given context runs.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

/** The item playback service's side that plays the items of a remote Play command. */
public interface ItemActionCoordinator extends ItemActionHandler {
    /**
     * Plays the items of the given ids, from the one at startIndex and its position at
     * startPositionTicks; null for either starts at the beginning.
     */
    void playItems(Context context, List<UUID> itemIds, Integer startIndex, Long startPositionTicks);

    /**
     * The scope that playback started from the context runs in: the context's own lifecycle, or
     * the application's while no screen of it shows (a remote command can come at any time).
     */
    static CoroutineScope scopeFor(Context context) {
        // A context that owns a lifecycle, such as an activity, gives its own scope, so the work
        // stops when that context is destroyed. Any other context, such as a service or the
        // application, falls back to the process lifecycle.
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : ProcessLifecycleOwner.get();
        return LifecycleScopes.scopeOf(owner);
    }
}
