// Stand-in for the server SDK's socket connection under the names that the program's copy of its
// socket API (WebSocketSubscriptionManager) gives its pieces: the connection factory, the session
// that connects, sends and receives message text, its states, the connection details and the
// message sources. The socket is the library-folder server's: connecting subscribes to the
// messages that the server delivers, and a keep-alive sent is answered by one.
package unnamed

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.SerializationException
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.exception.ApiClientException
import org.jellyfin.sdk.model.api.InboundKeepAliveMessage
import org.jellyfin.sdk.model.api.InboundWebSocketMessage
import org.jellyfin.sdk.model.api.OutboundKeepAliveMessage
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage
import org.jellyfin.sdk.model.socket.PeriodicListenerPeriod

/** The socket group of the client. */
interface MessageSocketApi

/** The socket's logger. */
object Log {
	@JvmField
	val logger: KLogger = KotlinLogging.logger("SocketApi")
}

/** Where the socket's reconnecting stands: the attempts made since the last connection. */
open class CoroutineBridge {
	@JvmField
	var retryCount: Int = 0
}

/** Makes socket connections with the client's HTTP settings (timeouts, redirects). */
class ServiceOne {
	fun create(options: Any?): SocketConnector = SocketConnector(options)
}

/** A connection to be made with the given HTTP settings. */
class SocketConnector(val options: Any?)

/** What a socket connection is made to and as. */
data class SocketInfoHolder(val url: String, val deviceName: String, val deviceId: String, val accessToken: String)

/** A kind of server message to subscribe to: the message that starts it at a period, and the one that stops it. */
data class SocketSource2(val factory: StartMessageFactory, val stopMessage: InboundWebSocketMessage)

fun interface StartMessageFactory {
	fun create(period: PeriodicListenerPeriod): InboundWebSocketMessage
}

/** The socket's state as its observers see it. */
sealed interface SocketState

object SocketConnected : SocketState

data class SocketDisconnected(val error: Throwable?) : SocketState

/** The session's own state: open with the channel its message text arrives on, or closed. */
sealed interface SocketSessionState {
	class Open(val server: LibraryServer, val messages: Channel<String?>, val subscription: AutoCloseable) : SocketSessionState

	class Closed(val error: Throwable?) : SocketSessionState
}

fun SocketSessionState.toSocketState(): SocketState = when (this) {
	is SocketSessionState.Open -> SocketConnected
	is SocketSessionState.Closed -> SocketDisconnected(error)
}

/** One socket connection at a time, to the library-folder server at the socket URL's address. */
class SocketSession(private val connector: SocketConnector, private val scope: CoroutineScope) {
	private val current = MutableStateFlow<SocketSessionState>(SocketSessionState.Closed(null))

	val state: StateFlow<SocketSessionState> get() = current

	/**
	 * Connects as the signed-in user of the access token; false, with the reason in the closed
	 * state, when no server answers at the address or the token signs no one in.
	 */
	suspend fun connect(
		url: String,
		clientName: String,
		clientVersion: String,
		deviceName: String,
		deviceId: String,
		accessToken: String,
	): Boolean {
		disconnect()
		// Only the address and the token are used here. The client name and version, the device
		// name and the device id are never sent, whereas the SDK's socket sends them with the
		// token when it connects.
		val server = try {
			LibraryServer.at(url.substringBeforeLast("/socket")).also { it.userOf(accessToken) }
		} catch (e: ApiClientException) {
			current.value = SocketSessionState.Closed(e)
			return false
		}
		val messages = Channel<String?>(Channel.UNLIMITED)
		val subscription = server.connectSocket { message ->
			messages.trySend(ApiSerializer.json.encodeToString(OutboundWebSocketMessage.serializer(), message))
		}
		current.value = SocketSessionState.Open(server, messages, subscription)
		return true
	}

	/** The message text that arrives while the session is in the given state. */
	fun incomingMessages(state: SocketSessionState): Flow<String?> =
		if (state is SocketSessionState.Open) state.messages.receiveAsFlow() else emptyFlow()

	/** A server message from its text; null for text that is no message this client knows. */
	fun decode(text: String): OutboundWebSocketMessage? = try {
		ApiSerializer.json.decodeFromString(OutboundWebSocketMessage.serializer(), text)
	} catch (e: SerializationException) {
		null
	}

	/** Sends a message's text to the server; the server answers a keep-alive with one. */
	suspend fun send(text: String) {
		val open = current.value as? SocketSessionState.Open ?: return
		// Only a keep-alive gets an answer here. Every other message, such as the start or stop of
		// a subscription, is decoded and then dropped, whereas the SDK's socket sends each
		// message's text on to the server.
		val message = ApiSerializer.json.decodeFromString(InboundWebSocketMessage.serializer(), text)
		if (message is InboundKeepAliveMessage) open.server.publish(OutboundKeepAliveMessage())
	}

	suspend fun disconnect() {
		val open = current.value as? SocketSessionState.Open ?: return
		open.subscription.close()
		open.messages.close()
		current.value = SocketSessionState.Closed(null)
	}
}
