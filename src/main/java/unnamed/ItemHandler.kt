/*
 * Wraps one API client in three inner helpers that the fetch jobs hold: one reads an item, one
 * reads the user's data for an item, and one lists a season's children.
 */
package unnamed

import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

/**
 * The item calls that the fetch jobs make over one client: an item by id, its state (the user's
 * data for it: played, favourite, position), and the items of a season with an index number.
 */
class ItemHandler(private val api: ApiClient) {
	/**
	 * All three helpers are inner classes, so they send their requests over the same outer api.
	 */
	val itemLookup = ItemLookup()
	val itemState = ItemStateLookup()
	val itemQuery = ItemQuery()

	inner class ItemLookup {
		suspend fun fetchItem(itemId: UUID) = api.userLibraryApi.getItem(itemId).content
	}

	inner class ItemStateLookup {
		suspend fun fetchItemState(itemId: UUID) = api.userLibraryApi.getItemUserData(itemId).content
	}

	/**
	 * The filter runs on the client after the whole child list has arrived. For example,
	 * indexNumber 3 keeps only the children whose indexNumber is 3, and a child with no number is
	 * then dropped.
	 */
	inner class ItemQuery {
		/** The season's items (the library's top level without a season) that carry the number; all of them without one. */
		suspend fun fetchItems(seasonId: UUID?, indexNumber: Int?) = api.itemsApi.getItems(parentId = seasonId).content.items
			.filter { indexNumber == null || it.indexNumber == indexNumber }
	}
}
