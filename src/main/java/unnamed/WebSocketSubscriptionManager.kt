/*
 * Keeps one socket session to the server for many subscribers, and reference-counts them both in
 * total and per message source. Collecting the shared messages flow opens the connection through
 * connectAndListen. The flow closes the connection five seconds after its last collector leaves.
 * subscribe and removeSubscribers use the per-source counts to send a start message for a source's
 * first subscriber and a stop message for its last. When the total count reaches zero, the session
 * is disconnected. Messages are decoded and pass through the keep-alive filter before observe
 * narrows them by runtime class.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.InboundWebSocketMessage
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage
import org.jellyfin.sdk.model.socket.PeriodicListenerPeriod
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class WebSocketSubscriptionManager(
    private val server: Settings2,
    private val socketState: CoroutineBridge,
    connectionFactory: ServiceOne,
) : MessageSocketApi, SocketListener {
    /**
     * SupervisorJob keeps one failed launched send or disconnect from cancelling the other
     * coroutines in this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /** The keep-alive loop that the server's last keep-alive request started (KeepAliveFilter). */
    var keepAliveJob: Job? = null
    private val socketSession = SocketSession(connectionFactory.create(server.clientOptions), scope)
    /**
     * Holds the connection details from the latest connect attempt, or null when the server had no
     * base URL or access token.
     */
    private var socketInfo: SocketInfoHolder? = null
    private val mutex = MutexWaiter()
    /**
     * Counts live subscribe handles; when removeSubscribers brings it to zero, it disconnects
     * instead of sending per-source stop messages.
     */
    private var subscriptionCount: Int = 0
    /**
     * Per-source subscriber counts, read again on every successful connect to send start messages
     * for every source still above zero.
     */
    private val subscriberCounts = mutableMapOf<SocketSource2, Int>()
    private var pendingJob: LaunchedJob? = null

    init {
        // Shared view of the connection state; the resulting flow is not kept
        socketSession.state
            .map { state -> state.toSocketState() }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.WhileSubscribed(), SocketDisconnected(null))
    }

    // Incoming messages, shared while observed and kept alive 5 seconds after the last observer
    private val messages = socketSession.state
        .flatMapConcat { state -> socketSession.incomingMessages(state) }
        .filterNotNull()
        .map { text -> socketSession.decode(text) }
        // The server's keep-alive requests start the keep-alive loop; they and its answers go no further.
        .let { decoded -> flow<OutboundWebSocketMessage?> { decoded.filterNotNull().collect(KeepAliveFilter(this, this@WebSocketSubscriptionManager)) } }
        .onStart { connectAndListen() }
        .onCompletion { socketSession.disconnect() }
        .shareIn(scope, SharingStarted.WhileSubscribed(5.seconds), replay = 0)

    /**
     * Returns null if either the base URL or the access token is missing; connectAndListen treats
     * that as a reason to disconnect.
     */
    fun createSocketInfo(): SocketInfoHolder? {
        val accessToken = server.accessToken
        if (server.baseUrl == null || accessToken == null) {
            return null
        }
        return SocketInfoHolder(
            url = server.createUrl(path = "/socket"),
            deviceName = server.deviceInfo.name,
            deviceId = server.deviceInfo.id,
            accessToken = accessToken,
        )
    }

    /**
     * Example: if source A has no subscribers and the session is open, a first call sends A's
     * start message and sets A to 1. A second call only raises A to 2. If the session is not open,
     * no message is sent here, and connectAndListen sends it after connecting.
     */
    fun subscribe(set: Set<SocketSource2>): () -> Unit {
        subscriptionCount++
        Log.logger.debug("Subscription count changed to $subscriptionCount")
        set.forEach { source ->
            var count = subscriberCounts.getOrDefault(source, 0)
            if (count == 0 && socketSession.state.value is SocketSessionState.Open) {
                scope.launch { sendMessage(source.factory.create(PERIOD)) }
            }
            subscriberCounts.put(source, ++count)
        }
        // The returned closure undoes this call's counts through removeSubscribers.
        return { removeSubscribers(this, set) }
    }

    /**
     * Serializes the message as JSON with the API serializer and hands the text to the session.
     */
    suspend fun sendMessage(message: InboundWebSocketMessage) {
        val text = ApiSerializer.json.encodeToString(InboundWebSocketMessage.serializer(), message)
        socketSession.send(text)
    }

    override suspend fun send(message: InboundWebSocketMessage) = sendMessage(message)

    /** The keep-alive loop: a keep-alive every interval, until cancelled (KeepAliveLambda kind 0). */
    suspend fun step(interval: Duration) {
        KeepAliveLambda(0, interval.inWholeMilliseconds, this)()
    }

    /**
     * The mutex serializes concurrent connect attempts so that socketInfo and the start messages
     * come from one attempt at a time.
     */
    suspend fun connectAndListen() {
        mutex.lock()
        try {
            val socketInfo2 = createSocketInfo().also { socketInfo = it }
            if (socketInfo2 != null) {
                val connected = socketSession.connect(
                    url = socketInfo2.url,
                    clientName = "Jellyfin for Android TV",
                    clientVersion = "0.20.0-beta.3",
                    deviceName = socketInfo2.deviceName,
                    deviceId = socketInfo2.deviceId,
                    accessToken = socketInfo2.accessToken,
                )
                // A fresh connection carries no subscriptions, so every source with a positive
                // count gets its start message again.
                if (connected) {
                    socketState.retryCount = 0
                    subscriberCounts.filterValues { it > 0 }.keys.forEach { source ->
                        sendMessage(source.factory.create(PERIOD))
                    }
                }
            } else {
                // Without credentials, any open session is closed and the pending job is
                // cancelled.
                socketSession.disconnect()
                pendingJob?.cancel(null)
            }
        } finally {
            // Unlocking in finally keeps a failed connect or send from leaving the mutex held.
            mutex.unlock(null)
        }
    }

    /**
     * Each collection subscribes to the shared messages flow, and the first collector triggers its
     * onStart connect.
     */
    fun observe(type: ClassReference) = flow {
        emitAll(messages.filter { message -> type.jClass.isInstance(message) })
    }

    companion object {
        @JvmStatic
        fun removeSubscribers(manager: WebSocketSubscriptionManager, set: Set<SocketSource2>) {
            val count = manager.subscriptionCount
            val counts = manager.subscriberCounts
            val scope = manager.scope
            manager.subscriptionCount = count - 1
            Log.logger.info("Subscription count changed to ${manager.subscriptionCount}")
            val isStop = manager.subscriptionCount == 0
            if (isStop) {
                scope.launch { manager.socketSession.disconnect() }
            }
            set.forEach { source ->
                counts[source] = counts.getOrDefault(source, 0) - 1
                if (counts.get(source) == 0 && !isStop) {
                    scope.launch { manager.sendMessage(source.stopMessage) }
                }
            }
        }

        /**
         * Zero initial delay and a one-second interval, used in every start message.
         */
        private val PERIOD = PeriodicListenerPeriod(Duration.ZERO, 1.seconds)
    }

}
