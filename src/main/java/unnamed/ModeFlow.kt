package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps the upstream flow so every value passes through the ListFlowCollector variant chosen by mode.
class ModeFlow(private val upstream: Flow<Any?>, private val mode: Byte) : Flow<Any?> {
    /**
     * Mode 0 drops nulls, 1 turns discovery info into quick-connect items, and every other value
     * copies collections into lists.
     */
    override suspend fun collect(downstream: FlowCollector<Any?>) = when (mode) {
        0.toByte() -> upstream.collect(ListFlowCollector(downstream, 6.toByte()))
        1.toByte() -> upstream.collect(ListFlowCollector(downstream, 8.toByte()))
        else -> upstream.collect(ListFlowCollector(downstream, 9.toByte()))
    }
}
