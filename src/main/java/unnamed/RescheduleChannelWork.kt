package unnamed

import androidx.work.await
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.androidtv.integration.LeanbackChannelWorker
import org.jellyfin.androidtv.ui.startup.StartupActivity

/**
 * Cancels all scheduled work, then schedules the Leanback channel worker again.
 */
internal fun rescheduleChannelWork(activity: StartupActivity): suspend CoroutineScope.() -> Unit = {
	activity.workManager.cancelAllWork().await()
	LeanbackChannelWorker.schedule(activity.workManager)
}
