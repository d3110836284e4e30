package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow() builder under the files' name. */
object yb5 {
    @JvmStatic
    fun a(value: Any?): xb5 = xb5(MutableStateFlow(value))
}
