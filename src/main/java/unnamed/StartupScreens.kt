/*
 * Three fragments and two activity extensions for the start flow, all reading the activity's
 * shared view model. The add screen and discovered servers both go through addServer, which
 * reports each state in the status line and moves to the server list once a server is added.
 * Picking a stored server sets model.server before the user list opens, and the user list needs
 * it. Picking a user sets username and signs in. startQuickConnect ties a Quick Connect model to a
 * form, showing its code and signing in once a selection arrives.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.jellyfin.androidtv.ui.startup.StartupActivity

/*
 * The start's screens in their shortest form: add a server, the server list, a server's user
 * list. They show in StartupActivity's content container and share its view model.
 */

private val Fragment.startup get() = requireActivity() as StartupActivity

/** A button of a list screen: the entry's name, clicking runs the action. */
private fun ViewGroup.entry(name: String, action: () -> Unit) = addView(Button(context).apply {
	text = name
	// Each button is appended at the end, so entries show in the order they are added.
	setOnClickListener { action() }
})

/**
 * Checks the server at an address and stores it; its outcome shows in the status line, and a
 * stored server opens the server list.
 */
fun StartupActivity.addServer(address: String) = lifecycleScope.launch {
	// Collected in the activity's lifecycleScope, so it stops when the activity is destroyed; each
	// call starts its own collection.
	viewModel.value.addServer(address).collect { state ->
		when (state) {
			is ConnectingState -> status(getString(R.string.server_connecting, state.address))
			is ServerAdded -> {
				status(null)
				show(ServerListFragment(), false)
			}
			is ServerVersionNotSupported -> status(getString(R.string.server_version_not_supported, state.server.name))
			else -> status(getString(R.string.server_unreachable))
		}
	}
}

/** The add-server screen: the server's address and the button that checks and stores it. */
class ServerAddFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_server_add, container, false)
		view.requireViewById<Button>(R.id.server_connect).setOnClickListener {
			// Leading and trailing spaces are trimmed first, so " host " is checked as "host".
			startup.addServer(view.requireViewById<EditText>(R.id.server_address).text.toString().trim())
		}
		return view
	}
}

/**
 * The server list: the stored servers, then the ones discovery finds; choosing a stored one shows
 * its users, a discovered one is checked and stored first.
 */
class ServerListFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_server_list, container, false)
		val list = view.requireViewById<LinearLayout>(R.id.server_list)
		val model = startup.viewModel.value
		for (server in model.storedServers()) list.entry(server.name) {
			// The server is read again by id; the !! throws if it was removed after the list was
			// built.
			model.server = SessionRepositoryImpl.connectionState(server.id, model.store.getServer(server.id)!!)
			startup.show(UserListFragment(), true)
		}
		view.requireViewById<Button>(R.id.server_add).setOnClickListener { startup.show(ServerAddFragment(), true) }
		// Discovery goes on while the list shows; a server already stored is listed once.
		val stored = model.storedServers().map { it.id }
		// Runs in the fragment's lifecycleScope, so discovery stops when the fragment is
		// destroyed.
		lifecycleScope.launch {
			model.discoveredServers().collect { found ->
				val server = found as QuickConnectItem
				if (server.id !in stored) list.entry(server.name) { startup.addServer(server.address) }
			}
		}
		return view
	}
}

/**
 * A server's users: choosing a stored user signs in with its token (or asks for the password when
 * it has none); the last button signs in as another user.
 */
class UserListFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_user_list, container, false)
		val model = startup.viewModel.value
		// Opening the user list without a chosen server makes the !! throw NullPointerException.
		val server = model.server!!
		view.requireViewById<TextView>(R.id.user_list_server).text = server.name
		val list = view.requireViewById<LinearLayout>(R.id.user_list)
		// A picked user who must sign in with the password gets the form with its name; another user an empty one.
		for (user in model.users(server)) list.entry(user.name) {
			model.username = user.name
			startup.signIn(AutomaticAuthenticateMethod(user))
		}
		view.requireViewById<Button>(R.id.user_other).setOnClickListener {
			model.username = null
			startup.show(LoginFragment(), true)
		}
		return view
	}
}

/**
 * Starts Quick Connect on the chosen server for the form: the code shows in the view until a
 * signed-in user authorizes it, then the sign-in goes on as a password sign-in does.
 */
fun StartupActivity.startQuickConnect(form: Fragment, code: TextView) {
	// Without a chosen server nothing starts, and the code view is left as it is.
	val server = viewModel.value.server ?: return
	// The container's definition makes it, held for the form's life.
	val quickConnect = ViewModelProvider(form, object : ViewModelProvider.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T = GlobalContext.get().get<QuickConnectViewModel>() as T
	})[QuickConnectViewModel::class.java]
	// The server is set before initiateQuickConnect runs in the coroutine below.
	quickConnect.setServer(server)
	form.lifecycleScope.launch {
		quickConnect.initiateQuickConnect()
		// Only CodeState updates the text; other states leave the shown code in place.
		quickConnect.authorized.collect { state -> if (state is QuickConnectState.CodeState) code.text = state.code }
	}
	// A separate coroutine, so sign-in waits on a selection while the first keeps showing codes;
	// null selections are skipped.
	form.lifecycleScope.launch { quickConnect.selection.filterNotNull().collect { signedIn(it) } }
}
