/*
 * invoke ignores both the kind and the scope and only commits the host's preferences, on the
 * caller's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Work of the browse screen on its view's scope, by kind as its callers name it; kind 5, the one
 * the files start (after a sort or filter change), saves the library's display preferences at
 * the server.
 */
class HostAction(private val host: LibraryBrowseFragment, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		host.preferences.commit()
	}
}
