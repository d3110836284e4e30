/*
 * Checks the screensaver's backdrops against the example library. The first test collects four
 * backdrops straight from the flow that ItemPrefetchJob builds and checks that each pair holds
 * both unwatched rated items. The second creates ScreensaverService, gives it an activity's
 * window, and waits until an ImageView in its view tree holds a decoded bitmap.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.service.dreams.DreamService
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextClock
import java.io.File
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screensaver's cycle of backdrops against the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppScreensaverCycleTest {
	/**
	 * The screensaver's flow shows each random unwatched item's backdrop, decoded from the server's
	 * image file, then loads a new random list and goes on.
	 */
	@Test
	fun backdropsCycle() = runBlocking {
		val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
		// The image requests authenticate with a token from the example server.
		val request = ImageRequest(ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken))

		// A backdrop that never loads would make the flow skip every item and loop on.
		val shown = withTimeout(20_000) { flow(ItemPrefetchJob(1000, 1000, request, 1, -1, true)).take(4).toList() }.map { it!! }
		// Each random list holds exactly these two items, so the first two backdrops and the next
		// two each cover both, in either order.
		assertEquals(setOf("Brass Lantern", "Copper Sky"), shown.take(2).map { it.item.name }.toSet())
		assertEquals(setOf("Brass Lantern", "Copper Sky"), shown.drop(2).map { it.item.name }.toSet())
		// Every backdrop is decoded from the server's image file at 16 pixels wide.
		assertEquals(listOf(16, 16, 16, 16), shown.map { it.backdrop.width })
	}

	/** The dream that the system starts shows the signed-in server's first random backdrop under the clock. */
	@Test
	fun screensaverShowsABackdropUnderTheClock() {
		val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
		// Puts an android_id in the secure settings before the service starts.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		// Points the container's ApiClient at the example server with a fresh token; the dream
		// loads its backdrops through it.
		GlobalContext.get().get<ApiClient>().update(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
		val dream = Robolectric.buildService(ScreensaverService::class.java).create().get()
		// The system gives the dream its window (DreamActivity's) and, the window attached, calls its callback.
		DreamService::class.java.getDeclaredField("mWindow").apply { isAccessible = true }.set(dream, Robolectric.buildActivity(Activity::class.java).setup().get().window)
		dream.onAttachedToWindow()
		// Flattens the tree depth-first, the view itself first.
		fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
		val backdrop = { views(dream.window.decorView).filterIsInstance<ImageView>().firstOrNull()?.drawable as BitmapDrawable? }
		// Polls, because the backdrop loads in the background after attachment.
		waitFor { backdrop() != null }
		assertEquals(16, backdrop()!!.bitmap.width)
		assertTrue(views(dream.window.decorView).any { it is TextClock })
	}
}
