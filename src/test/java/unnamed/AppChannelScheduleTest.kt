/*
 * Checks the launcher channel scheduling under Robolectric. An earlier one-off channel request is
 * enqueued, the startup activity is launched from the app's launch intent, and the test then waits
 * for the named unique periodic work.
 */
package unnamed

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.jellyfin.androidtv.integration.LeanbackChannelWorker
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher channels' schedule as the start sets it, through the WorkManager that the Application starts with. */
@RunWith(RobolectricTestRunner::class)
class AppChannelScheduleTest {
	/** The start cancels the work scheduled before it and enqueues the channel worker as the unique periodic work. */
	@Test
	fun startReschedulesTheChannelWorker() {
		val app = RuntimeEnvironment.getApplication()
		val workManager = WorkManager.getInstance(app)
		// A day's delay keeps this request pending, so only the start can move it to CANCELLED.
		val earlier = OneTimeWorkRequestBuilder<LeanbackChannelWorker>().setInitialDelay(1, TimeUnit.DAYS).build()
		// result.get() blocks until the enqueue is recorded, so the request exists before the
		// activity starts.
		workManager.enqueue(earlier).result.get()
		Robolectric.buildActivity(StartupActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
		// Queried afresh on each call, because each result is a snapshot.
		val periodic = { workManager.getWorkInfosForUniqueWork("LeanbackChannelPeriodicUpdateRequest").get() }
		waitFor { periodic().isNotEmpty() }
		// Exactly one periodic entry, repeating at WorkManager's minimum periodic interval.
		assertEquals(listOf(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS), periodic().map { it.periodicityInfo?.repeatIntervalMillis })
		// The cancelled request still has work info, which the !! relies on.
		assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(earlier.id).get()!!.state)
	}
}
