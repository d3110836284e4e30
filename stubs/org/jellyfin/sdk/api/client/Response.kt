// Stand-in for the server SDK's call result (the SDK is the server maker's own and is not taken
// from a registry): the decoded content with the status and headers; `val x by call()` reads the
// content.
package org.jellyfin.sdk.api.client

import kotlin.reflect.KProperty

class Response<T>(
	val content: T,
	val status: Int = 200,
	val headers: Map<String, List<String>> = emptyMap(),
) {
	operator fun getValue(thisRef: Any?, property: KProperty<*>): T = content
}
