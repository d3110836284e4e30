/*
 * onCreate, on a fresh start only, reschedules the channel worker and launches a StartupCoroutine.
 * initialize picks the first screen: the user list for a server named in the intent, the main
 * screen when the last session's user syncs, or otherwise the server screens. The startup screens
 * call signIn, show and status, and signedIn turns each sign-in outcome into a screen. openMain
 * launches StartupCoroutine again, passes on a search query or a picked item's id, and opens
 * MainActivity while this activity finishes. viewModel is created on first read and shared by
 * every step.
 */
package org.jellyfin.androidtv.ui.startup

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import java.util.UUID
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import org.koin.android.ext.android.inject
import unnamed.AuthError
import unnamed.AuthSuccess
import unnamed.AuthenticateMethod
import unnamed.AutomaticAuthenticateMethod
import unnamed.CredentialAuthenticateMethod
import unnamed.CurrentUserSyncCoroutine
import unnamed.LoginFragment
import unnamed.MainActivity
import unnamed.R
import unnamed.RemoteControlSession
import unnamed.ServerAddFragment
import unnamed.ServerListFragment
import unnamed.SessionRepositoryImpl
import unnamed.SignInRequired
import unnamed.StartItemContinuation
import unnamed.StartupCoroutine
import unnamed.StartupViewModel
import unnamed.Unauthenticated
import unnamed.UserDataStore
import unnamed.UserListFragment
import unnamed.UserSelection
import unnamed.UserSelectionMode
import unnamed.UserSynced
import unnamed.rescheduleChannelWork

/**
 * The launcher activity. Its layout holds the container that the startup screens (server list,
 * add server, user list, sign-in) are shown in, and a status line for the outcomes they report.
 */
class StartupActivity : FragmentActivity() {
	/** The server client, resolved from the container when first read (the item it opens with). */
	val apiClient: Lazy<ApiClient> = inject()

	/** The work scheduler that the channel worker is rescheduled with at start. */
	val workManager: WorkManager
		get() = WorkManager.getInstance(this)

	/** The remote-control session over the server's socket, which the start starts once signed in. */
	val commandHandler: Lazy<RemoteControlSession> = inject()

	/** The stored servers and users, the sign-in and the session, as the screens share them. */
	val viewModel: Lazy<StartupViewModel> = lazy { StartupViewModel() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_startup)
		// A recreated activity keeps the screen it showed, and its start's schedule.
		if (savedInstanceState == null) {
			// Each start schedules the launcher channels anew, signed in or not (the worker itself skips without a user).
			lifecycleScope.launch(block = rescheduleChannelWork(this))
			lifecycleScope.launch { StartupCoroutine(this@StartupActivity, 0)() }
		}
	}

	/**
	 * Signs the last session's user in again with the stored token and opens the main screen; else
	 * shows that server's users (the token no longer signs in), the stored servers, or with none
	 * the add-server screen.
	 */
	suspend fun initialize() {
		// Reading value creates the model on first use, and every later step sees the same one.
		val model = viewModel.value
		// Switching the user names the server whose users are shown.
		intent.getStringExtra(EXTRA_SERVER_ID)?.let { id ->
			model.store.getServer(UUID.fromString(id))?.let { server ->
				model.server = SessionRepositoryImpl.connectionState(UUID.fromString(id), server)
				// Returning ends initialize on the user list. An id that isn't stored falls
				// through to the normal start, and an id that isn't a UUID makes fromString throw.
				return show(UserListFragment(), false)
			}
		}
		// With the automatic sign-in disabled, the start signs no one in by itself.
		val last = model.session.lastSession()?.takeIf { model.settings[UserDataStore.autoSignIn] != UserSelectionMode.DISABLED }
		// last.first is the server that becomes the chosen one, and last.second is the user synced
		// with it.
		if (last != null) {
			var outcome: Any? = null
			// When run returns, outcome holds the last state the collector received.
			CurrentUserSyncCoroutine(model.session, last.second, last.first, FlowCollector { outcome = it }).run()
			if (outcome == UserSynced) return openMain()
			if (outcome is Unauthenticated) {
				model.server = last.first
				return show(UserListFragment(), false)
			}
		}
		// Reached with no last session, with automatic sign-in disabled, or with a sync outcome
		// other than the two above.
		showServers()
	}

	/**
	 * With no stored server the add-server screen shows; either way nothing is kept to go back to.
	 */
	fun showServers() = show(if (viewModel.value.store.servers.isEmpty()) ServerAddFragment() else ServerListFragment(), false)

	/** Shows the screen in the content container; a screen opened from another one goes back to it. */
	fun show(fragment: Fragment, back: Boolean) {
		// replace drops whichever screen the container held.
		val transaction = supportFragmentManager.beginTransaction().replace(R.id.content_view, fragment)
		if (back) transaction.addToBackStack(null)
		transaction.commit()
	}

	/** The status line: what the last step reported (a failed check or sign-in). */
	fun status(text: String?) {
		// null clears the line; the layout must hold startup_status, or requireViewById throws.
		requireViewById<TextView>(R.id.startup_status).text = text
	}

	/**
	 * Signs in to the chosen server by the method: success opens the main screen, a user that
	 * must sign in gets the sign-in form, a session that can't be made active the user list, and
	 * every other outcome shows in the status line.
	 */
	fun signIn(method: AuthenticateMethod): Job = lifecycleScope.launch {
		// With no chosen server the job ends without doing anything.
		val server = viewModel.value.server ?: return@launch
		// A stored user's token sign-in is the start's sync: the session switches and the server's record of the user is kept.
		if (method is AutomaticAuthenticateMethod) {
			var outcome: Any? = null
			CurrentUserSyncCoroutine(viewModel.value.session, method.user, server, FlowCollector { outcome = it }).run()
			// The sync's last state goes through the same dispatch as a sign-in's outcome.
			return@launch signedIn(outcome)
		}
		// Every state the sign-in emits is acted on in turn, so a later state can replace the
		// screen or status an earlier one set.
		viewModel.value.auth.authenticate(server, method).collect { state ->
			// A refused password shows the sign-in's own words for it (SessionLoginCoroutine's), not the outcome's dump.
			if (state is AuthError && method is CredentialAuthenticateMethod) status(getString(R.string.sign_in_refused, method.username)) else signedIn(state)
		}
	}

	/** Goes on from a sign-in's outcome (LoginState), a password's or a Quick Connect's, or the token sign-in's sync (UserSyncState). */
	fun signedIn(state: Any?) {
		// AuthSuccess and UserSynced are matched by equality, the others by type. A user who must
		// sign in gets the form, and Back returns to the current screen.
		when (state) {
			AuthSuccess, UserSynced -> openMain()
			SignInRequired, is Unauthenticated -> show(LoginFragment(), true)
			is UserSelection -> show(UserListFragment(), false)
			// A refused Quick Connect secret, in its sign-in's words (AuthenticationBlocks').
			is AuthError -> status(getString(R.string.quick_connect_refused))
			else -> status(getString(R.string.sign_in_failed, state.toString()))
		}
	}

	fun openMain() {
		// The session's socket needs the signed-in user's token; its collectors outlive this screen.
		lifecycleScope.launch { StartupCoroutine(this@StartupActivity, 1)() }
		val main = Intent(this, MainActivity::class.java)
		// The system's search (ACTION_SEARCH, this being the searchable activity) hands its query on to the main screen's search.
		if (intent.action == Intent.ACTION_SEARCH) main.putExtra(SearchManager.QUERY, intent.getStringExtra(SearchManager.QUERY))
		// A global search pick starts this activity with the item's id as its data (SuggestionsCursorBuilder's
		// intent data): the main screen opens on the fetched item; an item the server doesn't give opens home.
		val itemId = intent.data?.toString()?.toUUIDOrNull()
		if (itemId == null) return open(main)
		lifecycleScope.launch {
			// The item is fetched off the main thread. Any failure, including a result that isn't
			// a BaseItemDto, leaves item null.
			val item = runCatching { withContext(Dispatchers.IO, StartItemContinuation(this@StartupActivity, itemId, null) as suspend CoroutineScope.() -> Any?) as BaseItemDto }.getOrNull()
			// The id passed on is the one the server returned with the item.
			open(if (item == null) main else main.putExtra(MainActivity.EXTRA_ITEM_ID, item.id.toString()))
		}
	}

	private fun open(main: Intent) {
		// Finishing right after the start means Back from the main screen doesn't return here.
		startActivity(main)
		finish()
	}

	companion object {
		/**
		 * Carries a server's UUID as a string, which initialize reads.
		 */
		const val EXTRA_SERVER_ID = "server_id"
	}
}
