/*
 * Holds a list of items with a selected position, and exposes the selected item, the paused flag
 * and the playing flag as read-only StateFlows. loadItems fetches the chosen item and then the
 * list on Dispatchers.IO, and places index on the chosen item. showNext and showPrevious wrap
 * around the list and restart the auto-advance job. loadingJob keeps at most one PlaybackLambda
 * job, and each restart cancels the previous one. restartAutoAdvance does nothing until
 * startAutoAdvance has set the playing flag.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.SortOrder

class ItemCarouselViewModel(
    val apiClient: Dispatcher2,
    val preferenceKeys: Context2
) : ViewModel() {
    /**
     * This is null before the first launch and after a pause or stop, and it is replaced on every
     * restart.
     */
    var loadingJob: Job? = null
    var items: List<*> = emptyList<Any?>()
    /**
     * The value is -1 until loadItems runs, and it stays -1 if the chosen item is missing from a
     * non-empty list. In that case showNext moves to 0 and showPrevious to the last item.
     */
    var index: Int = -1
    val selectedItemState = MutableStateFlow<Any?>(null)
    val selectedItem: StateFlow<Any?> = selectedItemState.asStateFlow()
    val pausedState = MutableStateFlow<Any?>(false)
    val isPaused: StateFlow<Any?> = pausedState.asStateFlow()
    val playingState = MutableStateFlow<Any?>(false)
    val isPlaying: StateFlow<Any?> = playingState.asStateFlow()

    suspend fun loadItems(itemId: UUID, excludedItemId: Collection<UUID>, sortOrder: SortOrder) {
        val selectedItem = wh3.O(Dispatchers.IO,
            ItemRequestLambda(this,
                itemId,
                null,
                17
            )
        ) as BaseItemDto
        selectedItemState.value = selectedItem
        val result = wh3.O(Dispatchers.IO,
            ItemsQueryLambda(this, selectedItem, sortOrder, excludedItemId, null, 22)
        ) as BaseItemDtoQueryResult
        items = result.items
        index = items.indexOfFirst { (it as BaseItemDto).id == itemId }
        // An empty result leaves the chosen item as the only entry, so after loadItems the list is
        // never empty.
        if (items.isEmpty()) {
            this.items = listOf(selectedItem)
            index = 0
        }
    }

    fun restartAutoAdvance() {
        if (!(isPlaying.value as Boolean)) {
            return
        }
        loadingJob?.cancel(null)
        loadingJob = wh3.B(ViewModelScopes.viewModelScope(this), Dispatchers.IO, null, PlaybackLambda(this, null), 2)
    }

    fun setPaused(isPaused: Boolean) {
        pausedState.value = isPaused
        // Pausing drops the job but keeps the playing flag, so unpausing relaunches only if
        // auto-advance was started.
        if (isPaused) {
            loadingJob?.cancel(null)
            loadingJob = null
        } else {
            restartAutoAdvance()
        }
    }

    fun showNext() {
        if (items.isEmpty()) {
            return
        }
        // Increment the index, looping if necessary
        index++
        if (index == items.size) {
            // With 3 items, index 2 becomes 3, which equals size, so it wraps to 0.
            index = 0
        }
        val newItem = items[index]
        selectedItemState.value = newItem
        restartAutoAdvance()
    }

    fun showPrevious() {
        if (items.isEmpty()) {
            return
        }
        // Decrement the index, looping if necessary
        index--
        if (index < 0) {
            index = items.size - 1
        }
        val newItem = items[index]
        selectedItemState.value = newItem
        restartAutoAdvance()
    }

    fun startAutoAdvance() {
        // Returning early when already playing means repeated calls launch only one job.
        if (isPlaying.value as Boolean) {
            return
        }
        playingState.value = true
        loadingJob = wh3.B(ViewModelScopes.viewModelScope(this),
            Dispatchers.IO,
            null,
            PlaybackLambda(this, null),
            2
        )
    }

    fun stopAutoAdvance() {
        if (!(isPlaying.value as Boolean)) {
            return
        }
        loadingJob?.cancel(null)
        loadingJob = null
        playingState.value = false
    }
}
