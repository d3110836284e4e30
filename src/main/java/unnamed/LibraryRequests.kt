/*
 * Builds the request objects for a library's rows; each function only fills fields and sends
 * nothing. All requests share RequestFields.DEFAULT and one image per type. The item queries set
 * recursive, so they search below the library's direct children, and they filter on the server
 * with IS_RESUMABLE or IS_FAVORITE.
 */
package unnamed

import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest

/**
 * The queries of a library's rows that the library screen builds by name: resumable and favourite
 * items of one kind under the library, its latest items, and the live TV channels. Each asks for
 * the rows' fields and one image per type, as the screen's own queries do (limits chosen: no file
 * gives them).
 */
object LibraryRequests {
	/**
	 * Caps the resume and latest rows only; favourites and channels are sent with no limit.
	 */
	private const val LIMIT = 50

	/** The library's items of [kind] that are partly played, the last played first. */
	@JvmStatic
	fun resumeRequest(parentId: UUID, kind: BaseItemKind): GetItemsRequest = GetItemsRequest(
		parentId = parentId, recursive = true, includeItemTypes = listOf(kind), filters = listOf(ItemFilter.IS_RESUMABLE),
		sortBy = listOf(ItemSortBy.DATE_PLAYED), sortOrder = listOf(SortOrder.DESCENDING), limit = LIMIT,
		fields = RequestFields.DEFAULT, imageTypeLimit = 1,
	)

	/** The library's latest items, of [kind] when given; [groupItems] groups episodes or songs by their series or album. */
	@JvmStatic
	fun latestRequest(parentId: UUID, kind: BaseItemKind?, groupItems: Boolean?): GetLatestMediaRequest = GetLatestMediaRequest(
		parentId = parentId, includeItemTypes = kind?.let { listOf(it) }, groupItems = groupItems, limit = LIMIT,
		fields = RequestFields.DEFAULT, imageTypeLimit = 1,
	)

	/** The library's favourite items of [kind], by name. */
	@JvmStatic
	fun favoritesRequest(parentId: UUID, kind: BaseItemKind): GetItemsRequest = GetItemsRequest(
		parentId = parentId, recursive = true, includeItemTypes = listOf(kind), filters = listOf(ItemFilter.IS_FAVORITE),
		sortBy = listOf(ItemSortBy.SORT_NAME), fields = RequestFields.DEFAULT, imageTypeLimit = 1,
	)

	/** The user's favourite channels, or the others. */
	@JvmStatic
	fun channelsRequest(favorites: Boolean): GetLiveTvChannelsRequest = GetLiveTvChannelsRequest(
		isFavorite = favorites, fields = RequestFields.DEFAULT, imageTypeLimit = 1,
	)
}
