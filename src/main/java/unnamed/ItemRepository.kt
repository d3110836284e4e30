package unnamed

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.UserItemDataDto

/**
 * The item actions that change the signed-in user's data on the server; the files read its [api]
 * for their own item requests.
 */
class ItemRepository(val api: ApiClient) {
	/** Marks or unmarks the item as a favourite; a failed request throws, so callers can tell. */
	suspend fun setFavorite(dto: BaseItemDto, isFavorite: Boolean): UserItemDataDto =
		if (isFavorite) api.userLibraryApi.markFavoriteItem(dto.id).content
		else api.userLibraryApi.unmarkFavoriteItem(dto.id).content
}
