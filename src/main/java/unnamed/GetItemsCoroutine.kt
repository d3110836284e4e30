/*
 * Loads one page of items into a MutableItemAdapter when invoked. The query runs on the IO
 * dispatcher, then the total count and the items go to the adapter, and either outcome ends in
 * finishLoading.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetItemsRequest

internal class GetItemsCoroutine(
    private val adapter: MutableItemAdapter,
    private val source: ItemQuerySource,
    private val request: GetItemsRequest,
    private val startIndex: Int,
    private val limit: Int
) {
    suspend operator fun invoke() {
        val result = runCatching {
            val queryResult: BaseItemDtoQueryResult = withContext(Dispatchers.IO) {
                source.getItems(
                    request = request,
                    startIndex = startIndex,
                    limit = limit
                )
            }

            // totalCount is set before addItems runs, and loadedCount is checked only after the
            // page has been added.
            adapter.totalCount = queryResult.totalRecordCount
            AdapterUtils.addItems(adapter, queryResult.items, AdapterCallback(adapter, 2.toByte()));
            if(adapter.loadedCount == 0) {
                adapter.handleEmpty();
            }
        }

        result.fold(
            onSuccess = {
                adapter.finishLoading(null);
            },
            onFailure = { throwable ->
                adapter.finishLoading(throwable as? Exception)
            }
        )
    }
}
