/*
 * Sets an item's favorite flag through ItemRepository on the IO dispatcher and reports the result
 * with a long toast on the fragment. On success it also shows the playback view's controls and
 * sets ItemChanges.dirty.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto

internal class ItemActionCoroutine(
    private val dto: BaseItemDto,
    private val isFavorite: Boolean,
    private val itemApi: Lazy<ItemRepository>,
    private val fragment: ItemFragment,
    private val stateHolder: Lazy<PlaybackState>
) {
    suspend operator fun CoroutineScope.invoke() {
        val toggle = runCatching {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher; a failure is captured by runCatching so that a toast
                // below tells it, while a cancellation goes on.
                itemApi.value.setFavorite(dto = dto, isFavorite = isFavorite)
            }
        }
        toggle.onFailure { if (it is CancellationException) throw it }

        // stateHolder is resolved only on success, and requireContext throws if the fragment is
        // detached by the time the result arrives.
        if (toggle.isSuccess) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.added_to_favorites), Toast.LENGTH_LONG).show()
            // The view may be null, in which case no controls are shown.
            stateHolder.value.view?.showControls()
            ItemChanges.dirty = true
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_to_add_to_favorites), Toast.LENGTH_LONG).show()
        }
    }
}
