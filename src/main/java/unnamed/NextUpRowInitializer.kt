/*
 * Fills a home row from the next-up query. fetch hands the api and the definition's request to
 * NextUpCall and casts the answer to a query result, while the loading and refreshing come from
 * ResumeRowInitializer. definition builds the row's settings for one user.
 */
package unnamed

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetNextUpRequest

/**
 * The next-up row: the next unplayed episode of each series the user is watching (NextUpCall over
 * the definition's request), loaded and refreshed as the continue-watching row is.
 */
class NextUpRowInitializer(definition: RowDefinition) : ResumeRowInitializer(definition) {
	override val titleId: Int get() = R.string.next_up

	override suspend fun fetch(api: ApiClient): BaseItemDtoQueryResult =
		NextUpCall(api, definition.request).invoke(null) as BaseItemDtoQueryResult

	companion object {
		/**
		 * Home's next-up row over all libraries: the library screen's next-up request (50 items, one
		 * image per type) without its library id.
		 */
		@JvmStatic
		fun definition(userId: String): RowDefinition {
			val builder = RowBuilder()
			builder.userId = userId
			// No parentId is set, so every library counts; limit 50 caps the row at 50 episodes.
			builder.request = GetNextUpRequest(limit = 50, fields = ItemFieldSets.summaryFields, imageTypeLimit = 1)
			builder.rowType = HomeSectionType.NextUp
			builder.enabled = true
			// The row's only refresh kind is TvPlayback.
			builder.playbackKinds = arrayOf(RefreshEvent.TvPlayback)
			return RowDefinition(builder)
		}
	}
}
