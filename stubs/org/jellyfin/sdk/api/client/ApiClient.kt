// Stand-in for the server SDK's API client and its API groups (the SDK is the server maker's own
// and is not taken from a registry). Each call goes to the in-process LibraryServer at the
// client's base URL, signed in by the client's access token, and answers with a Response.
package org.jellyfin.sdk.api.client

import java.net.URLEncoder
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import unnamed.DeviceInfo
import org.jellyfin.sdk.model.api.*
import org.jellyfin.sdk.model.api.request.*

private val PATH_PARAMETER = Regex("\\{(\\w+)\\}")

open class ApiClient(
	var baseUrl: String? = null,
	var accessToken: String? = null,
	var clientInfo: Any? = null,
	deviceInfo: DeviceInfo? = null,
) {
	/** The device this client names itself as, if it was given one. */
	var deviceOrNull: DeviceInfo? = deviceInfo

	/** The device this client names itself as (the socket's connection sends it). */
	var deviceInfo: DeviceInfo
		get() = deviceOrNull ?: throw IllegalStateException("No device info set")
		set(value) {
			deviceOrNull = value
		}

	/** The HTTP settings (timeouts, redirects) that the socket connection is made with. */
	var clientOptions: Any? = null

	/** The server at baseUrl; a client without one cannot call. */
	val server: LibraryServer get() = LibraryServer.at(baseUrl ?: throw IllegalStateException("No server address set"))

	val userId: UUID get() = server.userOf(accessToken)

	/** The API groups made for this client, one per class, made on first use. */
	val apiInstances: MutableMap<KClass<*>, Any> = ConcurrentHashMap()

	/**
	 * The URL of a server path: {name} placeholders take the path parameters, the non-null query
	 * parameters follow. A path that the server serves from a file (a stream or an image) gives
	 * that file's URL.
	 */
	fun createUrl(
		path: String,
		pathParameters: Map<String, Any?> = emptyMap(),
		queryParameters: Map<String, Any?> = emptyMap(),
		ignorePathParameters: Boolean = false,
	): String {
		val filled = if (ignorePathParameters) path else PATH_PARAMETER.replace(path) { match ->
			pathParameters[match.groupValues[1]]?.let(::urlValue) ?: match.value
		}
		// A path may carry its own query (a transcoding URL of the server's), read with the others.
		val own = filled.substringAfter('?', "").split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
		server.resolveUrl(filled.substringBefore('?'), own + queryParameters)?.let { return it }
		val query = queryParameters.flatMap { (key, value) ->
			when (value) {
				null -> emptyList()
				is Map<*, *> -> value.mapNotNull { (k, v) -> v?.let { k.toString() to urlValue(it) } }
				else -> listOf(key to urlValue(value))
			}
		}.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, Charsets.UTF_8) }
		val base = (baseUrl ?: throw IllegalStateException("No server address set")).trimEnd('/')
		val url = base + "/" + filled.trimStart('/')
		return if (query.isEmpty()) url else url + (if ('?' in url) "&" else "?") + query
	}

	/**
	 * One call to the server by method and path ({name} placeholders take the path parameters):
	 * the reply's status and JSON body. An error status throws InvalidStatusException.
	 */
	suspend fun request(
		method: HttpMethod,
		url: String,
		pathParameters: Map<String, Any?> = emptyMap(),
		query: Map<String, Any?> = emptyMap(),
		body: Any? = null,
	): RawResponse {
		val path = PATH_PARAMETER.replace(url) { match -> pathParameters[match.groupValues[1]]?.let(::urlValue) ?: match.value }
		// The body argument is never sent, and the reply always claims a JSON content type; the
		// SDK's client serializes the body into the HTTP request and reports the server's own
		// headers.
		val (status, json) = server.handle(method, path, query, accessToken)
		return RawResponse(json.toByteArray(), status, mapOf("Content-Type" to listOf("application/json")))
	}

	private fun urlValue(value: Any): String = when (value) {
		is UUID -> value.toString().replace("-", "")
		is Collection<*> -> value.joinToString(",") { it?.let(::urlValue).orEmpty() }
		else -> value.toString()
	}

	fun update(baseUrl: String? = this.baseUrl, accessToken: String? = this.accessToken, clientInfo: Any? = this.clientInfo, deviceInfo: DeviceInfo? = this.deviceOrNull) {
		this.baseUrl = baseUrl
		this.accessToken = accessToken
		this.clientInfo = clientInfo
		this.deviceOrNull = deviceInfo
	}

}

/**
 * Runs a suspend call for a caller that passes its own continuation as the last argument, as the
 * program's hand-written state machines do: returns the call's result, or COROUTINE_SUSPENDED, after
 * which the call resumes that continuation. The overloads below that take a Continuation use it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> startWith(continuation: Continuation<*>, call: suspend () -> T): Any? =
	call.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

class ItemsApi(private val api: ApiClient) {
	@JvmName("getItemsResuming")
	fun getItems(request: GetItemsRequest, continuation: Continuation<*>): Any? = startWith(continuation) { getItems(request) }

	suspend fun getItems(request: GetItemsRequest, startIndex: Int? = request.startIndex, limit: Int? = request.limit): Response<BaseItemDtoQueryResult> {
		// The request's fields, enableImages, imageTypeLimit, enableImageTypes, enableUserData and
		// enableTotalRecordCount are not passed on; the SDK sends them to the server as query
		// parameters.
		val server = api.server
		return Response(
			server.query(
				request.userId ?: api.userId,
				LibraryServer.Query(
					parentId = request.parentId, recursive = request.recursive == true, ids = request.ids,
					includeItemTypes = request.includeItemTypes, excludeItemTypes = request.excludeItemTypes,
					excludeItemIds = request.excludeItemIds, filters = request.filters, isFavorite = request.isFavorite,
					isPlayed = request.isPlayed, mediaTypes = request.mediaTypes, genres = request.genres,
					searchTerm = request.searchTerm, minCommunityRating = request.minCommunityRating,
					sortBy = request.sortBy, sortOrder = request.sortOrder, startIndex = startIndex, limit = limit,
				),
			),
		)
	}

	suspend fun getItems(
		userId: UUID? = null,
		parentId: UUID? = null,
		recursive: Boolean? = null,
		ids: Collection<UUID>? = null,
		includeItemTypes: Collection<BaseItemKind>? = null,
		excludeItemTypes: Collection<BaseItemKind>? = null,
		excludeItemIds: Collection<UUID>? = null,
		filters: Collection<ItemFilter>? = null,
		isFavorite: Boolean? = null,
		isPlayed: Boolean? = null,
		mediaTypes: Collection<MediaType>? = null,
		genres: Collection<String>? = null,
		searchTerm: String? = null,
		minCommunityRating: Double? = null,
		sortBy: Collection<ItemSortBy>? = null,
		sortOrder: Collection<SortOrder>? = null,
		startIndex: Int? = null,
		limit: Int? = null,
		fields: Collection<ItemFields>? = null,
		enableImages: Boolean? = null,
		imageTypeLimit: Int? = null,
		enableImageTypes: Collection<ImageType>? = null,
		enableUserData: Boolean? = null,
		enableTotalRecordCount: Boolean? = null,
	): Response<BaseItemDtoQueryResult> = getItems(
		GetItemsRequest(
			userId = userId, parentId = parentId, recursive = recursive, ids = ids, includeItemTypes = includeItemTypes,
			excludeItemTypes = excludeItemTypes, excludeItemIds = excludeItemIds, filters = filters, isFavorite = isFavorite,
			isPlayed = isPlayed, mediaTypes = mediaTypes, genres = genres, searchTerm = searchTerm,
			minCommunityRating = minCommunityRating, sortBy = sortBy, sortOrder = sortOrder, startIndex = startIndex,
			limit = limit, fields = fields, enableImages = enableImages, imageTypeLimit = imageTypeLimit,
			enableImageTypes = enableImageTypes, enableUserData = enableUserData, enableTotalRecordCount = enableTotalRecordCount,
		),
	)

	/**
	 * The random-backdrop query as its one caller sends it: the limit as text; it draws from the
	 * whole library.
	 */
	suspend fun getItems(
		limit: String?,
		isPlayed: Boolean? = null,
		includeItemTypes: Collection<BaseItemKind>? = null,
		sortBy: Collection<ItemSortBy>? = null,
		enableImageTypes: Collection<ImageType>? = null,
		minCommunityRating: Double? = null,
	): Response<BaseItemDtoQueryResult> = getItems(
		limit = limit?.toInt(), isPlayed = isPlayed, includeItemTypes = includeItemTypes, sortBy = sortBy, recursive = true,
		enableImageTypes = enableImageTypes, minCommunityRating = minCommunityRating,
	)

	// Only parentId, the item and media types, searchTerm, startIndex and limit reach the server;
	// the SDK also sends excludeActiveSessions and the field, image and user-data options.
	suspend fun getResumeItems(
		userId: UUID? = null, startIndex: Int? = null, limit: Int? = null, searchTerm: String? = null, parentId: UUID? = null,
		fields: Collection<ItemFields>? = null, mediaTypes: Collection<MediaType>? = null, enableUserData: Boolean? = null,
		imageTypeLimit: Int? = null, enableImageTypes: Collection<ImageType>? = null, excludeItemTypes: Collection<BaseItemKind>? = null,
		includeItemTypes: Collection<BaseItemKind>? = null, enableTotalRecordCount: Boolean? = null, enableImages: Boolean? = null,
		excludeActiveSessions: Boolean? = null,
	): Response<BaseItemDtoQueryResult> = Response(
		api.server.resumeItems(
			userId ?: api.userId,
			LibraryServer.Query(
				parentId = parentId, includeItemTypes = includeItemTypes, excludeItemTypes = excludeItemTypes,
				mediaTypes = mediaTypes, searchTerm = searchTerm, startIndex = startIndex, limit = limit,
			),
		),
	)
}

class UserApi(private val api: ApiClient) {
	suspend fun authenticateUserByName(data: AuthenticateUserByName): Response<AuthenticationResult> =
		Response(api.server.authenticate(data.username, data.pw))

	suspend fun authenticateWithQuickConnect(secret: String): Response<AuthenticationResult> =
		Response(api.server.authenticateWithQuickConnect(secret))

	suspend fun getCurrentUser(): Response<UserDto> = Response(api.server.currentUser(api.accessToken))

	@JvmName("getCurrentUserResuming")
	fun getCurrentUser(continuation: Continuation<*>): Any? = startWith(continuation) { getCurrentUser() }

	/** Sign-in by name and password in the form the state machines call it. */
	fun authenticate(username: String?, password: String?, continuation: Continuation<*>): Any? =
		startWith(continuation) { authenticateUserByName(AuthenticateUserByName(username, password)) }

	suspend fun getPublicUsers(): Response<List<UserDto>> = Response(api.server.publicUsers())

	fun getUserImageUrl(userId: UUID): String? = api.server.userImageUrl(userId)
}

class UserLibraryApi(private val api: ApiClient) {
	suspend fun getItem(itemId: UUID, userId: UUID? = null): Response<BaseItemDto> =
		Response(api.server.item(itemId, userId ?: api.userId))

	@JvmName("getItemResuming")
	fun getItem(itemId: UUID, continuation: Continuation<*>): Any? = startWith(continuation) { getItem(itemId) }

	/** The item request under the names that other callers give it. */
	fun requestItem(itemId: UUID, continuation: Continuation<*>): Any? = getItem(itemId, continuation)

	suspend fun fetch(itemId: UUID): Response<BaseItemDto> = getItem(itemId)

	/**
	 * groupItems, fields and the image and user-data options are dropped, unlike the SDK, which
	 * sends each one as a query parameter.
	 */
	suspend fun getLatestMedia(
		userId: UUID? = null, parentId: UUID? = null, fields: Collection<ItemFields>? = null,
		includeItemTypes: Collection<BaseItemKind>? = null, isPlayed: Boolean? = null, enableImages: Boolean? = null,
		imageTypeLimit: Int? = null, enableImageTypes: Collection<ImageType>? = null, enableUserData: Boolean? = null,
		limit: Int? = null, groupItems: Boolean? = null,
	): Response<List<BaseItemDto>> = Response(api.server.latest(userId ?: api.userId, parentId, includeItemTypes, isPlayed, limit))

	suspend fun markFavoriteItem(itemId: UUID, userId: UUID? = null): Response<UserItemDataDto> =
		Response(api.server.updateUserData(userId ?: api.userId, itemId) { it.copy(isFavorite = true) })

	suspend fun unmarkFavoriteItem(itemId: UUID, userId: UUID? = null): Response<UserItemDataDto> =
		Response(api.server.updateUserData(userId ?: api.userId, itemId) { it.copy(isFavorite = false) })

	suspend fun getLocalTrailers(itemId: UUID, userId: UUID? = null): Response<List<BaseItemDto>> =
		Response(api.server.localTrailers(itemId, userId ?: api.userId))

	suspend fun getItemUserData(itemId: UUID, userId: UUID? = null): Response<UserItemDataDto> =
		Response(api.server.item(itemId, userId ?: api.userId).userData!!)
}

class UserViewsApi(private val api: ApiClient) {
	/**
	 * includeExternalContent and includeHidden are not passed on; the SDK sends both to the
	 * server.
	 */
	suspend fun getUserViews(userId: UUID? = null, includeExternalContent: Boolean? = null, includeHidden: Boolean? = null): Response<BaseItemDtoQueryResult> {
		val views = api.server.views(userId ?: api.userId)
		return Response(BaseItemDtoQueryResult(views, views.size, 0))
	}

	/** The views request as the state machines call it; the stand-in's views take no preset list. */
	fun getViews(presetViews: Collection<*>?, includeHidden: Boolean?, continuation: Continuation<*>): Any? =
		startWith(continuation) { getViews(presetViews, includeHidden) }

	@JvmName("getViewsSuspending")
	suspend fun getViews(presetViews: Collection<*>?, includeHidden: Boolean?): Response<BaseItemDtoQueryResult> =
		getUserViews(includeHidden = includeHidden)
}

class TvShowsApi(private val api: ApiClient) {
	/**
	 * isSpecialSeason, isMissing, adjacentTo and the field and image options are not passed on;
	 * the SDK sends them to the server.
	 */
	suspend fun getSeasons(
		seriesId: UUID, userId: UUID? = null, fields: Collection<ItemFields>? = null, isSpecialSeason: Boolean? = null,
		isMissing: Boolean? = null, adjacentTo: String? = null, enableImages: Boolean? = null, imageTypeLimit: Int? = null,
		enableImageTypes: Collection<ImageType>? = null, enableUserData: Boolean? = null,
	): Response<BaseItemDtoQueryResult> = Response(api.server.seasons(userId ?: api.userId, seriesId))

	@JvmName("getSeasonsResuming")
	fun getSeasons(
		seriesId: UUID, userId: UUID?, fields: Collection<ItemFields>?, isSpecialSeason: Boolean?, isMissing: Boolean?,
		adjacentTo: String?, enableImages: Boolean?, imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?,
		enableUserData: Boolean?, continuation: Continuation<*>,
	): Any? = startWith(continuation) {
		getSeasons(seriesId, userId, fields, isSpecialSeason, isMissing, adjacentTo, enableImages, imageTypeLimit, enableImageTypes, enableUserData)
	}

	suspend fun getUpcomingEpisodes(
		userId: UUID? = null, startIndex: Int? = null, limit: Int? = null, fields: Collection<ItemFields>? = null,
		parentId: UUID? = null, enableImages: Boolean? = null, imageTypeLimit: Int? = null,
		enableImageTypes: Collection<ImageType>? = null, enableUserData: Boolean? = null,
	): Response<BaseItemDtoQueryResult> = Response(api.server.upcomingEpisodes(userId ?: api.userId, parentId, startIndex, limit))

	@JvmName("getUpcomingEpisodesResuming")
	fun getUpcomingEpisodes(
		userId: UUID?, startIndex: Int?, limit: Int?, fields: Collection<ItemFields>?, parentId: UUID?, enableImages: Boolean?,
		imageTypeLimit: Int?, enableImageTypes: Collection<ImageType>?, enableUserData: Boolean?, continuation: Continuation<*>,
	): Any? = startWith(continuation) {
		getUpcomingEpisodes(userId, startIndex, limit, fields, parentId, enableImages, imageTypeLimit, enableImageTypes, enableUserData)
	}

	/**
	 * nextUpDateCutoff, enableResumable, enableRewatching and the field and image options are not
	 * passed on; the SDK sends them to the server.
	 */
	suspend fun getNextUp(
		userId: UUID? = null, startIndex: Int? = null, limit: Int? = null, fields: Collection<ItemFields>? = null,
		seriesId: UUID? = null, parentId: UUID? = null, enableImages: Boolean? = null, imageTypeLimit: Int? = null,
		enableImageTypes: Collection<ImageType>? = null, enableUserData: Boolean? = null, nextUpDateCutoff: LocalDateTime? = null,
		enableTotalRecordCount: Boolean? = null, enableResumable: Boolean? = null, enableRewatching: Boolean? = null,
	): Response<BaseItemDtoQueryResult> = Response(api.server.nextUp(userId ?: api.userId, seriesId, parentId, startIndex, limit))
}

class LibraryApi(private val api: ApiClient) {
	suspend fun deleteItem(itemId: UUID): Response<Unit> {
		api.server.delete(itemId)
		return Response(Unit, 204)
	}

	/**
	 * excludeArtistIds and fields are dropped; the SDK sends them to the server.
	 */
	suspend fun getSimilarItems(
		itemId: UUID, excludeArtistIds: Collection<UUID>? = null, userId: UUID? = null, limit: Int? = null,
		fields: Collection<ItemFields>? = null,
	): Response<BaseItemDtoQueryResult> = Response(api.server.similar(userId ?: api.userId, itemId, limit))

	@JvmName("getSimilarItemsResuming")
	fun getSimilarItems(
		itemId: UUID, excludeArtistIds: Collection<UUID>?, userId: UUID?, limit: Int?, fields: Collection<ItemFields>?,
		continuation: Continuation<*>,
	): Any? = startWith(continuation) { getSimilarItems(itemId, excludeArtistIds, userId, limit, fields) }
}

class LiveTvApi(private val api: ApiClient) {
	/** Each call checks the caller's policy first: the server refuses live TV to a user without it, and its changes to one without live TV management. */
	private fun check(manage: Boolean = false) = api.server.requireLiveTv(api.userId, manage)

	private fun programs(userId: UUID, startIndex: Int?, limit: Int?, extra: (BaseItemDto) -> Boolean) = check().let { api.server.query(
		userId,
		LibraryServer.Query(
			recursive = true, includeItemTypes = listOf(BaseItemKind.PROGRAM, BaseItemKind.LIVE_TV_PROGRAM),
			sortBy = listOf(ItemSortBy.PREMIERE_DATE), startIndex = startIndex, limit = limit, extra = extra,
		),
	) }

	private fun flags(item: BaseItemDto, isSeries: Boolean?, isMovie: Boolean?, isNews: Boolean?, isKids: Boolean?, isSports: Boolean?) =
		(isSeries == null || (item.isSeries == true) == isSeries) && (isMovie == null || (item.isMovie == true) == isMovie) &&
			(isNews == null || (item.isNews == true) == isNews) && (isKids == null || (item.isKids == true) == isKids) &&
			(isSports == null || (item.isSports == true) == isSports)

	/**
	 * genreIds and the field and image options are dropped; the SDK sends them with the other
	 * filters.
	 */
	suspend fun getRecommendedPrograms(
		userId: UUID? = null, startIndex: Int? = null, limit: Int? = null, isAiring: Boolean? = null, hasAired: Boolean? = null,
		isSeries: Boolean? = null, isMovie: Boolean? = null, isNews: Boolean? = null, isKids: Boolean? = null, isSports: Boolean? = null,
		enableImages: Boolean? = null, imageTypeLimit: Int? = null, enableImageTypes: Collection<ImageType>? = null,
		genreIds: Collection<UUID>? = null, fields: Collection<ItemFields>? = null, enableUserData: Boolean? = null,
		enableTotalRecordCount: Boolean? = null,
	): Response<BaseItemDtoQueryResult> = Response(
		programs(userId ?: api.userId, startIndex, limit) { item ->
			(isAiring == null || api.server.isAiring(item) == isAiring) && (hasAired == null || api.server.hasAired(item) == hasAired) &&
				flags(item, isSeries, isMovie, isNews, isKids, isSports)
		},
	)

	suspend fun getLiveTvPrograms(request: GetLiveTvProgramsRequest): Response<BaseItemDtoQueryResult> = Response(
		programs(request.userId ?: api.userId, request.startIndex, request.limit) { item ->
			(request.channelIds.isNullOrEmpty() || item.channelId in request.channelIds) &&
				(request.isAiring == null || api.server.isAiring(item) == request.isAiring) &&
				(request.hasAired == null || api.server.hasAired(item) == request.hasAired) &&
				(request.minStartDate == null || item.startDate?.isBefore(request.minStartDate) == false) &&
				(request.maxStartDate == null || item.startDate?.isAfter(request.maxStartDate) == false) &&
				(request.minEndDate == null || item.endDate?.isBefore(request.minEndDate) == false) &&
				(request.maxEndDate == null || item.endDate?.isAfter(request.maxEndDate) == false)
		},
	)

	suspend fun getLiveTvChannels(request: GetLiveTvChannelsRequest): Response<BaseItemDtoQueryResult> {
		check()
		val userId = request.userId ?: api.userId
		val result = api.server.query(
			userId,
			LibraryServer.Query(
				recursive = true, includeItemTypes = listOf(BaseItemKind.TV_CHANNEL, BaseItemKind.LIVE_TV_CHANNEL),
				isFavorite = request.isFavorite, sortBy = request.sortBy ?: listOf(ItemSortBy.SORT_NAME),
				sortOrder = listOfNotNull(request.sortOrder), startIndex = request.startIndex, limit = request.limit,
			),
		)
		if (request.addCurrentProgram != true) return Response(result)
		// Each channel carries the program airing on it now.
		val airing = programs(userId, null, null) { api.server.isAiring(it) }.items
		return Response(result.copy(items = result.items.map { channel -> channel.copy(currentProgram = airing.firstOrNull { it.channelId == channel.id }) }))
	}

	suspend fun getRecordings(
		channelId: String? = null, userId: UUID? = null, startIndex: Int? = null, limit: Int? = null, status: RecordingStatus? = null,
		isInProgress: Boolean? = null, seriesTimerId: String? = null, enableImages: Boolean? = null, imageTypeLimit: Int? = null,
		enableImageTypes: Collection<ImageType>? = null, fields: Collection<ItemFields>? = null, enableUserData: Boolean? = null,
		isMovie: Boolean? = null, isSeries: Boolean? = null, isKids: Boolean? = null, isSports: Boolean? = null, isNews: Boolean? = null,
		isLibraryItem: Boolean? = null, enableTotalRecordCount: Boolean? = null,
	): Response<BaseItemDtoQueryResult> = check().let { Response(
		// Recordings are the playable items that came from a channel.
		api.server.query(
			userId ?: api.userId,
			LibraryServer.Query(
				recursive = true, sortBy = listOf(ItemSortBy.DATE_CREATED), sortOrder = listOf(SortOrder.DESCENDING),
				startIndex = startIndex, limit = limit,
				extra = { item ->
					item.channelId != null && item.type != BaseItemKind.PROGRAM && item.type != BaseItemKind.LIVE_TV_PROGRAM &&
						!item.mediaSources.isNullOrEmpty() && (channelId == null || item.channelId.toString() == channelId) &&
						(seriesTimerId == null || item.seriesTimerId == seriesTimerId) && flags(item, isSeries, isMovie, isNews, isKids, isSports)
				},
			),
		),
	) }

	suspend fun getTimers(channelId: String? = null, seriesTimerId: String? = null): Response<TimerInfoDtoQueryResult> {
		check()
		val list = api.server.timers.filter {
			(channelId == null || it.channelId.toString() == channelId) && (seriesTimerId == null || it.seriesTimerId == seriesTimerId)
		}.sortedBy { it.startDate }
		return Response(TimerInfoDtoQueryResult(list, list.size, 0))
	}

	suspend fun getSeriesTimers(): Response<SeriesTimerInfoDtoQueryResult> {
		check()
		val list = api.server.seriesTimers.toList()
		return Response(SeriesTimerInfoDtoQueryResult(list, list.size, 0))
	}

	/** A series timer for the program, with the server's default options. */
	suspend fun getDefaultTimer(programId: String? = null): Response<SeriesTimerInfoDto> {
		check()
		val program = programId?.let { id -> api.server.items.firstOrNull { it.id.toString() == id || it.id.toString().replace("-", "") == id } }
		return Response(
			SeriesTimerInfoDto(
				name = program?.name, channelId = program?.channelId, channelName = program?.channelName, programId = programId,
				seriesId = program?.seriesId?.toString(), startDate = program?.startDate, endDate = program?.endDate,
				recordNewOnly = true, prePaddingSeconds = 0, postPaddingSeconds = 0,
			),
		)
	}

	suspend fun createTimer(data: TimerInfoDto): Response<Unit> {
		check(manage = true)
		api.server.timers += data.copy(id = api.server.newTimerId())
		return Response(Unit, 204)
	}

	suspend fun createSeriesTimer(data: SeriesTimerInfoDto): Response<Unit> {
		check(manage = true)
		api.server.seriesTimers += data.copy(id = api.server.newTimerId())
		return Response(Unit, 204)
	}

	suspend fun submitSeriesTimer(data: SeriesTimerInfoDto): Response<Unit> = createSeriesTimer(data)

	suspend fun cancelTimer(timerId: String): Response<Unit> {
		check(manage = true)
		api.server.timers.removeIf { it.id == timerId }
		return Response(Unit, 204)
	}

	suspend fun cancelSeriesTimer(timerId: String): Response<Unit> {
		check(manage = true)
		api.server.seriesTimers.removeIf { it.id == timerId }
		return Response(Unit, 204)
	}
}

class MediaInfoApi(private val api: ApiClient) {
	suspend fun getPlaybackInfo(itemId: UUID, data: PlaybackInfoDto? = null): Response<PlaybackInfoResponse> =
		Response(api.server.playbackInfo(itemId, data?.userId ?: api.userId, data))
}

class MediaSegmentsApi(private val api: ApiClient) {
	suspend fun getItemSegments(itemId: UUID, includeSegmentTypes: Collection<MediaSegmentType>? = null): Response<MediaSegmentDtoQueryResult> =
		Response(api.server.segments(itemId, includeSegmentTypes))

	@JvmName("getItemSegmentsResuming")
	fun getItemSegments(itemId: UUID, includeSegmentTypes: Collection<MediaSegmentType>?, continuation: Continuation<*>): Any? =
		startWith(continuation) { getItemSegments(itemId, includeSegmentTypes) }
}

class PlayStateApi(private val api: ApiClient) {
	suspend fun markPlayedItem(itemId: UUID, userId: UUID? = null, datePlayed: LocalDateTime? = null): Response<UserItemDataDto> =
		Response(api.server.updateUserData(userId ?: api.userId, itemId) {
			it.copy(played = true, playbackPositionTicks = 0, playCount = it.playCount + 1, lastPlayedDate = datePlayed ?: LocalDateTime.now())
		})

	suspend fun markUnplayedItem(itemId: UUID, userId: UUID? = null): Response<UserItemDataDto> =
		Response(api.server.updateUserData(userId ?: api.userId, itemId) { it.copy(played = false, playbackPositionTicks = 0) })

	suspend fun reportPlaybackStart(data: PlaybackProgressInfo): Response<Unit> {
		api.server.reportProgress(api.userId, data.itemId, data.positionTicks)
		return Response(Unit, 204)
	}

	suspend fun reportPlaybackProgress(data: PlaybackProgressInfo): Response<Unit> {
		api.server.reportProgress(api.userId, data.itemId, data.positionTicks)
		return Response(Unit, 204)
	}

	suspend fun reportPlaybackStopped(data: PlaybackProgressInfo): Response<Unit> {
		api.server.reportStopped(api.userId, data.itemId, data.positionTicks)
		return Response(Unit, 204)
	}
}

class QuickConnectApi(private val api: ApiClient) {
	/**
	 * Always true without asking the server, while the SDK's call returns the server's Quick
	 * Connect setting.
	 */
	suspend fun getQuickConnectEnabled(): Response<Boolean> = Response(true)

	suspend fun initiateQuickConnect(): Response<QuickConnectResult> =
		Response(api.server.initiateQuickConnect(api.deviceOrNull?.deviceId ?: "", api.deviceOrNull?.deviceName ?: ""))

	suspend fun getQuickConnectState(secret: String): Response<QuickConnectResult> = Response(api.server.quickConnectState(secret))

	/** Authorizes a pending code for the signed-in user of this client. */
	suspend fun authorizeQuickConnect(code: String): Response<Boolean> = Response(api.server.authorizeQuickConnect(code, api.accessToken))

	/** The calls under the short names that the sign-in files give them. */
	suspend fun initiate(): Response<QuickConnectResult> = initiateQuickConnect()

	suspend fun getState(secret: String): Response<QuickConnectResult> = getQuickConnectState(secret)
}

class DisplayPreferencesApi(private val api: ApiClient) {
	suspend fun getDisplayPreferences(displayPreferencesId: String, client: String, userId: UUID? = null): Response<DisplayPreferencesDto> {
		val stored = api.server.displayPreferences(userId ?: api.userId, displayPreferencesId, client)
			?: DisplayPreferencesDto(
				id = displayPreferencesId, rememberIndexing = false, primaryImageHeight = 0, primaryImageWidth = 0,
				customPrefs = emptyMap(), scrollDirection = ScrollDirection.HORIZONTAL, showBackdrop = true,
				rememberSorting = false, sortOrder = SortOrder.ASCENDING, showSidebar = false, client = client,
			)
		return Response(stored)
	}

	suspend fun updateDisplayPreferences(displayPreferencesId: String, client: String, data: DisplayPreferencesDto, userId: UUID? = null): Response<Unit> {
		api.server.saveDisplayPreferences(userId ?: api.userId, displayPreferencesId, client, data)
		return Response(Unit, 204)
	}
}

class LyricsApi(private val api: ApiClient) {
	suspend fun getLyrics(itemId: UUID): Response<LyricDto> = Response(api.server.lyrics(itemId))
}

class ImageApi(private val api: ApiClient) {
	fun getItemImageUrl(itemId: UUID, imageType: ImageType): String? = api.server.imageUrl(itemId, imageType)
}

class VideosApi(private val api: ApiClient) {
	fun getVideoStreamUrl(itemId: UUID, mediaSourceId: String? = null): String = api.server.streamUrl(itemId, mediaSourceId)

	fun getAudioStreamUrl(itemId: UUID, mediaSourceId: String? = null): String = api.server.streamUrl(itemId, mediaSourceId)
}

class SystemApi(private val api: ApiClient) {
	suspend fun getPublicSystemInfo(): Response<SystemInfo> = api.server.let { Response(SystemInfo(it.name, it.version, it.id)) }

	/** The public system info as the state machines call it. */
	fun fetchInfo(continuation: Continuation<*>): Any? = startWith(continuation) { getPublicSystemInfo() }
}

/** The server's socket: messages for this client's user, and keep-alives sent back. */
class SocketApi(private val api: ApiClient) {
	fun subscribe(listener: (OutboundWebSocketMessage) -> Unit): AutoCloseable {
		api.userId
		return api.server.subscribe(listener)
	}

	/** A keep-alive is answered with one, as the server does. */
	fun send(message: InboundWebSocketMessage) {
		// Other inbound messages are dropped; the SDK's socket sends every outgoing message to the
		// server.
		if (message is InboundKeepAliveMessage) api.server.publish(OutboundKeepAliveMessage())
	}
}
