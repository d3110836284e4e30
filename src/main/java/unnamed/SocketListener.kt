/*
 * One suspending call that sends a single inbound message; the caller waits until send returns.
 */
package unnamed

import org.jellyfin.sdk.model.api.InboundWebSocketMessage

/** What sends a message over the server's socket: the keep-alive loop's target (KeepAliveLambda kind 0), the socket API. */
interface SocketListener {
	suspend fun send(message: InboundWebSocketMessage)
}
