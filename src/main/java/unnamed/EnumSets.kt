package unnamed

/** Kotlin's setOf, as the item queries build their filter and sort sets: the values, in order. */
object EnumSets {
	@JvmStatic fun <T> setOf(vararg values: T): Set<T> = kotlin.collections.setOf(*values)
}
