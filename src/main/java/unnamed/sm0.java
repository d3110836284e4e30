/*
 * Read once at class load. Suspending calls return this exact object, compared by identity, to
 * signal that they suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's coroutine intrinsics under the files' name: COROUTINE_SUSPENDED is the real marker. */
public final class sm0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private sm0() {
    }
}
