/*
 * Collecting through a suspends until the wrapped flow completes, passing every value to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of kotlinx.coroutines (as an operator returns it) standing as the files' flow type (hh1). */
class FlowAdapter(val flow: Flow<Any?>) : hh1 {
    override suspend fun a(collector: ih1) {
        flow.collect(collector)
    }
}
