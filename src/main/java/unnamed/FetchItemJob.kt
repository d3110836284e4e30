/*
 * Three suspend helpers pass fields of a BaseItemDto to parts of an ItemHandler: the id for lookup
 * and state, and season id plus index number for the item query.
 */
package unnamed

import org.jellyfin.sdk.model.api.BaseItemDto

internal suspend fun fetchItemJob(
	handler: ItemHandler,
	item: BaseItemDto
) = handler.itemLookup.fetchItem(
	itemId = item.id,
)

internal suspend fun fetchItemStateJob(
	handler: ItemHandler,
	item: BaseItemDto
) = handler.itemState.fetchItemState(
	itemId = item.id,
)

internal suspend fun fetchSeasonItemsJob(
	handler: ItemHandler,
	item: BaseItemDto
) = handler.itemQuery.fetchItems(
	seasonId = item.seasonId,
	indexNumber = item.indexNumber,
)
