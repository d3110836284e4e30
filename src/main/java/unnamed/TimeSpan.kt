/*
 * Wraps a Duration's raw long and lets Java call Duration operations by plain names through static
 * companion methods; companion and COMPANION both point at the companion object itself.
 */
package unnamed

import kotlin.time.Duration

/**
 * Kotlin's Duration as the files hold it: boxed, around the raw long value that Java sees for a
 * Duration, with the Duration operations that the Java files call on raw values by name.
 */
class TimeSpan(@JvmField val rawValue: Long) {
	companion object : TimeSpanCompanion() {
		/** The companion under the other spellings that the files read it by. */
		@JvmField
		val companion: TimeSpanCompanion = this

		@JvmField
		val COMPANION: TimeSpanCompanion = this

		/**
		 * inWholeMilliseconds drops any fraction, so 1.5 ms gives 1 and 999 µs gives 0.
		 */
		@JvmStatic
		@JvmName("toMillis")
		fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds

		@JvmStatic
		@JvmName("same")
		fun same(duration: Duration, other: Duration): Boolean = duration == other

		@JvmStatic
		@JvmName("format")
		fun format(duration: Duration): String = duration.toString()

		/**
		 * Adding infinite durations of opposite sign throws IllegalArgumentException, as
		 * Duration's plus does.
		 */
		@JvmStatic
		@JvmName("plus")
		fun plus(duration: Duration, other: Duration): Duration = duration + other
	}
}

/** Duration's companion, which the files read before calling a Duration operation. */
open class TimeSpanCompanion
