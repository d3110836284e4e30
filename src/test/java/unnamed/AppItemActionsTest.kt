package unnamed

import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The details screen's item actions (area app-details) against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppItemActionsTest {
	@get:Rule
	val folder = TemporaryFolder()

	/** Favouriting an item reaches the server and says so; a failed one shows the failure toast and marks nothing changed. */
	@Test
	fun favouriteToastsItsOutcome() = runBlocking {
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example/library.json").copyTo(File(library, "library.json"))
		val api = ApiClient(library.path, LibraryServer.at(library.path).authenticate("Alice", "harbor").accessToken)
		val screen = ItemFragment()
		Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			.supportFragmentManager.beginTransaction().add(screen, null).commitNow()
		val movie = BaseItemDto(id = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c"), type = BaseItemKind.MOVIE)
		ItemChanges.dirty = false

		with(ItemActionCoroutine(BaseItemDto(id = UUID.randomUUID(), type = BaseItemKind.MOVIE), true, lazyOf(ItemRepository(api)), screen, lazyOf(PlaybackState()))) { this@runBlocking.invoke() }
		assertEquals("Failed to add to favorites", ShadowToast.getTextOfLatestToast())
		assertFalse(ItemChanges.dirty)

		with(ItemActionCoroutine(movie, true, lazyOf(ItemRepository(api)), screen, lazyOf(PlaybackState()))) { this@runBlocking.invoke() }
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast())
		assertTrue(api.userLibraryApi.getItemUserData(movie.id).content.isFavorite)
		assertTrue(ItemChanges.dirty)
	}
}
