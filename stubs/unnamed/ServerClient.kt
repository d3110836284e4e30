// Stand-in for the server SDK's API client under the names that the program's files give it
// (ServerClient, Dispatcher2, SdkApiClient, ServerApiClient): one client class, so that each
// name's callers get the same object.
// Dispatcher2 is the one to create; it is also a ServerClient and an ApiClient.
package unnamed

import org.jellyfin.sdk.api.client.ApiClient

open class ServerClient(baseUrl: String? = null, accessToken: String? = null) : ApiClient(baseUrl, accessToken)

open class Dispatcher2(baseUrl: String? = null, accessToken: String? = null) : ServerClient(baseUrl, accessToken) {
	companion object {
		/**
		 * ApiClient.update in its defaults-mask form: bit 0 keeps the base URL, bit 1 the access
		 * token, bit 2 the client info and bit 3 the device info.
		 */
		@JvmStatic
		fun update(api: ApiClient, baseUrl: String?, accessToken: String?, deviceInfo: DeviceInfo?, mask: Int) {
			api.update(
				if (mask and 1 != 0) api.baseUrl else baseUrl,
				if (mask and 2 != 0) api.accessToken else accessToken,
				api.clientInfo,
				if (mask and 8 != 0) api.deviceOrNull else deviceInfo,
			)
		}
	}
}

/** Other names that the program's Kotlin files give the same client. */
typealias SdkApiClient = ApiClient
typealias ServerApiClient = ApiClient
typealias Settings2 = ApiClient

/** Sign-in's client factory: a(address) gives a client for the server at that address. */
open class xc2 {
	open fun a(baseUrl: String?): ApiClient = Dispatcher2(baseUrl)

	/** The factory's full form: a client for the address, signed in by the token, naming this device. */
	fun createApi(baseUrl: String? = null, accessToken: String? = null, clientInfo: Any? = null, deviceInfo: DeviceInfo? = null): ApiClient =
		Dispatcher2(baseUrl, accessToken).also { it.update(clientInfo = clientInfo, deviceInfo = deviceInfo) }
}
