// Stand-in for the server SDK's local server discovery pieces that the program's copy of its
// discovery loop (ServerDiscoveryScanner) names: the factory that holds the reply format, and the
// messages that the loop logs at each step.
package unnamed

import java.net.InetAddress
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** What the discovery loop decodes server replies with. */
class DiscoveryFactory(@JvmField val codec: JsonCodec = JsonCodec(ApiSerializer.json))

/** The JSON format under the names the discovery loop gives it: a decodes a text, b is its module. */
class JsonCodec(private val json: Json) {
	fun a(deserializer: DeserializationStrategy<*>, text: String): Any? = json.decodeFromString(deserializer, text)

	val b: SerializersModule get() = json.serializersModule
}

/** A step of the discovery loop, by the number the loop passes. */
class DiscoveryLogMessage(private val step: Int) : () -> Any? {
	override fun invoke(): Any? = when (step) {
		11 -> "Waiting for a discovery reply"
		12 -> "Unable to receive a discovery reply"
		13 -> "Unable to read a discovery reply"
		14 -> "Starting server discovery"
		15 -> "Discovery broadcast sent, listening for replies"
		16 -> "Server discovery finished"
		else -> "Server discovery step $step"
	}
}

/** The broadcast's outcome for an address: 0 sent, 1 not sent. */
class AddressLogMessage(private val address: InetAddress, private val outcome: Int) : () -> Any? {
	override fun invoke(): Any? =
		if (outcome == 0) "Discovery broadcast sent to $address" else "Unable to send the discovery broadcast to $address"
}

/** A reply's text as received. */
class TextLogMessage(private val text: String, private val kind: Int) : () -> Any? {
	override fun invoke(): Any? = "Discovery reply: $text"
}
