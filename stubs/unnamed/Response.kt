// Stand-in for the server SDK's call result under the name that the program's files give it in
// package unnamed, where they read it without its content type ((result as Response).content).
package unnamed

typealias Response = org.jellyfin.sdk.api.client.Response<*>
typealias ApiResult = org.jellyfin.sdk.api.client.Response<*>
