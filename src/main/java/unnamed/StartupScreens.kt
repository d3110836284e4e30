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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.jellyfin.androidtv.ui.startup.StartupActivity

/*
 * The start's screens in their shortest form: add a server, the server list, a server's user
 * list. They show in StartupActivity's content container and share its view model.
 */

private val Fragment.startup get() = requireActivity() as StartupActivity

/** A button of a list screen: the entry's name, clicking runs the action. */
private fun ViewGroup.entry(name: String, action: () -> Unit) = addView(Button(context).apply {
	text = name
	setOnClickListener { action() }
})

/**
 * Checks the server at an address and stores it; its outcome shows in the status line, and a
 * stored server opens the server list.
 */
fun StartupActivity.addServer(address: String) = lifecycleScope.launch {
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
			model.server = SessionRepositoryImpl.connectionState(server.id, model.store.getServer(server.id)!!)
			startup.show(UserListFragment(), true)
		}
		view.requireViewById<Button>(R.id.server_add).setOnClickListener { startup.show(ServerAddFragment(), true) }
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
		val server = model.server!!
		view.requireViewById<TextView>(R.id.user_list_server).text = server.name
		val list = view.requireViewById<LinearLayout>(R.id.user_list)
		for (user in model.users(server)) list.entry(user.name) { startup.signIn(AutomaticAuthenticateMethod(user)) }
		view.requireViewById<Button>(R.id.user_other).setOnClickListener { startup.show(LoginFragment(), true) }
		return view
	}
}
