/*
 * Either hands a task to a ToggleRunner or lists items from the server, with kind choosing which.
 * For a listing, the connection and settings arrive inside two ItemHolder2 wrappers. The flag sets
 * both the sort field and its direction, and one setting is passed on to the query.
 */
package unnamed

import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/** Runs a task through a [ToggleRunner] ([kind] 0) or queries items sorted by play date or name. */
private class RecentItemsQueryLambda(
    private val kind: Byte,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
) {
    suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            val runner = first as ToggleRunner
            // The task is built with the same runner and flag that it is run with.
            runner.run(flag, ToggleTask(null, second as Function1<*, *>, runner, flag))
        }
        else -> queryItems(first as ItemHolder2, second as ItemHolder2)
    }

    private suspend fun queryItems(clientHolder: ItemHolder2, settingsHolder: ItemHolder2): Any? {
        val api = ItemApiHolder.queryApi(clientHolder.value as ServerConnection)
        // The nullable cast lets a null setting reach the query unchanged.
        val includeOption = (settingsHolder.value as Settings).get(Settings.includeOption) as Boolean?
        // Most recently played first, otherwise alphabetical.
        val sortBy = if (flag) ItemSortBy.DATE_PLAYED else ItemSortBy.SORT_NAME
        val sortOrder = if (flag) SortOrder.DESCENDING else SortOrder.ASCENDING
        val result = api.query(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            SerializerContext.INSTANCE,
            SerializerContext.INSTANCE,
            null,
            EnumSets.of(sortBy),
            sortOrder,
            includeOption,
            true,
        )
        // Only the item list is returned, and the rest of the query result is dropped.
        return (result.content as BaseItemDtoQueryResult).items
    }
}
