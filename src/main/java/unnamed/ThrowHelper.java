/*
 * Static methods that never return normally: each throws at once or through another helper, so a
 * caller needs no return after the call. Every no-argument method ends in noWhenBranch. The
 * methods that take a message pick the exception type by name: fail and throwException throw a
 * NullPointerException, reportNull an IllegalStateException, and failEmpty and p a
 * NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's throw helpers as the files call them, each right after a check has failed. The names
 * differ file by file; those without a message all mark a when (over an enum or a sealed type)
 * that matched no branch.
 */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        noWhenBranch();
    }

    public static void unreachable() {
        noWhenBranch();
    }

    public static void throwUnreachable() {
        noWhenBranch();
    }

    public static void throwUnexpected() {
        noWhenBranch();
    }

    public static void throwUnexpectedType() {
        noWhenBranch();
    }

    public static void throwIllegalOrientation() {
        noWhenBranch();
    }

    public static void throwInvalidValue() {
        noWhenBranch();
    }

    /**
     * fail() and fail(String) throw different types: this one a NoWhenBranchMatchedException, the
     * other a NullPointerException.
     */
    public static void fail() {
        noWhenBranch();
    }

    /** A view binding found no view with a required id: the message names it. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwException(String message) {
        fail(message);
    }

    /** A lateinit property was read before it was set. */
    public static void throwIllegalState(String propertyName) {
        // Throws Kotlin's UninitializedPropertyAccessException, whose message names the property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNull with a message. */
    public static void reportNull(String message) {
        throw new IllegalStateException(message);
    }

    /** first() or last() of an empty collection. */
    public static void failEmpty(String message) {
        throw new NoSuchElementException(message);
    }

    public static void p(String message) {
        failEmpty(message);
    }
}
