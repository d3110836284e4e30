/*
 * A static wrapper that turns a Java call carrying a default mask into a full joinToString call.
 */
package unnamed;

/**
 * Kotlin's collection extensions (kotlin.collections.CollectionsKt) as the files call them, with
 * the compiler's default mask: bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated,
 * 5 transform; a set bit means the argument was left out and its default applies.
 */
public final class oa0 {
    private oa0() {}

    /** Iterable.joinToString(separator, prefix, postfix, limit = -1, truncated = "...", transform). */
    public static String h0(Iterable values, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // With mask 1, for example, only the separator defaults, so [a, b] with prefix "[" and
        // postfix "]" gives "[a, b]". Limit and truncated are always the defaults, whatever bits 3
        // and 4 say.
        return kotlin.collections.CollectionsKt.joinToString(values,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
