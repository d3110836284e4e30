package unnamed

import java.io.File
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screensaver's cycle of backdrops (issue 17) against the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppScreensaverCycleTest {
	/**
	 * The screensaver's flow shows each random unwatched item's backdrop, decoded from the server's
	 * image file, then loads a new random list and goes on.
	 */
	@Test
	fun backdropsCycle() = runBlocking {
		val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
		val request = ImageRequest(ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken))

		// A backdrop that never loads would make the flow skip every item and loop on.
		val shown = withTimeout(20_000) { flow(ItemPrefetchJob(1000, 1000, request, 1, -1, true)).take(4).toList() }.map { it!! }
		assertEquals(setOf("Brass Lantern", "Copper Sky"), shown.take(2).map { it.item.name }.toSet())
		assertEquals(setOf("Brass Lantern", "Copper Sky"), shown.drop(2).map { it.item.name }.toSet())
		assertEquals(listOf(16, 16, 16, 16), shown.map { it.backdrop.width })
	}
}
