/*
 * Runs home's next-up row end to end. The row's initializer is given the user's id and adds one
 * row to a list that is set on a rows fragment. That row's items load from the example library
 * through the client registered in the Koin container. The test then marks the shown episode
 * played directly in the folder server and asks for a refresh, expecting the row to move on. The
 * library is shared rather than copied, so the episode's user data is put back in a finally block.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.UserItemDataDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home's next-up row against the example library, its client (the program's client class) from the container. */
@RunWith(RobolectricTestRunner::class)
class AppHomeNextUpTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val server = LibraryServer.at(address)
	/**
	 * The same client serves as the container's single and as the source of the user id, so the
	 * row and the test act as one user.
	 */
	private val api = Dispatcher2(address, server.authenticate("Alice", "harbor").accessToken)

	@After
	fun stop() {
		stopKoin()
	}

	/** The row holds the episode after the last one played; once that one is played, a refresh moves on to the third. */
	@Test
	fun nextUpRowShowsTheNextUnplayedEpisodeAndMovesOnWhenItIsPlayed() {
		// startKoin fails while a container is already running, so one left over from another test
		// is stopped first.
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single<org.jellyfin.sdk.api.client.ApiClient> { api } }) }
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val home = BrowseRowsFragment()
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
		val list = FragmentList(RowSelectionPresenter(null))
		NextUpRowInitializer(NextUpRowInitializer.definition(api.userId.toString())).initialize(activity, DimensionSpec(126, true), list)
		home.setAdapter(list)
		val row = list.items.single() as MenuDisplayRequest
		val shown = { (0 until row.adapter.size()).map { (row.adapter.get(it) as RowItem).baseItem } }
		waitFor { row.adapter.size() > 0 }
		assertEquals("Next up", row.headerItem.name)
		// Harbor Lights: season 1's first episode is played, so its second is next.
		val second = shown().single()
		assertEquals("Harbor Lights" to "Episode 2", second.seriesName to second.name)

		var before: UserItemDataDto? = null
		// The update keeps the old user data so that the finally block can restore it exactly.
		server.updateUserData(api.userId, second.id) { before = it; it.copy(played = true, lastPlayedDate = java.time.LocalDateTime.now()) }
		try {
			// The refresh is called with true as its last argument and runs inside runBlocking;
			// the row then reloads asynchronously, so the next line polls for Episode 3.
			runBlocking { DelayedItemToggler(false, home, true).invoke(this) }
			waitFor { shown().singleOrNull()?.name == "Episode 3" }
			assertEquals(listOf("Episode 3"), shown().map { it.name })
		} finally {
			server.updateUserData(api.userId, second.id) { before!! }
		}
	}
}
