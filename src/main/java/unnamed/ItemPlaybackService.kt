/*
 * Both entry points launch on the context's scope and fetch the items before handing them to the
 * launcher, so nothing plays until every fetch has finished.
 */
package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

/**
 * The item playback service (ItemActionHandler) that the item screens and the remote-control
 * session are given: a Play command's items, fetched by id in the command's order, go to the
 * launcher, so that videos open the player screen and songs play in the audio session, the one
 * at startIndex first from its start position. The play key and the guide play one item by its id
 * (ItemPartLoader) the same way.
 */
class ItemPlaybackService(private val api: ApiClient, private val launcher: PlaybackLauncher) : ItemActionCoordinator, ItemPartLoader {
	/**
	 * For example, startPositionTicks 300,000,000 gives 30,000 ms; a null position starts at 0,
	 * and a null startIndex starts at the first item.
	 */
	override fun playItems(context: Context, itemIds: List<UUID>, startIndex: Int?, startPositionTicks: Long?) {
		ItemActionCoordinator.scopeFor(context).launch {
			// Items are fetched one after another, so the list keeps itemIds' order, and a fetch
			// that throws ends the whole launch.
			val items = itemIds.map { api.userLibraryApi.getItem(it).content }
			// Ticks are 100 ns, the launcher's position milliseconds.
			launcher.launch(context, items, ((startPositionTicks ?: 0L) / 10_000L).toInt(), false, startIndex ?: 0, false)
		}
	}

	override fun launchUpdate(itemId: UUID, shuffle: Boolean, context: Context) {
		ItemActionCoordinator.scopeFor(context).launch {
			// One item at position 0, with the caller's shuffle flag passed through.
			launcher.launch(context, listOf(api.userLibraryApi.getItem(itemId).content), 0, false, 0, shuffle)
		}
	}
}
