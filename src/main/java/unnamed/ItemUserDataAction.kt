/*
 * Launches one coroutine per menu choice on the activity's lifecycle scope, so it is cancelled
 * when the activity is destroyed. The network call runs on the IO dispatcher, and the toast
 * afterwards runs back on the scope's main thread.
 */
package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * The item context menu's user-data entries (ItemContextMenuHelper's ids 0 add to favourites,
 * 1 remove from favourites, 2 played, 3 unplayed): the server changes the item's user data; a
 * failed request leaves it as it was. Adding to favourites tells its outcome.
 */
fun setItemUserData(activity: FragmentActivity, item: BaseItemDto, id: Int) = activity.lifecycleScope.launch {
	val api = ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
	// runCatching would also catch cancellation, so onFailure rethrows CancellationException. This
	// lets the coroutine stop instead of going on to show a failure toast.
	val outcome = runCatching {
		withContext(Dispatchers.IO) {
			// Any id other than 0, 1 or 2 takes the else branch and marks the item unplayed.
			when (id) {
				0, 1 -> ItemRepository(api).setFavorite(item, id == 0)
				2 -> api.playStateApi.markPlayedItem(item.id).content
				else -> api.playStateApi.markUnplayedItem(item.id).content
			}
		}
	}.onFailure { if (it is CancellationException) throw it }
	// Adding to favourites tells its outcome, as the other favourite buttons do (ItemActionCoroutine).
	if (id == 0) Toast.makeText(activity, if (outcome.isSuccess) R.string.added_to_favorites else R.string.failed_to_add_to_favorites, Toast.LENGTH_LONG).show()
}
