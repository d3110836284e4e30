// Stand-in for the server SDK's API-group pieces that the program's own copies of its generated API
// classes (SimilarItemsApi, GenresClient, QuickConnectClient) name in package unnamed: the Api marker that each API group
// implements, and the failure and log-message lambdas of their reply decoding.
package unnamed

import io.github.oshai.kotlinlogging.KLogger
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
