/*
 * Drives video playback against a temporary copy of the example library, from the player
 * controller up to whole screens. The helpers build a PlayerController with its own player,
 * convert a Duration's raw long to milliseconds, and idle the main looper until a condition holds.
 * signIn stores a server and signs the test user in through the container, and other test classes
 * reuse it. itemScreen hosts the navigator's routes in an activity, and Screens presses buttons on
 * the shown fragment. Tests that take services from the container need signIn first, and most
 * release their player in a finally block so no playback thread outlives the test.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.provider.Settings
import org.jellyfin.sdk.model.api.PlayMethod
import org.jellyfin.sdk.model.deviceprofile.buildDeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf

/** Video playback (area app-playback): the player controller on the ExoPlayer it builds, against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppVideoPlaybackTest {
	@get:Rule
	val folder = TemporaryFolder()

	private val filmId = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")

	private fun library(): File {
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		return library
	}

	/**
	 * Each call makes a new controller and, with it, a new player, which the calling test must
	 * release.
	 */
	private fun controller() = PlayerController(RuntimeEnvironment.getApplication(), PlayerConfig(
		object : DataSourceType {
			override fun createDataSource() = DefaultHttpDataSource.Factory().createDataSource()
		}, false, false, false, false, null, null, null, null))

	/** Milliseconds of a Duration as Java code holds it: its raw long, the nanoseconds shifted left by one. */
	private fun millis(raw: Long) = raw / 2_000_000

	/**
	 * This runs up to 400 rounds of 50 ms of looper time, 20 s in all. On timeout it returns
	 * quietly, so callers assert the condition again afterwards.
	 */
	internal fun idleUntil(done: () -> Boolean) {
		for (i in 0 until 400) {
			if (done()) return
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
			// Idling the looper moves only the main thread's clock; the short real sleep lets the
			// player's own thread run and post its events.
			Thread.sleep(5)
		}
	}

	/**
	 * The film's entry, resolved to its direct-play file, plays on the controller's ExoPlayer from
	 * the resume position the server holds to its end; the progress the controller gives, reported
	 * by the files' reporter, becomes the film's position at the server.
	 */
	@Test
	fun controllerPlaysFilmFromResumePositionAndReportsProgress() {
		val library = library()
		val server = LibraryServer.at(library.path)
		val session = server.authenticate("Alice", "harbor")
		val user = session.user!!.id
		// 10_000_000 ticks at 10 000 per millisecond put the film's resume position at 1 s.
		server.reportProgress(user, filmId, 10_000_000L)
		val film = server.item(filmId, user)
		val entry = QueueEntry()
		entry.baseItem = film
		// The fetcher asks the library server with the session's token and a device profile that
		// holds one direct-play entry.
		val fetcher = PlaybackInfoFetcher(Dispatcher2(library.path, session.accessToken), object : Supplier {
			override fun get(): Any = buildDeviceProfile { directPlayProfile(DirectPlayProfileInitializer(arrayOf("aac"), 0)) }
		})
		// The !! fails the test if no stream comes back.
		entry.mediaStream = runBlocking { fetcher.getStreamUrl(entry) }!!

		val controller = controller()
		controller.setMediaItem(entry)
		// Ticks become milliseconds here: 10_000_000 / 10_000 = 1_000 ms, the resume position.
		controller.seekTo(CommonUtils.toDuration(film.userData!!.playbackPositionTicks / 10_000, DurationUnit.MILLISECONDS))
		idleUntil { controller.getPlayer().playbackState == Player.STATE_READY }
		// Ready at the resume position (1 s), with the film's duration (2 s) known.
		assertEquals(1_000L, millis(controller.getProgress().position))
		// Above, millis turned the position's raw long for 1 s (1_000_000_000 ns shifted left
		// once, 2_000_000_000) into 1_000 by dividing by 2_000_000. The duration is compared as a
		// Duration itself.
		assertEquals(CommonUtils.toDuration(2_000, DurationUnit.MILLISECONDS), controller.getProgress().duration)
		// replay starts the player, which then runs to the film's end.
		controller.replay()
		idleUntil { controller.getPlayer().playbackState == Player.STATE_ENDED }
		assertEquals(Player.STATE_ENDED, controller.getPlayer().playbackState)
		val end = controller.getProgress()
		assertEquals(2_000L, millis(end.position))

		// This lifecycle owner is moved to RESUMED below, so the host given to the reporter has an
		// active lifecycle.
		val screen = object : LifecycleOwner {
			val registry = LifecycleRegistry(this)
			override val lifecycle: Lifecycle get() = registry
		}
		screen.registry.currentState = Lifecycle.State.RESUMED
		// The test takes the cache's createdAt being set as the sign that the report has finished.
		val cache = CachedItem()
		// 2_000 ms at 10 000 ticks each gives 20_000_000 ticks, the position the server should
		// then hold.
		val ticks = millis(end.position) * 10_000
		PlaybackReporter(cache, Dispatcher2(library.path, session.accessToken)).reportProgress(PlayerHost(screen), PlaybackState(), film,
			PlaybackSnapshot(film.mediaSources!!.single(), PlayMethod.DIRECT_PLAY, entry.mediaStream!!.playSessionId, film.runTimeTicks), ticks, false)
		idleUntil { cache.createdAt != null }
		assertEquals(ticks, server.userDataOf(user, filmId).playbackPositionTicks)
		controller.getPlayer().release()
	}

	/**
	 * The screen's controls act on the playing film: ToggleWriter pauses (mode 0) and resumes it,
	 * committing each change; PlayerSeekController's seek moves it and its live request goes to
	 * the default position.
	 */
	@Test
	fun controlsPauseResumeAndSeek() {
		val library = library()
		val entry = QueueEntry()
		// The stream is built by hand from the media file's URI, so this test needs no server and
		// no sign-in.
		entry.mediaStream = PlaybackStreamInfo("session", DirectPlay, ContainerInfo("mp4"), emptyList(), entry,
			File(library, "media/amber-fields.mp4").toURI().toString())
		val controller = controller()
		controller.setMediaItem(entry)
		controller.replay()
		val player = controller.getPlayer()
		idleUntil { player.isPlaying }
		val transport = ControllerTransport(controller)
		var commits = 0
		val context = PlayerActionContext(transport) { commits++ }

		// Mode 0 pauses, so playWhenReady drops to false.
		ToggleWriter(0).write(context)
		assertEquals(false, player.playWhenReady)
		// The host serves only to carry the seek handler; its lifecycle is never moved.
		val host = PlayerHost(object : LifecycleOwner {
			override val lifecycle: Lifecycle get() = LifecycleRegistry(this)
		})
		host.seekHandler = transport
		// This seeks to 1_500 ms while paused; once the player is ready, millis reads the position
		// as 1_500.
		PlayerSeekController(host).seekTo(1_500)
		idleUntil { player.playbackState == Player.STATE_READY }
		assertEquals(1_500L, millis(controller.getProgress().position))
		// For a file, the live request's default position is its start, 0 ms.
		PlayerSeekController(host).seekToLive()
		assertEquals(0L, player.currentPosition)
		// Mode 1 resumes, and from 0 the film plays to its end.
		ToggleWriter(1).write(context)
		idleUntil { player.playbackState == Player.STATE_ENDED }
		assertEquals(Player.STATE_ENDED, player.playbackState)
		// There are two commits, one per ToggleWriter write; the seeks made none.
		assertEquals(2, commits)
		player.release()
	}

	/** Signs Alice in to the library through the program's container, as the sign-in screen does. */
	internal fun signIn(library: File) = runBlocking {
		// The global container must already be started, since every service below comes from it.
		val koin = GlobalContext.get()
		// The device's id names it to the server; Robolectric's device has none of its own.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		// The server's address is the file URI of the library copy.
		val address = library.toURI().toString()
		val server = ConnectionState(UUID.randomUUID(), "Example", address, "a", false, false)
		// The server record goes in before authenticating, because the signed-in user is kept
		// under it.
		koin.get<AuthenticationStore>().putServer(server.id, ServerRecord("Example", address, null, null, false, true, 0L, 0L, emptyMap()))
		// toList collects the whole sign-in flow, so sign-in has finished when it returns. Its
		// outcome is not checked here.
		koin.get<AuthenticationRepository>().authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList()
		koin
	}

	/** The main screen's routes in an activity, as MainActivity shows them (Back too), with Alice signed in; the item's screen shown. */
	internal class Screens(val navigator: Navigator, val activity: FragmentActivity, val manager: VideoPlaybackManager) {
		/**
		 * The shown screen is the fragment under the tag content.
		 */
		fun shown() = activity.supportFragmentManager.findFragmentByTag("content")

		/** Presses the shown screen's button whose text starts so, and waits for the player screen to play. */
		fun press(label: String) {
			// This collects a view tree's buttons depth-first in child order, so first finds the
			// earliest match in that order.
			fun buttons(view: android.view.View): List<android.widget.Button> = when (view) {
				is android.widget.Button -> listOf(view)
				is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
				else -> emptyList()
			}
			// The item must be loaded and its screen resumed before its buttons can be searched
			// and clicked.
			waitFor { shown() is ItemFragment && (shown() as ItemFragment).item != null && shown()!!.isResumed }
			// first throws if no button's text starts with the label.
			buttons(shown()!!.requireView()).first { it.text.startsWith(label) }.performClick()
			// Screens is a nested class, not an inner one, so it borrows idleUntil from a new
			// instance. The player screen must be shown and playing before press returns.
			AppVideoPlaybackTest().idleUntil { shown() is PlaybackQueueFragment && manager.controller.getPlayer().isPlaying }
		}
	}

	internal fun itemScreen(library: File, item: String): Screens {
		signIn(library)
		val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))
		// This is registered after signIn, so screens that take the navigator from the container
		// get this one.
		loadKoinModules(module { single { navigator } })
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val layout = NavigationLayout(activity)
		activity.setContentView(layout)
		// Started undispatched, the collection is already running before the navigation below is
		// sent.
		activity.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
			// Navigation events show their fragment; any other state is taken as going back.
			navigator.currentState.collect { if (it is NavigateFragment) layout.navigate(it) else layout.goBack() }
		}
		navigator.navigate(NavigationRoutes.forItem(UUID.fromString(item)))
		return Screens(navigator, activity, GlobalContext.get().get())
	}

	/** Played, left with Back and resumed from its item screen, the film starts again where it was left. */
	@Test
	fun secondPlayResumes() {
		// This is an item of the example library whose screen offers Resume from.
		val screens = itemScreen(library(), "2524e7b0-3eef-5d0e-82fe-8e7113236041")
		val player = screens.manager.controller.getPlayer()
		try {
			screens.press("Resume from")
			// Back leaves the player screen where the film was stopped. The second press then
			// resumes from there, at least 1 s in.
			screens.navigator.navigateBack()
			screens.press("Resume from")
			assertTrue(player.currentPosition >= 1_000)
		} finally {
			player.release()
		}
	}

	/** Next on the queue's last entry closes the player screen, which stops the film; so does the last entry's end. */
	@Test
	fun nextOnTheLastEntryAndItsEndCloseThePlayerScreen() {
		val screens = itemScreen(library(), filmId.toString())
		val player = screens.manager.controller.getPlayer()
		try {
			screens.press("Play")
			// This gives the player screen 100 ms of looper time before the key arrives.
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
			// The film is the queue's only entry, so Next finds no entry after it.
			screens.activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MEDIA_NEXT))
			idleUntil { screens.shown() is ItemFragment && player.playbackState == Player.STATE_IDLE }
			assertEquals(Player.STATE_IDLE, player.playbackState)
			// The film is played again, this time to its end, and the screen must close by itself.
			screens.press("Play")
			idleUntil { screens.shown() is ItemFragment }
			assertTrue(screens.shown() is ItemFragment)
		} finally {
			player.release()
		}
	}

	/**
	 * The player screen plays its queue, its services from the program's container: it shows the
	 * video surface, which takes the controller's player; the first entry starts at the screen's
	 * position once the screen resumes, and when it ends the next entry plays to its end.
	 */
	@Test
	fun playerScreenShowsSurfaceAndPlaysQueue() {
		val library = library()
		val koin = signIn(library)
		val server = LibraryServer.at(library.path)
		val user = koin.get<ApiClient>().userId
		val episode = server.item(UUID.fromString("7bb7d334-32e6-5fdc-b934-3dec7c61ebf9"), user)
		// Film first, episode second: this is the order the checks below expect of the queue's
		// entries.
		koin.get<o46>().a.addAll(listOf(server.item(filmId, user), episode))
		val manager = koin.get<VideoPlaybackManager>()
		val controller = manager.controller
		try {
			val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			val fragment = PlaybackQueueFragment()
			// The screen's position argument, 1_500 ms, is where the first entry starts.
			fragment.arguments = Bundle().apply { putInt("position", 1_500) }
			// commitNow creates the view at once, so its surface can be read on the next line.
			activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
			val surface = (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as PlaybackSurfaceLayout
			// The manager takes the surface layout the screen shows as its active one.
			assertEquals(surface, manager.surfaceState.activeLayout)
			idleUntil { controller.getPlayer().isPlaying }
			assertEquals(manager.queue.entries[0], manager.current.value)
			assertTrue(millis(controller.getProgress().position) >= 1_500)
			// The first entry's end moves the manager to the second, which must also reach its
			// end.
			idleUntil { manager.current.value == manager.queue.entries[1] && controller.getPlayer().playbackState == Player.STATE_ENDED }
			assertEquals(episode.id, manager.current.value!!.baseItem!!.id)
			assertEquals(Player.STATE_ENDED, controller.getPlayer().playbackState)
		} finally {
			controller.getPlayer().release()
		}
	}

	/**
	 * Play on a film's screen opens the player screen through the navigator, and the film plays
	 * from its resume position; while it plays, the progress reports reach the server (paused, the
	 * next one after the report interval gives the paused position), and at its end the stop
	 * marks the film played there.
	 */
	@Test
	fun playOnFilmScreenOpensPlayerAndReportsToTheServer() {
		val library = library()
		val koin = signIn(library)
		val server = LibraryServer.at(library.path)
		val user = koin.get<ApiClient>().userId
		// The film, watched before, was started again and left at 1 s.
		server.updateUserData(user, filmId) { it.copy(played = false, playbackPositionTicks = 10_000_000L) }
		// The navigator of the main screen, whose events the screen host shows.
		val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))
		loadKoinModules(module { single { navigator } })
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val layout = NavigationLayout(activity)
		activity.setContentView(layout)
		// Started undispatched, the collector is running before anything navigates. Only
		// navigation events are shown; none go back.
		activity.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
			navigator.currentState.collect { if (it is NavigateFragment) layout.navigate(it) }
		}
		// This is the film's detail screen, given its id under ItemId.
		val details = DetailRowFragment().apply { arguments = bundleOf("ItemId" to filmId.toString()) }
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
		// playItems needs the loaded item, so the screen must have fetched it first.
		idleUntil { details.item != null }
		val manager = koin.get<VideoPlaybackManager>()
		val player = manager.controller.getPlayer()
		try {
			details.playItems(listOf(details.item), 0)
			// The screen plays once it resumes (and would play again on a later resume).
			idleUntil { player.isPlaying && activity.supportFragmentManager.findFragmentByTag("content")?.isResumed == true }
			assertTrue(activity.supportFragmentManager.findFragmentByTag("content") is PlaybackQueueFragment)
			assertEquals(filmId, manager.current.value!!.baseItem!!.id)
			// The position is at least the resume position of 1 s, that is, 10_000_000 ticks.
			assertTrue(millis(manager.controller.getProgress().position) >= 1_000)

			// Paused past the start position, which the start reported.
			idleUntil { player.currentPosition >= 1_300 }
			manager.f.e()
			// The clock moves on in small steps, so that the player's thread takes the pause first.
			val start = server.userDataOf(user, filmId).playbackPositionTicks
			// The server must hold exactly the paused position in ticks; paused at 1_300 ms, it
			// holds 13_000_000. That value must lie past the start position read just before.
			idleUntil { server.userDataOf(user, filmId).playbackPositionTicks == player.currentPosition * 10_000 && player.currentPosition >= 1_300 }
			val progress = server.userDataOf(user, filmId)
			assertEquals(false, progress.played)
			assertEquals(player.currentPosition * 10_000, progress.playbackPositionTicks)
			assertTrue(progress.playbackPositionTicks > start!!)

			manager.f.n()
			// The end's stop marks the film played and puts its position back to 0.
			idleUntil { server.userDataOf(user, filmId).played }
			assertEquals(true, server.userDataOf(user, filmId).played)
			assertEquals(0L, server.userDataOf(user, filmId).playbackPositionTicks)
			// The container's CachedItem, the same type the reporter took in the first test, now
			// holds the film.
			assertEquals(filmId, koin.get<CachedItem>().item!!.id)
		} finally {
			player.release()
		}
	}

	/**
	 * A remote Play command's job (ItemPlaybackCoordinator, as the session launches it) hands the
	 * film to the container's item playback service, which opens the player screen with the film
	 * to play from the command's start position.
	 */
	@Test
	fun remotePlayCommandOpensThePlayerScreen() {
		val koin = signIn(library())
		val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))
		loadKoinModules(module { single { navigator } })
		val context = RuntimeEnvironment.getApplication()
		// The command's start of 15_000_000 ticks reaches the route as 1_500 ms. The cast fails if
		// the container binds another ItemActionHandler.
		runBlocking { ItemPlaybackCoordinator(koin.get<ItemActionHandler>() as ItemActionCoordinator, 15_000_000L, context, 0, listOf(filmId), null).invoke(this) }
		// The player route lands on top of the start route, so the navigator can go back once it
		// has been pushed.
		idleUntil { navigator.canGoBack() }
		val route = navigator.backStack.peek() as FragmentState
		assertEquals(PlaybackQueueFragment::class.java, route.key.jClass)
		assertEquals(1_500, route.arguments.getInt("position"))
		// The only item handed over is the film.
		assertEquals(listOf(filmId), koin.get<o46>().a.map { (it as org.jellyfin.sdk.model.api.BaseItemDto).id })
	}

	/** The play key on a film's row plays it by its id through the container's item playback service. */
	@Test
	fun playKeyOnAFilmOpensThePlayerScreen() {
		val koin = signIn(library())
		val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))
		loadKoinModules(module { single { navigator } })
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		// This is the film's item as the server gives it, used to build the row.
		val film = runBlocking { koin.get<ApiClient>().userLibraryApi.getItem(filmId).content }
		// handleMenuKey returns true when it takes the key.
		assertTrue(ItemContextMenuHelper().handleMenuKey(android.view.KeyEvent.KEYCODE_MEDIA_PLAY, RowItem(film), activity))
		idleUntil { navigator.canGoBack() }
		assertEquals(PlaybackQueueFragment::class.java, (navigator.backStack.peek() as FragmentState).key.jClass)
		assertEquals(listOf(filmId), koin.get<o46>().a.map { (it as org.jellyfin.sdk.model.api.BaseItemDto).id })
	}

	/** A film played to its end from its screen (opened from home): back on its screen the focus is in it, so that OK acts on the film, and the session stays. */
	@Test
	fun okAfterAFilmEndsActsOnItsScreen() {
		val main = signInFromLauncher(library().path)
		val shown = openFromHome(main, "Latest Movies", "Amber Fields")
		// Screens is built on the container's navigator and playback manager, around the launched
		// activity.
		val screens = Screens(GlobalContext.get().get(), main, GlobalContext.get().get())
		val player = screens.manager.controller.getPlayer()
		try {
			screens.press("Play")
			// Back on the film's screen once it ended (its buttons shown again), the window's OK goes to the focused view.
			idleUntil { (shown() as? ItemFragment)?.view?.hasFocus() == true }
			// Both down and up are sent because a view acts on the center key's release, so both
			// are needed for a click.
			for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
				main.window.decorView.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_DPAD_CENTER))
			idleUntil { shown() is PlaybackQueueFragment }
			// Nothing was started outside the program; the film plays again in its own player
			// screen.
			assertEquals(null, shadowOf(main).peekNextStartedActivity())
			assertTrue(shown() is PlaybackQueueFragment)
			assertEquals(filmId, screens.manager.current.value!!.baseItem!!.id)
		} finally {
			player.release()
		}
	}
}
