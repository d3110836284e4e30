/*
 * Runs as the coroutine body that the playback reporter launches. It makes one play-state call,
 * picked by the kind byte and sent through the client held in the reporter's dispatcher field,
 * then updates the reporter's shared cached item.
 */
package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.PlaybackProgressInfo

// Sends one progress report of the reporter's item to the server, then stamps the item and the
// time as the last playback event, which the details screen reads to refresh after playback.
// The constructor keeps the form that the reporter calls: the position (already in info), the
// suspend lambda's completion (null, as launch supplies it) and the kind (0 the start of playback,
// 1 a progress report, 2 its stop).
class ReportProgressTask(
	private val item: BaseItemDto,
	private val positionTicks: Long,
	private val reporter: PlaybackReporter,
	private val info: PlaybackProgressInfo,
	completion: Continuation<*>?,
	private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		// Any kind other than 0 and 2 is sent as a progress report, not only 1.
		when (kind.toInt()) {
			0 -> reporter.dispatcher.playStateApi.reportPlaybackStart(info)
			2 -> reporter.dispatcher.playStateApi.reportPlaybackStopped(info)
			else -> reporter.dispatcher.playStateApi.reportPlaybackProgress(info)
		}
		// Written only after the server call returns; if the call throws, the exception leaves
		// invoke and the cached item and its time keep their old values.
		reporter.cachedItem.item = item
		reporter.cachedItem.createdAt = Instant.now()
		return Unit
	}
}
