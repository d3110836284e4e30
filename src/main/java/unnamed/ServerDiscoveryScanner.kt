/*
 * A flow-producing coroutine body. It sends one UDP request, then reads replies on the same socket
 * and emits each newly seen server to the FlowCollector held in scope. Replies are parsed into
 * ServerDiscoveryInfo through factory.codec and given the sender's address, and they are dropped
 * when their id is already in foundServerIds. Before a possibly suspending emit, the socket, the
 * collector and the resumed flag are stored, so the next u call skips the send, reuses the socket
 * and counts on from attempt. The socket is closed once the loop ends.
 */
package unnamed

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import org.jellyfin.sdk.model.api.ServerDiscoveryInfo

class ServerDiscoveryScanner(
    val discoveryFactory: DiscoveryFactory,
    completion: vk0?
) : hh5(2, completion), xp1 {
    // Collection to keep track of IDs we've already reported to avoid duplicates
    var foundServerIds: MutableSet<Any?> = LinkedHashSet()
    var socket: DatagramSocket? = null
    var attempt: Int = 0
    /**
     * A fresh instance from q starts with false, so every new collection sends a new request.
     */
    var resumed: Boolean = false
    var scope: Any? = null

    override fun o(
        scope: Any?,
        completion: Any?
    ): Any? {
        // completion is wrapped by ContinuationAdapter.of, and a fresh instance is built so this
        // one's fields are not reused.
        val continuation = q(ContinuationAdapter.of(completion as Continuation<*>), scope as FlowCollector<Any?>) as ServerDiscoveryScanner
        return continuation.u(Unit)
    }

    override fun q(
        completion: vk0,
        value: Any?
    ): vk0 {
        val continuation = ServerDiscoveryScanner(this.discoveryFactory, completion)
        // scope holds the collector that u emits to.
        continuation.scope = value
        return continuation
    }

    // Kotlin's SuspendLambda takes the result as a Result, which Kotlin does not see the Java
    // base's override take; this is that same method (one JVM signature), and a failure throws here
    // as u's own check would throw it.
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? = u(result.getOrThrow())

    override fun u(resumeResult: Any?): Any? {
        val factory = this.discoveryFactory
        val scope = this.scope as FlowCollector<Any?>
        val result: DatagramSocket
        var finished = false
        val activeSocket = if (resumed) {
            kq0.E(resumeResult)
            result = this.socket!!
            // Continue counting after the server that was just emitted
            if (attempt == 15) {
                finished = true
            } else {
                attempt += 1
            }
            result
        } else {
            kq0.E(resumeResult)

            Logs.default.C(DiscoveryLogMessage(14))
            var socket = DatagramSocket()
            // Each receive waits up to 500 ms. With no replies, 16 passes (attempt 0 through 15)
            // end the scan after roughly 8 seconds.
            socket.soTimeout = 500

            val hostAddress = byteArrayOf(-1, -1, -1, -1)
            // The discovery.address setting points the request at one machine instead of the broadcast address
            val inetAddress = System.getProperty("discovery.address")?.let(InetAddress::getByName) ?: InetAddress.getByAddress(hostAddress)
            // The request is encoded with the same charset d80.a that is used to decode replies.
            val serializedData = "who is JellyfinServer?".toByteArray(d80.a)

            // A failed send is logged and the loop still listens, ending through timeouts.
            try {
                socket.send(DatagramPacket(serializedData, serializedData.size, inetAddress, 7359))
                Logs.default.u(AddressLogMessage(inetAddress, 0))
            } catch (e: IOException) {
                Logs.default.s(e, AddressLogMessage(inetAddress, 1))
            }

            Logs.default.u(DiscoveryLogMessage(15))
            // On the fresh path the ids and the counter are reset for this scan.
            this.foundServerIds = LinkedHashSet()
            this.attempt = 0

            socket
        }
        // Listen for response using socket
        while (!finished && !activeSocket.isClosed && this.context.isActive) {
            Logs.default.u(DiscoveryLogMessage(11))
            // A new 1024-byte buffer is used on each pass. Longer datagrams are cut off by
            // receive, and parsing sees only receivePacket.length bytes.
            val buffer = ByteArray(1024)
            // Use DatagramSocket to receive the response
            val receivePacket = DatagramPacket(buffer, buffer.size)
            val discoveryInfo: ServerDiscoveryInfo? = discover@{
                try {
                    activeSocket.receive(receivePacket)
                    val decodedMessage = String(receivePacket.data, 0, receivePacket.length, d80.a)
                    Logs.default.u(TextLogMessage(decodedMessage, 1))

                    val codec = factory.codec
                    (codec.a(SerializerLookup.forTypeRef(codec.b, rc4.c(ServerDiscoveryInfo::class.java)) as KSerializer<*>,
                        decodedMessage) as ServerDiscoveryInfo).let {
                        // endpointAddress is replaced with the packet's source address, whatever
                        // the reply contained.
                        it.copy(endpointAddress = receivePacket.address.hostAddress)
                    }
                } catch (e: SocketTimeoutException) {
                    // A timeout is the normal empty pass and is not logged.
                    null
                } catch (e: IOException) {
                    Logs.default.s(e, DiscoveryLogMessage(12))
                    null
                } catch (e: SerializationException) {
                    Logs.default.s(e, DiscoveryLogMessage(13))
                    null
                }
            }.invoke()

            // A server that replies more than once is emitted only for its first id match.
            if (discoveryInfo != null && !this.foundServerIds.contains(discoveryInfo.id)) {
                this.foundServerIds.add(discoveryInfo.id)

                // These fields must be written before emit, because a suspended emit resumes
                // through u, which reads them.
                this.scope = scope
                this.socket = activeSocket
                this.resumed = true
                // Emit the discovered server to the collector
                if (FlowEmits.emit(scope, discoveryInfo, this) === sm0.COROUTINE_SUSPENDED) {
                    return sm0.COROUTINE_SUSPENDED
                }
            }

            // Stop once the attempt counter reaches 15
            if (attempt == 15) {
                break
            }
            attempt += 1
        }
        // Reached when the count is exhausted, the socket is closed or the coroutine is no longer
        // active.
        activeSocket.close()

        Logs.default.u(DiscoveryLogMessage(16))
        return Unit
    }
}
