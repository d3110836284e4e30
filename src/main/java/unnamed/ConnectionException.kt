package unnamed

/** The files' name for the server SDK's ApiClientException: a failed call to the server. */
typealias ConnectionException = org.jellyfin.sdk.api.client.exception.ApiClientException
