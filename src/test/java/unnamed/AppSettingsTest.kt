/*
 * Exercises the settings layer against a library-folder server. Display preferences are written
 * through one DisplayPreferencesStore and read back through a second, fresh one. Recording routers
 * check which routes the settings requests open. Each store gets an access token from
 * authenticating Bob against the example folder, so both stores in a test talk to the same server.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings (area app-settings), through the files' own stores against the library-folder server. */
class AppSettingsTest {
	/**
	 * Resolved from the working directory, so the tests expect the module folder as user.dir;
	 * canonicalPath resolves the ".." segment.
	 */
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * A library's display settings, written through the files' DisplayPreferencesStore and saved at
	 * the server, read back by a second store; a store that never loaded saves nothing.
	 */
	@Test
	fun displayPreferencesWrittenAndReadBack() {
		val token = LibraryServer.at(address).authenticate("Bob", "").accessToken
		// A new anonymous subclass on each call, so every store starts from its defaults and sees
		// only what update() loads.
		fun store() = object : DisplayPreferencesStore("settings-test", "tv", Dispatcher2(address, token)) {}
		val sortOrder = PreferenceKeys.create("SortOrder", SortOrder.ASCENDING)
		val imageSize = PreferenceKeys.create("ImageSize", 2)

		assertFalse(runBlocking { store().commit() })
		val first = store()
		runBlocking { first.update() }
		first[sortOrder] = SortOrder.DESCENDING
		first[imageSize] = 5
		assertTrue(runBlocking { first.commit() })

		val second = store()
		// Before update() the second store answers with the key's default from
		// PreferenceKeys.create, not the saved value.
		assertEquals(SortOrder.ASCENDING, second[sortOrder])
		runBlocking { second.update() }
		assertEquals(SortOrder.DESCENDING, second[sortOrder])
		assertEquals(5, second[imageSize])
	}

	/**
	 * Settings routes open: a library's display settings with the library's and its preferences'
	 * ids; the settings screen's entries at their routes (about from the sign-in screen says so, a
	 * tag past the last opens the HEVC level screen), and tag 0 goes back.
	 */
	@Test
	fun settingsRoutesOpen() {
		// The anonymous router records every open as a route-and-arguments pair and counts goBack
		// calls, so the assertions see navigation in its exact order.
		val opened = mutableListOf<Pair<String, Map<*, *>>>()
		var back = 0
		val router = object : oh4() {
			override fun open(route: String, args: Map<*, *>) { opened += route to args }
			override fun goBack() { back++ }
		}
		val library = UUID.fromString("cd2afba4-51cf-5b50-b060-34b7b3eb4cbd")
		DisplayPreferencesRequest(router, library, "movies-grid", 1).a()
		assertEquals(listOf("/libraries/display/{itemId}/{displayPreferencesId}/image-type" to
			mapOf("itemId" to library.toString(), "displayPreferencesId" to "movies-grid")), opened)

		opened.clear()
		// Each tag becomes a Byte for its own SettingsNavigation; the five tags must yield four
		// opens, in order, and one goBack.
		for (tag in listOf(3, 15, 23, 29, 0)) SettingsNavigation(router, tag.toByte()).navigate()
		assertEquals(listOf("/about" to mapOf("fromLogin" to "true"), "/about" to emptyMap<Any, Any>(),
			"/playback/codec" to emptyMap(), "/playback/codec/hevc-level" to emptyMap()), opened)
		assertEquals(1, back)
	}
}
