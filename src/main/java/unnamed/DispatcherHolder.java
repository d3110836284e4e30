/*
 * Holds the main-thread dispatcher, read once when the class is first loaded.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.Main under the files' name. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
