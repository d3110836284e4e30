/*
 * The message arrives untyped and is cast to GeneralCommandMessage, so any other value throws
 * ClassCastException. The command name decides which argument is read: Text for a display message,
 * String for every other command. A missing argument returns before any thread switch. The toast
 * is made inside withContext(Dispatchers.Main), because Android toasts need a looper thread.
 */
package unnamed

import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.jellyfin.sdk.model.extensions.get

/**
 * The remote-control session's display message and send string commands: the message's text, or
 * the string sent, shows as a toast on the main thread. A command without it shows nothing.
 */
class UpdateCommandHandler(private val session: RemoteControlSession) : suspend (Any?) -> Unit {

	/** As SessionEventCollector builds it: the session and no continuation. */
	constructor(session: RemoteControlSession, continuation: Continuation<*>?) : this(session)

	override suspend fun invoke(message: Any?) {
		val command = message as GeneralCommandMessage
		val text = when (command.data.name) {
			GeneralCommandType.DISPLAY_MESSAGE -> command["Text"]
			else -> command["String"]
		} ?: return
		withContext(Dispatchers.Main) {
			Toast.makeText(session.context, text, Toast.LENGTH_LONG).show()
		}
	}
}
