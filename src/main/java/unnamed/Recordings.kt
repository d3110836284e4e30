/*
 * Builds a minimal BaseItemDto of type PROGRAM from a timer. It keeps the channel, the start and
 * end times and both timer ids, and leaves every other item field at its default.
 */
package unnamed

import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.TimerInfoDto
import org.jellyfin.sdk.model.serializer.toUUID

/** A scheduled recording (a timer) shown as an item of a row: the program it records, under the program's id, so that its card opens the program. */
object Recordings {
	/**
	 * requireNotNull throws IllegalArgumentException for a timer that has no programId.
	 */
	@JvmStatic
	fun toItem(timer: TimerInfoDto): BaseItemDto = BaseItemDto(
		id = requireNotNull(timer.programId).toUUID(),
		name = timer.name,
		type = BaseItemKind.PROGRAM,
		channelId = timer.channelId,
		channelName = timer.channelName,
		startDate = timer.startDate,
		endDate = timer.endDate,
		timerId = timer.id,
		seriesTimerId = timer.seriesTimerId,
	)
}
