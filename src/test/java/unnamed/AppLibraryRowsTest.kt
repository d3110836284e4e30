package unnamed

import android.provider.Settings.Secure
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import java.io.File
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A library's rows screen (LiveTvMenuScreen), opened from home's my media after sign-in, against the example library. */
@RunWith(RobolectricTestRunner::class)
class AppLibraryRowsTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	private val app get() = RuntimeEnvironment.getApplication()

	/** Signs in as Alice from the launcher and clicks the library on home's my media row; returns the rows of the screen shown. */
	private fun openLibrary(name: String): () -> List<MenuDisplayRequest> {
		Secure.putString(app.contentResolver, Secure.ANDROID_ID, "0a1b")
		val start = Robolectric.buildActivity(StartupActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
		start.requireViewById<EditText>(R.id.server_address).setText(address)
		start.requireViewById<Button>(R.id.server_connect).performClick()
		waitFor { start.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
		start.requireViewById<LinearLayout>(R.id.server_list).getChildAt(0).performClick()
		waitFor { start.findViewById<Button>(R.id.user_other) != null }
		start.requireViewById<Button>(R.id.user_other).performClick()
		waitFor { start.findViewById<EditText>(R.id.login_username) != null }
		start.requireViewById<EditText>(R.id.login_username).setText("Alice")
		start.requireViewById<EditText>(R.id.login_password).setText("harbor")
		start.requireViewById<Button>(R.id.login_sign_in).performClick()
		waitFor { shadowOf(start).peekNextStartedActivity() != null }
		val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		val myMedia = { ((screen() as? HomeFragment)?.rowsAdapter as FragmentList?)?.items?.firstOrNull() as MenuDisplayRequest? }
		waitFor { (myMedia()?.adapter?.size() ?: 0) > 0 }
		val row = myMedia()!!
		val library = (0 until row.adapter.size()).map { row.adapter.get(it) as RowItem }.single { it.baseItem.name == name }
		(screen() as HomeFragment).onItemViewClickedListener.onItemClicked(null, library, null, row)
		return { ((screen() as? LiveTvMenuScreen)?.rowsAdapter?.items ?: emptyList<Any>()).map { it as MenuDisplayRequest } }
	}

	/** Movies shows Alice's rows for a movie library: the film she is part way through, the latest films and the menu; the rows that find nothing (favourites, collections) leave. */
	@Test
	fun movieLibraryShowsItsRows() {
		val rows = openLibrary("Movies")
		val expected = listOf(R.string.continue_watching, R.string.latest, R.string.views).map(app::getString)
		waitFor { rows().map { it.headerItem.name } == expected && rows()[1].adapter.size() == 3 }
		assertEquals(expected, rows().map { it.headerItem.name })
		assertEquals(listOf("Brass Lantern"), (0 until rows()[0].adapter.size()).map { (rows()[0].adapter.get(it) as RowItem).baseItem.name })
		assertEquals(setOf("Amber Fields", "Brass Lantern", "Copper Sky"), (0 until 3).map { (rows()[1].adapter.get(it) as RowItem).baseItem.name }.toSet())
		assertEquals("Movies", (rows()[2].adapter.get(0) as MenuEntry).title)
	}

	/** Live TV's rows load after the client is made, and its menu takes the live TV entries (all four: Alice may manage live TV). */
	@Test
	fun liveTvLibraryShowsProgramsChannelsAndItsMenu() {
		val rows = openLibrary("Live TV")
		val expected = listOf(R.string.on_now, R.string.coming_up, R.string.other_channels, R.string.views).map(app::getString)
		waitFor { rows().map { it.headerItem.name } == expected && rows()[2].adapter.size() == 2 }
		assertEquals(expected, rows().map { it.headerItem.name })
		assertEquals(setOf("Channel One Airing Show", "Channel Two Airing Show"), (0 until rows()[0].adapter.size()).map { (rows()[0].adapter.get(it) as RowItem).baseItem.name }.toSet())
		val menu = rows()[3].adapter
		assertEquals(listOf(R.string.guide, R.string.recordings, R.string.schedule, R.string.series).map(app::getString), (0 until menu.size()).map { (menu.get(it) as MenuEntry).title })
	}
}
