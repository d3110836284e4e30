/*
 * Drives the startup activity with Robolectric as a user would: entering an address, picking
 * servers and users, signing in by password, token or Quick Connect, and following the started
 * intents into the main screen. Every step goes through views and clicks. The private waitFor
 * polls the main looper until a condition holds, since server calls finish asynchronously. launch,
 * addServer and loginForm build on one another, and opened hands control from one activity to the
 * next. Library folders are made per test where a different server or user configuration is
 * needed.
 */
package unnamed

import android.content.Intent
import android.provider.Settings.Secure
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start as the launcher runs it: servers, users and sign-in, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartFlowTest {
	/**
	 * A var because one test points it at an edited copy; JUnit makes a new instance per test, so
	 * the change never reaches other tests.
	 */
	private var library = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/** The device's id names it to the server; Robolectric's device has none of its own. */
	@Before
	fun deviceId() {
		Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Secure.ANDROID_ID, "0a1b")
	}

	private fun launch(intent: Intent? = null): StartupActivity {
		// The package's launch intent is used unless a test passes its own, as a search pick or a
		// channel program would.
		val launcher = RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
		return Robolectric.buildActivity(StartupActivity::class.java, intent ?: launcher).setup().get()
	}

	private fun waitFor(done: () -> Boolean) {
		// Up to 15 s of wall time; each pass runs the main looper's due tasks and sleeps 10 ms so
		// background work can finish.
		val deadline = System.currentTimeMillis() + 15_000
		while (!done() && System.currentTimeMillis() < deadline) {
			ShadowLooper.idleMainLooper()
			Thread.sleep(10)
		}
		// Checked once more after the loop, so a condition still false at the deadline fails the
		// test.
		assertTrue(done())
	}

	/**
	 * Every child of the list is cast to Button, one button per server or user.
	 */
	private fun entries(activity: StartupActivity, list: Int) = activity.requireViewById<LinearLayout>(list).let { group ->
		(0 until group.childCount).map { group.getChildAt(it) as Button }
	}

	private fun addServer(activity: StartupActivity) {
		activity.requireViewById<EditText>(R.id.server_address).setText(library)
		activity.requireViewById<Button>(R.id.server_connect).performClick()
		// Adding a server ends when the server list is shown; a refused address never gets there,
		// and waitFor fails.
		waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
	}

	/** The first start, up to the sign-in form for another user of the added server. */
	private fun loginForm(): StartupActivity {
		val activity = launch()
		addServer(activity)
		// single() fails unless exactly one server is listed.
		entries(activity, R.id.server_list).single().performClick()
		// Idling runs the posted fragment change, so the users screen exists before user_other is
		// clicked.
		ShadowLooper.idleMainLooper()
		activity.requireViewById<Button>(R.id.user_other).performClick()
		ShadowLooper.idleMainLooper()
		return activity
	}

	/** An address where no server answers, or a server older than the minimum, is not stored; the status line says why. */
	@Test
	fun serverCheckRefusesUnreachableAndOldServers() {
		val old = library("Old", "0.9.1")
		val activity = launch()
		// A missing subfolder of the old library gives the unreachable status; the folder itself
		// gives the version refusal naming the server.
		for ((address, status) in listOf(File(old, "none").path to activity.getString(R.string.server_unreachable),
				old.path to activity.getString(R.string.server_version_not_supported, "Old"))) {
			activity.requireViewById<EditText>(R.id.server_address).setText(address)
			activity.requireViewById<Button>(R.id.server_connect).performClick()
			waitFor { activity.requireViewById<TextView>(R.id.startup_status).text == status }
		}
		// Neither refused address may reach the stored list.
		assertTrue(activity.viewModel.value.storedServers().isEmpty())
	}

	/** Signs in as Alice from the server list and returns the main screen that opens. */
	private fun signIn(): MainActivity {
		val activity = loginForm()
		activity.requireViewById<EditText>(R.id.login_username).setText("Alice")
		activity.requireViewById<EditText>(R.id.login_password).setText("harbor")
		activity.requireViewById<Button>(R.id.login_sign_in).performClick()
		return opened(activity, MainActivity::class.java)
	}

	private fun <T : android.app.Activity> opened(activity: android.app.Activity, type: Class<T>): T {
		// peek waits without taking the intent; nextStartedActivity then takes it, so a later
		// opened call sees only later starts.
		waitFor { shadowOf(activity).peekNextStartedActivity() != null }
		val next = shadowOf(activity).nextStartedActivity
		// Fails before building anything if the started activity is not the expected class.
		assertEquals(type.name, next.component!!.className)
		return Robolectric.buildActivity(type, next).setup().get()
	}

	/** The added server is stored and listed; discovery adds the other library on this machine, the stored one only once. */
	@Test
	fun firstStartAddsTheServerAndListsIt() {
		val other = library("Other", "1")
		// The property lists both folders, joined by the platform's path separator, for discovery
		// to answer for.
		System.setProperty("library.folders", library + File.pathSeparator + other.path)
		try {
			// use closes the discovery responder at the end of the block, even if an assertion
			// fails.
			LibraryServer.answerDiscovery(7359).use {
				val activity = launch()
				assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_view) is ServerAddFragment)
				addServer(activity)
				// A new StartupViewModel reads the stored servers, so this checks what was
				// written, not the screen's state.
				assertEquals(listOf(library), StartupViewModel().storedServers().map { it.address })
				// Two entries: the stored server and the discovered one; the stored one is not
				// listed twice.
				waitFor { entries(activity, R.id.server_list).size == 2 }
				assertEquals(listOf("Example Library", "Other"), entries(activity, R.id.server_list).map { it.text.toString() })
			}
		} finally {
			// Cleared in finally so later tests see no extra folders.
			System.clearProperty("library.folders")
		}
	}

	/** A library folder with no users, the server of that name and version. */
	private fun library(name: String, version: String) = File.createTempFile(name, "").apply {
		// The temp file is deleted and remade as a directory, giving a unique empty folder.
		delete()
		mkdirs()
		// The server id is a random UUID without dashes, so every folder made here is a different
		// server.
		File(this, "library.json").writeText("""{"server": {"id": "${java.util.UUID.randomUUID().toString().replace("-", "")}", "name": "$name", "version": "$version"}, "users": []}""")
	}

	/** A wrong password: the status line says who couldn't sign in, not the server's error. */
	@Test
	fun refusedSignInShowsTheSignInsMessage() {
		val activity = loginForm()
		activity.requireViewById<EditText>(R.id.login_username).setText("Alice")
		activity.requireViewById<EditText>(R.id.login_password).setText("wrong")
		activity.requireViewById<Button>(R.id.login_sign_in).performClick()
		// Waits for any status text, then checks the exact message.
		waitFor { activity.requireViewById<TextView>(R.id.startup_status).text.isNotEmpty() }
		assertEquals("Unable to sign in as Alice", activity.requireViewById<TextView>(R.id.startup_status).text.toString())
	}

	@Test
	fun passwordSignInOpensTheMainScreen() {
		val main = signIn()
		assertEquals("Alice", main.requireViewById<TextView>(R.id.main_user).text.toString())
		// The session's base URL is the folder path that was given as the address.
		assertEquals(library, main.viewModel.value.session.apiClient.baseUrl)
	}

	/** Switching to Quick Connect and back leaves one form in the sign-in screen: the password form. */
	@Test
	fun switchingTheSignInMethodShowsOneFormAtATime() {
		val activity = loginForm()
		// Secondary switches to Quick Connect and primary switches back to the password form;
		// idling after each click applies the form change.
		activity.requireViewById<Button>(R.id.login_secondary_button).performClick()
		ShadowLooper.idleMainLooper()
		activity.requireViewById<Button>(R.id.login_primary_button).performClick()
		ShadowLooper.idleMainLooper()
		val forms = activity.requireViewById<android.view.ViewGroup>(R.id.login_method_container)
		// Exactly one form: the Quick Connect form was removed, not left beside the password form.
		assertEquals(1, forms.childCount)
		assertNotNull(forms.findViewById(R.id.login_username))
	}

	/** Back from the sign-in screen to the users, and "other user" again: the password form shows again. */
	@Test
	fun theSignInScreenOpenedAgainShowsItsForm() {
		val activity = loginForm()
		// Back pops the sign-in screen to the users screen, where user_other is clicked again.
		activity.onBackPressedDispatcher.onBackPressed()
		ShadowLooper.idleMainLooper()
		activity.requireViewById<Button>(R.id.user_other).performClick()
		ShadowLooper.idleMainLooper()
		assertNotNull(activity.findViewById(R.id.login_username))
	}

	/** The form shows the code; once a signed-in user authorizes it, the next poll signs in. */
	@Test
	fun quickConnectSignsInOnceTheCodeIsAuthorized() {
		val activity = loginForm()
		activity.requireViewById<Button>(R.id.login_secondary_button).performClick()
		ShadowLooper.idleMainLooper()
		val code = activity.requireViewById<TextView>(R.id.login_quick_connect_code)
		// The code arrives from the server asynchronously.
		waitFor { code.text.isNotEmpty() }
		val server = LibraryServer.at(library)
		// A separate password sign-in as Alice gives the token that authorizes the code.
		assertTrue(server.authorizeQuickConnect(code.text.toString(), server.authenticate("Alice", "harbor").accessToken))
		// Advancing the looper clock by one poll interval runs the next poll, which finds the code
		// authorized.
		ShadowLooper.idleMainLooper(QuickConnectPolling.POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
		assertEquals("Alice", opened(activity, MainActivity::class.java).requireViewById<TextView>(R.id.main_user).text.toString())
	}

	/** The stored servers and users are written inside the program's files folder. */
	@Test
	fun theAccountStoreIsWrittenInTheFilesFolder() {
		signIn()
		// authentication_store.json under the app's filesDir must exist once a sign-in has been
		// stored.
		assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "authentication_store.json").isFile)
	}

	@Test
	fun nextStartSignsInWithTheStoredToken() {
		signIn()
		// The second launch goes straight to MainActivity with no form filled, so the stored token
		// signed Alice in.
		val main = opened(launch(), MainActivity::class.java)
		assertEquals("Alice", main.viewModel.value.session.state.value!!.name)
	}

	/** A global search pick starts the activity with VIEW and the item's id as data (SuggestionsCursorBuilder's row): the stored user signs in and the item's screen shows it. */
	@Test
	fun nextStartWithAnItemIdOpensTheItemsScreen() {
		signIn()
		// The intent's data is the bare item id, with no scheme.
		val main = opened(launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("2524e7b0-3eef-5d0e-82fe-8e7113236041"))), MainActivity::class.java)
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		// Waits until the screen's first child is a TextView with text, the item's title.
		waitFor { (screen()?.view as? LinearLayout)?.getChildAt(0).let { it is TextView && it.text.isNotEmpty() } }
		assertTrue(screen() is ItemFragment)
		assertEquals("Brass Lantern", ((screen()!!.requireView() as LinearLayout).getChildAt(0) as TextView).text.toString())
	}

	/** After sign-in the main screen shows the home screen (the start of the container's Navigator): its rows, from the user's libraries; the menu key opens the selected item's menu, a click opens the item's screen, back returns home. */
	@Test
	fun mainScreenShowsTheHomeRowsAndAClickOpensTheItem() {
		val main = signIn()
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		val rows = { ((screen() as? HomeFragment)?.rowsAdapter as FragmentList?)?.items.orEmpty().map { it as MenuDisplayRequest } }
		// Nine rows, each with at least one item, before any row is read.
		waitFor { rows().size == 9 && rows().all { it.adapter.size() > 0 } }
		// Maps each row's header name to the names of its items, in adapter order.
		val names = rows().associate { row -> row.headerItem.name to (0 until row.adapter.size()).map { (row.adapter.get(it) as RowItem).baseItem.name } }
		assertEquals(listOf("My media", "Continue watching", "Next up", "On now", "Latest recordings", "Latest Shows", "Latest Movies", "Latest Music", "Latest Photos"), names.keys.toList())
		assertEquals(listOf("Shows", "Movies", "Music", "Photos", "Live TV"), names["My media"])
		assertEquals(listOf("Brass Lantern"), names["Continue watching"])
		assertEquals(listOf("Episode 2"), names["Next up"])

		// The menu key on the selected item opens its menu, by the focused card.
		val item = rows()[1].adapter.get(0) as RowItem
		(screen() as HomeFragment).onItemViewSelectedListener.onItemSelected(null, item, null, rows()[1])
		// Focus is put on a view that is not a card, so the menu has to come from the item
		// selected above.
		shadowOf(main).setCurrentFocus(main.requireViewById(R.id.main_user))
		// Only an ACTION_UP of the menu key is dispatched.
		main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_MENU))
		// The newest popup's first entry must be the download item.
		assertEquals(main.getString(R.string.lbl_download), org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0).title)

		(screen() as HomeFragment).onItemViewClickedListener.onItemClicked(null, item, null, rows()[1])
		// The click replaces home with the item's screen, whose ItemId argument must be the item's
		// id.
		waitFor { screen() is ItemFragment }
		assertEquals(item.baseItem.id.toString(), screen()!!.requireArguments().getString("ItemId"))
		main.onBackPressedDispatcher.onBackPressed()
		waitFor { screen() is HomeFragment }
	}

	/** With "always sign in" set, the next start doesn't use the token: it shows the server's users. */
	@Test
	fun nextStartAsksForTheUserWhenSignInIsRequired() {
		signIn()
		// Set through a new StartupViewModel before the next launch.
		StartupViewModel().settings.set(UserDataStore.requireSignIn, true)
		val activity = launch()
		waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) is UserListFragment }
		// Null means the start opened no activity and stayed on its own screens.
		assertNull(shadowOf(activity).nextStartedActivity)
	}

	/** With the automatic sign-in disabled, the next start signs no one in: it shows the stored servers. */
	@Test
	fun nextStartSignsNoOneInWhenAutoSignInIsDisabled() {
		signIn()
		StartupViewModel().settings.set(UserDataStore.autoSignIn, UserSelectionMode.DISABLED)
		val activity = launch()
		waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
		assertNull(shadowOf(activity).nextStartedActivity)
	}

	@Test
	fun switchUserShowsTheUsersAndSignOutForgetsTheToken() {
		val main = signIn()
		// Switch user starts StartupActivity, which lists the users.
		main.requireViewById<Button>(R.id.main_switch_user).performClick()
		val users = opened(main, StartupActivity::class.java)
		waitFor { users.supportFragmentManager.findFragmentById(R.id.content_view) is UserListFragment }
		// The stored user signs in again by its token.
		entries(users, R.id.user_list).single { it.text == "Alice" }.performClick()
		val again = opened(users, MainActivity::class.java)

		// Sign out returns to the server list and must clear the stored token.
		again.requireViewById<Button>(R.id.main_sign_out).performClick()
		val start = opened(again, StartupActivity::class.java)
		waitFor { start.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
		// single() on the servers and on the credentials fails if more than one is stored.
		val stored = StartupViewModel().store.getServer(StartupViewModel().storedServers().single().id)!!
		assertNull(stored.credentials.values.single().accessToken)
	}

	/** After signing out the user has no token: picking it from the user list gets the password form with its name. */
	@Test
	fun aStoredUserWithoutATokenGetsThePasswordFormWithItsName() {
		val main = signIn()
		main.requireViewById<Button>(R.id.main_sign_out).performClick()
		val start = opened(main, StartupActivity::class.java)
		waitFor { start.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
		// first() picks the one stored server; idling shows its users.
		entries(start, R.id.server_list).first().performClick()
		ShadowLooper.idleMainLooper()
		entries(start, R.id.user_list).single { it.text == "Alice" }.performClick()
		// Without a token the pick opens the password form, prefilled with the name.
		waitFor { start.findViewById<EditText>(R.id.login_username) != null }
		assertEquals("Alice", start.requireViewById<EditText>(R.id.login_username).text.toString())
	}

	/** Off a TV the device notice shows, and a test build's notice until it is acknowledged; the newest comes first. */
	@Test
	fun startupNoticesShowUntilTurnedOffOrAcknowledged() {
		val context = RuntimeEnvironment.getApplication()
		// Built on the preferences file named settings, opened with mode 0 (private).
		val settings = Settings(context.getSharedPreferences("settings", 0))
		@Suppress("UNCHECKED_CAST")
		val messages = StartupWarningController(context, settings).messageFlow.value as List<StartupMessage>
		assertEquals(listOf(context.getString(R.string.app_notice_beta, MessageAction.BUILD_VERSION), context.getString(R.string.app_notice_not_tv)), messages.map { it.text })
		// The test-version notice goes only when acknowledged.
		assertEquals(listOf(false, true), messages.map { it.dismissable })
		// Running the first notice's action acknowledges the test version, and setting
		// SUPPRESS_KEY turns the device notice off; a new controller then lists none.
		messages[0].action.invoke()
		settings.set(Settings.SUPPRESS_KEY, true)
		assertEquals(emptyList<Any>(), StartupWarningController(context, settings).messageFlow.value)
	}

	/** Home shows the start notices as dialogs, the newest first: the test version's until its button acknowledges it, then the device's, which back may dismiss. */
	@Test
	fun homeShowsTheStartNoticesOneAtATime() {
		val main = signIn()
		// The latest dialog, or null when none is showing.
		val notice = { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
		waitFor { notice() != null }
		assertEquals(main.getString(R.string.app_notice_beta, MessageAction.BUILD_VERSION), shadowOf(notice()).message)
		// The test-version dialog can't be cancelled by back; only its button acknowledges it.
		assertEquals(false, shadowOf(notice()).isCancelable)
		notice()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
		// Acknowledging shows the next notice, the device one, which back may cancel.
		waitFor { notice()?.let { shadowOf(it).message } == main.getString(R.string.app_notice_not_tv) }
		assertEquals(true, shadowOf(notice()).isCancelable)
		// The acknowledgement stores the build version under VERSION_KEY in the default
		// preferences.
		assertEquals(MessageAction.BUILD_VERSION, Settings(android.preference.PreferenceManager.getDefaultSharedPreferences(main)).get(Settings.VERSION_KEY))
	}

	/** After sign-in the container's user holder holds the signed-in user, and home's latest rows leave out the library that the user's configuration excludes (Music, on a copy of the library). */
	@Test
	fun signedInUsersExcludesShapeTheHomeLatestRows() {
		// A new temp folder that will hold an edited library.json.
		val copy = File.createTempFile("library", "").apply { delete(); mkdirs() }
		File(library, "library.json").copyTo(File(copy, "library.json"))
		// The exclusion list is spliced in just before orderedViews, whose text must be present
		// for the edit to take.
		File(copy, "library.json").let { it.writeText(it.readText().replace("\"orderedViews\": [", "\"latestItemsExcludes\": [\"9c09afca4bac59bea5f8c2e19abc3f65\"], \"orderedViews\": [")) }
		// Pointing library at the copy makes signIn add this server.
		library = copy.canonicalPath
		val main = signIn()
		// After sign-in, ServiceLocator's holder must hold the signed-in user's UserDto.
		val user = (ServiceLocator.get(UserSessionHolder::class.java) as UserSessionHolder).currentUser.value as org.jellyfin.sdk.model.api.UserDto
		assertEquals("Alice", user.name)
		val rows = { ((main.supportFragmentManager.findFragmentByTag("content") as? HomeFragment)?.rowsAdapter as FragmentList?)?.items.orEmpty().map { (it as MenuDisplayRequest).headerItem.name } }
		// Eight rows: the excluded library's latest row is left out.
		waitFor { rows().size == 8 }
		assertEquals(listOf("My media", "Continue watching", "Next up", "On now", "Latest recordings", "Latest Shows", "Latest Movies", "Latest Photos"), rows())
	}

	/** After switch user, the token sign-in from the user list runs the start's sync: the holder holds the user again. */
	@Test
	fun tokenSignInFromTheUserListSetsTheSignedInUser() {
		val main = signIn()
		main.requireViewById<Button>(R.id.main_switch_user).performClick()
		val users = opened(main, StartupActivity::class.java)
		val holder = ServiceLocator.get(UserSessionHolder::class.java) as UserSessionHolder
		// Switching user has already emptied the holder before the next sign-in.
		assertNull(holder.currentUser.value)
		waitFor { users.supportFragmentManager.findFragmentById(R.id.content_view) is UserListFragment }
		entries(users, R.id.user_list).single { it.text == "Alice" }.performClick()
		opened(users, MainActivity::class.java)
		// The token sign-in from the list fills the holder again.
		assertEquals("Alice", (holder.currentUser.value as org.jellyfin.sdk.model.api.UserDto).name)
	}
}
