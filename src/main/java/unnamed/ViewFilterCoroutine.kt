/*
 * Fetches the views through the Jellyfin views API and emits them to the collector as one list.
 * Items whose collectionType is in CollectionTypeSource.excludedTypes are left out, and the rest
 * keep their order.
 */
package unnamed

import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

class ViewFilterCoroutine(val parent: CollectionTypeSource) {
    suspend operator fun invoke(collector: ValueCollector) {
        val response = ApiAccessors.viewsApi(parent.apiClient).getViews(EmptyListValue.instance, false)
        val queryResult = response.content as BaseItemDtoQueryResult
        val items = queryResult.items
        collector.emit(
            items.filter {
                it.collectionType !in CollectionTypeSource.excludedTypes
            }
        )
    }
}
