package unnamed

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.jellyfin.androidtv.ui.startup.StartupActivity

/**
 * The main screen that the sign-in opens: it makes the session of that sign-in (kept by the
 * start) the active one, holds the home screen (HomeFragment) in its content container, and switches the user
 * or signs out.
 */
class MainActivity : FragmentActivity() {
	val viewModel: Lazy<StartupViewModel> = lazy { StartupViewModel() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		val model = viewModel.value
		val (server, user) = model.session.lastSession() ?: return start(null)
		lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
			if (!model.session.switchSession(server.id, user.id)) start(server.id)
			// The home screen's rows load with the client of the session just switched to.
			else if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.content_view, HomeFragment()).commit()
		}
		requireViewById<TextView>(R.id.main_user).text = user.name
		// Switching the user ends the session and shows the server's users again; signing out
		// also forgets the user's token, so that its next sign-in asks for the password.
		requireViewById<TextView>(R.id.main_switch_user).setOnClickListener {
			model.session.clear()
			start(server.id)
		}
		requireViewById<TextView>(R.id.main_sign_out).setOnClickListener {
			model.auth.logout(user)
			model.session.clear()
			start(null)
		}
	}

	/** Back to the start: the user list of the server, or without one the server list. */
	private fun start(serverId: UUID?) {
		startActivity(Intent(this, StartupActivity::class.java).putExtra(StartupActivity.EXTRA_SERVER_ID, serverId?.toString()))
		finish()
	}
}
