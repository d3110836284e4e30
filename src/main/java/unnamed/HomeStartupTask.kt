package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.jellyfin.sdk.model.api.LibraryChangedMessage
import org.jellyfin.sdk.model.api.UserDataChangedMessage

/**
 * The home screen's socket messages: a changed library or changed user data (played, favourite)
 * reloads the rows at once (LibraryMessageHandler), for as long as the screen's scope lives.
 */
class HomeStartupTask(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val socket = ServiceLocator.scopeOf(fragment).resolve(ClassRefs.of(WebSocketSubscriptionManager::class.java), null, null) as WebSocketSubscriptionManager
		socket.observe(TypeKey(UserDataChangedMessage::class.java))
			.onEach { handle(LibraryMessageHandler(fragment, null, 0.toByte()), it) }
			.launchIn(scope)
		socket.observe(TypeKey(LibraryChangedMessage::class.java))
			.onEach { handle(LibraryMessageHandler(fragment, null, 1.toByte()), it) }
			.launchIn(scope)
	}

	/** The files' suspend lambdas take their continuation as the files' own type. */
	private suspend fun handle(handler: LibraryMessageHandler, message: Any?): Any? =
		suspendCoroutineUninterceptedOrReturn { continuation -> handler.invoke(message, ContinuationAdapter.of(continuation)) }
}
