/*
 * Asks the server for one random item of the given kind under item's id, then runs ResponseAction
 * with owner and the response on the main dispatcher; if the request fails, it logs the error and
 * runs FailureAction on main instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.exception.ApiClientException
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy

public class RandomItemSuspendLambda(
    @JvmField val client: ApiClient,
    @JvmField val item: BaseItemDto,
    @JvmField val kind: BaseItemKind,
    @JvmField val owner: RandomItemConsumer,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(p1: CoroutineScope) {
        try {
            val api2 = client.itemsApi

            // With limit 1 and RANDOM sort, the server returns at most one random match. Only
            // ApiClientException is caught, so any other exception reaches the caller.
            val dto = api2.getItems(
                limit = 1,
                parentId = item.id,
                includeItemTypes = setOf(kind),
                sortBy = setOf(ItemSortBy.RANDOM),
            )

            withContext(Dispatchers.Main, ResponseAction(owner, dto, null, 1))
        } catch (e: ApiClientException) {
            AppLogger.instance.log(
                e,
                "Failed to retrieve random item"
            )

            withContext(Dispatchers.Main, FailureAction(owner, null, 0))
        }
    }
}
