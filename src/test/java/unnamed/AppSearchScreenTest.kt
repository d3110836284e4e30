/*
 * Exercises the search screen, ComposeFragment, in two setups: over the application's Koin
 * container after a real sign-in, or over a container the test starts with a SearchViewModel, a
 * Navigator and a SessionRepository stub. screen builds the container, clears koin-compose's
 * cached scope, attaches the fragment and idles the looper. The helpers then walk the view tree
 * for the query field and labels, and read the child SearchResultRow's adapter into a map from
 * group header to item names. The launcher tests go through the whole app instead, using the
 * toolbar, back and the system's search intent, and stop closes the container after every test.
 */
package unnamed

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import org.jellyfin.androidtv.ui.startup.StartupActivity
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ListRow
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.BaseItemDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.Shadows.shadowOf

/** The search screen (area app-search): ComposeFragment's content over the example library. */
@RunWith(RobolectricTestRunner::class)
class AppSearchScreenTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	/**
	 * One Navigator for the test's container, so a test can read its back stack after a click.
	 */
	private val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))

	/** The search screen in an activity, over the Application's container, else over a container of the test's own with its Navigator. */
	private fun screen(applications: Boolean = false): Pair<FragmentActivity, ComposeFragment> {
		// The application's container is already running, so only the sign-in and a Navigator are
		// added to it.
		if (applications) {
			signIn(GlobalContext.get())
			// The toolbar's Navigator, which no module block in the build defines yet.
			GlobalContext.get().loadModules(listOf(module { single { navigator } }))
		} else {
			val api = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
			// startKoin fails while a container is running, so any earlier one is stopped first.
			if (GlobalContext.getOrNull() != null) stopKoin()
			startKoin {
				modules(module {
					factory { SearchViewModel(ServiceThirteen(api)) }
					// ViewModelHolder is built for the fragment passed as a parameter at lookup.
					factory { (fragment: Fragment) -> ViewModelHolder(fragment) }
					single { navigator }
					// switchSession always returns false; the screen needs some SessionRepository
					// to resolve.
					single<SessionRepository> { object : SessionRepository { override suspend fun switchSession(serverId: UUID, userId: UUID) = false } }
				})
			}
		}
		// koin-compose's default scope is made once per process, as Compose's local defaults are; this container's root scope replaces a stopped one's.
		(KoinScopeHolder.koinContextKey.defaultValue() as CachedValueHolder).cached = null
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val screen = ComposeFragment()
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		// Runs the pending composition and posts, so the field and result list exist before the
		// caller looks for them.
		shadowOf(Looper.getMainLooper()).idle()
		return activity to screen
	}

	/** Signs Alice in through the container's sign-in, as DiStartContainerTest does. */
	private fun signIn(koin: Koin) = runBlocking {
		// Puts an android_id in the secure settings before the container's sign-in runs.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		// The server's address is the library folder as a file URI.
		val library = File(address).toURI().toString()
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		// The server record is stored under the connection's id before authenticating against it.
		koin.get<AuthenticationStore>().putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))
		// Exactly one AuthSuccess means the sign-in finished with no other states.
		assertEquals(listOf(AuthSuccess), koin.get<AuthenticationRepository>().authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList())
	}

	@After
	fun stop() {
		// Stopping the container leaves no running one behind for the next test's startKoin or
		// loadModules.
		stopKoin()
	}

	/**
	 * Depth-first search that returns the first EditText under the view.
	 */
	private fun field(view: View): EditText? = when (view) {
		is EditText -> view
		is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
		else -> null
	}

	/**
	 * Matches the whole text; callers click the matching view's parent.
	 */
	private fun text(view: View, label: String): View? = when {
		view is TextView && view.text.toString() == label -> view
		view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), label) }
		else -> null
	}

	/**
	 * The screen holds exactly one child fragment, the result list; single throws otherwise.
	 */
	private fun rows(screen: ComposeFragment) = (screen.childFragmentManager.fragments.single() as SearchResultRow).adapter!!

	/**
	 * Keys are header names, so two groups with the same header would collapse into one entry, the
	 * later one winning.
	 */
	private fun groups(screen: ComposeFragment) = rows(screen).let { rows ->
		(0 until rows.size()).associate { index ->
			val row = rows.get(index) as ListRow
			row.headerItem.name to (0 until row.adapter.size()).map { (row.adapter.get(it) as BaseItemDto).name }
		}
	}

	/** Over the Application's container, a typed query shows, after the debounce, a row for each group of the library that found items; an emptied query shows none. */
	@Test
	fun typedQueryShowsTheResultGroupsAfterTheDebounce() {
		val (activity, screen) = screen(applications = true)
		field(screen.requireView())!!.setText("lantern")
		// At 300 ms the debounce hasn't fired yet, so no rows; the next 400 ms take it past the
		// debounce and let the results load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
		assertEquals(emptyMap<String, List<String>>(), groups(screen))
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

		// Group headers come from the app's string resources, looked up by id.
		assertEquals(mapOf(activity.getString(2131886481) to listOf("Brass Lantern"), activity.getString(2131886400) to listOf("The Lanterns")), groups(screen))
		field(screen.requireView())!!.setText("")
		// An emptied query clears the groups without waiting for the debounce.
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(emptyMap<String, List<String>>(), groups(screen))
	}

	/** Clicking a result opens its item's screen through the Navigator. */
	@Test
	fun clickedResultOpensItsItem() {
		val (_, screen) = screen()
		field(screen.requireView())!!.setText("brass")
		// 700 ms covers the debounce and the load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
		val list = screen.childFragmentManager.fragments.single() as SearchResultRow
		val row = rows(screen).get(0) as ListRow
		val item = row.adapter.get(0) as BaseItemDto
		// Calls the list's click listener directly, with no view holders, just as a click on the
		// first result would.
		list.onItemViewClickedListener.onItemClicked(null, item, null, row)

		// Opening an item pushes its FragmentState on the test's Navigator, with the id in the
		// ItemId argument.
		val opened = navigator.backStack.peek() as FragmentState
		assertEquals(ItemFragment::class.java, opened.key.jClass)
		assertEquals(item.id.toString(), opened.arguments.getString("ItemId"))
	}

	/** Where the platform has a speech recognizer, the voice button listens; the recognized text becomes the query and is searched. */
	@Test
	fun voiceSearchSearchesTheRecognizedText() {
		val recognizer = ComponentName("com.example.speech", "com.example.speech.Recognizer")
		// Registers a recognition service, so the platform reports a speech recognizer and the
		// voice button listens.
		shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
			addServiceIfNotPresent(recognizer)
			addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
		}
		val (activity, screen) = screen()
		(text(screen.requireView(), "Voice search")!!.parent as View).performClick()
		// The shadow of the recognizer the button started; its results are delivered below by
		// hand.
		val listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listening.lastRecognizerIntent.action)
		listening.triggerOnResults(Bundle().apply {
			putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("lantern"))
		})
		shadowOf(Looper.getMainLooper()).idle()

		assertEquals("lantern", field(screen.requireView())!!.text.toString())
		assertEquals(mapOf(activity.getString(2131886481) to listOf("Brass Lantern"), activity.getString(2131886400) to listOf("The Lanterns")), groups(screen))
	}

	/** From the launcher: the toolbar's Search opens search, a typed query's result opens its item, back on search a new query searches again; left for home and opened again, search starts anew and searches. */
	@Test
	fun searchWorksAgainAfterAResultIsOpenedAndLeft() {
		// Starts the whole app signed in and returns its main activity.
		val main = signInFromLauncher(address)
		// The current screen is the fragment tagged "content".
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		waitFor { screen() is HomeFragment }
		(text(main.window.decorView, "Search")!!.parent as View).performClick()
		waitFor { screen() is ComposeFragment }
		val search = screen() as ComposeFragment
		field(search.requireView())!!.setText("brass")
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
		val row = rows(search).get(0) as ListRow
		(search.childFragmentManager.fragments.single() as SearchResultRow).onItemViewClickedListener.onItemClicked(null, row.adapter.get(0), null, row)
		waitFor { screen() is ItemFragment }
		// Back returns to the same search fragment, whose view is then built again.
		main.onBackPressedDispatcher.onBackPressed()
		// Waits until the view is rebuilt before typing the new query.
		waitFor { search.view != null }
		val lantern = mapOf(main.getString(2131886481) to listOf("Brass Lantern"), main.getString(2131886400) to listOf("The Lanterns"))
		field(search.requireView())!!.setText("lantern")
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
		assertEquals(lantern, groups(search))
		(text(search.requireView(), "Home")!!.parent as View).performClick()
		waitFor { screen() is HomeFragment }
		(text(main.window.decorView, "Search")!!.parent as View).performClick()
		waitFor { screen() is ComposeFragment }
		val again = screen() as ComposeFragment
		// Search opened again starts with no groups, not the last query's.
		assertEquals(emptyMap<String, List<String>>(), groups(again))
		field(again.requireView())!!.setText("lantern")
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
		assertEquals(lantern, groups(again))
	}

	/** The system's search (ACTION_SEARCH to the searchable activity) signs the stored user in and opens search with its query. */
	@Test
	fun systemSearchOpensSearchWithItsQuery() {
		signInFromLauncher(address)
		// StartupActivity receives ACTION_SEARCH and starts the next activity; its intent is
		// handed to a MainActivity built here.
		val start = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "lantern")).setup().get()
		waitFor { shadowOf(start).peekNextStartedActivity() != null }
		val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		waitFor { screen() is ComposeFragment }
		// The query arrives with the intent, so only the debounce and the load are waited for.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
		assertEquals("lantern", field(screen()!!.requireView())!!.text.toString())
		assertEquals(mapOf(main.getString(2131886481) to listOf("Brass Lantern"), main.getString(2131886400) to listOf("The Lanterns")), groups(screen() as ComposeFragment))
	}
}
