/*
 * Tests the settings and about screens on Robolectric, with a Koin container each test starts
 * itself. The about fragment runs in a bare activity. The settings routes are hosted in a
 * ComposeView over a UserDataStore on a named shared-preferences file. The external player row is
 * composed directly in a lazy column. Each test stops any running container first and stops its
 * own in a finally block, so no container outlives the test. Stored values are read back through
 * fresh stores on the same preference files.
 */
package unnamed

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings and about screens (area app-settings), through the files' own screens. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsScreensTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * The about screen shows the program's version; once its view model has loaded the server's
	 * info on resume, its list shows the server's name and version.
	 */
	@Test
	fun aboutShowsVersionAndServer() {
		// Koin refuses to start while a container is already running, so any container the
		// Application started is stopped first.
		if (GlobalContext.getOrNull() != null) stopKoin()
		// Only the about view model is bound, built on a client with no token.
		startKoin { modules(module { factory { AboutViewModel(ApiClient(address), null, null, null) } }) }
		try {
			val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			val fragment = AboutFragment()
			// commitNow makes the fragment's view and binding exist right after this line.
			activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
			val list = (fragment.binding.about as RecyclerView).adapter as AboutListAdapter
			// The list fills only after the view model has loaded the server info, so the test
			// polls for it.
			waitFor { list.itemCount > 0 }

			// Checks both the version and the build type that follows it.
			assertTrue((fragment.binding.versionInfo as TextView).text.endsWith(" 0.20.0-beta.3 release"))
			assertEquals(listOf("Example Library", "1"), list.items)
		} finally {
			stopKoin()
		}
	}

	/**
	 * The sign-in "sort by" route, opened from the settings screen's entry (SettingsNavigation tag
	 * 5), shows through the route table one row per order, the stored one marked.
	 */
	@Test
	fun sortByRouteShowsTheOrdersAndTheStoredOne() = onSettings("sort-shown") { store, router, view ->
		store.setEnum(UserDataStore.LAST_USE_KEY, SortOrder2.ALPHABETICAL)
		SettingsNavigation(router, 5).navigate()
		idle()
		// One row per order: LAST_USE, then ALPHABETICAL.
		assertEquals(listOf("LAST_USE", "ALPHABETICAL"), texts(view))
		assertFalse(view.findViewWithTag<View>("sort_by_LAST_USE").isSelected)
		assertTrue(view.findViewWithTag<View>("sort_by_ALPHABETICAL").isSelected)
	}

	/**
	 * Choosing an order stores it and closes the list; the sign-in screens' user order reads it:
	 * by name instead of most recent use first.
	 */
	@Test
	fun choosingAnOrderStoresItForTheUserList() = onSettings("sort-chosen") { store, router, view ->
		val order = ComparatorChain(ComparatorChain(UserDataHolder(store), 7.toByte()), 8.toByte())
		val users = listOf(user("b", 1L), user("c", 5L), user("a", 1L))
		assertEquals(listOf("c", "a", "b"), users.sortedWith(order).map { it.userName })
		SettingsNavigation(router, 5).navigate()
		idle()

		assertTrue(view.findViewWithTag<View>("sort_by_ALPHABETICAL").performClick())
		idle()
		assertEquals("/authentication", router.current()!!.route)
		// A fresh store over the same file reads the order back, so it was written to the
		// preferences.
		assertEquals(SortOrder2.ALPHABETICAL, UserDataStore(prefs("sort-chosen")).getValueOrNull(UserDataStore.LAST_USE_KEY))
		assertEquals(listOf("a", "b", "c"), users.sortedWith(order).map { it.userName })
	}

	/**
	 * The external player list's rows show each installed player, none marked until one is chosen;
	 * choosing one saves it, and it is the player that plays from then on.
	 */
	@Test
	fun choosingAnExternalPlayerMakesItThePlayer() {
		val context = RuntimeEnvironment.getApplication()
		val player = ActivityInfo().apply {
			packageName = "org.example.player"
			name = "org.example.player.PlayActivity"
			nonLocalizedLabel = "Example Player"
			applicationInfo = ApplicationInfo().apply { packageName = "org.example.player" }
		}
		shadowOf(context.packageManager).addOrUpdateActivity(player)
		// The resolver keeps its own preferences file, with no player chosen yet.
		val resolver = DefaultPlayerResolver(Context2(prefs("player-choice")), null, null)
		val router = SettingsRouter("/playback")
		val players = listOf(ResolveInfo().apply { activityInfo = player })
		val view = ComposeView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
		// The row is composed directly in a lazy column, one item per resolve info, without the
		// route table.
		view.setContent { composer, _ ->
			LazyColumns.LazyColumn(null, { builder ->
				(builder as ScopeBuilder).addItems(players.size, null, ComposableLambda(802480018, true,
					ExternalPlayerRow(players, context.packageManager, resolver.getPlayerActivity(context), resolver, router)))
			}, composer as Composer)
		}
		val tag = "player_external_" + ComponentName(player.packageName, player.name)
		assertEquals(listOf("Example Player"), texts(view))
		// Nothing is chosen yet, so the row is unmarked.
		assertFalse(view.findViewWithTag<View>(tag).isSelected)

		assertTrue(view.findViewWithTag<View>(tag).performClick())
		idle()
		val chosen = resolver.getPlayerActivity(context)!!
		assertEquals(ComponentName(player.packageName, player.name), ComponentName(chosen.packageName, chosen.name))
		// Choosing closes the list: the router, started with only this route, has no current route
		// left.
		assertEquals(null, router.current())
	}

	/**
	 * The ids are random; only the name and the last-use time affect the user order.
	 */
	private fun user(name: String, lastUsed: Long) = UserSession(UUID.randomUUID(), UUID.randomUUID(), name, null, null, lastUsed)

	/**
	 * Mode 0 is MODE_PRIVATE, and each name gives a separate file, so the tests do not share
	 * stored values.
	 */
	private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, 0)

	/** The settings routes shown from the sign-in settings, with the sign-in settings in the container. */
	private fun onSettings(name: String, body: (UserDataStore, SettingsRouter, ComposeView) -> Unit) {
		// The store is made before the container, so the test body and the screens use the same
		// instance.
		val store = UserDataStore(prefs(name))
		if (GlobalContext.getOrNull() != null) stopKoin()
		// Bound as a single, so every lookup from the screens gets this store.
		startKoin { modules(module { single { store } }) }
		try {
			val router = SettingsRouter("/authentication")
			val view = ComposeView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
			// This container's scope provided around the screens, as koin-compose's KoinContext does.
			val scope = ScopeFactory(2.toByte()).a()
			view.setContent { composer, _ ->
				(composer as Composer).startProviders(arrayOf(KoinScopeHolder.koinContextKey.provides(scope)))
				SettingsRoutes.Host(router, composer)
				composer.endProviders()
			}
			body(store, router, view)
		} finally {
			stopKoin()
		}
	}

	private fun idle() = shadowOf(Looper.getMainLooper()).idle()

	/**
	 * Depth-first, in child order, so rows read top to bottom; views without text add nothing.
	 */
	private fun texts(view: View): List<String> = when (view) {
		is TextView -> listOf(view.text.toString())
		is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
		else -> emptyList()
	}
}
