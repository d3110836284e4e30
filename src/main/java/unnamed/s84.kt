package unnamed

import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines' read-only StateFlow under the files' name: q is the flow it shows. */
class s84(@JvmField val q: StateFlow<Any?>) : StateFlow<Any?> by q
