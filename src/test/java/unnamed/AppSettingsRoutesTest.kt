/*
 * Drives the settings routes on Robolectric, using the Koin container the Application starts. Some
 * tests host the route table in a bare ComposeView at a chosen route. Others sign in from the
 * launcher and reach the settings through the main screen's user button. Each test changes a
 * setting through the screens or the container's stores, then checks the rows shown and the stored
 * value or its effect on sign-in, the device profile, segment actions or the player choice. The
 * rows shown are read as the texts of their TextViews in layout order. Clicks and navigation only
 * take effect once the main looper is idled.
 */
package unnamed

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.MediaSegmentType
import org.jellyfin.sdk.model.api.ProfileConditionValue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings routes (area app-settings) through the route table, with the Application's container. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsRoutesTest {
	/**
	 * The library folder as a file URI string, used as the server address in the connection state
	 * and the stored server record.
	 */
	private val library = File(System.getProperty("user.dir"), "../library/example").canonicalFile.toURI().toString()

	/**
	 * The sign-in settings screen lists its entries with the stored values (the order, the switch
	 * off); its "sort by" entry opens the sort-by route, the stored order marked.
	 */
	@Test
	fun signInSettingsShowTheStoredValuesAndOpenSortBy() {
		// Stored before hosting, so the first composition reads it and shows it as the "sort by"
		// entry's value.
		GlobalContext.get().get<UserDataStore>().setEnum(UserDataStore.LAST_USE_KEY, SortOrder2.ALPHABETICAL)
		val (router, view) = host("/authentication")
		assertEquals(listOf("Always sign in", "Asks for the password instead of using the stored sign-in", "Sort by", "ALPHABETICAL"), texts(view))
		// The switch is the last child of its row, and its selected state follows the stored
		// value, which is off here.
		assertFalse(switchOf(view).isSelected)

		// Entry rows are tagged with the route they open, so clicking the tag navigates there.
		assertTrue(view.findViewWithTag<View>("/authentication/sort-by").performClick())
		idle()
		assertEquals("/authentication/sort-by", router.current()!!.route)
		assertTrue(view.findViewWithTag<View>("sort_by_ALPHABETICAL").isSelected)
	}

	/**
	 * The "always sign in" switch is stored, and the sign-in reads it: Alice's stored token signs
	 * her in before, and after the switch the automatic sign-in asks for her password.
	 */
	@Test
	fun alwaysSignInIsStoredAndStopsTheTokenSignIn() {
		val koin = GlobalContext.get()
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		val store = koin.get<AuthenticationStore>()
		// The server has to be in the store so the credential sign-in can record its token under
		// it.
		store.putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))
		val auth = koin.get<AuthenticationRepository>()
		// The flow is collected to its end so the credentials are stored before the session below
		// is built from them.
		runBlocking { auth.authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList() }
		// The single key of the stored credentials is the signed-in user's id, and the session
		// built from it is what the automatic sign-in uses.
		val alice = AutomaticAuthenticateMethod(UserSession(store.getServer(server.id)!!.credentials.keys.single() as UUID, server.id, "Alice", null, null, 0L))
		// With the switch still off, the stored token alone signs the user in.
		assertEquals(listOf(AuthSuccess), runBlocking { auth.authenticate(server, alice).toList() })

		val (_, view) = host("/authentication")
		assertTrue(view.findViewWithTag<View>("always_authenticate").performClick())
		idle()
		assertTrue(switchOf(view).isSelected)
		assertEquals(true, koin.get<UserDataStore>()[UserDataStore.requireSignIn])
		// The same session now gives SignInRequired, because the sign-in reads the stored
		// requireSignIn value.
		assertEquals(listOf(SignInRequired), runBlocking { auth.authenticate(server, alice).toList() })
	}

	/**
	 * The automatic sign-in route (SettingsNavigation tag 4) opens with the stored mode marked, the
	 * last user by default, each row under its own title; choosing "disable" stores it in the sign-in settings and goes back.
	 */
	@Test
	fun autoSignInRouteShowsAndStoresTheMode() {
		val (router, view) = host("/authentication")
		SettingsNavigation(router, 4).navigate()
		idle()
		// Each mode row holds its title and then its description, so the texts are read from the
		// row's own tag rather than the whole screen.
		assertEquals(listOf("Last user", "Signs in the user of the last session at each start"), texts(view.findViewWithTag("last_user")))
		assertTrue(view.findViewWithTag<View>("last_user").isSelected)
		assertFalse(view.findViewWithTag<View>("disable").isSelected)

		assertTrue(view.findViewWithTag<View>("disable").performClick())
		idle()
		// Choosing a mode returns the router to the screen it came from.
		assertEquals("/authentication", router.current()!!.route)
		assertEquals(UserSelectionMode.DISABLED, GlobalContext.get().get<UserDataStore>()[UserDataStore.autoSignIn])
	}

	/**
	 * The HEVC level route (SettingsNavigation's last tag) opens with the stored level marked;
	 * choosing another stores it in the user's settings and goes back. The AVC one (tag 28) opens
	 * with its own stored level.
	 */
	@Test
	fun codecLevelRoutesShowAndStoreTheLevel() {
		val settings = GlobalContext.get().get<Context2>()
		// Both levels are stored before hosting, so each list opens with its level marked.
		settings.setEnum(Context2.HEVC_LEVEL, HevcLevel.LEVEL_5_1)
		settings.setEnum(Context2.AVC_LEVEL, AvcLevel.LEVEL_5_2)
		val (router, view) = host("/playback/codec")
		SettingsNavigation(router, 29).navigate()
		idle()
		// One row for automatic, then the HEVC levels by name.
		assertEquals(listOf("Automatic", "LEVEL_4_1", "LEVEL_5_1", "LEVEL_5_2"), texts(view))
		// Automatic is unmarked because a concrete level is stored.
		assertFalse(view.findViewWithTag<View>("hevc_level_auto").isSelected)
		assertTrue(view.findViewWithTag<View>("hevc_level_LEVEL_5_1").isSelected)

		assertTrue(view.findViewWithTag<View>("hevc_level_LEVEL_4_1").performClick())
		idle()
		assertEquals("/playback/codec", router.current()!!.route)
		assertEquals(HevcLevel.LEVEL_4_1, settings.getObject(Context2.HEVC_LEVEL))

		// Opened from the same router after the HEVC list closed; its mark comes from its own key,
		// which the HEVC choice did not touch.
		SettingsNavigation(router, 28).navigate()
		idle()
		assertTrue(view.findViewWithTag<View>("avc_level_LEVEL_5_2").isSelected)
		assertFalse(view.findViewWithTag<View>("avc_level_auto").isSelected)
	}

	/**
	 * The settings' licenses entry (SettingsNavigation tag 2) opens the licenses route: the
	 * libraries of the licenses resource, by name ignoring case, each with its version.
	 */
	@Test
	fun licensesListTheBundledLibraries() {
		val (router, view) = host("/")
		SettingsNavigation(router, 2).navigate()
		idle()
		val rows = texts(view)
		assertEquals(8, rows.size)
		// The order proves case is ignored: case-sensitive ordering would put "Conscrypt" and
		// "Koin" before "commonmark-java", since uppercase letters sort before lowercase.
		assertEquals(listOf("commonmark-java 0.24.0", "Conscrypt 2.5.2", "Koin 3.5.6"), rows.take(3))
	}

	/**
	 * Signed in from the launcher, the toolbar's user button opens the settings at their first list; its codec
	 * entry leads to the AVC level list, and the level chosen there caps the h264 level of the
	 * device profile that playback sends. Back returns through the settings and leaves them.
	 */
	@Test
	fun settingsOpenFromTheMainScreenAndTheirChangeIsRead() {
		val (main, screen) = openSettings()
		val view = screen()!!.requireView()
		assertEquals(listOf("Sign-in", "Automatic sign-in", "Video codec levels", "Media segments", "External player", "About", "Licenses"), texts(view))

		// Each click is idled before the next tag is looked up, because the next row only exists
		// once the previous navigation has composed.
		for (tag in listOf("/playback/codec", "/playback/codec/avc-level", "avc_level_LEVEL_4_1")) {
			assertTrue(view.findViewWithTag<View>(tag).performClick())
			idle()
		}
		// The codec screen now shows the AVC level just chosen, while the HEVC level stays on
		// AUTO.
		assertEquals(listOf("AVC level", "LEVEL_4_1", "HEVC level", "AUTO"), texts(view))
		val profile = GlobalContext.get().get<VideoPlaybackManager>().fetcher.profileProvider.get() as DeviceProfile
		// The chosen LEVEL_4_1 appears as the value "41" in the h264 video-level condition of the
		// profile playback uses.
		assertEquals(listOf("41"), profile.codecProfiles.filter { it.codec == "h264" }.flatMap { it.conditions }
			.filter { it.property == ProfileConditionValue.VIDEO_LEVEL }.map { it.value })

		// The first Back closes the codec screen and returns to the first list. The second Back
		// leaves the settings, and the home screen comes back asynchronously, hence waitFor.
		main.onBackPressedDispatcher.onBackPressed()
		idle()
		assertEquals("Sign-in", texts(view).first())
		main.onBackPressedDispatcher.onBackPressed()
		waitFor { screen() is HomeFragment }
		assertTrue(screen() is HomeFragment)
	}

	/**
	 * The settings' about entry opens the about screen over them, where the server's name and
	 * version show and the update check, run as it opens, gives its result; Back returns.
	 */
	@Test
	fun aboutOpensFromTheSettingsAndItsUpdateCheckAnswers() {
		val (main, screen) = openSettings()
		assertTrue(screen()!!.requireView().findViewWithTag<View>("/about").performClick())
		// Polls until both the update result and the server list are filled, since both load after
		// the screen opens.
		waitFor { (screen() as? AboutFragment)?.binding?.let { (it.updateResultTitle as TextView).text.isNotEmpty() && (it.about as RecyclerView).adapter!!.itemCount > 0 } == true }
		val about = (screen() as AboutFragment).binding
		assertEquals("No update found", (about.updateResultTitle as TextView).text)
		assertEquals(listOf("Example Library", "1"), ((about.about as RecyclerView).adapter as AboutListAdapter).items)

		main.onBackPressedDispatcher.onBackPressed()
		// Back returns to the settings' compose fragment, showing the first list again.
		waitFor { screen() is ComposeScreenFragment }
		assertEquals("Sign-in", texts(screen()!!.requireView()).first())
	}

	/**
	 * From the settings, the media segment types list shows each type's action and opens the type's
	 * action screen, whose choice it then shows; the external player list shows the installed player,
	 * and the one chosen there is the player.
	 */
	@Test
	fun segmentTypesAndExternalPlayerListsOpenFromTheSettings() {
		val (main, screen) = openSettings()
		val view = screen()!!.requireView()
		// Opens the segment types, then the intro type, then chooses its skip action, idling after
		// each click so the next row exists.
		for (tag in listOf(MainSettingsScreen.MEDIA_SEGMENTS, "media_segment_type_INTRO", "media_segment_action_SKIP")) {
			assertTrue(view.findViewWithTag<View>(tag).performClick())
			idle()
		}
		// The types come in this order, each followed by its action. Only Intro was changed, so it
		// alone shows SKIP, which also shows that choosing returned to the types list.
		assertEquals(listOf("Commercial", "NOTHING", "Preview", "NOTHING", "Recap", "NOTHING", "Outro", "NOTHING", "Intro", "SKIP"), texts(view))
		assertEquals(SegmentAction.SKIP, GlobalContext.get().get<MediaSegmentRepository>().getAction(MediaSegmentType.INTRO))

		val player = ActivityInfo().apply {
			packageName = "org.example.player"
			name = "org.example.player.PlayActivity"
			nonLocalizedLabel = "Example Player"
			applicationInfo = ApplicationInfo().also { it.packageName = packageName }
		}
		val resolver = GlobalContext.get().get<DefaultPlayerResolver>()
		// The player is registered with the package manager and as a match for the resolver's
		// probe intent before the list is opened, so the list finds it when it is built.
		shadowOf(main.packageManager).addOrUpdateActivity(player)
		shadowOf(main.packageManager).addResolveInfoForIntent(resolver.probeIntent, ResolveInfo().apply { activityInfo = player })
		// Back from the segment types to the first list.
		main.onBackPressedDispatcher.onBackPressed()
		idle()
		assertTrue(view.findViewWithTag<View>(MainSettingsScreen.EXTERNAL_PLAYER).performClick())
		idle()
		assertEquals(listOf("Example Player"), texts(view))
		// Player rows are tagged with "player_external_" plus the component name's string form.
		assertTrue(view.findViewWithTag<View>("player_external_" + ComponentName(player.packageName, player.name)).performClick())
		idle()
		// The resolver now gives the chosen activity, so that activity is the player.
		assertEquals(player.name, resolver.getPlayerActivity(main)!!.name)
	}

	/** Signs in from the launcher and opens the settings with the toolbar's user button; gives the main screen and its shown screen. */
	private fun openSettings(): Pair<MainActivity, () -> androidx.fragment.app.Fragment?> {
		val main = signInFromLauncher(library)
		// A lambda, so each call reads the fragment shown at that moment under the "content" tag.
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		waitFor { screen() is HomeFragment }
		// The user button is found by its "User" text, and the clickable view is that text's
		// parent.
		val user = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "User", View.FIND_VIEWS_WITH_TEXT) }.single { (it as TextView).text == "User" }
		assertTrue((user.parent as View).performClick())
		waitFor { screen() is ComposeScreenFragment }
		return main to screen
	}

	/** The route table's host at the given route, its screens given the container's scope. */
	fun host(route: String): Pair<SettingsRouter, ComposeView> {
		val router = SettingsRouter(route)
		val view = ComposeView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
		// The container's scope, provided around the host so the route screens resolve their
		// stores from it.
		val scope = ScopeFactory(2.toByte()).a()
		view.setContent { composer, _ ->
			(composer as Composer).startProviders(arrayOf(KoinScopeHolder.koinContextKey.provides(scope)))
			SettingsRoutes.Host(router, composer)
			composer.endProviders()
		}
		return router to view
	}

	/**
	 * The switch is the last child of the "always_authenticate" row.
	 */
	private fun switchOf(view: View) = (view.findViewWithTag<View>("always_authenticate") as ViewGroup).let { it.getChildAt(it.childCount - 1) }

	/**
	 * Runs everything posted to the main looper that is due now, without advancing the clock.
	 */
	fun idle() = shadowOf(Looper.getMainLooper()).idle()

	/**
	 * Depth-first, in child order, so rows read top to bottom; views without text add nothing.
	 */
	fun texts(view: View): List<String> = when (view) {
		is TextView -> listOf(view.text.toString())
		is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
		else -> emptyList()
	}
}
