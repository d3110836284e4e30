package unnamed

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
	private val library = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	private fun launch(intent: Intent? = null): StartupActivity {
		val launcher = RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
		return Robolectric.buildActivity(StartupActivity::class.java, intent ?: launcher).setup().get()
	}

	private fun waitFor(done: () -> Boolean) {
		val deadline = System.currentTimeMillis() + 5_000
		while (!done() && System.currentTimeMillis() < deadline) {
			ShadowLooper.idleMainLooper()
			Thread.sleep(10)
		}
		assertTrue(done())
	}

	private fun entries(activity: StartupActivity, list: Int) = activity.requireViewById<LinearLayout>(list).let { group ->
		(0 until group.childCount).map { group.getChildAt(it) as Button }
	}

	private fun addServer(activity: StartupActivity) {
		activity.requireViewById<EditText>(R.id.server_address).setText(library)
		activity.requireViewById<Button>(R.id.server_connect).performClick()
		waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
	}

	/** Signs in as Alice from the server list and returns the main screen that opens. */
	private fun signIn(): MainActivity {
		val activity = launch()
		addServer(activity)
		entries(activity, R.id.server_list).single().performClick()
		ShadowLooper.idleMainLooper()
		activity.requireViewById<Button>(R.id.user_other).performClick()
		ShadowLooper.idleMainLooper()
		activity.requireViewById<EditText>(R.id.login_username).setText("Alice")
		activity.requireViewById<EditText>(R.id.login_password).setText("harbor")
		activity.requireViewById<Button>(R.id.login_sign_in).performClick()
		return opened(activity, MainActivity::class.java)
	}

	private fun <T : android.app.Activity> opened(activity: android.app.Activity, type: Class<T>): T {
		waitFor { shadowOf(activity).peekNextStartedActivity() != null }
		val next = shadowOf(activity).nextStartedActivity
		assertEquals(type.name, next.component!!.className)
		return Robolectric.buildActivity(type, next).setup().get()
	}

	@Test
	fun firstStartAddsTheServerAndListsIt() {
		val activity = launch()
		assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_view) is ServerAddFragment)
		addServer(activity)
		assertEquals(listOf("Example Library"), entries(activity, R.id.server_list).map { it.text.toString() })
		assertEquals(listOf(library), StartupViewModel(activity).storedServers().map { it.address })
	}

	@Test
	fun passwordSignInOpensTheMainScreen() {
		val main = signIn()
		assertEquals("Alice", main.requireViewById<TextView>(R.id.main_user).text.toString())
		assertEquals(library, main.viewModel.value.session.apiClient.baseUrl)
	}

	@Test
	fun nextStartSignsInWithTheStoredToken() {
		signIn()
		val main = opened(launch(), MainActivity::class.java)
		assertEquals("Alice", main.viewModel.value.session.state.value!!.name)
	}

	@Test
	fun switchUserShowsTheUsersAndSignOutForgetsTheToken() {
		val main = signIn()
		main.requireViewById<Button>(R.id.main_switch_user).performClick()
		val users = opened(main, StartupActivity::class.java)
		waitFor { users.supportFragmentManager.findFragmentById(R.id.content_view) is UserListFragment }
		// The stored user signs in again by its token.
		entries(users, R.id.user_list).single { it.text == "Alice" }.performClick()
		val again = opened(users, MainActivity::class.java)

		again.requireViewById<Button>(R.id.main_sign_out).performClick()
		val start = opened(again, StartupActivity::class.java)
		waitFor { start.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
		val stored = StartupViewModel(start).store.getServer(StartupViewModel(start).storedServers().single().id)!!
		assertNull(stored.credentials.values.single().accessToken)
	}

	/** Off a TV the device notice shows, and a test build's notice until it is acknowledged; the newest comes first. */
	@Test
	fun startupNoticesShowUntilTurnedOffOrAcknowledged() {
		val context = RuntimeEnvironment.getApplication()
		val settings = Settings(context.getSharedPreferences("settings", 0))
		@Suppress("UNCHECKED_CAST")
		val messages = StartupWarningController(context, settings).messageFlow.value as List<StartupMessage>
		assertEquals(listOf(context.getString(R.string.app_notice_beta, MessageAction.BUILD_VERSION), context.getString(R.string.app_notice_not_tv)), messages.map { it.text })
		// The test-version notice goes only when acknowledged.
		assertEquals(listOf(false, true), messages.map { it.dismissable })
		messages[0].action.invoke()
		settings.set(Settings.SUPPRESS_KEY, true)
		assertEquals(emptyList<Any>(), StartupWarningController(context, settings).messageFlow.value)
	}
}
