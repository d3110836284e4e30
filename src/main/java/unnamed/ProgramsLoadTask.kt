/*
 * Captures the guide's client and start time at construction, with an end a fixed number of hours
 * later. The background step picks the page's channels and fetches their programs, and
 * onPostExecute hands both to the guide only while its view still exists.
 */
package unnamed

import android.os.AsyncTask
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.request.GetLiveTvProgramsRequest

/**
 * The guide's programs load for the channels of one page (the range it is run with, from the
 * first to before the last): the server's programs of the guide's hours, then the guide shows
 * those channels with them. A cancelled load shows nothing.
 */
@Suppress("DEPRECATION")
class ProgramsLoadTask(private val owner: ScrollHost) : AsyncTask<Int, Unit, List<BaseItemDto>>() {
	private val api = owner.client()
	private val start: LocalDateTime = owner.guideStart
	private val end: LocalDateTime = start.plusHours(ScrollHost.HOURS)
	private var channels: List<BaseItemDto> = emptyList()

	override fun doInBackground(vararg range: Int?): List<BaseItemDto> {
		// The end of subList is exclusive, so a range of 0 and 50 loads the first 50 channels.
		channels = owner.channels.subList(range[0]!!, range[1]!!)
		return runBlocking {
			// Using minEndDate and maxStartDate keeps every program that overlaps the window,
			// including one that began before the start and runs into it.
			api.liveTvApi.getLiveTvPrograms(GetLiveTvProgramsRequest(channelIds = channels.map { it.id }, minEndDate = start, maxStartDate = end)).content.items
		}
	}

	override fun onPostExecute(programs: List<BaseItemDto>) {
		if (owner.view != null) owner.show(channels, programs, start, end)
	}
}
