/*
 * Wraps one of two jobs for a TransformLatestFlow, chosen by which constructor built it. Variant 0
 * runs the owner's transform on one stored value. Variant 1 collects the owner's flow through a
 * LatestValueCollector bound to the scope it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowJob private constructor(
    private val variant: Byte,
    private val owner: TransformLatestFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets variant 0 and keeps the value for the transform.
     */
    constructor(owner: TransformLatestFlow, collector: FlowCollector<Any?>, value: Any?) :
        this(0.toByte(), owner, collector, value)

    /**
     * Sets variant 1 and stores no value, because collecting does not need one.
     */
    constructor(owner: TransformLatestFlow, collector: FlowCollector<Any?>) :
        this(1.toByte(), owner, collector, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Runs the transform for a single upstream value
            0.toByte() -> owner.transform(collector, value)
            // Collects the upstream flow within the given scope
            else -> {
                // Each collection gets a new ValueRef, so no state is shared between runs.
                val previous = ValueRef()
                owner.flow.collect(LatestValueCollector(previous, scope, owner, collector, 0.toByte()))
            }
        }
    }
}
