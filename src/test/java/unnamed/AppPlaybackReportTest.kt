/*
 * Checks that PlaybackReporter's progress report reaches the library-folder server even when its
 * lifecycle owner is destroyed straight after the call. A LifecycleOwner built on a
 * LifecycleRegistry is resumed for the report and then destroyed. The test then polls CachedItem
 * until its createdAt is set, and checks the film's resume position on the server and the item
 * cached for the details screen.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.PlayMethod
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Playback reports (area app-playback), through the files' own reporter against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppPlaybackReportTest {
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * A progress report from the playing screen reaches the server, even when the screen closes
	 * right after: the film's resume position there is the one reported, and the film is stamped
	 * as the last playback event that the details screen reads.
	 */
	@Test
	fun progressReportSetsResumePosition() {
		val library = folder.newFolder()
		// Only library.json is copied; a progress report needs the library's records, not its
		// media.
		File(System.getProperty("user.dir"), "../library/example/library.json").copyTo(File(library, "library.json"))
		val server = LibraryServer.at(library.path)
		val session = server.authenticate("Alice", "harbor")
		val user = session.user!!.id
		val film = server.item(UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c"), user)
		val screen = object : LifecycleOwner {
			val registry = LifecycleRegistry(this)
			override val lifecycle: Lifecycle get() = registry
		}
		screen.registry.currentState = Lifecycle.State.RESUMED
		val cache = CachedItem()
		// A direct-play snapshot with the film's own runtime, as the playing screen would hold it.
		val snapshot = PlaybackSnapshot(MediaSourceInfo(id = "source"), PlayMethod.DIRECT_PLAY, "play-session", film.runTimeTicks)

		PlaybackReporter(cache, Dispatcher2(library.path, session.accessToken))
			.reportProgress(PlayerHost(screen), PlaybackState(), film, snapshot, 12_000_000L, false)
		// Destroyed right away, so the report must complete without the owner staying alive.
		screen.registry.currentState = Lifecycle.State.DESTROYED
		val until = System.currentTimeMillis() + 5000
		// Polls every 20 ms for up to five seconds until the cache is stamped, the last sign of
		// the report finishing.
		while (cache.createdAt == null && System.currentTimeMillis() < until) Thread.sleep(20)

		assertEquals(12_000_000L, server.userDataOf(user, film.id).playbackPositionTicks)
		assertEquals(film.id, cache.item!!.id)
	}
}
