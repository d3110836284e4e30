package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.PlayMethod

/**
 * Requests new stream info for [item] and passes the outcome to [callback].
 * A transcoding session of [current] is stopped first.
 */
internal fun requestStreamInfo(
	current: StreamInfo,
	service: StreamInfoService,
	item: PlayableItem,
	startPosition: Long,
	callback: ResponseCallback,
): suspend CoroutineScope.() -> Unit = {
	if (current.playSessionId != null && current.playMethod != PlayMethod.DIRECT_PLAY) {
		// Stopping is skipped for direct play and when there is no play session id. It runs on the
		// IO dispatcher and finishes before new stream info is requested; a failed request reaches
		// the callback wrapped in an Exception.
		withContext(Dispatchers.IO) {
			service.stopTranscoding(current)
		}
	}

	service.getStreamInfo(item, startPosition).fold(
		onSuccess = { callback.onResponse(it) },
		onFailure = { callback.onError(Exception(it)) },
	)
}
