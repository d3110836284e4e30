// Stand-in for the server SDK's call result under the other names that the program's Kotlin files
// give it in package unnamed (QuickConnectResponse, ApiResponse): the same Response, typed by its
// content.
package unnamed

typealias QuickConnectResponse<T> = org.jellyfin.sdk.api.client.Response<T>
typealias ApiResponse<T> = org.jellyfin.sdk.api.client.Response<T>
