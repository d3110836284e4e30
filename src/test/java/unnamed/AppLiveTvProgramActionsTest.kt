package unnamed

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Live TV's program popup against the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppLiveTvProgramActionsTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val server = LibraryServer.at(address)
	private val auth = server.authenticate("Alice", "harbor")

	/** The container holds Alice's client and Alice, an admin, as the current user. */
	private fun signIn() {
		val users = UserSessionHolder().apply { currentUser.value = auth.user }
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single { Dispatcher2(address, auth.accessToken) }; single { users } }) }
	}

	/**
	 * For an admin, the popup of a program with a timer offers to cancel it, and cancelling removes
	 * the timer at the server; the popup of a program without one offers to record it, and recording
	 * makes its timer. Each time the toast says so and the guide is told to show the program again.
	 */
	@Test
	fun cancelAndRecordFromTheProgramPopup() {
		signIn()
		try {
			val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
			val popup = ProgramPopup(activity)

			val timer = server.timers.first()
			popup.bindItem(server.item(timer.programId!!.toUUID(), auth.user!!.id).copy(timerId = timer.id))
			popup.click("Cancel recording")
			assertEquals(emptyList<Any>(), server.timers.filter { it.id == timer.id })
			assertEquals("Recording cancelled", ShadowToast.getTextOfLatestToast())

			val upcoming = server.item(UUID.fromString("bef359c8-28ce-54f6-944e-dd7d633fc62c"), auth.user!!.id)
			popup.bindItem(upcoming)
			popup.click("Record")
			assertEquals(listOf(upcoming.name), server.timers.map { it.name })
			assertEquals("Recording scheduled", ShadowToast.getTextOfLatestToast())
			assertEquals(listOf(timer.name, upcoming.name), popup.refreshed)
		} finally {
			stopKoin()
		}
	}

	/**
	 * In the guide, a program's click opens its popup, whose Record makes the program's timer at the
	 * server; the guide fetches the program anew, so its next popup offers to cancel the recording.
	 */
	@Test
	fun guideProgramClickOpensThePopupThatRecords() {
		signIn()
		val timers = server.timers.toList()
		try {
			val guide = ScrollHost()
			Robolectric.buildActivity(HostActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, guide).commitNow()
			waitFor { guide.binding.programs.childCount == 2 }
			val cell = (guide.binding.programs.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
			cell.performClick()
			val popup = guide.Y0!!
			assertTrue(popup.popupWindow.isShowing)
			popup.click("Record")
			waitFor { server.timers.size > timers.size }
			assertEquals(listOf("Channel One Airing Show"), server.timers.drop(timers.size).map { it.name })
			waitFor { cell.performClick(); "Cancel recording" in popup.actionsLayout.buttons() }
			assertTrue("Cancel recording" in popup.actionsLayout.buttons())
		} finally {
			server.timers.clear()
			server.timers += timers
			stopKoin()
		}
	}

	/**
	 * The favourite button of a guide program's popup marks the program's channel a favourite at
	 * the server; the channel's next popup unmarks it.
	 */
	@Test
	fun programPopupFavouritesTheChannel() {
		signIn()
		val channel = UUID.fromString("0368b642-b279-5032-bfe8-73faa964ec24")
		try {
			val guide = ScrollHost()
			Robolectric.buildActivity(HostActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, guide).commitNow()
			waitFor { guide.binding.programs.childCount == 2 }
			val cell = (guide.binding.programs.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
			val favourite = { cell.performClick(); guide.Y0!!.actionsLayout.let { it.getChildAt(it.childCount - 1) as ImageButton }.performClick() }
			favourite()
			waitFor { server.userDataOf(auth.user!!.id, channel).isFavorite }
			assertTrue(server.userDataOf(auth.user!!.id, channel).isFavorite)
			favourite()
			waitFor { !server.userDataOf(auth.user!!.id, channel).isFavorite }
			assertFalse(server.userDataOf(auth.user!!.id, channel).isFavorite)
		} finally {
			server.updateUserData(auth.user!!.id, channel) { it.copy(isFavorite = false) }
			stopKoin()
		}
	}

	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * After sign-in, the guide's popup of a program on now tunes to its channel: the player screen
	 * opens and plays the channel's stream (a copy of the library, as playback reports to the server).
	 */
	@Test
	fun tuneFromTheProgramPopupPlaysTheChannel() {
		val library = folder.newFolder().also { File(address).copyRecursively(it) }
		val main = signInFromLauncher(library.path)
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		GlobalContext.get().get<Navigator>().navigate(NavigationRoutes.LIVE_TV_GUIDE)
		waitFor { (screen() as? ScrollHost)?.let { it.view != null && it.binding.programs.childCount == 2 } == true }
		val guide = screen() as ScrollHost
		((guide.binding.programs.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).performClick()
		guide.Y0!!.click("Tune to channel")
		val manager = GlobalContext.get().get<VideoPlaybackManager>()
		try {
			waitFor { screen() is PlaybackQueueFragment && manager.controller.getPlayer().isPlaying }
			assertTrue(manager.controller.getPlayer().isPlaying)
			assertEquals("Channel One", manager.current.value!!.baseItem!!.name)
		} finally {
			manager.controller.getPlayer().release()
		}
	}
}

private fun ViewGroup.buttons() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<Button>().map { it.text.toString() }

/** Clicks the popup's action button of that label. */
internal fun ProgramActionsPopup.click(label: String) {
	(0 until actionsLayout.childCount).map { actionsLayout.getChildAt(it) }
		.first { it is Button && it.text == label }.performClick()
	shadowOf(Looper.getMainLooper()).idle()
}

/** The program popup as the guide opens it on a host screen, and the programs it told the guide to show again. */
internal class ProgramPopup(activity: HostActivity) {
	val refreshed = mutableListOf<String?>()
	private val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "guide").commitNow() }
	private val guide = object : ProgramActionListener {
		override val lifecycle get() = fragment.lifecycle
		override fun getItems(): FragmentManager = fragment.childFragmentManager
		override fun refreshProgram(program: BaseItemDto) { refreshed += program.name }
		override fun showSeriesSettings(program: BaseItemDto) = Unit
		override fun tuneToChannel(program: BaseItemDto) = Unit
	}
	private val popup = ProgramActionsPopup(activity, fragment, null, 800, null)

	fun bindItem(item: BaseItemDto) = popup.bindItem(item, guide)

	fun click(label: String) = popup.click(label)
}
