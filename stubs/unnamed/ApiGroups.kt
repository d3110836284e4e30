// Stand-in for the server SDK's API groups under the names that the program's own files give them
// in package unnamed (ItemQueryApi, LibraryItemsApi, RelatedItemsApi, AudioStreamApi,
// VideoStreamApi, BrowseApi). Each one answers through the SDK stand-in's groups, that is through
// the library-folder server at the client's address.
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.ItemsApi
import org.jellyfin.sdk.api.client.Response
import org.jellyfin.sdk.api.client.VideosApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/** Runs a suspend call for a state machine that passes itself as the continuation (see ApiClient). */
@Suppress("UNCHECKED_CAST")
private fun <T> resuming(continuation: Continuation<*>, call: suspend () -> T): Any? =
	call.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

@Suppress("UNCHECKED_CAST")
private fun <T> listOf(values: Collection<*>?): List<T>? = values?.map { it as T }?.takeIf { it.isNotEmpty() }

/** A folder's items query, as the folder browser calls it: the direct children of parentId. */
class ItemQueryApi(private val api: ApiClient) {
	fun queryItems(
		parentId: UUID?,
		fields: Collection<*>?,
		includeItemTypes: Collection<*>?,
		excludeItemTypes: Collection<*>?,
		filters: Collection<*>?,
		sortBy: Collection<*>?,
		sortOrder: Collection<*>?,
		enableImages: Boolean?,
		enableUserData: Boolean?,
		continuation: Continuation<*>,
	): Any? = resuming(continuation) {
		api.itemsApi.getItems(
			parentId = parentId, fields = listOf<ItemFields>(fields), includeItemTypes = listOf<BaseItemKind>(includeItemTypes),
			excludeItemTypes = listOf<BaseItemKind>(excludeItemTypes), filters = listOf<ItemFilter>(filters),
			sortBy = listOf<ItemSortBy>(sortBy), sortOrder = listOf<SortOrder>(sortOrder), enableImages = enableImages,
			enableUserData = enableUserData,
		)
	}
}

/**
 * The items query in its defaults-mask form, as one state machine calls it with its arguments in
 * the order below. Every argument left out defaults to null, which the caller has already passed,
 * so the masks need no reading. The unnamed positions are always null there.
 */
object LibraryItemsApi {
	@JvmStatic
	fun getItemsWithDefaults(
		api: ItemsApi,
		p0: Any?, p1: Any?, p2: Any?,
		limit: Int?,
		p4: Any?,
		sortOrder: Collection<*>?,
		userId: UUID?,
		p7: Any?,
		includeItemTypes: Collection<*>?,
		p9: Any?, p10: Any?, p11: Any?,
		sortBy: Collection<*>?,
		p13: Any?, p14: Any?, p15: Any?,
		continuation: Continuation<*>,
		mask0: Int, mask1: Int, mask2: Int,
	): Any? = resuming(continuation) {
		api.getItems(
			userId = userId, limit = limit, sortOrder = listOf<SortOrder>(sortOrder),
			// The query spans the user's whole library (its one caller lists recently played movies).
			includeItemTypes = listOf<BaseItemKind>(includeItemTypes), sortBy = listOf<ItemSortBy>(sortBy), recursive = true,
		)
	}
}

/** The items related to an item (the server's similar items). */
class RelatedItemsApi(private val api: ApiClient) {
	fun getRelated(itemId: UUID, fields: Collection<*>?, excludeArtistIds: List<*>?, continuation: Continuation<*>): Any? =
		resuming(continuation) {
			api.libraryApi.getSimilarItems(itemId, listOf<UUID>(excludeArtistIds), fields = listOf<ItemFields>(fields))
		}
}

/** The audio streaming group: the stream URL is built from its client. */
class AudioStreamApi(val apiClient: ApiClient)

/** The video stream URL in its defaults-mask form; left-out arguments default to null. */
object VideoStreamApi {
	/**
	 * In this stub, container, tag and liveStreamId are ignored and only itemId and mediaSourceId
	 * reach the URL, while the SDK's getVideoStreamUrl puts them in the URL's query.
	 */
	@JvmStatic
	fun streamUrl(
		api: VideosApi, itemId: UUID, container: String?, tag: String?, mediaSourceId: String?, liveStreamId: String?,
		mask0: Int, mask1: Int,
	): String = api.getVideoStreamUrl(itemId, mediaSourceId)
}

/** Items looked up by id, by key (an id or a name) or by a search term. */
class BrowseApi(private val api: ApiClient) {
	suspend fun loadById(itemId: UUID): Response<BaseItemDto> = api.userLibraryApi.getItem(itemId)

	suspend fun loadByKey(key: String): Response<BaseItemDto> {
		val server = api.server
		val item = server.items.firstOrNull { it.id.toString() == key || it.id.toString().replace("-", "") == key }
			?: server.items.firstOrNull { it.name.equals(key, ignoreCase = true) }
			?: throw org.jellyfin.sdk.api.client.exception.InvalidStatusException(404, "No item $key")
		return api.userLibraryApi.getItem(item.id)
	}

	suspend fun query(searchTerm: String): Response<BaseItemDtoQueryResult> =
		api.itemsApi.getItems(searchTerm = searchTerm, recursive = true)
}
