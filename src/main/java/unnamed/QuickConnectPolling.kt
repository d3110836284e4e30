/*
 * Waits first and checks second, repeating while checkAuthorized returns true. The first check
 * therefore comes only after one full interval, and cancelling the launching scope ends the loop
 * at its next delay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The polling loop that QuickConnectViewModel.initiateQuickConnect launches: every few seconds it
 * asks the server for the code's state, as long as checkAuthorized says the code is still pending.
 */
class QuickConnectPolling(private val viewModel: QuickConnectViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            delay(POLL_INTERVAL_MS)
        } while (viewModel.checkAuthorized())
    }

    companion object {
        const val POLL_INTERVAL_MS = 5_000L
    }
}
