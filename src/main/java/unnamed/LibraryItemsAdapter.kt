/*
 * Paged item list for a folder: reload cancels any running load, empties the list and builds one
 * GetItemsRequest from the current sort and filter fields. It then fetches pages of PAGE_SIZE in a
 * coroutine until an error is recorded or the total count is reached. Changing sortBy, sortOrder
 * or filter has no effect until reload runs.
 */
package unnamed

import androidx.leanback.widget.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import java.util.UUID

/**
 * The items of a browsed library or folder, in the chosen order and under the chosen filters: a
 * reload clears them and loads the query's pages (GetItemsCoroutine) one after another.
 */
class LibraryItemsAdapter(
	presenter: Presenter,
	private val api: ApiClient,
	private val parentId: UUID,
	private val itemKind: BaseItemKind?,
	private val scope: CoroutineScope,
) : MutableItemAdapter(presenter) {
	@JvmField var filter: FilterFlags? = null
	@JvmField var sortBy: ItemSortBy = ItemSortBy.SORT_NAME
	@JvmField var sortOrder: SortOrder = SortOrder.ASCENDING
	private var loading: Job? = null

	init {
		// The inherited reload field points at this method, so holders of the base adapter can
		// start a fresh load.
		reload = Runnable { reload() }
	}

	fun setFilter(filter: FilterFlags) {
		this.filter = filter
	}

	/** The items load again from the start; a load still running gives way to it. */
	fun reload() {
		loading?.cancel()
		items.clear()
		notifyDataSetChanged()
		// With a kind, the library's items of that kind at any depth; without, the folder's own children.
		val request = GetItemsRequest(
			parentId = parentId,
			recursive = if (itemKind != null) true else null,
			includeItemTypes = itemKind?.let { listOf(it) },
			sortBy = listOf(sortBy),
			sortOrder = listOf(sortOrder),
			isFavorite = if (filter?.primaryFilter == true) true else null,
			isPlayed = if (filter?.secondaryFilter == true) false else null,
		)
		val source = ItemQuerySource(api)
		// Keeping the job lets the next reload cancel this one before the list is cleared.
		loading = scope.launch {
			var start = 0
			do {
				GetItemsCoroutine(this@LibraryItemsAdapter, source, request, start, PAGE_SIZE)()
				// Pages start at 0, 100, 200 and so on; with totalCount 250 the loop fetches at 0,
				// 100 and 200, then stops when start reaches 300.
				start += PAGE_SIZE
			} while (loadError == null && start < totalCount)
		}
	}

	private companion object {
		const val PAGE_SIZE = 100
	}
}
