// Stand-in for the server SDK's API-group pieces that the program's own copies of its generated API
// classes (SimilarItemsApi, GenresClient, QuickConnectClient, SessionCapabilitiesReporter) name in package unnamed: the Api marker that each API group
// implements, and the failure and log-message lambdas of their reply decoding.
package unnamed

import io.github.oshai.kotlinlogging.KLogger
import kotlinx.serialization.serializer
import org.jellyfin.sdk.api.client.exception.InvalidContentException

/** What each API group of the client implements. */
interface Api

typealias ApiOperations = Api

/** The logging library's logger factory under the names that the API groups give it. */
typealias Logging = io.github.oshai.kotlinlogging.KotlinLogging
typealias AppLogging = io.github.oshai.kotlinlogging.KotlinLogging

/** The lambdas an API group's decoding passes to the logger: the logger's owner and its message. */
object LogBlocks {
	@JvmField val OWNER: () -> Unit = {}
	@JvmField val FAILURE_MESSAGE: () -> Any? = { "Deserialization failed" }
}

object ContentErrors {
	/** Logs a reply that did not decode and gives the exception the call throws for it. */
	@JvmStatic
	fun logAndWrap(logger: KLogger, error: Throwable, message: () -> Any?, text: String, cause: Throwable): InvalidContentException {
		logger.error(error, message)
		return InvalidContentException(text, cause)
	}
}

// The same pieces under the names that the genres and session-capabilities groups give them.

/** The client that an API group sends its requests through. */
typealias RequestClient = org.jellyfin.sdk.api.client.ApiClient

/** The JSON format of the API groups and the decoding failure it throws. */
typealias ApiSerialization = ApiSerializer
typealias Deserializer<T> = kotlinx.serialization.DeserializationStrategy<T>
typealias DecodingException = kotlinx.serialization.SerializationException
typealias ContentException = kotlinx.serialization.SerializationException

/** Decodes a reply's text with the given deserializer. */
fun <T> kotlinx.serialization.json.Json.decode(deserializer: kotlinx.serialization.DeserializationStrategy<T>, text: String): T =
	decodeFromString(deserializer, text)

/** The serializers known to the format. */
val kotlinx.serialization.json.Json.module: kotlinx.serialization.modules.SerializersModule get() = serializersModule

object SerializerLookup {
	/** The serializer of a type, as the format's module knows it. */
	@JvmStatic
	fun forType(module: kotlinx.serialization.modules.SerializersModule, type: kotlin.reflect.KType): kotlinx.serialization.KSerializer<Any?> =
		module.serializer(type)

	/** The serializer of the class that a type reference names. */
	@JvmStatic
	fun forTypeRef(module: kotlinx.serialization.modules.SerializersModule, type: KotlinTypeRef): kotlinx.serialization.KSerializer<Any> =
		module.serializer(type.classifier.jClass)
}

/** A logger by name. */
fun io.github.oshai.kotlinlogging.KotlinLogging.loggerFor(name: String): KLogger = logger(name)

/** The decoding logger's name and its failure message. */
object DeserializationLogging {
	@JvmField val loggerName: String = "org.jellyfin.sdk.api.client.extensions"
	@JvmField val failureMessage: () -> Any? = LogBlocks.FAILURE_MESSAGE
}

object ResponseErrors {
	@JvmStatic
	fun wrap(logger: KLogger, error: Throwable, message: () -> Any?, text: String, cause: Throwable): InvalidContentException =
		ContentErrors.logAndWrap(logger, error, message, text, cause)
}

/** The session-capabilities group: tells the server what this client can play and be told. */
interface CapabilitiesApi : Api {
	suspend fun reportCapabilities(
		playableMediaTypes: Collection<*>?,
		supportedCommands: Collection<*>?,
		supportsMediaControl: Boolean?,
		supportsPersistentIdentifier: Boolean?,
	): ApiResponse<*>
}

/** A request without path parameters. */
object RequestDefaults {
	@JvmField val PARAMETERS: Map<String, Any?> = emptyMap()
}

/** The kinds of reply content that a group names when it reports a decoding failure. */
object ValueKinds {
	@JvmField val UNIT: kotlin.reflect.KClass<*> = Unit::class
	@JvmField val STRING: kotlin.reflect.KClass<*> = String::class
}

object TypeDescriptors {
	/** The reply type that a failure message names. */
	@JvmStatic
	fun describe(kind: kotlin.reflect.KClass<*>): String = kind.qualifiedName ?: kind.toString()
}

object ApiErrors {
	/** The exception a call throws for a reply that did not decode to the expected type. */
	@JvmStatic
	fun deserializationError(type: String, error: Throwable, kind: kotlin.reflect.KClass<*>, text: String, cause: Throwable): InvalidContentException =
		InvalidContentException("$text: expected $type, read as ${kind.simpleName}: ${error.message}", cause)
}
