package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow under the files' name (yb5.a builds it): o sets the value,
 * p is the flow's updateState, which with no expected value sets it unconditionally.
 */
class xb5(val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun o(value: Any?) {
        flow.value = value
    }

    fun p(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }

    override fun toString(): String = flow.toString()
}
