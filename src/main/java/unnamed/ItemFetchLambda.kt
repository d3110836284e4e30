/*
 * Fetches one item by its UUID through the client's item API and returns it, which may be null.
 */
package unnamed

import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemDto

private class ItemFetchLambda(
    private val client: QueryClient,
    private val itemId: UUID,
) {
    suspend operator fun invoke(): BaseItemDto? {
        val api = ItemApiHolder.api(client.api)
        val response by api.getItem(itemId)
        return response
    }
}
