package unnamed

import android.provider.Settings
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The photo slideshow's view model (ItemCarouselViewModel) from the container, over the example library's photo album. */
@RunWith(RobolectricTestRunner::class)
class AppPhotoSlideshowTest {
	private val library = File(System.getProperty("user.dir"), "../library/example").canonicalFile.toURI().toString()

	@Test
	fun photoOpensInItsAlbumsOrderMovesAndAutoAdvances() {
		val koin = GlobalContext.get()
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		koin.get<AuthenticationStore>().putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))
		runBlocking { koin.get<AuthenticationRepository>().authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList() }
		koin.get<Context2>()[PreferenceKeys.SEEK_BACK_AMOUNT_MILLIS] = 300L

		val viewModel = koin.get<ItemCarouselViewModel>()
		fun shown() = (viewModel.selectedItem.q.value as BaseItemDto).name
		runBlocking { viewModel.loadItems(UUID.fromString("0ca69036-5d59-5896-a72e-7b01b700291d"), emptyList(), SortOrder.ASCENDING) }
		assertEquals(listOf("Lighthouse", "Pier"), viewModel.items.map { (it as BaseItemDto).name })
		assertEquals("Pier", shown())
		// Next loops round to the first photo, previous comes back.
		viewModel.showNext()
		assertEquals("Lighthouse", shown())
		viewModel.showPrevious()
		assertEquals("Pier", shown())

		viewModel.startAutoAdvance()
		assertEquals("Pier", shown())
		val deadline = System.currentTimeMillis() + 5000
		while (shown() == "Pier" && System.currentTimeMillis() < deadline) Thread.sleep(20)
		assertEquals("Lighthouse", shown())
		viewModel.stopAutoAdvance()
	}
}
