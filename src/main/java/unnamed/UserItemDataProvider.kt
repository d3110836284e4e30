/*
 * Both lookups suspend, take the item id and the cached flag, and may answer null.
 */
package unnamed

import java.util.UUID
import org.jellyfin.sdk.model.api.UserItemDataDto

/** An item's user data (played, favourite, position), cached or fresh, plain or updated. */
interface UserItemDataProvider {
	suspend fun fetchUserItemData(itemId: UUID, cached: Boolean): UserItemDataDto?

	suspend fun fetchUserItemDataUpdated(itemId: UUID, cached: Boolean): UserItemDataDto?
}
