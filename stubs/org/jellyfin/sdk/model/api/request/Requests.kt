// Stand-in for the server SDK's request classes (the SDK is the server maker's own and is not
// taken from a registry): the query parameters of the item, latest, resume, next-up, season,
// similar-item and live TV calls, in the order in which the program passes them. The program's
// Java files call the defaults-mask constructor (the parameters, then one int mask per 32
// parameters, then null); its Kotlin files use the named parameters. In GetItemsRequest the
// positions that no caller sets are named argN; the server ignores them.

package org.jellyfin.sdk.model.api.request

import java.time.LocalDateTime
import java.util.UUID

import org.jellyfin.sdk.model.api.*

data class GetLatestMediaRequest(
	val userId: UUID? = null,
	val parentId: UUID? = null,
	val fields: Collection<ItemFields>? = null,
	val includeItemTypes: Collection<BaseItemKind>? = null,
	val isPlayed: Boolean? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val enableUserData: Boolean? = null,
	val limit: Int? = null,
	val groupItems: Boolean? = null,
) {
	// The mask and marker are ignored and every argument is kept exactly as passed. Kotlin's own
	// default-argument path would instead replace each position whose mask bit is set with that
	// parameter's declared default. Every default here is null, so a caller that sets a bit but
	// still passes a non-null value keeps that value in this stub, where Kotlin would give null.
	constructor(userId: UUID?, parentId: UUID?, fields: Collection<ItemFields>?, includeItemTypes: Collection<BaseItemKind>?, isPlayed: Boolean?, enableImages: Boolean?, imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?, enableUserData: Boolean?, limit: Int?, groupItems: Boolean?, mask0: Int, marker: DefaultArgs?) : this(userId, parentId, fields, includeItemTypes, isPlayed, enableImages, imageTypeLimit, enableImageTypes, enableUserData, limit, groupItems)
}

data class GetRecommendedProgramsRequest(
	val userId: UUID? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val isAiring: Boolean? = null,
	val hasAired: Boolean? = null,
	val isSeries: Boolean? = null,
	val isMovie: Boolean? = null,
	val isNews: Boolean? = null,
	val isKids: Boolean? = null,
	val isSports: Boolean? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val genreIds: Collection<UUID>? = null,
	val fields: Collection<ItemFields>? = null,
	val enableUserData: Boolean? = null,
	val enableTotalRecordCount: Boolean? = null,
) {
	constructor(userId: UUID?, startIndex: Int?, limit: Int?, isAiring: Boolean?, hasAired: Boolean?, isSeries: Boolean?, isMovie: Boolean?, isNews: Boolean?, isKids: Boolean?, isSports: Boolean?, enableImages: Boolean?, imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?, genreIds: Collection<UUID>?, fields: Collection<ItemFields>?, enableUserData: Boolean?, enableTotalRecordCount: Boolean?, mask0: Int, marker: DefaultArgs?) : this(userId, startIndex, limit, isAiring, hasAired, isSeries, isMovie, isNews, isKids, isSports, enableImages, imageTypeLimit, enableImageTypes, genreIds, fields, enableUserData, enableTotalRecordCount)
}

data class GetRecordingsRequest(
	val channelId: String? = null,
	val userId: UUID? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val status: RecordingStatus? = null,
	val isInProgress: Boolean? = null,
	val seriesTimerId: String? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val fields: Collection<ItemFields>? = null,
	val enableUserData: Boolean? = null,
	val isMovie: Boolean? = null,
	val isSeries: Boolean? = null,
	val isKids: Boolean? = null,
	val isSports: Boolean? = null,
	val isNews: Boolean? = null,
	val isLibraryItem: Boolean? = null,
	val enableTotalRecordCount: Boolean? = null,
) {
	constructor(channelId: String?, userId: UUID?, startIndex: Int?, limit: Int?, status: RecordingStatus?, isInProgress: Boolean?, seriesTimerId: String?, enableImages: Boolean?, imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?, fields: Collection<ItemFields>?, enableUserData: Boolean?, isMovie: Boolean?, isSeries: Boolean?, isKids: Boolean?, isSports: Boolean?, isNews: Boolean?, isLibraryItem: Boolean?, enableTotalRecordCount: Boolean?, mask0: Int, marker: DefaultArgs?) : this(channelId, userId, startIndex, limit, status, isInProgress, seriesTimerId, enableImages, imageTypeLimit, enableImageTypes, fields, enableUserData, isMovie, isSeries, isKids, isSports, isNews, isLibraryItem, enableTotalRecordCount)
}

data class GetNextUpRequest(
	val userId: UUID? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val fields: Collection<ItemFields>? = null,
	val seriesId: UUID? = null,
	val parentId: UUID? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val enableUserData: Boolean? = null,
	val nextUpDateCutoff: LocalDateTime? = null,
	val enableTotalRecordCount: Boolean? = null,
	val enableResumable: Boolean? = null,
	val enableRewatching: Boolean? = null,
) {
	constructor(userId: UUID?, startIndex: Int?, limit: Int?, fields: Collection<ItemFields>?, seriesId: UUID?, parentId: UUID?, enableImages: Boolean?, imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?, enableUserData: Boolean?, nextUpDateCutoff: LocalDateTime?, enableTotalRecordCount: Boolean?, enableResumable: Boolean?, enableRewatching: Boolean?, mask0: Int, marker: DefaultArgs?) : this(userId, startIndex, limit, fields, seriesId, parentId, enableImages, imageTypeLimit, enableImageTypes, enableUserData, nextUpDateCutoff, enableTotalRecordCount, enableResumable, enableRewatching)
}

data class GetResumeItemsRequest(
	val userId: UUID? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val searchTerm: String? = null,
	val parentId: UUID? = null,
	val fields: Collection<ItemFields>? = null,
	val mediaTypes: Collection<MediaType>? = null,
	val enableUserData: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val excludeItemTypes: Collection<BaseItemKind>? = null,
	val includeItemTypes: Collection<BaseItemKind>? = null,
	val enableTotalRecordCount: Boolean? = null,
	val enableImages: Boolean? = null,
	val excludeActiveSessions: Boolean? = null,
) {
	constructor(userId: UUID?, startIndex: Int?, limit: Int?, searchTerm: String?, parentId: UUID?, fields: Collection<ItemFields>?, mediaTypes: Collection<MediaType>?, enableUserData: Boolean?, imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?, excludeItemTypes: Collection<BaseItemKind>?, includeItemTypes: Collection<BaseItemKind>?, enableTotalRecordCount: Boolean?, enableImages: Boolean?, excludeActiveSessions: Boolean?, mask0: Int, marker: DefaultArgs?) : this(userId, startIndex, limit, searchTerm, parentId, fields, mediaTypes, enableUserData, imageTypeLimit, enableImageTypes, excludeItemTypes, includeItemTypes, enableTotalRecordCount, enableImages, excludeActiveSessions)
}

data class GetSeasonsRequest(
	val seriesId: UUID,
	val userId: UUID? = null,
	val fields: Collection<ItemFields>? = null,
	val isSpecialSeason: Boolean? = null,
	val isMissing: Boolean? = null,
	val adjacentTo: String? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val enableUserData: Boolean? = null,
)

data class GetUpcomingEpisodesRequest(
	val userId: UUID? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val fields: Collection<ItemFields>? = null,
	val parentId: UUID? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val enableUserData: Boolean? = null,
)

data class GetSimilarItemsRequest(
	val itemId: UUID,
	val excludeArtistIds: Collection<UUID>? = null,
	val userId: UUID? = null,
	val limit: Int? = null,
	val fields: Collection<ItemFields>? = null,
)

data class GetLiveTvChannelsRequest(
	val userId: UUID? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val isFavorite: Boolean? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val fields: Collection<ItemFields>? = null,
	val enableUserData: Boolean? = null,
	val sortBy: Collection<ItemSortBy>? = null,
	val sortOrder: SortOrder? = null,
	val enableFavoriteSorting: Boolean? = null,
	val addCurrentProgram: Boolean? = null,
)

data class GetLiveTvProgramsRequest(
	val channelIds: Collection<UUID>? = null,
	val userId: UUID? = null,
	val minStartDate: LocalDateTime? = null,
	val hasAired: Boolean? = null,
	val isAiring: Boolean? = null,
	val maxStartDate: LocalDateTime? = null,
	val minEndDate: LocalDateTime? = null,
	val maxEndDate: LocalDateTime? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val sortBy: Collection<ItemSortBy>? = null,
	val sortOrder: Collection<SortOrder>? = null,
	val enableImages: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val enableUserData: Boolean? = null,
	val fields: Collection<ItemFields>? = null,
	val enableTotalRecordCount: Boolean? = null,
)

data class GetItemsRequest(
	val userId: UUID? = null,
	val arg1: Any? = null,
	val arg2: Any? = null,
	val arg3: Any? = null,
	val arg4: Any? = null,
	val arg5: Any? = null,
	val arg6: Any? = null,
	val arg7: Any? = null,
	val arg8: Any? = null,
	val arg9: Any? = null,
	val arg10: Any? = null,
	val arg11: Any? = null,
	val minCommunityRating: Double? = null,
	val arg13: Any? = null,
	val arg14: Any? = null,
	val arg15: Any? = null,
	val arg16: Any? = null,
	val arg17: Any? = null,
	val arg18: Any? = null,
	val arg19: Any? = null,
	val arg20: Any? = null,
	val arg21: Any? = null,
	val arg22: Any? = null,
	val arg23: Any? = null,
	val arg24: Any? = null,
	val arg25: Any? = null,
	val arg26: Any? = null,
	val arg27: Any? = null,
	val arg28: Any? = null,
	val arg29: Any? = null,
	val arg30: Any? = null,
	val arg31: Any? = null,
	val excludeItemIds: Collection<UUID>? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val recursive: Boolean? = null,
	val searchTerm: String? = null,
	val sortOrder: Collection<SortOrder>? = null,
	val parentId: UUID? = null,
	val fields: Collection<ItemFields>? = null,
	val excludeItemTypes: Collection<BaseItemKind>? = null,
	val includeItemTypes: Collection<BaseItemKind>? = null,
	val filters: Collection<ItemFilter>? = null,
	val isFavorite: Boolean? = null,
	val mediaTypes: Collection<MediaType>? = null,
	val arg45: Any? = null,
	val sortBy: Collection<ItemSortBy>? = null,
	val isPlayed: Boolean? = null,
	val genres: Collection<String>? = null,
	val arg49: Any? = null,
	val arg50: Any? = null,
	val arg51: Any? = null,
	val enableUserData: Boolean? = null,
	val imageTypeLimit: Int? = null,
	val enableImageTypes: Collection<ImageType>? = null,
	val arg55: Any? = null,
	val arg56: Any? = null,
	val arg57: Any? = null,
	val arg58: Any? = null,
	val arg59: Any? = null,
	val ids: Collection<UUID>? = null,
	val arg61: Any? = null,
	val arg62: Any? = null,
	val arg63: Any? = null,
	val arg64: Any? = null,
	val arg65: Any? = null,
	val arg66: Any? = null,
	val arg67: Any? = null,
	val arg68: Any? = null,
	val arg69: Any? = null,
	val arg70: Any? = null,
	val arg71: Any? = null,
	val arg72: Any? = null,
	val arg73: Any? = null,
	val arg74: Any? = null,
	val arg75: Any? = null,
	val arg76: Any? = null,
	val arg77: Any? = null,
	val arg78: Any? = null,
	val arg79: Any? = null,
	val arg80: Any? = null,
	val arg81: Any? = null,
	val arg82: Any? = null,
	val enableImages: Boolean? = null,
	val enableTotalRecordCount: Boolean? = null,
	val arg85: Any? = null,
) {
	// The three masks are ignored in the same way. They would cover positions 0 to 31, 32 to 63
	// and 64 to 85, one bit per parameter.
	constructor(userId: UUID?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg6: Any?, arg7: Any?, arg8: Any?, arg9: Any?, arg10: Any?, arg11: Any?, minCommunityRating: Double?, arg13: Any?, arg14: Any?, arg15: Any?, arg16: Any?, arg17: Any?, arg18: Any?, arg19: Any?, arg20: Any?, arg21: Any?, arg22: Any?, arg23: Any?, arg24: Any?, arg25: Any?, arg26: Any?, arg27: Any?, arg28: Any?, arg29: Any?, arg30: Any?, arg31: Any?, excludeItemIds: Collection<UUID>?, startIndex: Int?, limit: Int?, recursive: Boolean?, searchTerm: String?, sortOrder: Collection<SortOrder>?, parentId: UUID?, fields: Collection<ItemFields>?, excludeItemTypes: Collection<BaseItemKind>?, includeItemTypes: Collection<BaseItemKind>?, filters: Collection<ItemFilter>?, isFavorite: Boolean?, mediaTypes: Collection<MediaType>?, arg45: Any?, sortBy: Collection<ItemSortBy>?, isPlayed: Boolean?, genres: Collection<String>?, arg49: Any?, arg50: Any?, arg51: Any?, enableUserData: Boolean?, imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?, arg55: Any?, arg56: Any?, arg57: Any?, arg58: Any?, arg59: Any?, ids: Collection<UUID>?, arg61: Any?, arg62: Any?, arg63: Any?, arg64: Any?, arg65: Any?, arg66: Any?, arg67: Any?, arg68: Any?, arg69: Any?, arg70: Any?, arg71: Any?, arg72: Any?, arg73: Any?, arg74: Any?, arg75: Any?, arg76: Any?, arg77: Any?, arg78: Any?, arg79: Any?, arg80: Any?, arg81: Any?, arg82: Any?, enableImages: Boolean?, enableTotalRecordCount: Boolean?, arg85: Any?, mask0: Int, mask1: Int, mask2: Int, marker: DefaultArgs?) : this(userId, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, minCommunityRating, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20, arg21, arg22, arg23, arg24, arg25, arg26, arg27, arg28, arg29, arg30, arg31, excludeItemIds, startIndex, limit, recursive, searchTerm, sortOrder, parentId, fields, excludeItemTypes, includeItemTypes, filters, isFavorite, mediaTypes, arg45, sortBy, isPlayed, genres, arg49, arg50, arg51, enableUserData, imageTypeLimit, enableImageTypes, arg55, arg56, arg57, arg58, arg59, ids, arg61, arg62, arg63, arg64, arg65, arg66, arg67, arg68, arg69, arg70, arg71, arg72, arg73, arg74, arg75, arg76, arg77, arg78, arg79, arg80, arg81, arg82, enableImages, enableTotalRecordCount, arg85)
}
