/*
 * Covers the photo slideshow two ways. One test drives the container's ItemCarouselViewModel
 * directly after signing in through AuthenticationRepository. The other starts from the launcher
 * and sends the play key on home's Latest Photos row, which opens PhotoScreen. Both set the
 * slideshow's advance interval through the SEEK_BACK_AMOUNT_MILLIS preference in Context2. The
 * first sets it short, so an advance shows within a five-second poll; the second sets it to a
 * minute, so only keys move the photos. Next and previous wrap round the album, and leaving the
 * screen stops the auto-advance.
 */
package unnamed

import android.provider.Settings
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.jellyfin.androidtv.ui.AsyncImageView
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The photo slideshow's view model (ItemCarouselViewModel) from the container, over the example library's photo album. */
@RunWith(RobolectricTestRunner::class)
class AppPhotoSlideshowTest {
	/**
	 * The example folder is used in place, as a URI string, because this test only reads it.
	 */
	private val library = File(System.getProperty("user.dir"), "../library/example").canonicalFile.toURI().toString()

	@get:Rule
	val folder = TemporaryFolder()

	@Test
	fun photoOpensInItsAlbumsOrderMovesAndAutoAdvances() {
		val koin = GlobalContext.get()
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		// A server entry under a random id that points at the example folder.
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		koin.get<AuthenticationStore>().putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))
		// toList collects the whole authentication flow, so the sign-in has finished before the
		// view model loads anything.
		runBlocking { koin.get<AuthenticationRepository>().authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList() }
		// 300 ms, the same preference the key test sets to a minute, so an advance comes well
		// inside the five-second poll below.
		koin.get<Context2>()[PreferenceKeys.SEEK_BACK_AMOUNT_MILLIS] = 300L

		val viewModel = koin.get<ItemCarouselViewModel>()
		fun shown() = (viewModel.selectedItem.value as BaseItemDto).name
		// Loads the album of the given photo, with no filters, sorted ascending.
		runBlocking { viewModel.loadItems(UUID.fromString("0ca69036-5d59-5896-a72e-7b01b700291d"), emptyList(), SortOrder.ASCENDING) }
		assertEquals(listOf("Lighthouse", "Pier"), viewModel.items.map { (it as BaseItemDto).name })
		// The list is sorted by name, yet the selection starts on Pier rather than on the first
		// entry.
		assertEquals("Pier", shown())
		// Next loops round to the first photo, previous comes back.
		viewModel.showNext()
		// With two photos, next from the last one wraps round to the first.
		assertEquals("Lighthouse", shown())
		viewModel.showPrevious()
		assertEquals("Pier", shown())

		viewModel.startAutoAdvance()
		assertEquals("Pier", shown())
		// Polls every 20 ms for up to five seconds; the assertion after the loop reports a timeout
		// as a plain failure.
		val deadline = System.currentTimeMillis() + 5000
		while (shown() == "Pier" && System.currentTimeMillis() < deadline) Thread.sleep(20)
		assertEquals("Lighthouse", shown())
		// Stopping here keeps the advance timer from running on after the test.
		viewModel.stopAutoAdvance()
	}

	/**
	 * The play key on a photo of home's latest photos row (HomeFragment.onKey, the item menu's
	 * PHOTO case) opens the slideshow screen on it, showing its image, auto-advancing; right shows the next photo of
	 * its album by name, left the one before, play/pause pauses; back on home it stops. On a copy of the example with a
	 * third photo, Quay, so that next and previous differ.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	fun playKeyOnAPhotoOpensTheSlideshowWhoseKeysMove() {
		val copy = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(copy)
		val json = File(copy, "library.json")
		// The replace finds the existing photo's id field and puts a whole new Quay object, closed
		// with a brace and a comma, in front of it, so the JSON array gains one photo in the same
		// album.
		json.writeText(json.readText().replace("\"id\": \"0ca690365d595896a72e7b01b700291d\",", "\"id\": \"0ca690365d595896a72e7b01b7002920\", \"name\": \"Quay\", \"type\": \"Photo\", \"parentId\": \"6082f767d2c350959ddc89787043c0e8\", \"mediaType\": \"Photo\", \"dateCreated\": \"2024-05-01T10:00:00\"}, {\"id\": \"0ca690365d595896a72e7b01b700291d\","))
		// Signs in on the modified copy and returns the launcher's main activity.
		val main = signInFromLauncher(copy.path)
		// A long interval, so that only the keys move the photos here.
		GlobalContext.get().get<Context2>()[PreferenceKeys.SEEK_BACK_AMOUNT_MILLIS] = 60_000L
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		// Null until home has loaded a Latest Photos row that has items, which lets waitFor poll
		// for it.
		val photos = { ((screen() as? HomeFragment)?.rowsAdapter as FragmentList?)?.items.orEmpty().map { it as MenuDisplayRequest }.firstOrNull { it.headerItem.name == "Latest Photos" && it.adapter.size() > 0 } }
		waitFor { photos() != null }
		val row = photos()!!
		// single fails if the row has no Pier or more than one.
		val photo = (0 until row.adapter.size()).map { row.adapter.get(it) as RowItem }.single { it.baseItem.name == "Pier" }
		(screen() as HomeFragment).onItemViewSelectedListener.onItemSelected(null, photo, null, row)
		main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY))
		// The slideshow's layout puts the image at child 0 and the name TextView at child 1; null
		// while another screen shows.
		val shown = { ((screen() as? PhotoScreen)?.view as ViewGroup?)?.let { (it.getChildAt(1) as TextView).text.toString() } }
		waitFor { shown() == "Pier" }
		assertEquals("Pier", shown())
		// The photo itself shows above its name.
		val image = ((screen() as PhotoScreen).view as ViewGroup).getChildAt(0) as AsyncImageView
		// The image loads asynchronously, so its drawable is waited for.
		waitFor { image.drawable != null }
		assertTrue(image.drawable != null)
		assertTrue((screen() as PhotoScreen).viewModel.isPlaying.value as Boolean)

		// Sorted by name the album is Lighthouse, Pier, Quay: right from Pier gives Quay, left
		// comes back to Pier. With only two photos both keys would have given Lighthouse.
		main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
		waitFor { shown() == "Quay" }
		assertEquals("Quay", shown())
		main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
		waitFor { shown() == "Pier" }
		assertEquals("Pier", shown())
		// Play/pause pauses the auto-advance.
		main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
		// Play/pause sets the paused flag at once; the wait is not needed.
		assertTrue((screen() as PhotoScreen).viewModel.isPaused.value as Boolean)
		// Back on home, the slideshow no longer advances.
		val viewModel = (screen() as PhotoScreen).viewModel
		GlobalContext.get().get<Navigator>().navigateBack()
		waitFor { screen() is HomeFragment }
		assertFalse(viewModel.isPlaying.value as Boolean)
	}
}
