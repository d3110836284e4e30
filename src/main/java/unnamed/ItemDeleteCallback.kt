/*
 * On confirm, launches a coroutine in the fragment's lifecycle scope that deletes the item on the
 * IO dispatcher. Only after the delete succeeds does it record the item's id in the shared
 * CachedItem and go back.
 */
package unnamed

import android.content.DialogInterface
import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.api.client.exception.ApiClientException

/**
 * The delete confirmation's positive button: deletes the details screen's item on the server,
 * then leaves the screen, whose item is gone, telling home which item went.
 */
class ItemDeleteCallback(private val fragment: ItemFragment) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		// A screen whose item never loaded has nothing to delete, so the click does nothing.
		val item = fragment.item ?: return
		val api = Injection.get(ApiClient::class.java) as ApiClient
		// The coroutine belongs to the fragment's lifecycle, so a screen destroyed mid-request
		// cancels the rest of this block.
		fragment.lifecycleScope.launch {
			try {
				withContext(Dispatchers.IO) { api.libraryApi.deleteItem(item.id) }
			} catch (err: ApiClientException) {
				// A failed request is only logged and the screen stays as it is. Only
				// ApiClientException is caught here.
				Log.e("ItemDeleteCallback", "Unable to delete item", err)
				return@launch
			}
			// Home drops the deleted item from its row on return (HomeFragment.onResume), as a deleted recording is dropped.
			(fragment.cachedItem.value as CachedItem).itemId = item.id
			(fragment.navigatorFlow.value as Navigator).navigateBack()
		}
	}
}
