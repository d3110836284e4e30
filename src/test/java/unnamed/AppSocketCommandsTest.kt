/*
 * Runs the app's start through Robolectric and Koin's global container against a library-folder
 * server, then checks the remote-control socket and the TV launcher channels. signIn copies the
 * example library, subscribes to the server's deliveries and signs Alice in through the
 * container's stores. start() then launches StartupActivity, builds MainActivity from the intent
 * it starts, and waits until a published display message shows as a toast. The tests build on
 * these two helpers: playback commands, a home refresh, session capabilities and keep-alives, and
 * the channel worker writing into the in-memory TvProvider.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.media.tv.TvContract
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import org.jellyfin.androidtv.integration.LeanbackChannelWorker
import android.provider.Settings
import androidx.media3.common.Player
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.GeneralCommand
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.jellyfin.sdk.model.api.OutboundKeepAliveMessage
import org.jellyfin.sdk.model.api.PlayCommand
import org.jellyfin.sdk.model.api.PlayMessage
import org.jellyfin.sdk.model.api.PlayRequest
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.api.PlaystateRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The server's socket commands as the start joins them: the session that the start starts, through the Application's container. */
@RunWith(RobolectricTestRunner::class)
class AppSocketCommandsTest {
	@get:Rule
	val folder = TemporaryFolder()

	private val filmId = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
	private val episodeId = UUID.fromString("7bb7d334-32e6-5fdc-b934-3dec7c61ebf9")

	/** What the server's socket delivered from the start on. */
	private val delivered = java.util.concurrent.CopyOnWriteArrayList<Any>()

	/**
	 * Alice signed in through the container (a copy of the example library, which playback
	 * writes to); the launcher's start then signs her in with the stored token, opens the main
	 * screen and starts the remote-control session, whose socket delivers once a display message
	 * shows.
	 */
	private fun signIn(): LibraryServer {
		// Each call copies the whole example folder into a new temporary folder, so a second call
		// in the same test runs against a separate server.
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		// Subscribing before any sign-in makes delivered hold every socket message from the first
		// start on. The list is copy-on-write, so the callback can add while assertions iterate
		// it.
		LibraryServer.at(library.path).subscribe { delivered += it }
		// Written before authenticate, so the device id is in place for the whole sign-in.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		val server = ConnectionState(UUID.randomUUID(), "Example", library.path, "a", false, false)
		val koin = GlobalContext.get()
		// The server record is stored before authenticate runs. toList collects the authentication
		// flow to its end, so Alice is fully signed in when signIn returns.
		koin.get<AuthenticationStore>().putServer(server.id, ServerRecord("Example", library.path, null, null, false, true, 0L, 0L, emptyMap()))
		runBlocking { koin.get<AuthenticationRepository>().authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList() }
		// LibraryServer.at on the same folder path that the subscription used.
		return LibraryServer.at(library.path)
	}

	private fun start(): Pair<LibraryServer, MainActivity> {
		val libraryServer = signIn()
		val koin = GlobalContext.get()
		// The package's launch intent is handed to StartupActivity, so the start runs as the
		// launcher would run it.
		val launcher = RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)
		val startup = Robolectric.buildActivity(StartupActivity::class.java, launcher).setup().get()
		// peek leaves the started intent in place; the next line takes it and builds MainActivity
		// from it.
		waitFor { shadowOf(startup).peekNextStartedActivity() != null }
		val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
		val user = koin.get<ApiClient>().userId
		// The display message is republished on each pass, up to 100 times, until a toast shows.
		// The first toast proves a message went through the session's socket, and the assert below
		// fails if none ever did.
		for (i in 0 until 100) {
			if (ShadowToast.getTextOfLatestToast() != null) break
			libraryServer.publish(GeneralCommandMessage(GeneralCommand(GeneralCommandType.DISPLAY_MESSAGE, user, mapOf("Text" to "Connected"))))
			waitFor { ShadowToast.getTextOfLatestToast() != null }
		}
		assertEquals("Connected", ShadowToast.getTextOfLatestToast())
		return libraryServer to main
	}

	/**
	 * A Play command opens the player screen with its items; the playstate commands then pause
	 * the film, seek it, move the queue on to the episode and stop it.
	 */
	@Test
	fun playstateCommandsActOnThePlayingQueue() {
		val (server, _) = start()
		val koin = GlobalContext.get()
		val user = koin.get<ApiClient>().userId
		val manager = koin.get<VideoPlaybackManager>()
		val player = manager.controller.getPlayer()
		// The player is released in finally, so it is released even when an assertion fails.
		try {
			// PLAY_NOW with two ids queues the film, then the episode, under the signed-in user as
			// controller.
			server.publish(PlayMessage(PlayRequest(listOf(filmId, episodeId), playCommand = PlayCommand.PLAY_NOW, controllingUserId = user)))
			waitFor { player.isPlaying }
			assertEquals(filmId, manager.current.value!!.baseItem!!.id)
			// Each command is published as the signed-in user; ticks are passed only for SEEK.
			fun command(command: PlaystateCommand, ticks: Long? = null) = server.publish(PlaystateMessage(PlaystateRequest(command, ticks, user.toString())))

			command(PlaystateCommand.PAUSE)
			waitFor { !player.playWhenReady }
			assertEquals(false, player.playWhenReady)
			// 15,000,000 ticks must give a position of 1,500 ms, that is 10,000 ticks to the
			// millisecond.
			command(PlaystateCommand.SEEK, 15_000_000L)
			waitFor { player.currentPosition == 1_500L }
			assertEquals(1_500L, player.currentPosition)
			// NEXT_TRACK moves to the second queued id, the episode.
			command(PlaystateCommand.NEXT_TRACK)
			waitFor { manager.current.value!!.baseItem!!.id == episodeId }
			assertEquals(episodeId, manager.current.value!!.baseItem!!.id)
			command(PlaystateCommand.STOP)
			waitFor { player.playbackState == Player.STATE_IDLE }
			assertEquals(Player.STATE_IDLE, player.playbackState)
		} finally {
			player.release()
		}
	}

	/** A user-data change at the server (a film begun elsewhere) reloads home's rows: it joins continue watching. */
	@Test
	fun userDataChangedRefreshesHomeRows() {
		val (server, main) = start()
		// Reads home's rows through its adapter and returns the item ids in the Continue watching
		// row, or null while home or that row isn't there yet.
		val continueWatching = {
			val rows = ((main.supportFragmentManager.findFragmentByTag("content") as? HomeFragment)?.rowsAdapter as FragmentList?)?.items.orEmpty().map { it as MenuDisplayRequest }
			rows.firstOrNull { it.headerItem.name == "Continue watching" }?.let { row -> (0 until row.adapter.size()).map { (row.adapter.get(it) as RowItem).baseItem.id } }
		}
		waitFor { continueWatching() != null }
		assertEquals(1, continueWatching()!!.size)
		val film = UUID.fromString("9290e416-bd23-5b1c-8746-596f434729bb")
		// Reports progress on a film that is not yet in Continue watching, so the row should grow
		// from one item to two.
		server.reportProgress(GlobalContext.get().get<ApiClient>().userId, film, 5_000_000L)
		// The screen reloads its rows 1.5 s after the message.
		for (i in 0 until 100) {
			if (continueWatching()!!.size == 2) break
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
			Thread.sleep(10)
		}
		assertTrue(film in continueWatching()!!)
	}

	/** At its start the session reports what it takes (the commands its collectors handle), and it answers the server's keep-alive request with keep-alives. */
	@Test
	fun sessionReportsCapabilitiesAndKeepsAlive() {
		val (server, main) = start()
		val token = GlobalContext.get().get<ApiClient>().accessToken!!
		// The session's capabilities are looked up by access token, so the token comes from the
		// container's current ApiClient.
		waitFor { server.capabilitiesOf(token) != null }
		assertEquals(true, server.capabilitiesOf(token)!!["supportsMediaControl"])
		assertTrue(GeneralCommandType.DISPLAY_MESSAGE in server.capabilitiesOf(token)!!["supportedCommands"] as Collection<*>)
		// Keep-alives are looked for among everything the subscription delivered.
		waitFor { delivered.any { it is OutboundKeepAliveMessage } }
		assertTrue(delivered.any { it is OutboundKeepAliveMessage })

		// Switching the user ends the session; the next sign-in's start reports a session of its own.
		main.requireViewById<android.view.View>(R.id.main_switch_user).performClick()
		// start() signs in on a new library copy, so next is a different server from server, and
		// its capabilities must come from the new session.
		val (next, _) = start()
		// Read again after the second sign-in, because the container's ApiClient now carries the
		// new token.
		val nextToken = GlobalContext.get().get<ApiClient>().accessToken!!
		waitFor { next.capabilitiesOf(nextToken) != null }
		assertEquals(true, next.capabilitiesOf(nextToken)?.get("supportsMediaControl"))
	}

	/** The TV provider as the launcher's channels need it: channels by id and name, and their programs. */
	class TvProvider : ContentProvider() {
		val channels = mutableMapOf<Long, String>()
		val links = mutableListOf<String?>()
		val programs = mutableListOf<ContentValues>()

		override fun onCreate() = true

		override fun insert(uri: Uri, values: ContentValues?): Uri {
			// The new id is one more than the rows held: with 3 channels and no programs, the next
			// insert gets id 4.
			val id = (channels.size + programs.size + 1).toLong()
			if (uri.pathSegments[0] == "channel") channels[id] = values!!.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) else programs += values!!
			// links grows only on channel inserts, so links[0] is the first channel's app link
			// intent.
			if (uri.pathSegments[0] == "channel") links += values.getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI)
			return ContentUris.withAppendedId(uri, id)
		}

		override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
			// Programs are deleted by the channel query parameter; the count is taken before
			// removal and returned as the number deleted.
			val channel = uri.getQueryParameter("channel")!!.toLong()
			return programs.count { it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == channel }.also {
				programs.removeAll { it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == channel }
			}
		}

		/**
		 * No query support: a null cursor, no type and no updates.
		 */
		override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

		override fun getType(uri: Uri): String? = null

		override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
	}

	/** The channel worker fills the launcher's three channels with the signed-in user's rows; a second run replaces their programs. */
	@Test
	fun channelWorkerFillsTheLauncherChannels() {
		signIn()
		// Registers TvProvider under the TV contract authority so that the worker's inserts land
		// in it.
		val provider = Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
		val worker = TestListenableWorkerBuilder<LeanbackChannelWorker>(RuntimeEnvironment.getApplication()).build()
		// Maps each channel's name to the set of titles of its programs.
		val rows = {
			provider.channels.entries.associate { (id, name) ->
				name to provider.programs.filter { it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == id }.map { it.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) }.toSet()
			}
		}
		// doWork is called directly, outside WorkManager, and must succeed.
		assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
		val first = rows()
		assertEquals(mapOf("Next up" to setOf("Episode 2"), "Suggestions" to setOf("Harbor Lights", "Brass Lantern", "Copper Sky"), "Continue watching" to setOf("Brass Lantern")), first)
		// The second run must leave the same titles under each channel name.
		runBlocking { worker.doWork() }
		assertEquals(first, rows())
	}

	/** Picking a program on the TV's home screen starts the launcher activity with its intent: the stored user signs in and the item's screen shows it; a channel opens the app. */
	@Test
	fun channelProgramOpensItsItemsScreen() {
		signIn()
		val provider = Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
		val worker = TestListenableWorkerBuilder<LeanbackChannelWorker>(RuntimeEnvironment.getApplication()).build()
		// startWork returns a future; get blocks until the work ends.
		assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
		// The first channel's app link, parsed as an intent URI, targets StartupActivity.
		assertEquals(StartupActivity::class.java.name, Intent.parseUri(provider.links[0], Intent.URI_INTENT_SCHEME).component!!.className)
		val program = provider.programs.first { it.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE) == "Brass Lantern" }
		// The program's intent URI starts StartupActivity as the home screen would.
		val startup = Robolectric.buildActivity(StartupActivity::class.java, Intent.parseUri(program.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI), Intent.URI_INTENT_SCHEME)).setup().get()
		waitFor { shadowOf(startup).peekNextStartedActivity() != null }
		val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
		val screen = { main.supportFragmentManager.findFragmentByTag("content") }
		// The first child of the item screen's root is its title; this gives null until the item
		// screen is up.
		val title = { ((screen() as? ItemFragment)?.view as? LinearLayout)?.getChildAt(0).let { (it as? TextView)?.text?.toString() } }
		waitFor { !title().isNullOrEmpty() }
		assertEquals("Brass Lantern", title())
	}
}
