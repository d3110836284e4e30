/*
 * Holds what loading needs and the state that the result goes into. load builds an
 * ItemDetailLoader for the given id from this source and stores it in item, replacing any earlier
 * one, so collectors see each new load.
 */
package unnamed

import android.content.Context
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient

/**
 * The next-up prompt's source of its item (ItemDetailLoader's client): the server's client, the
 * user's settings and the context its display title is written in; [item] holds the loaded next
 * item, the state the prompt's collector (NextUpItemCollector) reads.
 */
class ItemDetailSource(@JvmField val context: Context, @JvmField val apiClient: ApiClient, @JvmField val preferences: PreferenceStore) {
	/**
	 * Null until the first load completes.
	 */
	@JvmField val item = MutableState(null)

	suspend fun load(itemId: UUID) {
		item.value = ItemDetailLoader(this, itemId)
	}
}
