package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.request.GetResumeItemsRequest

/**
 * The continue-watching row (MediaResumeHelper's row definition): its header over the user's
 * unfinished items, loaded as RowNotifier loads a latest row; a row with none leaves the list.
 */
class ResumeRowInitializer(private val definition: RowDefinition) : ContextInitializer {
	override fun initialize(context: Context, cardPresenter: DimensionSpec, fragmentList: FragmentList) {
		val adapter = MutableItemAdapter(cardPresenter)
		val row = MenuDisplayRequest(MenuHeader(context.getString(R.string.continue_watching), 0), adapter)
		adapter.rowsAdapter = fragmentList
		adapter.row = row
		val request = definition.request as GetResumeItemsRequest
		val api = ScopeLookup.scopeOf(context).resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
		(context as LifecycleOwner).lifecycleScope.launch {
			runCatching {
				val items = withContext(Dispatchers.IO) {
					api.itemsApi.getResumeItems(limit = request.limit, mediaTypes = request.mediaTypes, excludeItemTypes = request.excludeItemTypes).content
				}
				adapter.totalCount = items.totalRecordCount
				AdapterUtils.addItems(adapter, items.items, AdapterCallback(adapter, 2.toByte()))
				if (adapter.loadedCount == 0) {
					adapter.handleEmpty()
				}
			}.fold(
				onSuccess = { adapter.finishLoading(null) },
				onFailure = { adapter.finishLoading(it as? Exception) },
			)
		}
		fragmentList.add(row)
	}
}
