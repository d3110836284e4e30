/*
 * Emits source to dispatcher, either wrapped in StateValueEvent or as it is.
 */
package unnamed

class SuspendingRunner(
	private val source: StateValue,
	private val dispatcher: StateSink,
) {
	suspend fun run() {
		dispatcher.emit(StateValueEvent(source))
	}

	suspend fun runDirect() {
		dispatcher.emit(source)
	}
}
