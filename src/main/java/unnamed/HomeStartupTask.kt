/*
 * invoke starts three collectors in the given scope, so all of them end when that scope is
 * cancelled. Each user-data or library message gets a new LibraryMessageHandler of kind 0 or 1
 * through handle. Every emission of the controller's messageFlow calls showNotice. The
 * controller's dialog field, set by showNotice and cleared by the dismiss listener, keeps a second
 * dialog from opening.
 */
package unnamed

import android.app.AlertDialog
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.jellyfin.sdk.model.api.LibraryChangedMessage
import org.jellyfin.sdk.model.api.UserDataChangedMessage

/**
 * The home screen's socket messages: a changed library or changed user data (played, favourite)
 * reloads the rows at once (LibraryMessageHandler), for as long as the screen's scope lives; and the
 * start notices (StartupWarningController) that show on the screen.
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
		val notices = fragment.playbackReporter.value as StartupWarningController
		notices.messageFlow.onEach { showNotice(notices) }.launchIn(scope)
	}

	/**
	 * Shows the newest start notice as a dialog (the controller's dialog), one at a time: its button
	 * runs its action (the test version's acknowledges this build), and only a dismissable one goes
	 * with back. Once it closes it leaves the controller's list, and the next one shows.
	 */
	private fun showNotice(notices: StartupWarningController) {
		val message = (notices.messageFlow.value as List<*>).firstOrNull() as StartupMessage? ?: return
		// The field is checked before it is set, since messageFlow can emit while a dialog is open
		// and would otherwise stack dialogs.
		if (notices.dialog != null) return
		notices.dialog = message
		AlertDialog.Builder(fragment.requireActivity())
			.setMessage(message.text)
			.setPositiveButton(android.R.string.ok) { _, _ -> message.action.get() }
			.setCancelable(message.dismissable)
			.setOnDismissListener {
				// Cleared before the list update, so the guard does not stop the showNotice call
				// that the new list triggers.
				notices.dialog = null
				notices.messageFlow.update(null, notices.messageFlow.value as List<*> - message)
			}
			.show()
	}

	/** The files' suspend lambdas take their continuation as the files' own type. */
	private suspend fun handle(handler: LibraryMessageHandler, message: Any?): Any? =
		suspendCoroutineUninterceptedOrReturn { continuation -> handler.invoke(message, ContinuationAdapter.of(continuation)) }
}
