/*
 * Covers the clicks from live TV's rows screen: the guide, an on-now program, the recordings and
 * schedule screens, cancelling a series timer, and users whose policy limits live TV. Tests sign
 * in through the launcher, open Live TV from home, and click entries by calling the rows
 * fragment's click listener with the entry and its row. option finds an entry by its TimerItem id
 * across every row of the current screen. Server state is read straight from LibraryServer.at for
 * the same folder. Tests that change that state either work on a copied folder or restore the
 * server's series timers in a finally block.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** The clicks of live TV's rows screen (LiveTvMenuScreen), opened from home's my media after sign-in, against the example library. */
@RunWith(RobolectricTestRunner::class)
class AppLiveTvMenuTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/** The menu's guide entry opens the guide with the server's channels; back on the rows screen, an on-now program opens its own screen. */
	@Test
	fun guideEntryOpensTheGuideAndAProgramItsScreen() {
		val main = signInFromLauncher(address)
		val screen = openFromMyMedia(main, "Live TV")
		val rows = { ((screen() as? LiveTvMenuScreen)?.rowsAdapter?.items ?: emptyList<Any>()).map { it as MenuDisplayRequest } }
		val guideTitle = RuntimeEnvironment.getApplication().getString(R.string.guide)
		// The menu row is the one whose first entry's text is the guide title.
		val menu = { rows().firstOrNull { it.adapter.size() > 0 && (it.adapter.get(0) as? TimerItem)?.text == guideTitle } }
		waitFor { menu() != null }
		(screen() as LiveTvMenuScreen).rowsFragment.onItemViewClickedListener.onItemClicked(null, menu()!!.adapter.get(0), null, menu())
		// The guide is a ScrollHost; the wait covers its view and both channel rows.
		waitFor { (screen() as? ScrollHost)?.let { it.view != null && it.binding.channels.childCount == 2 } == true }
		assertEquals(2, (screen() as ScrollHost).binding.channels.childCount)

		// Back returns to the rows screen.
		main.onBackPressedDispatcher.onBackPressed()
		// On now is the first row, and it counts only once it holds programs.
		val onNow = { rows().firstOrNull()?.takeIf { it.adapter.size() > 0 && it.adapter.get(0) is RowItem } }
		waitFor { screen() is LiveTvMenuScreen && onNow() != null }
		val program = onNow()!!.adapter.get(0) as RowItem
		(screen() as LiveTvMenuScreen).rowsFragment.onItemViewClickedListener.onItemClicked(null, program, null, onNow())
		waitFor { screen() is ItemFragment }
		assertEquals(program.baseItem.id.toString(), screen()!!.requireArguments().getString("ItemId"))
	}

	/**
	 * A user without live TV management (Bob, on a copy of the library) may still press an on-now
	 * program's Record and its options' Record: the server refuses the timer, and the program's
	 * screen stays, with nothing recorded.
	 */
	@Test
	fun recordRefusedByTheServerLeavesTheProgramsScreen() {
		// Copied, with overwrite, into a new temp directory, so the policy edit below never
		// touches the shared example library.
		val copy = java.nio.file.Files.createTempDirectory("library").toFile().also { File(address).copyRecursively(it, true) }
		// Inserts a policy that disables live TV management right after that user's name entry in
		// the copied JSON. If the name entry is formatted differently, replace leaves the text
		// unchanged.
		File(copy, "library.json").let { it.writeText(it.readText().replace("\"name\": \"Bob\",", "\"name\": \"Bob\", \"policy\": {\"enableLiveTvManagement\": false},")) }
		// Signs in as that user with an empty password.
		val main = signInFromLauncher(copy.path, "Bob", "")
		val screen = openFromMyMedia(main, "Live TV")
		val onNow = { ((screen() as? LiveTvMenuScreen)?.rowsAdapter?.items?.firstOrNull() as? MenuDisplayRequest)?.takeIf { it.adapter.size() > 0 && it.adapter.get(0) is RowItem } }
		waitFor { onNow() != null }
		(screen() as LiveTvMenuScreen).rowsFragment.onItemViewClickedListener.onItemClicked(null, onNow()!!.adapter.get(0), null, onNow())
		// The button row is child 1 of the program screen's root, and Record is found there by its
		// text.
		val record = { ((screen() as? ItemFragment)?.view as? ViewGroup)?.let { (it.getChildAt(1) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } } }?.firstOrNull { it.text == "Record" } }
		waitFor { record() != null }
		var crash: Throwable? = null
		// Uncaught exceptions on this thread are captured instead of ending the run, so a crash
		// from the refused timer shows up as a failed assertion.
		Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
		try {
			record()!!.performClick()
			waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
			// The positive button of the record options dialog submits the timer.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
			// Either a crash or any log line under the RecordOptions tag ends the wait.
			waitFor { crash != null || org.robolectric.shadows.ShadowLog.getLogsForTag("RecordOptions").isNotEmpty() }
		} finally {
			// The default handler is restored even if a wait fails.
			Thread.currentThread().setUncaughtExceptionHandler(null)
		}
		assertEquals(null, crash)
		assertTrue(screen() is ItemFragment && record() != null)
		// The copy started with the example library's timers, so equal counts mean no timer was
		// added.
		assertEquals(LibraryServer.at(address).timers.size, LibraryServer.at(copy.path).timers.size)
	}

	/** The rows screen's option of that id (a menu entry or a button) with its row, once shown. */
	private fun option(screen: () -> androidx.fragment.app.Fragment?, id: Int) =
		((screen() as? BaseFragment)?.rowsAdapter?.items ?: emptyList<Any>()).map { it as MenuDisplayRequest }
			.firstNotNullOfOrNull { row -> (0 until row.adapter.size()).map { row.adapter.get(it) }.firstOrNull { (it as? TimerItem)?.id == id }?.let { row to it } }

	/** The menu's recordings entry opens the recordings screen, whose Series button (id 11) opens the series recordings screen with its series timers list. */
	@Test
	fun recordingsSeriesButtonOpensTheSeriesRecordings() {
		val main = signInFromLauncher(address)
		val screen = openFromMyMedia(main, "Live TV")
		// Binds the screen so the waits below can call option with just an id.
		val option = { id: Int -> option(screen, id) }
		waitFor { screen() is LiveTvMenuScreen && option(2000) != null }
		val (menu, recordings) = option(2000)!!
		(screen() as BaseFragment).rowsFragment.onItemViewClickedListener.onItemClicked(null, recordings, null, menu)
		waitFor { screen() is RecordingsTabsFragment && option(11) != null }
		val (views, series) = option(11)!!
		(screen() as BaseFragment).rowsFragment.onItemViewClickedListener.onItemClicked(null, series, null, views)
		waitFor { screen() is LiveTvMenuScreen }
		// The series recordings screen is a LiveTvMenuScreen, told apart by this argument.
		assertEquals(true, screen()!!.requireArguments().getBoolean("is_livetv_series_recordings"))
		// Its row is the series timers list: the recordings option, then the server's series timers.
		val timers = { ((screen() as BaseFragment).rowsAdapter.items.singleOrNull() as? MenuDisplayRequest)?.adapter }
		// The list fills after the server replies.
		waitFor { (timers()?.size() ?: 0) > 0 }
		assertEquals(2000, (timers()!!.get(0) as TimerItemRow).item.id)
		// One entry per series timer, plus the leading recordings option.
		assertEquals(LibraryServer.at(address).seriesTimers.size + 1, timers()!!.size())
	}

	/** The menu's schedule entry (id 4000) opens the schedule, whose row lists the server's scheduled recordings; a recording's card opens its program's screen, which can cancel it. */
	@Test
	fun scheduleEntryListsTheScheduledRecordingsWhichOpenTheirPrograms() {
		val main = signInFromLauncher(address)
		val screen = openFromMyMedia(main, "Live TV")
		waitFor { screen() is LiveTvMenuScreen && option(screen, 4000) != null }
		val (menu, schedule) = option(screen, 4000)!!
		(screen() as BaseFragment).rowsFragment.onItemViewClickedListener.onItemClicked(null, schedule, null, menu)
		// The schedule screen has a single row.
		val row = { ((screen() as? ScheduleFragment)?.rowsAdapter?.items?.singleOrNull() as? MenuDisplayRequest)?.adapter }
		waitFor { row() != null }
		val timers = LibraryServer.at(address).timers
		// Cards come in the server's timer order.
		assertEquals(timers.map { it.name }, (0 until row()!!.size()).map { (row()!!.get(it) as RowItem).baseItem.name })

		val card = row()!!.get(0) as RowItem
		(screen() as BaseFragment).rowsFragment.onItemViewClickedListener.onItemClicked(null, card, null, (screen() as BaseFragment).rowsAdapter.items.single())
		val cancel = RuntimeEnvironment.getApplication().getString(R.string.cancel_recording)
		// Collects the text of every TextView under a view, depth first, so the checks do not
		// depend on layout indexes.
		fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())
		// Waits until the program screen shows the cancel recording text.
		waitFor { (screen() as? ItemFragment)?.view?.let { cancel in texts(it) } == true }
		val program = (screen() as ItemFragment).item!!
		// The timer's program id is compared with the item's UUID with its hyphens removed.
		assertEquals(timers.first().programId, program.id.toString().replace("-", ""))
		assertTrue(texts(screen()!!.requireView()).containsAll(listOf(timers.first().name!!, cancel)))
	}

	/**
	 * The menu's series entry (id 5000) shows the list's cards with their names; a series timer's
	 * card asks first, and the yes cancels it at the server and takes it off the list.
	 */
	@Test
	fun seriesTimerCardsShowTheirNamesAndCancel() {
		// Runs against the shared example library, so the series timers are copied now and put
		// back in finally.
		val server = LibraryServer.at(address)
		// toList takes a copy, because the live list shrinks when the card cancels a timer.
		val seriesTimers = server.seriesTimers.toList()
		try {
			val main = signInFromLauncher(address)
			val screen = openFromMyMedia(main, "Live TV")
			waitFor { screen() is LiveTvMenuScreen && option(screen, 5000) != null }
			val (menu, series) = option(screen, 5000)!!
			(screen() as BaseFragment).rowsFragment.onItemViewClickedListener.onItemClicked(null, series, null, menu)
			fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())
			// The list's first card is named Recordings, followed by one card per series timer.
			val names = listOf("Recordings") + seriesTimers.map { it.name!! }
			waitFor { screen()?.view?.let { texts(it).containsAll(names) } == true }
			assertTrue(texts(screen()!!.requireView()).containsAll(names))

			val list = (screen() as BaseFragment).rowsAdapter.items.single() as MenuDisplayRequest
			// The first SeriesTimerRow, which skips the leading recordings option.
			val timer = (0 until list.adapter.size()).map { list.adapter.get(it) }.filterIsInstance<SeriesTimerRow>().first()
			(screen() as BaseFragment).rowsFragment.onItemViewClickedListener.onItemClicked(null, timer, null, list)
			// The card asks before cancelling, and the positive button confirms.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
			// The list held one entry per timer plus the recordings option, so losing one entry
			// leaves exactly the original timer count.
			waitFor { list.adapter.size() == seriesTimers.size }
			assertEquals(false, server.seriesTimers.any { it.id == timer.timer.id })
			assertEquals(seriesTimers.size, list.adapter.size())
		} finally {
			// Restores the server's list in place, because later tests read it through
			// LibraryServer.at.
			server.seriesTimers.clear()
			server.seriesTimers += seriesTimers
		}
	}

	/** A user whose policy has no live TV access (Carol) is served no live TV: home's my media lists her libraries without it. */
	@Test
	fun userWithoutLiveTvAccessHasNoLiveTv() {
		val main = signInFromLauncher(address, "Carol", "tide")
		// Reads home's first row directly, as openFromMyMedia does, to inspect it without
		// clicking.
		val myMedia = { ((main.supportFragmentManager.findFragmentByTag("content") as? HomeFragment)?.rowsAdapter as FragmentList?)?.items?.firstOrNull() as MenuDisplayRequest? }
		waitFor { (myMedia()?.adapter?.size() ?: 0) > 0 }
		val names = (0 until myMedia()!!.adapter.size()).map { (myMedia()!!.adapter.get(it) as RowItem).baseItem.name }
		assertTrue("Movies" in names)
		assertTrue("Live TV" !in names)
	}
}
