/*
 * Calls two Quick Connect HTTP endpoints. Initiate posts with no parameters, while connect sends
 * the secret as a query parameter. Each call decodes the raw body into a QuickConnectResult,
 * returned together with the response's status and headers.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import org.jellyfin.sdk.model.api.QuickConnectResult

class QuickConnectClient(private val client: Settings2) : ScopeOwner {

	public suspend fun connect(secret: String): QuickConnectResponse<*> {
		// The secret travels in the query string, so pathParameters stays empty.
		val response = client.request(
			method = HttpMethod.GET,
			url = "/QuickConnect/Connect",
			pathParameters = emptyMap(),
			query = mapOf("secret" to secret),
			body = null,
		)

		return response.parseResponse<QuickConnectResult>()
	}

	public suspend fun initiate(): QuickConnectResponse<*> {
		val response = client.request(
			method = HttpMethod.POST,
			url = "/QuickConnect/Initiate",
			pathParameters = emptyMap(),
			query = emptyMap(),
			body = null,
		)

		return response.parseResponse<QuickConnectResult>()
	}

	// Decodes the UTF-8 body as JSON; a decoding failure is logged and rethrown.
	private inline fun <reified T : Any> RawResponse.parseResponse(): QuickConnectResponse<*> {
		val logger = AppLogging.logger {}

		return QuickConnectResponse(
			content = try {
				// A body that is not valid JSON for T lands in the catch below.
				ApiSerializer.json.decodeFromString<T>(
					content.toString(Charsets.UTF_8),
				)
			} catch (err: SerializationException) {
				// The exception is thrown while building the argument, so no response object is
				// returned on failure.
				throw ContentErrors.logAndWrap(logger, err, { "Deserialization failed" }, "Deserialization failed", err)
			},
			status = status,
			headers = headers,
		)
	}
}
