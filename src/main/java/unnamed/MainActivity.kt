/*
 * On creation it restores the last session and, if the switch to it succeeds, builds the screen
 * host. That host is a NavigationLayout in content_view driven by the Navigator's state flow, with
 * a toolbar above it, handling for an item or search intent, and back handling. With no last
 * session, or when the switch fails, it returns to StartupActivity. The user name and the two
 * account buttons are set right away, without waiting for the switch.
 */
package unnamed

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.jellyfin.androidtv.ui.startup.StartupActivity

/**
 * The main screen that the sign-in opens: it makes the session of that sign-in (kept by the
 * start) the active one, holds the screens that the Navigator opens (from the home screen on) in its content container, and switches the user
 * or signs out.
 */
class MainActivity : HostActivity() {
	val viewModel: Lazy<StartupViewModel> = lazy { StartupViewModel() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		val model = viewModel.value
		// With no remembered session the server list opens, and onCreate returns before any view
		// setup below.
		val (server, user) = model.session.lastSession() ?: return start(null)
		// UNDISPATCHED runs the coroutine at once on this thread until its first suspension
		// instead of posting it for later.
		lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
			// A failed switch keeps the server, so the user goes back to that server's user list.
			if (!model.session.switchSession(server.id, user.id)) start(server.id)
			// The screens show in the content view as the container's Navigator opens them, from its
			// start: the home screen, whose rows load with the client of the session just switched to.
			else {
				val screens = NavigationLayout(this@MainActivity)
				// requireViewById throws if activity_main has no content_view.
				requireViewById<FrameLayout>(R.id.content_view).addView(screens)
				val navigator = ServiceLocator.get(Navigator::class.java) as Navigator
				// The toolbar shows above the screens, on the tab of the screen shown; the search screen
				// holds the toolbar in its own content, so above it the main screen's goes.
				val toolbar = ComposeView(this@MainActivity)
				(screens.parent.parent as ViewGroup).addView(toolbar, 1)
				// Runs after every navigation. An empty back stack counts as the start screen;
				// ComposeFragment screens hide the toolbar, and only HomeFragment marks the Home
				// tab, so any other screen shows the toolbar with no tab.
				val showToolbar = {
					val shown = (navigator.backStack.lastOrNull() ?: navigator.startDestination) as FragmentState
					toolbar.visibility = if (shown.key.jClass == ComposeFragment::class.java) View.GONE else View.VISIBLE
					val tab = if (shown.key.jClass == HomeFragment::class.java) HomeTab.Home else HomeTab.None
					toolbar.setContent { composer, _ -> MainToolbar.toolbar(tab, composer as Composer, 0) }
				}
				launch(start = CoroutineStart.UNDISPATCHED) {
					// Each state either opens a fragment screen or, for anything else, goes back
					// one screen, and then the toolbar is refreshed.
					navigator.currentState.collect {
						if (it is NavigateFragment) screens.navigate(it) else screens.goBack()
						showToolbar()
					}
				}
				// The collector above was started undispatched, so it is already collecting when
				// reset sends the start screen.
				navigator.reset(null, true)
				// A start with an item (the global search's pick) opens its screen over home, once home
				// is in (the layout keeps the state of the screen it covers).
				intent.getStringExtra(EXTRA_ITEM_ID)?.let {
					supportFragmentManager.executePendingTransactions()
					// An ItemId extra that isn't a valid UUID makes fromString throw
					// IllegalArgumentException.
					navigator.navigate(NavigationRoutes.forItem(UUID.fromString(it)))
				}
				// A start with a search (the system's, to the searchable activity) opens search with its query.
				intent.getStringExtra(SearchManager.QUERY)?.let {
					supportFragmentManager.executePendingTransactions()
					// The query reaches the search fragment in its arguments under "query".
					navigator.navigate(FragmentState(NavigationRoutes.SEARCH.key, Bundle().apply { putString("query", it) }))
				}
				// Back returns to the screen before, while there is one; from the first it leaves.
				onBackPressedDispatcher.addCallback(this@MainActivity, object : OnBackPressedCallback(true) {
					override fun handleOnBackPressed() {
						if (!navigator.navigateBack()) finish()
					}
				})
			}
		}
		// Set outside the coroutine, so the name shows while the switch is still running.
		requireViewById<TextView>(R.id.main_user).text = user.name
		// Switching the user ends the session and shows the server's users again; signing out
		// also forgets the user's token, so that its next sign-in asks for the password.
		requireViewById<TextView>(R.id.main_switch_user).setOnClickListener {
			// Both buttons stop remote control first, then clear the session, then leave for the
			// start.
			endRemoteControl()
			model.session.clear()
			start(server.id)
		}
		requireViewById<TextView>(R.id.main_sign_out).setOnClickListener {
			endRemoteControl()
			model.auth.logout(user)
			model.session.clear()
			// null opens the server list rather than this server's users.
			start(null)
		}
	}

	/** Keys go first to the screen shown, where it takes them (the home screen's item menu). */
	override fun dispatchKeyEvent(event: KeyEvent): Boolean =
		(supportFragmentManager.findFragmentByTag("content") as? View.OnKeyListener)?.onKey(currentFocus, event.keyCode, event) == true || super.dispatchKeyEvent(event)

	/** The remote-control session is the user's: the next sign-in starts it again, for its user. */
	private fun endRemoteControl() = (ServiceLocator.get(RemoteControlSession::class.java) as RemoteControlSession).stop()

	/** Back to the start: the user list of the server, or without one the server list. */
	private fun start(serverId: UUID?) {
		// The server id goes as a string extra; with no id the extra holds null.
		startActivity(Intent(this, StartupActivity::class.java).putExtra(StartupActivity.EXTRA_SERVER_ID, serverId?.toString()))
		// finish takes this activity off the task, so back from the start screen does not return
		// here.
		finish()
	}

	companion object {
		/** The item whose screen opens over home, as the item route names its id. */
		const val EXTRA_ITEM_ID = "ItemId"
	}
}
