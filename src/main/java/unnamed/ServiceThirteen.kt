/*
 * Runs one full-library item search on the server for a set of item kinds and returns the answer
 * together with the label the group shows under.
 */
package unnamed

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The search repository (resolved as ServiceThirteen by the DI module): one server query per
 * group of item kinds, over the whole library.
 */
class ServiceThirteen(private val api: ApiClient) {
	suspend fun search(query: String, kinds: Collection<BaseItemKind>, labelRes: Int): SearchResultGroup {
		// recursive = true reaches items in nested folders, not just the top level, and the shared
		// summary fields give every group the same item data.
		val items = api.itemsApi.getItems(
			searchTerm = query,
			includeItemTypes = kinds,
			recursive = true,
			fields = ItemFieldSets.summaryFields,
		).content.items
		return SearchResultGroup(labelRes, items)
	}
}

/** One group of search results: the items of some kinds, under the group's label. */
data class SearchResultGroup(val labelRes: Int, val items: List<BaseItemDto>)
