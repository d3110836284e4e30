/*
 * Wraps a suspend items query as a two-argument function. invoke ignores the scope argument and
 * starts query with the caller's continuation. It returns either the result at once or
 * COROUTINE_SUSPENDED, in which case the result later arrives through that continuation.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * The photo view model's query for the photos beside the one it opens with: the items of its album
 * (the photo's parent) less the excluded ones, by name in the given order, as the item menu opens a
 * photo (ItemContextMenuHelper: album sort by name). The continuation and the kind number (22) that
 * the caller passes are those of the merged lambda class this stands for.
 */
class ItemsQueryLambda(
    private val viewModel: ItemCarouselViewModel,
    private val item: BaseItemDto,
    private val sortOrder: SortOrder,
    private val excludedItemIds: Collection<UUID>,
    completion: Continuation<Any?>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Run by wh3's builders with their scope (LaunchedScope) and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(launched: Any?, continuation: Any?): Any? =
        suspend { query() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Sort name is the only sort key, used with the given order. No start index or limit is
     * passed, and the response's content is returned once the request completes.
     */
    private suspend fun query(): BaseItemDtoQueryResult = viewModel.apiClient.itemsApi.getItems(
        parentId = item.parentId,
        excludeItemIds = excludedItemIds,
        sortBy = listOf(ItemSortBy.SORT_NAME),
        sortOrder = listOf(sortOrder),
    ).content
}
