/*
 * Wraps a MutableStateFlow and forwards every member to it. It adds update, which writes
 * unconditionally when expected is null and otherwise writes only when the current value equals
 * expected.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow as the files hold it, with the implementation's
 * updateState under the name they call it by: update(expected, value) sets the value when
 * expected is null or is the current value, and says whether it did.
 */
class MutableFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
	/**
	 * Example: with value "a", update("a", "b") sets "b" and returns true; update("a", "c") then
	 * returns false and leaves "b".
	 */
	fun update(expected: Any?, value: Any?): Boolean {
		if (expected == null) {
			this.value = value
			return true
		}
		return compareAndSet(expected, value)
	}
}
