/*
 * Picks one of three collection paths over upstream by variant: a mapping collector on a state
 * source, a combination with a second flow, or a filter-and-transform collector. The untyped first
 * and second fields are cast differently on each path, so each variant needs matching argument
 * types or a ClassCastException is thrown.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowCombiner(
	private val upstream: ValueFlow,
	private val first: Any?,
	private val second: Any?,
	private val variant: Byte,
) : ValueFlow {
	override suspend fun run(collector: ValueCollector) {
		when (variant) {
			0.toByte() -> runFirst(collector)
			1.toByte() -> runCombined(collector)
			else -> runLast(collector)
		}
	}

	suspend fun runFirst(collector: ValueCollector) {
		(upstream as StateSource).run(MappingCollector(collector, first as PreviousValueHolder, second as ValueMapper, 1))
	}

	// Collects both flows together inside a child scope that is started undispatched
	suspend fun runCombined(collector: ValueCollector) {
		val flows = arrayOf<ValueFlow>(upstream as WrappedFlow, first as WrappedFlow)
		val transform = CombineTransform(second as CombineFunction, null, 1)
		val block = CombineBlock(flows, ArrayFactory.DEFAULT, transform, collector, null)
		// If the lambda returns COROUTINE_SUSPENDED, the caller stays suspended until continuation
		// is resumed; any other result is returned at once.
		suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
			val scope = FlowScopeCoroutine(continuation, continuation.context)
			startUndispatched(scope, true, scope, block)
		}
	}

	suspend fun runLast(collector: ValueCollector) {
		upstream.run(MappingCollector(collector, first as ValueFilter, second as ValueTransform, 3))
	}
}
