/*
 * Opens the item screen for one film inside a Robolectric activity and checks the similar-items
 * list it fills. The library is copied into a per-test temporary folder, and sign-in goes through
 * AppVideoPlaybackTest's helper. The screen is built from the route that NavigationRoutes.forItem
 * returns.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The details screen's similar items (area app-details) from a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppSimilarItemsTest {
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * The screen that the program's item route opens for Brass Lantern (Adventure, Drama), Alice
	 * signed in through the program's container, lists the other films sharing a genre with it.
	 */
	@Test
	fun filmScreenListsTheFilmsSharingAGenre() {
		val library = folder.newFolder()
		// Only library.json is copied, so the server runs on the temporary folder rather than the
		// shared example folder.
		File(System.getProperty("user.dir"), "../library/example/library.json").copyTo(File(library, "library.json"))
		AppVideoPlaybackTest().signIn(library)
		val route = NavigationRoutes.forItem(UUID.fromString("2524e7b0-3eef-5d0e-82fe-8e7113236041"))
		// The fragment class comes from the route's key and is built by its no-argument
		// constructor; the cast fails if the route names another screen.
		val screen = route.key.jClass.getDeclaredConstructor().newInstance() as ItemFragment
		screen.arguments = route.arguments
		Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

		// The third child of the screen's root holds one TextView per similar film; it fills
		// asynchronously, so the test waits for a first child.
		val similar = (screen.requireView() as LinearLayout).getChildAt(2) as LinearLayout
		waitFor { similar.childCount > 0 }
		assertEquals(listOf("Amber Fields", "Copper Sky"), (0 until similar.childCount).map { (similar.getChildAt(it) as TextView).text.toString() })
	}
}
