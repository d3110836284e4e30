/*
 * Builds an adapter and a header row, links the adapter to its row, its list and a reload action,
 * starts the first load and only then adds the row. Each load resolves the client from the
 * context's scope, fetches on the IO dispatcher and refills the adapter in the screen's lifecycle
 * scope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetResumeItemsRequest

/**
 * The continue-watching row (MediaResumeHelper's row definition): its header over the user's
 * unfinished items, loaded as RowNotifier loads a latest row; a row with none leaves the list.
 * Another row of this form gives its own header and fetch (NextUpRowInitializer).
 */
open class ResumeRowInitializer(protected val definition: RowDefinition) : ContextInitializer {
	/** The row's header. */
	protected open val titleId: Int get() = R.string.continue_watching

	/** The row's items from the server. */
	protected open suspend fun fetch(api: ApiClient): BaseItemDtoQueryResult {
		// Needs the definition's request to be a GetResumeItemsRequest. Any other type throws
		// ClassCastException inside the load's runCatching, so it ends as a failed load passed to
		// finishLoading.
		val request = definition.request as GetResumeItemsRequest
		return api.itemsApi.getResumeItems(limit = request.limit, mediaTypes = request.mediaTypes, excludeItemTypes = request.excludeItemTypes).content
	}

	override fun initialize(context: Context, cardPresenter: DimensionSpec, fragmentList: FragmentList) {
		val adapter = MutableItemAdapter(cardPresenter)
		val row = MenuDisplayRequest(MenuHeader(context.getString(titleId), 0), adapter)
		adapter.rowsAdapter = fragmentList
		adapter.row = row
		// reload reuses this adapter and row, so a refresh never adds a second row.
		adapter.reload = Runnable { load(context, adapter) }
		load(context, adapter)
		fragmentList.add(row)
	}

	private fun load(context: Context, adapter: MutableItemAdapter) {
		val api = ScopeLookup.scopeOf(context).resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
		(context as LifecycleOwner).lifecycleScope.launch {
			runCatching {
				// Only the fetch leaves the main thread; the adapter changes after it run back on
				// the lifecycle scope's dispatcher.
				val items = withContext(Dispatchers.IO) { fetch(api) }
				// A reload replaces the items that the row shows.
				adapter.items.clear()
				// Takes the server's total record count, unlike RowNotifier, which counts the
				// returned list.
				adapter.totalCount = items.totalRecordCount
				AdapterUtils.addItems(adapter, items.items, AdapterCallback(adapter, 2.toByte()))
				adapter.notifyDataSetChanged()
				if (adapter.loadedCount == 0) {
					adapter.handleEmpty()
				}
			}.fold(
				onSuccess = { adapter.finishLoading(null) },
				onFailure = { adapter.finishLoading(it as? Exception) },
			)
		}
	}
}
