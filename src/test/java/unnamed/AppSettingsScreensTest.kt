package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.jellyfin.sdk.api.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings and about screens (area app-settings), through the files' own screens. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsScreensTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * The about screen shows the program's version; once its view model has loaded the server's
	 * info on resume, its list shows the server's name and version.
	 */
	@Test
	fun aboutShowsVersionAndServer() {
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { factory { AboutViewModel(ApiClient(address), null, null, null) } }) }
		try {
			val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			val fragment = AboutFragment()
			activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
			val list = (fragment.binding.about as RecyclerView).adapter as AboutListAdapter
			waitFor { list.itemCount > 0 }

			assertTrue((fragment.binding.versionInfo as TextView).text.endsWith(" 0.20.0-beta.3 release"))
			assertEquals(listOf("Example Library", "1"), list.items)
		} finally {
			stopKoin()
		}
	}

	private fun waitFor(done: () -> Boolean) {
		val deadline = System.currentTimeMillis() + 5000
		while (!done() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle()
			Thread.sleep(10)
		}
	}
}
