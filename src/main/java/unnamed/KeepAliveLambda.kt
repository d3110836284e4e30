package unnamed

import org.jellyfin.sdk.model.api.InboundKeepAliveMessage

/**
 * Sends keep-alive messages at a fixed interval without end ([kind] 0), or after the interval
 * fails the scope's pending awaiter with a timeout ([kind] 1).
 */
internal class KeepAliveLambda(
    private val kind: Byte,
    private val intervalMillis: Long,
    private val target: Any,
) {
    suspend operator fun invoke(): Any = when (kind.toInt()) {
        0 -> keepAlive(target as SocketListener)
        else -> expire(target as ScopeRunner)
    }

    /**
     * This never returns; it stops only when the coroutine is cancelled or send throws.
     */
    private suspend fun keepAlive(listener: SocketListener): Nothing {
        while (true) {
            listener.send(InboundKeepAliveMessage())
            DelayUtils.delay(intervalMillis)
        }
    }

    private suspend fun expire(scope: ScopeRunner): Any {
        // The wait is split so the total still equals the interval, for example 1000 becomes 992
        // plus 8.
        DelayUtils.pause(intervalMillis - 8L)
        DelayUtils.pause(8L)
        // With no pending awaiter, the timeout is dropped silently.
        scope.pendingAwaiter?.resumeWith(Result.failure(EventTimeoutException(intervalMillis)))
        return Unit
    }
}
