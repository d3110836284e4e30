/*
 * Routes each incoming session message to one of three handlers, chosen by the kind byte fixed at
 * construction. The resulting playstate or stream-index action runs on the main dispatcher.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.extensions.get

class GeneralCommandHandler(private val service: RemoteControlSession, private val kind: Byte = 0) : suspend (Any?) -> Unit {

	/** As SessionEventCollector builds it, one per command: 0 playstate, 1 subtitle index, 2 audio index. */
	constructor(service: RemoteControlSession, continuation: Continuation<*>?, kind: Byte) : this(service, kind)

	/**
	 * Any kind other than 0 or 1 falls through to the alternate index handler. A message of the
	 * wrong type for its kind fails the cast with ClassCastException.
	 */
	override suspend fun invoke(message: Any?) = when (kind.toInt()) {
		0 -> handlePlaystate(message as PlaystateMessage)
		1 -> handleGeneralCommandIndex(message as GeneralCommandMessage)
		else -> handleGeneralCommandIndexAlt(message as GeneralCommandMessage)
	}

	public suspend fun handlePlaystate(message: PlaystateMessage) {
		withContext(Dispatchers.Main) {
			PlaystateCommand2(message, service)
		}
	}

	public suspend fun handleGeneralCommandIndex(message: GeneralCommandMessage) {
		// A missing or non-numeric "index", such as "abc", ends the call without touching the
		// session.
		val index = message.get("index")?.toIntOrNull() ?: return

		withContext(Dispatchers.Main) {
			// This handler passes 0 to the shared index command, and the alternate one passes 1.
			StreamIndexCommand.apply(service, index, 0)
		}
	}

	public suspend fun handleGeneralCommandIndexAlt(message: GeneralCommandMessage) {
		val index = message.get("index")?.toIntOrNull() ?: return

		withContext(Dispatchers.Main) {
			StreamIndexCommand.apply(service, index, 1)
		}
	}
}
