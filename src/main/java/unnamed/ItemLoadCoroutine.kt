/*
 * Loads an album's or a playlist's screen in two requests on the IO dispatcher: first the item,
 * which fills the header, then its children, which go to the update callback. The header is filled
 * before the children are requested, so it shows while they load. Play all and shuffle are
 * inserted ahead of the favourite button only when there are children.
 */
package unnamed

import android.widget.TextView
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

/**
 * The load of an album's or a playlist's screen (DetailRowFragment, kind 15): the item by its id
 * fills the header (its artist under the title, its facts, its overview, its play all, shuffle and favourite buttons), then the items under it
 * go to the screen's list callback, which titles the screen and lists them.
 */
class ItemLoadCoroutine(
	private val fragment: DetailRowFragment,
	private val itemId: UUID,
	private val apiLazy: Lazy<*>,
	completion: Continuation<Any?>?,
	private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		val api = apiLazy.value as ApiClient
		// The item is stored on the fragment before the header is filled, so later handlers such
		// as the favourite toggle see the same item.
		val item = withContext(Dispatchers.IO) { api.userLibraryApi.getItem(itemId).content }
		fragment.item = item
		// A single album artist is used when present; otherwise the artist list is joined with
		// commas, a nameless artist giving an empty entry, and with neither the subtitle is null.
		fragment.subtitleText.text = item.albumArtist ?: item.albumArtists?.joinToString(", ") { it.name.orEmpty() }
		fragment.overviewText.text = item.overview
		// The facts: the year, the running time and the genres, each shown only when known.
		val facts = listOfNotNull(
			item.productionYear?.toString(),
			(item.cumulativeRunTimeTicks ?: item.runTimeTicks)?.let { RuntimeFormat.formatRuntime(it / 10000) },
			item.genres?.takeIf { it.isNotEmpty() }?.joinToString(" / "),
		)
		// Both containers are cleared before they are filled, so a reload replaces the header's
		// facts and buttons rather than appending to them.
		fragment.infoContainer.removeAllViews()
		for (fact in facts) {
			fragment.infoContainer.addView(TextView(fragment.infoContainer.context).apply { text = fact })
		}
		// The header's action: the favourite toggle, marked while the item is a favourite.
		fragment.actionContainer.removeAllViews()
		// isActivated shows the favourite state; a missing userData counts as not a favourite.
		fragment.actionContainer.addView(ButtonFactory.create(fragment.requireContext(), 0, null, 1, fragment.getString(R.string.favorite_description), FavoriteToggle(fragment, item)).apply {
			isActivated = item.userData?.isFavorite == true
		})
		val children = withContext(Dispatchers.IO) { api.itemsApi.getItems(parentId = itemId).content.items }
		// A list (an album's songs, a playlist's items) gets play all and shuffle before it, as the
		// other song list's row has them (ItemDetailFragment, ButtonClickListener kinds 0 and 1).
		if (children.isNotEmpty()) {
			// Indices 0 and 1 put play all and shuffle before the favourite button, which was
			// added first; ButtonClickListener kind 0 plays in order and kind 1 shuffles.
			fragment.actionContainer.addView(ButtonFactory.create(fragment.requireContext(), R.drawable.ic_play, null, 2, fragment.getString(R.string.play_all), ButtonClickListener(fragment, 0)), 0)
			fragment.actionContainer.addView(ButtonFactory.create(fragment.requireContext(), R.drawable.ic_shuffle, null, 2, fragment.getString(R.string.shuffle_all), ButtonClickListener(fragment, 1)), 1)
		}
		// Runs after the buttons exist and passes the child list as loaded, possibly empty, to the
		// list callback.
		fragment.updateClickListener.accept(children)
	}
}
