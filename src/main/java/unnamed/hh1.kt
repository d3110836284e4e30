/*
 * Routes collect to a. A collector that already is an ih1 goes straight through, and any other
 * collector is wrapped first.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' Flow under the files' name: a is collect, taking the files' collector type
 * (ih1); a collector of kotlinx.coroutines is wrapped as one (CollectorAdapter).
 */
interface hh1 : Flow<Any?> {
    suspend fun a(collector: ih1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The as? cast yields null for other collectors, which triggers the wrapping.
        a(collector as? ih1 ?: CollectorAdapter(collector))
    }
}
