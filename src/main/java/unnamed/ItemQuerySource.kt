/*
 * Fetches one page of the server's item query by pairing a built request with a start index and a
 * limit, and returns the page result as the server sent it.
 */
package unnamed

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetItemsRequest

/** The server's items query as the row loaders call it: one page of a request. */
class ItemQuerySource(private val api: ApiClient) {
    suspend fun getItems(request: GetItemsRequest, startIndex: Int, limit: Int): BaseItemDtoQueryResult =
        api.itemsApi.getItems(request, startIndex, limit).content
}
