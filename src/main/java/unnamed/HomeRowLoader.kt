/*
 * addTo appends a row with a new adapter to rows and loads it at once; the adapter's reload
 * runnable repeats load later. load launches in the fragment's view lifecycle scope and runs fetch
 * on Dispatchers.IO. It then fills the adapter on the launching context and ends in finishLoading,
 * with null on success or the exception on failure.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest
import org.jellyfin.sdk.model.api.request.GetNextUpRequest
import org.jellyfin.sdk.model.api.request.GetRecommendedProgramsRequest

/**
 * Puts a library screen's row (HomeRow) on its rows list and fills it from the row's query, as the
 * recordings screen's sections are filled: at most the row's size hint of items, and a row that
 * finds none leaves the list.
 */
class HomeRowLoader(private val row: HomeRow) {
	fun addTo(fragment: BaseFragment, rows: FragmentList) {
		val adapter = MutableItemAdapter(fragment.lookup)
		// The header id is rows.size() read before the add, so the first row gets 0 and the second
		// gets 1.
		val listRow = MenuDisplayRequest(MenuHeader(row.title, rows.size().toLong()), adapter)
		adapter.rowsAdapter = rows
		adapter.row = listRow
		rows.add(listRow)
		val api = ScopeLookup.scopeOf(fragment.requireActivity()).resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
		adapter.reload = Runnable { load(fragment, api, adapter) }
		load(fragment, api, adapter)
	}

	private fun load(fragment: BaseFragment, api: ApiClient, adapter: MutableItemAdapter) {
		// The series timers row has no query: SeriesTimerOptionsLoader fills it (its recordings
		// option, then the server's series timers).
		if (row.source == RowSource.SeriesTimer) {
			// This path returns before the common fill, so no size cap, clearing or finishLoading
			// from here applies.
			fragment.viewLifecycleOwner.lifecycleScope.launch { SeriesTimerOptionsLoader(adapter, api as ServerClient, fragment.requireContext(), false)(this) }
			return
		}
		fragment.viewLifecycleOwner.lifecycleScope.launch {
			// Both fetch and the adapter update run inside runCatching; a Throwable that is not an
			// Exception reaches finishLoading as null.
			runCatching {
				val items = withContext(Dispatchers.IO) { fetch(api) }
				// Example: sizeHint 10 with 25 items shows the first 10; sizeHint 0 shows all 25.
				val shown = if (row.sizeHint > 0) items.take(row.sizeHint) else items
				// The list is cleared first so that a reload replaces the earlier items instead of
				// adding to them.
				adapter.items.clear()
				// totalCount is the shown count, so a capped row reports its cap, not the server's
				// total.
				adapter.totalCount = shown.size
				AdapterUtils.addItems(adapter, shown, AdapterCallback(adapter, 2.toByte()))
				adapter.notifyDataSetChanged()
				if (adapter.loadedCount == 0) adapter.handleEmpty()
			}.fold(
				onSuccess = { adapter.finishLoading(null) },
				onFailure = { adapter.finishLoading(it as? Exception) },
			)
		}
	}

	/**
	 * When no branch matches, null included, the result is an empty list, which ends in
	 * handleEmpty.
	 */
	private suspend fun fetch(api: ApiClient): List<BaseItemDto> = when (val request = row.request) {
		is GetItemsRequest -> api.itemsApi.getItems(request).content.items
		is GetLatestMediaRequest -> with(request) {
			// Latest media comes back as a plain list, so content is used without .items, and only
			// the listed request fields are sent.
			api.userLibraryApi.getLatestMedia(
				userId = userId, parentId = parentId, fields = fields, includeItemTypes = includeItemTypes, isPlayed = isPlayed,
				enableImages = enableImages, imageTypeLimit = imageTypeLimit, enableImageTypes = enableImageTypes,
				enableUserData = enableUserData, limit = limit, groupItems = groupItems,
			).content
		}
		is GetNextUpRequest -> with(request) {
			api.tvShowsApi.getNextUp(userId = userId, startIndex = startIndex, limit = limit, fields = fields, seriesId = seriesId, parentId = parentId).content.items
		}
		is GetRecommendedProgramsRequest -> with(request) {
			api.liveTvApi.getRecommendedPrograms(
				userId = userId, startIndex = startIndex, limit = limit, isAiring = isAiring, hasAired = hasAired,
				isSeries = isSeries, isMovie = isMovie, isNews = isNews, isKids = isKids, isSports = isSports,
			).content.items
		}
		is GetLiveTvChannelsRequest -> api.liveTvApi.getLiveTvChannels(request).content.items
		else -> emptyList()
	}
}
