package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.util.UUID
import java.time.LocalDateTime
import org.jellyfin.sdk.api.client.LibraryServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.TimerInfoDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Live TV's recordings screens against the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppLiveTvRecordingsTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val server = LibraryServer.at(address)
	private val client = Dispatcher2(address, server.authenticate("Alice", "harbor").accessToken)

	private fun activity(): HostActivity {
		if (GlobalContext.getOrNull() != null) stopKoin()
		// The rows screen shows the selected item's information (HomeModule's ItemState).
		startKoin { modules(module { single { client }; single { ItemState() } }) }
		return Robolectric.buildActivity(HostActivity::class.java).setup().get()
	}

	@After
	fun stop() {
		stopKoin()
	}

	private fun rowNames(rows: FragmentList) = rows.items.map { row ->
		val adapter = (row as MenuDisplayRequest).adapter
		row.headerItem.name to (0 until adapter.size()).map { (adapter.get(it) as? RowItem)?.baseItem?.name ?: (adapter.get(it) as TimerItem).text }
	}

	/**
	 * The recordings screen lists the server's recordings (sections that find none leave), a first
	 * row of the timers that start within a day (the one in 2099 is not among them), and the row of
	 * its two views.
	 */
	@Test
	fun recordingsTabsListRecordingsAndUpcomingTimers() {
		val soon = TimerInfoDto(id = server.newTimerId(), name = "Soon Show", programId = "23a4e73fefe556aba2c6f0ed2094bcdc", startDate = LocalDateTime.now().plusHours(2))
		server.timers += soon
		try {
			val fragment = RecordingsTabsFragment()
			activity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
			val expected = listOf(
				"Popular on live TV" to listOf("Soon Show"),
				"Latest recordings" to listOf("Recorded News"),
				"Views" to listOf("Schedule", "Series recordings"),
			)
			waitFor { rowNames(fragment.rowsAdapter) == expected }
			assertEquals(expected, rowNames(fragment.rowsAdapter))
			// A view made again (the way back to the screen) shows the same rows, once each.
			fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
			fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
			waitFor { rowNames(fragment.rowsAdapter) == expected }
			assertEquals(expected, rowNames(fragment.rowsAdapter))
		} finally {
			server.timers.remove(soon)
		}
	}

	/** The series timers list shows its options, with the schedule and series ones when asked for, then the server's series timers. */
	@Test
	fun seriesTimersListShowsItsOptions() {
		val adapter = MutableItemAdapter(DimensionSpec(140, true))
		runBlocking { SeriesTimerOptionsLoader(adapter, client, RuntimeEnvironment.getApplication(), true).invoke(this) }
		assertNull(adapter.loadError)
		assertEquals(listOf("Recordings", "Schedule", "Series") + server.seriesTimers.map { it.name }, adapter.items.map { (it as TimerRow).name })
		assertEquals(SeriesTimerRow::class.java, adapter.items.last().javaClass)
	}

	/**
	 * For an admin, the program popup of a series without a series timer records the series at the
	 * server; the popup of one with a series timer cancels it only once the confirmation's yes is
	 * pressed. The toasts say so and the guide is told to show the program again.
	 */
	@Test
	fun recordAndCancelSeriesFromTheProgramPopup() {
		val auth = server.authenticate("Alice", "harbor")
		val users = UserSessionHolder().apply { currentUser.value = auth.user }
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single { client }; single { users } }) }
		val seriesTimers = server.seriesTimers.toList()
		try {
			val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
			val popup = ProgramPopup(activity)

			val channelOne = server.item(UUID.fromString("23a4e73f-efe5-56ab-a2c6-f0ed2094bcdc"), auth.user!!.id)
			popup.bindItem(channelOne)
			popup.click("Record series")
			assertEquals(channelOne.seriesId.toString(), server.seriesTimers.last().seriesId)
			assertEquals("Series recording scheduled", ShadowToast.getTextOfLatestToast())

			val timer = seriesTimers.first()
			val channelTwo = server.item(UUID.fromString("bef359c8-28ce-54f6-944e-dd7d633fc62c"), auth.user!!.id).copy(seriesTimerId = timer.id)
			popup.bindItem(channelTwo)
			popup.click("Cancel series recording")
			assertEquals(true, server.seriesTimers.any { it.id == timer.id })
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
			shadowOf(Looper.getMainLooper()).idle()
			assertEquals(false, server.seriesTimers.any { it.id == timer.id })
			assertEquals("Recording cancelled", ShadowToast.getTextOfLatestToast())
			assertEquals(listOf(channelOne.name, channelTwo.name), popup.refreshed)
		} finally {
			server.seriesTimers.clear()
			server.seriesTimers += seriesTimers
		}
	}

	/** The guide shows each channel's program of its hours, and scrolling the grid across moves the time line with it. */
	@Test
	fun guideShowsProgramsByChannelAndScrollsInStep() {
		val guide = ScrollHost()
		activity().supportFragmentManager.beginTransaction().add(android.R.id.content, guide).commitNow()
		val binding = guide.binding
		waitFor { binding.programs.childCount == 2 }
		val texts = { group: ViewGroup -> (0 until group.childCount).mapNotNull { (group.getChildAt(it) as? TextView)?.text?.toString() } }
		assertEquals(listOf("Channel One", "Channel Two"), texts(binding.channels))
		assertEquals(listOf("Channel One Airing Show"), texts(binding.programs.getChildAt(0) as ViewGroup))
		guide.requireView().apply {
			measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
			layout(0, 0, 1000, 800)
		}
		binding.programsScrollView.scrollTo(300, 0)
		assertEquals(300, binding.secondScrollView.scrollX)
	}

	/** The guide's date button opens the dialog of the next 15 days; picking one closes it and shows that day's programs from its hour. */
	@Test
	fun datePickerMovesTheGuideToAnotherDay() {
		val guide = ScrollHost()
		activity().supportFragmentManager.beginTransaction().add(android.R.id.content, guide).commitNow()
		waitFor { guide.binding.programs.childCount == 2 }
		guide.binding.programs.removeAllViews()
		((guide.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
		val options = guide.dateDialog!!.findViewById<ViewGroup>(R.id.list)!!
		assertEquals(15, options.childCount)
		val picked = options.getChildAt(2) as DateOptionView
		picked.performClick()
		waitFor { guide.binding.programs.childCount == 2 }
		assertEquals(false, guide.dateDialog!!.isShowing)
		assertEquals(picked.date.truncatedTo(java.time.temporal.ChronoUnit.HOURS), guide.guideStart)
		assertEquals(LocalDateTime.now().toLocalDate().plusDays(2), guide.guideStart.toLocalDate())
		assertEquals(listOf("Channel Two Airing Show"), (guide.binding.programs.getChildAt(1) as ViewGroup).let { row -> (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() } })
	}
}
