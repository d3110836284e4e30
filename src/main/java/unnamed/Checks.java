/*
 * Static helpers that turn a failed condition into the exception Kotlin or media3 would throw:
 * IllegalStateException for bad state, IllegalArgumentException for bad arguments, and
 * UninitializedPropertyAccessException for an unset lateinit property. No fail method returns
 * normally. The check methods return only when their expression is true.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The checks that Kotlin's require/check/lateinit and media3's Assertions compile to. Each fail
 * method throws; callers follow it with a return only to satisfy javac.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Uses Kotlin's null-safe equality: two nulls are equal, a single null is not, and
        // otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    /** check(false) { message } and error(message): the state does not allow the call. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }: the caller's argument is wrong. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) without a message; Kotlin's default message. */
    public static void failRequirement() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // For example, propertyName "player" gives the message "lateinit property player has not
        // been initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Assertions.checkArgument(expression). */
    public static void checkTrueOrFail(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Assertions.checkState(expression). */
    public static void checkStateNoArg(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
