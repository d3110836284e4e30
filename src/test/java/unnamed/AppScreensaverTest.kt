/*
 * Calls RandomBackdropItemsLoader over an ImageRequest to the example server, comparing the names
 * it returns with and without the unwatched filter, and its count with a limit of one.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The screensaver against the library-folder server. */
class AppScreensaverTest {
	/**
	 * The random backdrop query asks for movies and series rated 6 or more out of 10, leaving out
	 * what the user has watched when asked to (Alice has watched Amber Fields; the series has no
	 * rating); a limit caps the count.
	 */
	@Test
	fun randomBackdropItemsLoad() {
		val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
		val request = ImageRequest(Dispatcher2(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken))

		runBlocking {
			// With the filter on, the watched item drops out and the two unwatched ones remain.
			assertEquals(setOf("Brass Lantern", "Copper Sky"), RandomBackdropItemsLoader(request, -1, true).map { it.name }.toSet())
			// With the filter off, the watched item is included.
			assertEquals(setOf("Amber Fields", "Brass Lantern", "Copper Sky"), RandomBackdropItemsLoader(request, -1, false).map { it.name }.toSet())
			assertEquals(1, RandomBackdropItemsLoader(request, 1, false).size)
		}
	}
}
