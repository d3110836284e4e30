/*
 * Two nulls are equal, null against a non-null value is false, and otherwise equals decides.
 */
package unnamed

/** Kotlin helpers under the name most of their callers use: g is Intrinsics.areEqual. */
object ea2 {
    @JvmStatic
    fun g(first: Any?, second: Any?): Boolean = first == second
}
