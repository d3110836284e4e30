/*
 * Maps a numeric kind to one server API call for the given item id and returns that call's content
 * untyped, so callers must cast it. The client is read from the Lazy on every run and cast to
 * ServerApiClient. ItemFetchCoroutine passes kind 1 and expects a BaseItemDto, and passes kind 6
 * and expects a BaseItemDtoQueryResult.
 */
package unnamed

import java.util.UUID

import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy

class ItemRequestCoroutine(
    private val kind: Byte,
    private val itemId: UUID,
    private val apiClientLazy: Lazy<*>
) {
    suspend fun run(): Any? {
        return when(kind.toInt()) {
            6 -> {
                // Requests at most 100 audio children of itemId that are favorites or liked, in
                // random order, with the full field set; the remaining parameters are left null.
                ApiAccessors.itemQueryApi(apiClientLazy.value as ServerApiClient).getItems(
                    userId = null,
                    recursive = null,
                    excludeItemIds = null,
                    limit = 100,
                    imageTypeLimit = null,
                    enableImageTypes = null,
                    parentId = itemId,
                    fields = ItemFieldSets.fullFields,
                    includeItemTypes = EnumSets.setOf(BaseItemKind.AUDIO),
                    filters = EnumSets.setOf(ItemFilter.IS_FAVORITE_OR_LIKES),
                    enableTotalRecordCount = null,
                    enableUserData = null,
                    sortBy = EnumSets.setOf(ItemSortBy.RANDOM),
                ).content
            }
            2 -> {
                ApiAccessors.browseApi(apiClientLazy.value as ServerApiClient).loadById(itemId).content
            }
            8 -> {
                ApiAccessors.browseApi(apiClientLazy.value as ServerApiClient).loadById(itemId).content
            }
            3 -> {
                ApiAccessors.browseApi(apiClientLazy.value as ServerApiClient).loadByKey(itemId.toString()).content
            }
            1, 7, 0, 5 -> {
                ApiAccessors.itemDetailsApi(apiClientLazy.value as ServerApiClient).getItem(itemId).content
            }
            else -> {
                // Any kind not matched above, such as 4, falls through to a query that uses the
                // id's string form.
                ApiAccessors.browseApi(apiClientLazy.value as ServerApiClient).query(itemId.toString()).content
            }
        }
    }
}
