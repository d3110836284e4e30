/*
 * Drives the item screen's recording buttons against a temporary copy of the example library and
 * checks the server's timers after each click. open copies the library, signs in, puts a Navigator
 * in Koin, builds the ItemFragment from the item route and attaches it to an activity. open must
 * run first: button reads the attached fragment's view, and LibraryServer.at(library.path) reads
 * the copied folder. Each step waits on a button label, because the screen swaps Record for its
 * cancel form only after the server call completes.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Recording a program from its details screen with the record options, against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppRecordOptionsTest {
	/**
	 * A fresh folder for each test, so timers made by one test never reach the example library or
	 * another test.
	 */
	@get:Rule
	val folder = TemporaryFolder()

	private lateinit var library: File
	private lateinit var screen: ItemFragment

	/** The screen that the item route opens for the program, Alice signed in to a copy of the example library. */
	private fun open(programId: UUID) {
		library = folder.newFolder()
		// Copying keeps timer writes out of the shared fixture; the path is resolved one level
		// above the working directory.
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		// Signs in against the copied folder, so the screen's client talks to the same server this
		// test reads.
		AppVideoPlaybackTest().signIn(library)
		loadKoinModules(module { single { Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle())) } })
		val route = NavigationRoutes.forItem(programId)
		// The route names the fragment class, built through its no-argument constructor; the
		// route's arguments carry the program id.
		screen = route.key.jClass.getDeclaredConstructor().newInstance() as ItemFragment
		screen.arguments = route.arguments
		Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
	}

	private fun button(label: String): Button? {
		// The root's second child is the row of action buttons; every child of that row is cast to
		// Button, and null comes back when no label matches, which is what waitFor polls.
		val row = (screen.requireView() as LinearLayout).getChildAt(1) as LinearLayout
		return (0 until row.childCount).map { row.getChildAt(it) as Button }.firstOrNull { it.text == label }
	}

	/**
	 * An upcoming program's screen: Record opens the options on the server's default timer, and
	 * Record there makes the timer with them at the server; the button then offers to cancel it,
	 * which removes it.
	 */
	@Test
	fun recordButtonRecordsTheProgramWithItsOptions() {
		val programId = UUID.fromString("bef359c8-28ce-54f6-944e-dd7d633fc62c")
		open(programId)
		// This list is filtered again after each step and shows the server's timers at that
		// moment.
		val timers = LibraryServer.at(library.path).timers

		waitFor { button("Record") != null }
		button("Record")!!.performClick()
		waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
		val dialog = ShadowAlertDialog.getLatestAlertDialog()
		// The options: minutes early, then minutes late.
		((dialog.findViewById<android.view.ViewGroup>(android.R.id.custom)!!.getChildAt(0) as LinearLayout).getChildAt(0) as EditText).setText("5")
		// Five minutes early is stored as 300 seconds of pre-padding, which the assertion below
		// checks.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		waitFor { button("Cancel recording") != null }
		assertEquals(listOf("Channel Two Upcoming Show" to 300), timers.filter { it.programId == programId.toString() }.map { it.name to it.prePaddingSeconds })
		assertEquals("Recording scheduled", ShadowToast.getTextOfLatestToast())

		// A single timer is cancelled without a confirmation, unlike the series below.
		button("Cancel recording")!!.performClick()
		waitFor { button("Record") != null }
		assertEquals(emptyList<Any>(), timers.filter { it.programId == programId.toString() })
		assertEquals("Recording cancelled", ShadowToast.getTextOfLatestToast())
	}

	/**
	 * A program of a series without a series timer: Record series makes the series timer at the
	 * server; the button then offers to cancel it, which happens only once the confirmation's yes
	 * is pressed.
	 */
	@Test
	fun recordSeriesButtonRecordsAndCancelsTheSeries() {
		open(UUID.fromString("23a4e73f-efe5-56ab-a2c6-f0ed2094bcdc"))
		val seriesTimers = LibraryServer.at(library.path).seriesTimers
		waitFor { button("Record series") != null }
		button("Record series")!!.performClick()
		waitFor { button("Cancel series recording") != null }
		// The newest series timer carries the program's series id.
		assertEquals("32e24db0-e7cd-5f80-9f75-7dec9599d46d", seriesTimers.last().seriesId)

		button("Cancel series recording")!!.performClick()
		// Still two: the click only opens the confirmation, and the library already held one
		// series timer before this test added its own.
		assertEquals(2, seriesTimers.size)
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		waitFor { button("Record series") != null }
		// Confirming removes only the series timer this test made.
		assertEquals(1, seriesTimers.size)
		assertEquals("Recording cancelled", ShadowToast.getTextOfLatestToast())
	}
}
