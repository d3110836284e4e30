package unnamed

import org.jellyfin.sdk.model.api.SeriesTimerInfoDto
import org.jellyfin.sdk.model.api.TimerInfoDto

/** A one-off recording made from a program's default series timer. */
object TimerInfoConversion {
	/** The timer for the series timer's own program: its channel, times and padding, no series. */
	@JvmStatic
	fun toTimerInfo(seriesTimer: SeriesTimerInfoDto): TimerInfoDto = TimerInfoDto(
		name = seriesTimer.name,
		channelId = seriesTimer.channelId,
		channelName = seriesTimer.channelName,
		programId = seriesTimer.programId,
		startDate = seriesTimer.startDate,
		endDate = seriesTimer.endDate,
		prePaddingSeconds = seriesTimer.prePaddingSeconds,
		postPaddingSeconds = seriesTimer.postPaddingSeconds,
	)
}
