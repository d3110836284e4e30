package unnamed

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.MediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's rows and their actions, on a rows screen in an activity, its services from the container, against the example library. */
@RunWith(RobolectricTestRunner::class)
class AppHomeScreenTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val api = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
	private val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))

	private fun screen(): Pair<FragmentActivity, ki4> {
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single { api }; single { navigator } }) }
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val rows = ki4()
		// The home screen's click action, in a group as the home screen holds it; leanback takes the listener before the views.
		val clicks = SelectionListenerGroup()
		clicks.listeners.add(SelectionListenerGroup(rows, 5.toByte()))
		rows.j0(clicks)
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, rows).commitNow()
		return activity to rows
	}

	@After
	fun stop() {
		stopKoin()
	}

	private fun waitFor(done: () -> Boolean) {
		val deadline = System.currentTimeMillis() + 5000
		while (!done() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle()
			Thread.sleep(10)
		}
	}

	/** The continue-watching row (the resume helper's definition) shows the user's unfinished videos; clicking one of its items opens the item's screen. */
	@Test
	fun resumeRowShowsTheUnfinishedVideoAndAClickOpensIt() {
		val (activity, rows) = screen()
		val list = FragmentList(RowSelectionPresenter(null))
		ResumeRowInitializer(MediaResumeHelper.buildResumeRequest(api.userId.toString(), listOf(MediaType.VIDEO))).initialize(activity, DimensionSpec(126, true), list)
		rows.d0(list)
		val row = list.items.single() as MenuDisplayRequest
		waitFor { row.adapter.size() > 0 }
		assertEquals("Continue watching", row.headerItem.name)
		val item = row.adapter.get(0) as RowItem
		assertEquals("Brass Lantern", item.baseItem.name)

		rows.onItemViewClickedListener.onItemClicked(null, item, null, row)
		val opened = navigator.backStack.peek() as FragmentState
		assertEquals(ItemFragment::class.java, opened.key.jClass)
		assertEquals(item.baseItem.id.toString(), opened.arguments.getString("ItemId"))
	}
}
