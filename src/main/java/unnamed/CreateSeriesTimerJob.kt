/*
 * Runs as a suspend block in a coroutine scope: it fetches the server's default timer settings for
 * one program, then posts them back as a new recording request through the same timer API.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto

// Loads the default timer for the item, then creates either a series timer or a single timer from it.
class CreateSeriesTimerJob(
    private val noneRec: BaseItemDto,
    private val isSeries: Boolean,
    private val serverFlow: LazyValue2,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val seriesTimer = ApiAccessors.timerApi(serverFlow.value as Dispatcher2).getDefaultTimer(
            noneRec.id.toString(),
        ) as QuickConnectResponse<*>
        return if (isSeries) {
            ApiAccessors.timerApi(serverFlow.value as Dispatcher2).createSeriesTimer(
                seriesTimer.content as SeriesTimerInfoDto,
            ) as QuickConnectResponse<*>
        } else {
            // The single timer is built by converting the series-timer defaults, so one-off and
            // series recordings start from the same settings.
            ApiAccessors.timerApi(serverFlow.value as Dispatcher2).createTimer(
                TimerInfoConversion.toTimerInfo(seriesTimer.content as SeriesTimerInfoDto),
            ) as QuickConnectResponse<*>
        }
    }
}
