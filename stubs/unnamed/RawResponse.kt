// Stand-in for the server SDK's HTTP-level request pieces under the names that the program's
// Kotlin files give them in package unnamed (HttpMethod, RequestMethod, RawResponse).
package unnamed

typealias HttpMethod = org.jellyfin.sdk.api.client.HttpMethod
typealias RequestMethod = org.jellyfin.sdk.api.client.HttpMethod
typealias RawResponse = org.jellyfin.sdk.api.client.RawResponse
