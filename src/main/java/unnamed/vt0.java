package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under the files' name: s is Dispatchers.IO. */
public final class vt0 {
    public static final CoroutineDispatcher s = Dispatchers.getIO();

    private vt0() {
    }
}
