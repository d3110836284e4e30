// Stand-in for the server SDK's client exceptions under the names that the program's sign-in gives
// them in package unnamed: ApiException is any failed call, ServerConnectionException an address
// where no server answers.
package unnamed

typealias ApiException = org.jellyfin.sdk.api.client.exception.ApiClientException
typealias ServerConnectionException = org.jellyfin.sdk.api.client.exception.ServerConnectionException
