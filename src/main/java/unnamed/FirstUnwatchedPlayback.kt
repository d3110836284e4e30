/*
 * Asks the server for at most one unplayed child of the item, sorted by name. The request runs in
 * the caller's context; only the start of playback switches to the main thread. A request failure
 * is logged and shown as a long toast, and playback is not started. launchPlayback is outside
 * runCatching, so its own exceptions reach the caller.
 */
package unnamed

import android.widget.Toast
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber

// Moved out of SessionLoginCoroutine.kt, where it stood as a member of the password sign-in that
// uses nothing of it: the start of an item's playback from its first unplayed child.
  /**
   * Looks up the first unplayed child of [itemId] by name and starts its playback on the main thread.
   */
  suspend fun playFirstUnwatched(
    scope: HasImageProvider,
    itemId: UUID,
    api: Lazy<ApiClient>,
    playback: Lazy<*>,
  ) {
    // Any exception from getItems lands in onFailure. An absent or empty items list gives a null
    // item, which still goes to launchPlayback.
    runCatching {
      // Sorting by name with a limit of 1 yields the alphabetically first unplayed child.
      api.value.itemsApi.getItems(
        parentId = itemId,
        sortBy = setOf(ItemSortBy.SORT_NAME),
        sortOrder = setOf(SortOrder.ASCENDING),
        filters = setOf(ItemFilter.IS_UNPLAYED),
        limit = 1,
      )
    }.fold(
      onSuccess = { response ->
        val item = response.content.items?.firstOrNull()
        withContext(Dispatchers.Main) {
          // The item is null when nothing is unplayed, and it is passed on as is.
          launchPlayback(item, scope, playback)
        }
      },
      onFailure = { e ->
        Timber.e(e, "Error trying to play first unwatched")
        Toast.makeText(scope, 2131886743, 1).show()
      },
    )
  }
