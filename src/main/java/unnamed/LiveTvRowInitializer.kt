/*
 * Builds the two home live TV rows and fetches each row's items by the type of request stored in
 * its definition. rows makes the definitions through RowBuilder, and fetch turns the stored
 * request into one API call.
 */
package unnamed

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetRecommendedProgramsRequest

/**
 * A home live TV row, loaded and refreshed as the continue-watching row is: the programs on now
 * (RecommendedProgramsCall, SuspendCall's kind 25) or the latest recordings (RecordingsCall, kind 26),
 * by the definition's request.
 */
class LiveTvRowInitializer(definition: RowDefinition, override val titleId: Int) : ResumeRowInitializer(definition) {
	/**
	 * Any request that isn't a recommended-programs request goes to RecordingsCall; the result is
	 * cast, which throws ClassCastException if the call returns anything else.
	 */
	override suspend fun fetch(api: ApiClient): BaseItemDtoQueryResult = when (val request = definition.request) {
		is GetRecommendedProgramsRequest -> RecommendedProgramsCall(api, request).invoke(null)
		else -> RecordingsCall(api, request).invoke(null)
	} as BaseItemDtoQueryResult

	/**
	 * On now asks for up to 150 airing programs, one image per type and no total count; the
	 * recordings row passes 40 to defaultRecordingsRequest.
	 */
	companion object {
		/** Home's live TV rows: the live TV library's on-now request (LiveTvMenuScreen.loadRows), then the recordings screen's latest recordings. */
		@JvmStatic
		fun rows(userId: String): List<LiveTvRowInitializer> = listOf(
			LiveTvRowInitializer(definition(userId, GetRecommendedProgramsRequest(limit = 150, isAiring = true, imageTypeLimit = 1, fields = RequestFields.DEFAULT, enableTotalRecordCount = false), HomeSectionType.LiveTvProgram), R.string.on_now),
			LiveTvRowInitializer(definition(userId, AnimationUtils.defaultRecordingsRequest(40), HomeSectionType.LiveTvRecording), R.string.latest_recordings),
		)

		/**
		 * Every row built here is enabled and carries the user's id, the given request and the
		 * given section type.
		 */
		private fun definition(userId: String, request: Any, type: HomeSectionType): RowDefinition {
			val builder = RowBuilder()
			builder.userId = userId
			builder.request = request
			builder.rowType = type
			builder.enabled = true
			// No playback event names live TV: the rows load again with the other rows.
			builder.playbackKinds = arrayOf()
			return RowDefinition(builder)
		}
	}
}
