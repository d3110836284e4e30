package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class DelayedStartStop(private val config: WhileSubscribedConfig) {
    // With subscribers sharing starts at once; without them it stops after the timeout and later drops the replay cache
    suspend fun FlowCollector<SharingCommand>.invoke(count: Int) {
        val delayMs = config.replayExpirationMs
        if (count > 0) {
            emit(SharingCommand.START)
            return
        }
        // A resubscription during any delay cancels this block, so sharing is only stopped after a
        // full timeout.
        delay(config.stopTimeoutMs)
        if (delayMs > 0L) {
            emit(SharingCommand.STOP)
            delay(delayMs)
        }
        // When replayExpirationMs is zero, this reset is emitted straight after the stop timeout.
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
