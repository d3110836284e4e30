/*
 * Runs the source's inner flow with the collector wrapped in a CollectorWrapper tagged 2, 5 or 11
 * for variant 0, 1 or any other value.
 */
package unnamed

class FlowCollectorAdapter(
	private val source: WrappedFlow,
	private val variant: Byte,
) : ValueFlow {
	override suspend fun run(collector: ValueCollector) {
		return runWith(
			when (variant) {
				0.toByte() -> CollectorWrapper(collector, 2)
				1.toByte() -> CollectorWrapper(collector, 5)
				else -> CollectorWrapper(collector, 11)
			}
		)
	}

	suspend fun runWith(collector: ValueCollector) {
		source.inner.run(collector)
	}
}
