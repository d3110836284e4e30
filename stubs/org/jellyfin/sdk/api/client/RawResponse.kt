// Stand-in for the server SDK's HTTP-level request pieces (the SDK is the server maker's own and is
// not taken from a registry): the program's own API classes call ApiClient.request with a method
// and a path, and decode the reply's JSON bytes themselves.
package org.jellyfin.sdk.api.client

enum class HttpMethod { GET, POST, DELETE }

class RawResponse(
	val content: ByteArray,
	val status: Int,
	val headers: Map<String, List<String>> = emptyMap(),
)
