package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.extensions.get

class GeneralCommandHandler(private val service: PlayerState) {

	public suspend fun handlePlaystate(message: PlaystateMessage) {
		// Runs on the main dispatcher, and the caller suspends until the block returns.
		withContext(Dispatchers.Main) {
			PlaystateCommand2(message, service)
		}
	}

	public suspend fun handleGeneralCommandIndex(message: GeneralCommandMessage) {
		// A missing or non-numeric "index" makes this a silent no-op.
		val index = message.get("index")?.toIntOrNull() ?: return

		withContext(Dispatchers.Main) {
			SuspendWorker2(service = service, index = index)
		}
	}

	public suspend fun handleGeneralCommandIndexAlt(message: GeneralCommandMessage) {
		val index = message.get("index")?.toIntOrNull() ?: return

		withContext(Dispatchers.Main) {
			SuspendWorker2(service = service, index = index)
		}
	}
}
