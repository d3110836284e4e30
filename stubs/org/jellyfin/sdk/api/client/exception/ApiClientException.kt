// Stand-in for the server SDK's client exceptions (the SDK is the server maker's own and is not
// taken from a registry): a failed call throws ApiClientException; a reply with an error status
// (401 for a wrong password or token, 404 for an unknown item) throws InvalidStatusException; an
// address where no server answers throws ServerConnectionException.
package org.jellyfin.sdk.api.client.exception

open class ApiClientException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class InvalidStatusException(val status: Int, message: String) : ApiClientException("Invalid HTTP status in response: $status ($message)")

class ServerConnectionException(message: String, cause: Throwable? = null) : ApiClientException(message, cause)

/** A reply whose body does not decode as the call's content type. */
class InvalidContentException(message: String? = null, cause: Throwable? = null) : ApiClientException(message, cause)
