/*
 * An undispatched start runs the coroutine in the current thread until its first suspension.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' CoroutineStart under the files' name. */
public final class um0 {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private um0() {
    }
}
