/*
 * The item is reloaded on the IO dispatcher, and the adapter is updated back in the owner's
 * lifecycle scope, so the job ends with the owner's lifecycle.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * A row item loaded again (the home screen's refreshItem, after its details screen may have
 * changed it): the server's current item, made a row item by the callback, takes the old one's
 * place in the row, in the owner's lifecycle. An item that left the row meanwhile stays out, and
 * a failed load leaves the row as it was.
 */
object ItemRefresher {
	@JvmStatic
	fun refreshItem(adapter: MutableItemAdapter, api: ApiClient, owner: LifecycleOwner, item: RowItem, callback: ItemRefreshCallback) {
		owner.lifecycleScope.launch {
			// A failed request ends the job quietly, so a load error never reaches the row.
			val fresh = runCatching { withContext(Dispatchers.IO) { api.userLibraryApi.getItem(item.baseItem.id).content } }.getOrNull() ?: return@launch
			// The position is looked up after the load, not before, because the row may have
			// changed while the request ran.
			val position = adapter.items.indexOf(item)
			if (position >= 0) {
				adapter.items[position] = callback.invoke(fresh as BaseItemDto)
				adapter.notifyDataSetChanged()
			}
		}
	}
}
