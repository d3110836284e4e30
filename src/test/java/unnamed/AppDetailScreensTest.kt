package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The item-list and music screens (areas app-details, app-music-audio) on the example library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppDetailScreensTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val album = UUID.fromString("c3590308-7908-571c-831a-d8bfe1b889f9")
	private val api = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
	private val manager = PlaybackManager(Session())

	/** The screen's services in the container, as the Application defines them. */
	private fun services(extra: Module = module {}): FragmentActivity {
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single { api }; single { manager }; single { PlaybackLauncher(manager) } }, extra) }
		return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
	}

	@After
	fun stop() {
		stopKoin()
	}

	private fun waitFor(done: () -> Boolean) {
		val deadline = System.currentTimeMillis() + 5000
		while (!done() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle()
			Thread.sleep(10)
		}
	}

	private fun texts(group: android.view.ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

	/** An item's screen, once its item and the items under it have loaded. */
	private fun itemScreen(id: String): DetailRowFragment {
		val screen = DetailRowFragment().apply { arguments = bundleOf("ItemId" to id) }
		services().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		waitFor { screen.items.isNotEmpty() || screen.item != null && screen.titleText.text == screen.item.name }
		return screen
	}

	/** An item's screen shows its title, its facts (year, running time, genres) and its overview. */
	@Test
	fun itemScreenShowsTheItem() {
		val screen = itemScreen("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		assertEquals("Amber Fields", screen.titleText.text)
		assertEquals(listOf("2019", "0:02", "Drama"), texts(screen.infoContainer))
		assertEquals("Amber Fields, a short example film.", screen.overviewText.text)
	}

	/** An album's screen shows its artist and lists its songs. */
	@Test
	fun albumScreenListsItsSongs() {
		val screen = itemScreen(album.toString())
		assertEquals("Northern Tides", screen.titleText.text)
		assertEquals("The Lanterns", screen.subtitleText.text)
		assertEquals(listOf("1. Tide Song", "2. Low Water"), texts(screen.itemList))
	}

	/** The favourites screen of an album lists the user's favourite songs in it; play all plays them, and the list marks the song that plays. */
	@Test
	fun favouriteSongsListAndPlayAll() {
		val activity = services()
		val screen = ItemDetailFragment().apply { arguments = bundleOf("ParentId" to album.toString()) }
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		waitFor { screen.itemList.childCount > 0 }
		val rows = { texts(screen.itemList) }
		assertEquals(listOf("1. Tide Song"), rows())

		screen.rowContainer.getChildAt(0).performClick()
		assertEquals("Tide Song", manager.currentItem?.name)
		assertEquals(listOf("\u25B6 1. Tide Song"), rows())
	}
}
