/*
 * Both methods wait StateTiming.updateDelay, emit state to service, then store it on the holder,
 * so the store happens only after emit returns.
 */
package unnamed

import kotlinx.coroutines.delay

class StateUpdateRunner(
	private val service: StateSink,
	private val state: StateValue,
	private val viewModel: StateHolder,
) {
	suspend fun run() {
		delay(StateTiming.updateDelay)
		service.emit(state)
		viewModel.primaryState = state
	}

	suspend fun runSecondary() {
		delay(StateTiming.updateDelay)
		service.emit(state)
		viewModel.secondaryState = state
	}
}
