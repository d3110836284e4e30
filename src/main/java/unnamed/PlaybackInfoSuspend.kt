/*
 * requestPlaybackInfo builds a PlaybackInfoDto from a PlaybackRequest and start ticks, then
 * returns the server's content. ClockPre keeps a text state showing the formatted current time,
 * waking at interval boundaries.
 */
package unnamed

import android.text.format.DateFormat

import java.util.Date

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import org.jellyfin.sdk.model.api.PlaybackInfoDto

public suspend fun PlaybackInfoProvider.requestPlaybackInfo(
    e: PlaybackRequest,
    ticks: Long
) = run {
    val jellyfinApi = ApiExtensions.playbackInfoApi(apiClient)
    // Throws before any request is sent when itemId is null.
    val itemId = requireNotNull(e.itemId) { "Item id cannot be null" }
    // A negative audio stream index is sent as null; the subtitle index is passed through
    // unchanged.
    val requestBody = PlaybackInfoDto(
        null,
        null,
        ticks,
        e.audioStreamIndex?.takeIf { it >= 0 },
        e.subtitleStreamIndex,
        null,
        e.mediaSourceId,
        null,
        e.deviceProfile,
        e.directPlay,
        e.directStream,
        null,
        true,
        true,
        true,
        e.autoOpenLiveStream,
    )
    jellyfinApi.getPlaybackInfo(itemId, requestBody).content
}

public suspend fun MutableTextState.ClockPre(
    interval: Duration,
    pattern: String
) {
    // The loop never ends on its own; it stops only when the coroutine is cancelled, which makes
    // delay throw.
    while (true) {
        val now = Date()
        value = DateFormat.format(pattern, now).toString()
        // Wait until the next whole interval boundary
        val delayMs = interval.inWholeMilliseconds - now.getTime() % interval.inWholeMilliseconds
        // For example, with a one-minute interval (60000 ms) and a time 15000 ms past the minute,
        // it waits 45000 ms.
        delay(delayMs)
    }
}
