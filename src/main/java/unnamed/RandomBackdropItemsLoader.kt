package unnamed

import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy

/**
 * Loads random movies and series together with their backdrop images.
 * A [limit] of -1 sends no limit.
 */
internal object RandomBackdropItemsLoader {
    /**
     * The limit is sent as text, and null when the limit is -1. Only items with backdrop images
     * and a community rating (out of 10) of at least 6 are requested, in random order.
     */
    suspend operator fun invoke(
        request: ImageRequest,
        limit: Int,
        excludeWatched: Boolean,
    ): List<BaseItemDto> {
        val itemsApi = ApiAccessors.itemsApi(request.apiClient)
        val response by itemsApi.getItems(
            limit = if (limit == -1) null else limit.toString(),
            isPlayed = if (excludeWatched) false else null,
            includeItemTypes = listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES),
            sortBy = listOf(ItemSortBy.RANDOM),
            enableImageTypes = listOf(ImageType.BACKDROP),
            minCommunityRating = 6.0,
        )
        return response.items
    }
}
