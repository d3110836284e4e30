/*
 * Two names for the same operation: both build a read-only set of the given values, keeping
 * first-seen order and dropping duplicates.
 */
package unnamed

/**
 * Kotlin's setOf, as the item queries build their filter and sort sets (setOf) and the search and
 * remote-control files their one-kind sets (of): the values, in order.
 */
object EnumSets {
	@JvmStatic fun <T> setOf(vararg values: T): Set<T> = kotlin.collections.setOf(*values)
	@JvmStatic fun <T> of(vararg values: T): Set<T> = kotlin.collections.setOf(*values)
}
