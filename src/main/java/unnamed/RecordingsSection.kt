/*
 * Adds the row to the rows list at once and fills it later. The row's header is numbered by the
 * list's size at the moment of adding. The fetch runs on IO within the view's lifecycle. Then the
 * adapter receives the total, at most limit items, and a final finishLoading call.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.model.api.request.GetRecordingsRequest

/**
 * One section of the recordings screen: its title over the recordings that the request asks the
 * server for, at most [limit] of them. A section with none leaves the rows, as the home rows do.
 */
class RecordingsSection(val title: String, val request: GetRecordingsRequest, val limit: Int) {
	fun addTo(fragment: BaseFragment, rows: FragmentList) {
		val adapter = MutableItemAdapter(fragment.lookup)
		// The header number is the row's index: a list that already holds 3 rows gives this header
		// 3.
		val row = MenuDisplayRequest(MenuHeader(title, rows.size().toLong()), adapter)
		// The adapter gets the rows list and its own row before loading starts, so both are in
		// place when the results arrive.
		adapter.rowsAdapter = rows
		adapter.row = row
		rows.add(row)
		val api = ScopeLookup.scopeOf(fragment.requireActivity()).resolve(ClassRefs.of(Dispatcher2::class.java), null, null) as Dispatcher2
		// The view lifecycle's scope cancels the fetch when the fragment's view is destroyed.
		fragment.viewLifecycleOwner.lifecycleScope.launch {
			// runCatching covers both the fetch and the adapter updates, so a failure in either
			// still ends in exactly one finishLoading call.
			runCatching {
				val result = withContext(Dispatchers.IO) {
					with(request) {
						// Inside with(request), limit resolves to the request's own field, not to
						// the section's limit, which take applies afterwards.
						api.liveTvApi.getRecordings(
							channelId, userId, startIndex, limit, status, isInProgress, seriesTimerId, enableImages, imageTypeLimit,
							enableImageTypes, fields, enableUserData, isMovie, isSeries, isKids, isSports, isNews, isLibraryItem,
							enableTotalRecordCount,
						).content
					}
				}
				// The server's total count, which can be larger than the number of items that take
				// keeps.
				adapter.totalCount = result.totalRecordCount
				AdapterUtils.addItems(adapter, result.items.take(limit), AdapterCallback(adapter, 2.toByte()))
				// loadedCount is read after addItems, so zero means the server returned nothing
				// for this section.
				if (adapter.loadedCount == 0) adapter.handleEmpty()
			}.fold(
				onSuccess = { adapter.finishLoading(null) },
				onFailure = { adapter.finishLoading(it as? Exception) },
			)
		}
	}
}
