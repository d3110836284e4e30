package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that the item and image code calls: Kotlin's null-safe equality and the lateinit check.
 */
public final class ItemImageUtils {
    private ItemImageUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }

    /** Two coroutine contexts joined (Kotlin's CoroutineContext.plus): the second's elements win. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
