/*
 * Exposes the synchronized lazy mode, in which the initializer runs at most once under a lock.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's LazyThreadSafetyMode under the files' name: the mode their lazy fields take. */
public final class cl2 {
    private cl2() {
    }

    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
}
