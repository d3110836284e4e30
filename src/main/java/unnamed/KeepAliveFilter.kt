/*
 * Filters socket messages as a flow collector. Each value is cast to an outbound message and
 * sorted by type: keep-alive traffic is handled here, and everything else is emitted downstream
 * unchanged.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.ForceKeepAliveMessage
import org.jellyfin.sdk.model.api.OutboundKeepAliveMessage
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage

/**
 * The socket's messages on their way to the observers (DispatchingFlowCollector's kind 1, moved):
 * the server's keep-alive request (re)starts the keep-alive loop of the socket (extra, the socket
 * API that the files name KeepAliveLambda there, the name of its loop), the server's keep-alive
 * answers go no further, and every other message goes on to next.
 */
class KeepAliveFilter(
    val next: Any,
    val extra: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
                // A value of any other type fails here with ClassCastException before the when is
                // reached.
                val value = value as OutboundWebSocketMessage
                when (value) {
                    is ForceKeepAliveMessage -> {
                        val ownerState = this.extra as WebSocketSubscriptionManager
                        // The keep-alive interval is half the server value. For example, 60
                        // seconds gives 30 seconds.
                        val duration = value.data.toDuration(DurationUnit.SECONDS) / 2
                        KeepAlive.log(KeepAliveLogMessage(duration))

                        // The previous job is cancelled so that only one keep-alive loop runs at a
                        // time.
                        ownerState.keepAliveJob?.cancel()
                        // The new loop runs on the default dispatcher inside the owner's scope, so
                        // cancelling that scope also stops it. The job is stored so the next
                        // keep-alive request can cancel it.
                        ownerState.keepAliveJob = ownerState.scope.launch(Dispatchers.Default) {
                            ownerState.step(duration)
                        }
                    }
                    is OutboundKeepAliveMessage -> Unit
                    else -> (this.next as FlowCollector<Any?>).emit(value)
                }
    }
}
