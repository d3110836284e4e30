// Stand-in for the media server that the SDK talks to (the server is the maker's own): an
// in-process replacement that serves one library folder. The server address that the user enters
// is that folder, as a file: URL (file:///home/me/library) or a plain absolute path. The folder
// holds library.json (see LibraryFile) and the image and media files that it names by relative
// path; image and stream URLs are file: URLs of those files. Discovery lists the folders named by
// the system property "library.folders" or else the environment variable LIBRARY_FOLDERS (paths
// joined by the path separator), so nothing points at a fixed address. Favourite, played and
// progress changes, timers and Quick Connect state live in memory for the life of the process.
// answerDiscovery answers the client's discovery broadcast with those folders. The API groups of
// ApiClient call it directly; ApiClient.request reaches it by method and path (handle), as the
// program's own API classes do.
@file:UseSerializers(UUIDSerializer::class, DateTimeSerializer::class)

package org.jellyfin.sdk.api.client

import java.io.File
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.URI
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.api.client.exception.InvalidStatusException
import org.jellyfin.sdk.api.client.exception.ServerConnectionException
import org.jellyfin.sdk.model.api.*
import org.jellyfin.sdk.model.serializer.DateTimeSerializer
import org.jellyfin.sdk.model.serializer.UUIDSerializer
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

/** library.json: the server's identity, its users, its items (in the SDK's item form) and live TV. */
@Serializable
data class LibraryFile(
	val server: ServerEntry,
	val users: List<UserEntry>,
	val items: List<BaseItemDto> = emptyList(),
	val userData: List<UserDataEntry> = emptyList(),
	val timers: List<TimerInfoDto> = emptyList(),
	val seriesTimers: List<SeriesTimerInfoDto> = emptyList(),
	val segments: List<MediaSegmentDto> = emptyList(),
	val lyrics: Map<String, LyricDto> = emptyMap(),
	/** Each item's local trailers by the item's id: items of their own, outside the library's lists. */
	val trailers: Map<String, List<BaseItemDto>> = emptyMap(),
)

@Serializable
data class ServerEntry(val id: String, val name: String, val version: String = "1")

@Serializable
data class UserEntry(
	val id: UUID,
	val name: String,
	val password: String = "",
	val policy: UserPolicy = UserPolicy(),
	val configuration: UserConfiguration = UserConfiguration(),
	val primaryImage: String? = null,
)

/** A user's starting state for one item. */
@Serializable
data class UserDataEntry(
	val userId: UUID,
	val itemId: UUID,
	val isFavorite: Boolean = false,
	val played: Boolean = false,
	val playbackPositionTicks: Long = 0,
	val playCount: Int = 0,
	val lastPlayedDate: LocalDateTime? = null,
)

class LibraryServer private constructor(val folder: File) {
	private val library: LibraryFile = JSON.decodeFromString(LibraryFile.serializer(), File(folder, "library.json").readText())
	val id: String get() = library.server.id
	val name: String get() = library.server.name
	val version: String get() = library.server.version
	val items: List<BaseItemDto> = CopyOnWriteArrayList(library.items.map { it.copy(serverId = library.server.id) })
	private val byId: MutableMap<UUID, BaseItemDto> = ConcurrentHashMap(items.associateBy { it.id } + library.trailers.values.flatten().associateBy { it.id })
	/**
	 * Tokens live only in this map, so they never expire and all are lost when the process ends,
	 * unlike the Jellyfin server, which keeps access tokens in its database across restarts.
	 */
	private val sessions = ConcurrentHashMap<String, UUID>()
	private val userData = ConcurrentHashMap<Pair<UUID, UUID>, UserItemDataDto>()
	private val quickConnect = ConcurrentHashMap<String, QuickConnectResult>()
	private val quickConnectUsers = ConcurrentHashMap<String, UUID>()
	private val displayPreferences = ConcurrentHashMap<String, DisplayPreferencesDto>()
	val timers = CopyOnWriteArrayList(library.timers)
	val seriesTimers = CopyOnWriteArrayList(library.seriesTimers)
	private val subscribers = CopyOnWriteArrayList<(OutboundWebSocketMessage) -> Unit>()

	init {
		for (entry in library.userData) {
			userData[entry.userId to entry.itemId] = UserItemDataDto(
				playbackPositionTicks = entry.playbackPositionTicks,
				playCount = entry.playCount,
				isFavorite = entry.isFavorite,
				lastPlayedDate = entry.lastPlayedDate,
				played = entry.played,
				key = entry.itemId.toString(),
				itemId = entry.itemId,
			)
		}
	}

	val address: String get() = folder.toURI().toString()

	/** The URL of a file that library.json names by its path relative to the folder. */
	fun fileUrl(relativePath: String): String = File(folder, relativePath).toURI().toString()

	// Users and sessions

	fun user(entry: UserEntry) = UserDto(
		name = entry.name,
		serverId = id,
		id = entry.id,
		primaryImageTag = entry.primaryImage,
		hasPassword = entry.password.isNotEmpty(),
		hasConfiguredPassword = entry.password.isNotEmpty(),
		configuration = entry.configuration,
		policy = entry.policy,
	)

	fun publicUsers(): List<UserDto> = library.users.filter { !it.policy.isDisabled }.map(::user)

	fun authenticate(name: String?, password: String?): AuthenticationResult {
		val entry = library.users.firstOrNull { it.name.equals(name, ignoreCase = true) && !it.policy.isDisabled }
		if (entry == null || entry.password != (password ?: "")) throw InvalidStatusException(401, "Invalid user or password")
		return startSession(entry.id)
	}

	private fun startSession(userId: UUID): AuthenticationResult {
		val token = UUID.randomUUID().toString().replace("-", "")
		sessions[token] = userId
		return AuthenticationResult(user(library.users.first { it.id == userId }), token, id)
	}

	/** The signed-in user of a token; a missing or unknown token is refused. */
	fun userOf(token: String?): UUID = token?.let { sessions[it] } ?: throw InvalidStatusException(401, "Not signed in")

	fun currentUser(token: String?): UserDto = userOf(token).let { uid -> user(library.users.first { it.id == uid }) }

	fun policyOf(userId: UUID): UserPolicy = library.users.first { it.id == userId }.policy

	/** Live TV's calls refuse a user whose policy has no live TV access (and its changes one without live TV management). */
	fun requireLiveTv(userId: UUID, manage: Boolean = false) {
		val policy = policyOf(userId)
		if (!policy.enableLiveTvAccess || (manage && !policy.enableLiveTvManagement)) throw InvalidStatusException(403, "Forbidden")
	}

	// Quick Connect: a new device asks for a code, a signed-in user authorizes it, then the device
	// signs in with its secret.

	fun initiateQuickConnect(deviceId: String, deviceName: String): QuickConnectResult {
		val secret = UUID.randomUUID().toString().replace("-", "")
		val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
		val result = QuickConnectResult(false, secret, code, deviceId, deviceName, "client", "1", LocalDateTime.now())
		quickConnect[secret] = result
		return result
	}

	fun quickConnectState(secret: String): QuickConnectResult =
		quickConnect[secret] ?: throw InvalidStatusException(404, "Unknown Quick Connect secret")

	fun authorizeQuickConnect(code: String, token: String?): Boolean {
		val userId = userOf(token)
		val entry = quickConnect.values.firstOrNull { it.code == code && !it.authenticated } ?: return false
		quickConnect[entry.secret] = entry.copy(authenticated = true)
		quickConnectUsers[entry.secret] = userId
		return true
	}

	fun authenticateWithQuickConnect(secret: String): AuthenticationResult {
		val userId = quickConnectUsers.remove(secret) ?: throw InvalidStatusException(401, "Quick Connect not authorized")
		quickConnect.remove(secret)
		return startSession(userId)
	}

	// Items

	fun userDataOf(userId: UUID, itemId: UUID): UserItemDataDto =
		userData[userId to itemId] ?: UserItemDataDto(key = itemId.toString(), itemId = itemId)

	private fun withUser(item: BaseItemDto, userId: UUID): BaseItemDto {
		val children = if (item.isFolder == true) descendants(item.id).filter { it.isFolder != true } else emptyList()
		val data = userDataOf(userId, item.id).let { data ->
			if (children.isEmpty()) data
			else data.copy(unplayedItemCount = children.count { !userDataOf(userId, it.id).played })
		}
		return item.copy(
			userData = data,
			childCount = item.childCount ?: if (item.isFolder == true) childrenOf(item.id).size else null,
			mediaSources = item.mediaSources?.map(::withUrls),
			hasLyrics = item.hasLyrics ?: if (item.mediaType == MediaType.AUDIO) hasLyrics(item.id) else null,
			localTrailerCount = trailersOf(item.id).size,
			// A program carries the ids of the timer and the series timer that record it.
			timerId = item.timerId ?: timers.firstOrNull { it.programId?.replace("-", "") == item.id.toString().replace("-", "") }?.id,
			seriesTimerId = item.seriesTimerId ?: item.seriesId?.let { series -> seriesTimers.firstOrNull { it.seriesId?.replace("-", "") == series.toString().replace("-", "") }?.id },
		)
	}

	private fun hasLyrics(itemId: UUID) =
		library.lyrics.containsKey(itemId.toString().replace("-", "")) || library.lyrics.containsKey(itemId.toString())

	private fun withUrls(source: MediaSourceInfo) = source.copy(
		path = source.path?.let(::fileUrl),
		mediaStreams = source.mediaStreams?.map { stream -> stream.copy(deliveryUrl = stream.path?.let(::fileUrl)) },
	)

	private fun trailersOf(itemId: UUID) = library.trailers[itemId.toString().replace("-", "")].orEmpty()

	fun localTrailers(itemId: UUID, userId: UUID): List<BaseItemDto> = trailersOf(item(itemId, userId).id).map { withUser(it, userId) }

	fun item(itemId: UUID, userId: UUID): BaseItemDto =
		withUser(byId[itemId] ?: throw InvalidStatusException(404, "Unknown item $itemId"), userId)

	/** Deletes the item and everything under it from the library (the folder's files stay). */
	fun delete(itemId: UUID) {
		val gone = descendants(itemId).map { it.id }.toSet() + (byId[itemId] ?: throw InvalidStatusException(404, "Unknown item $itemId")).id
		(items as MutableList).removeAll { it.id in gone }
		gone.forEach(byId::remove)
	}

	fun childrenOf(parentId: UUID?): List<BaseItemDto> = items.filter { it.parentId == parentId }

	fun descendants(parentId: UUID): List<BaseItemDto> {
		val out = mutableListOf<BaseItemDto>()
		val queue = ArrayDeque(listOf(parentId))
		while (queue.isNotEmpty()) {
			for (child in childrenOf(queue.removeFirst())) {
				out += child
				queue += child.id
			}
		}
		return out
	}

	/** Libraries are the top-level items (live TV only for a user with live TV access); the user's configured order comes first. */
	fun views(userId: UUID): List<BaseItemDto> {
		val order = library.users.first { it.id == userId }.configuration.orderedViews
		return childrenOf(null).filter { it.collectionType != CollectionType.LIVETV || policyOf(userId).enableLiveTvAccess }
			.sortedBy { view -> order.indexOf(view.id).let { if (it < 0) Int.MAX_VALUE else it } }
			.map { withUser(it, userId) }
	}

	/** An item query: what to take, which filters to apply, how to sort, and which page to return. */
	class Query(
		val parentId: UUID? = null,
		val recursive: Boolean = false,
		val ids: Collection<UUID>? = null,
		val includeItemTypes: Collection<BaseItemKind>? = null,
		val excludeItemTypes: Collection<BaseItemKind>? = null,
		val excludeItemIds: Collection<UUID>? = null,
		val filters: Collection<ItemFilter>? = null,
		val isFavorite: Boolean? = null,
		val isPlayed: Boolean? = null,
		val mediaTypes: Collection<MediaType>? = null,
		val genres: Collection<String>? = null,
		val searchTerm: String? = null,
		val minCommunityRating: Double? = null,
		val sortBy: Collection<ItemSortBy>? = null,
		val sortOrder: Collection<SortOrder>? = null,
		val startIndex: Int? = null,
		val limit: Int? = null,
		val extra: (BaseItemDto) -> Boolean = { true },
	)

	fun query(userId: UUID, q: Query): BaseItemDtoQueryResult {
		val candidates = when {
			q.ids != null -> q.ids.mapNotNull { byId[it] }
			q.parentId != null && q.recursive -> descendants(q.parentId)
			q.parentId != null -> childrenOf(q.parentId)
			q.recursive -> items
			else -> childrenOf(null)
		}
		val matched = candidates.map { withUser(it, userId) }.filter { item ->
			val data = item.userData!!
			(q.includeItemTypes.isNullOrEmpty() || item.type in q.includeItemTypes) &&
				(q.excludeItemTypes == null || item.type !in q.excludeItemTypes) &&
				(q.excludeItemIds == null || item.id !in q.excludeItemIds) &&
				(q.mediaTypes.isNullOrEmpty() || item.mediaType in q.mediaTypes) &&
				(q.genres.isNullOrEmpty() || item.genres.orEmpty().any { g -> q.genres.any { it.equals(g, ignoreCase = true) } }) &&
				(q.searchTerm.isNullOrBlank() || item.name.orEmpty().contains(q.searchTerm.trim(), ignoreCase = true)) &&
				(q.minCommunityRating == null || (item.communityRating ?: 0f) >= q.minCommunityRating) &&
				(q.isFavorite == null || data.isFavorite == q.isFavorite) &&
				(q.isPlayed == null || data.played == q.isPlayed) &&
				q.filters.orEmpty().all { filter ->
					when (filter) {
						ItemFilter.IS_PLAYED -> data.played
						ItemFilter.IS_UNPLAYED -> !data.played
						ItemFilter.IS_FAVORITE -> data.isFavorite
						ItemFilter.IS_FAVORITE_OR_LIKES -> data.isFavorite || data.likes == true
						ItemFilter.IS_RESUMABLE -> data.playbackPositionTicks > 0
					}
				} &&
				q.extra(item)
		}
		val sorted = sort(matched, q.sortBy.orEmpty().toList(), q.sortOrder.orEmpty().toList())
		return page(sorted, q.startIndex, q.limit)
	}

	private fun sort(list: List<BaseItemDto>, sortBy: List<ItemSortBy>, sortOrder: List<SortOrder>): List<BaseItemDto> {
		if (sortBy.isEmpty()) return list
		if (ItemSortBy.RANDOM in sortBy) return list.shuffled()
		var comparator: Comparator<BaseItemDto>? = null
		sortBy.forEachIndexed { index, by ->
			var next: Comparator<BaseItemDto> = when (by) {
				ItemSortBy.SORT_NAME -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.sortName ?: it.name.orEmpty() }
				ItemSortBy.DATE_CREATED -> compareBy(nullsFirst()) { it.dateCreated }
				ItemSortBy.DATE_PLAYED -> compareBy(nullsFirst()) { it.userData?.lastPlayedDate }
				ItemSortBy.PREMIERE_DATE -> compareBy(nullsFirst()) { it.premiereDate }
				ItemSortBy.RANDOM -> error("handled above")
			}
			// Each sort key takes the order at the same position, or the last order given.
			if ((sortOrder.getOrNull(index) ?: sortOrder.lastOrNull()) == SortOrder.DESCENDING) next = next.reversed()
			comparator = comparator?.then(next) ?: next
		}
		return list.sortedWith(comparator!!)
	}

	fun page(list: List<BaseItemDto>, startIndex: Int?, limit: Int?): BaseItemDtoQueryResult {
		val start = (startIndex ?: 0).coerceIn(0, list.size)
		val end = if (limit == null) list.size else (start + limit).coerceAtMost(list.size)
		return BaseItemDtoQueryResult(list.subList(start, end), list.size, start)
	}

	/** Items not yet finished that have a saved position, last played first. */
	fun resumeItems(userId: UUID, q: Query): BaseItemDtoQueryResult = query(
		userId,
		Query(
			parentId = q.parentId, recursive = true, includeItemTypes = q.includeItemTypes, excludeItemTypes = q.excludeItemTypes,
			mediaTypes = q.mediaTypes, searchTerm = q.searchTerm, startIndex = q.startIndex, limit = q.limit,
			filters = listOf(ItemFilter.IS_RESUMABLE, ItemFilter.IS_UNPLAYED),
			sortBy = listOf(ItemSortBy.DATE_PLAYED), sortOrder = listOf(SortOrder.DESCENDING),
		),
	)

	/** Newest items first. */
	fun latest(userId: UUID, parentId: UUID?, kinds: Collection<BaseItemKind>?, isPlayed: Boolean?, limit: Int?): List<BaseItemDto> = query(
		userId,
		Query(
			parentId = parentId, recursive = true, includeItemTypes = kinds, isPlayed = isPlayed, limit = limit ?: 20,
			sortBy = listOf(ItemSortBy.DATE_CREATED), sortOrder = listOf(SortOrder.DESCENDING),
			extra = { it.isFolder != true || kinds != null },
		),
	).items

	private fun episodeOrder(series: UUID): List<BaseItemDto> = descendants(series)
		.filter { it.type == BaseItemKind.EPISODE }
		.sortedWith(compareBy({ it.parentIndexNumber ?: 0 }, { it.indexNumber ?: 0 }))

	/** For each series that the user has started, the episode after the last one played. */
	fun nextUp(userId: UUID, seriesId: UUID?, parentId: UUID?, startIndex: Int?, limit: Int?): BaseItemDtoQueryResult {
		val series = when {
			seriesId != null -> listOfNotNull(byId[seriesId])
			parentId != null -> descendants(parentId).filter { it.type == BaseItemKind.SERIES }
			else -> items.filter { it.type == BaseItemKind.SERIES }
		}
		val next = series.mapNotNull { show ->
			val episodes = episodeOrder(show.id)
			val lastPlayed = episodes.indexOfLast { userDataOf(userId, it.id).played }
			if (lastPlayed < 0) null
			else episodes.drop(lastPlayed + 1).firstOrNull { !userDataOf(userId, it.id).played }
				?.let { it to userDataOf(userId, episodes[lastPlayed].id).lastPlayedDate }
		}.sortedWith(compareByDescending(nullsFirst()) { it.second }).map { withUser(it.first, userId) }
		return page(next, startIndex, limit)
	}

	fun seasons(userId: UUID, seriesId: UUID): BaseItemDtoQueryResult =
		page(childrenOf(seriesId).filter { it.type == BaseItemKind.SEASON }.sortedBy { it.indexNumber ?: 0 }.map { withUser(it, userId) }, null, null)

	fun upcomingEpisodes(userId: UUID, parentId: UUID?, startIndex: Int?, limit: Int?): BaseItemDtoQueryResult {
		val now = LocalDateTime.now()
		val source = if (parentId != null) descendants(parentId) else items
		return page(
			source.filter { it.type == BaseItemKind.EPISODE && it.premiereDate?.isAfter(now) == true }
				.sortedBy { it.premiereDate }.map { withUser(it, userId) },
			startIndex, limit,
		)
	}

	/** Items of the same kind sharing a genre, most shared genres first. */
	fun similar(userId: UUID, itemId: UUID, limit: Int?): BaseItemDtoQueryResult {
		val item = byId[itemId] ?: throw InvalidStatusException(404, "Unknown item $itemId")
		val genres = item.genres.orEmpty().toSet()
		val similar = items.filter { it.id != itemId && it.type == item.type }
			.map { it to it.genres.orEmpty().count(genres::contains) }
			.filter { it.second > 0 }
			.sortedByDescending { it.second }
			.map { withUser(it.first, userId) }
		return page(similar, null, limit)
	}

	// User data: favourites, played state and progress

	fun updateUserData(userId: UUID, itemId: UUID, change: (UserItemDataDto) -> UserItemDataDto): UserItemDataDto {
		if (itemId !in byId) throw InvalidStatusException(404, "Unknown item $itemId")
		val updated = change(userDataOf(userId, itemId))
		userData[userId to itemId] = updated
		publish(UserDataChangedMessage(UserDataChangeInfo(userId, listOf(updated))))
		return updated
	}

	fun reportProgress(userId: UUID, itemId: UUID, positionTicks: Long?) = updateUserData(userId, itemId) {
		it.copy(playbackPositionTicks = positionTicks ?: it.playbackPositionTicks, lastPlayedDate = LocalDateTime.now())
	}

	/** A stop past 90% of the runtime marks the item played and clears its position. */
	fun reportStopped(userId: UUID, itemId: UUID, positionTicks: Long?) = updateUserData(userId, itemId) { data ->
		val runtime = byId[itemId]?.runTimeTicks
		if (positionTicks != null && runtime != null && runtime > 0 && positionTicks >= runtime * 9 / 10) {
			data.copy(played = true, playbackPositionTicks = 0, playCount = data.playCount + 1, lastPlayedDate = LocalDateTime.now())
		} else {
			data.copy(playbackPositionTicks = positionTicks ?: data.playbackPositionTicks, lastPlayedDate = LocalDateTime.now())
		}
	}

	// Playback

	/**
	 * The item's media sources for playback. With a device profile, a source plays directly only
	 * where a direct-play profile of the item's kind lists its container and its codecs and the
	 * profile's codec conditions hold for its video stream. Else, where the profile has a
	 * transcoding profile of the item's kind, the source is offered for transcoding, its URL naming
	 * that profile's container and codecs; the replacement has no encoder and streams the source as
	 * it is at that URL. An item with neither answers NoCompatibleStream.
	 */
	fun playbackInfo(itemId: UUID, userId: UUID, request: PlaybackInfoDto?): PlaybackInfoResponse {
		val item = item(itemId, userId)
		val profile = request?.deviceProfile
		val kind = if (item.mediaType == MediaType.AUDIO) DlnaProfileType.AUDIO else DlnaProfileType.VIDEO
		val playSessionId = UUID.randomUUID().toString().replace("-", "")
		val sources = item.mediaSources.orEmpty()
			.filter { request?.mediaSourceId == null || it.id == request.mediaSourceId }
			.map { source ->
				val direct = request?.enableDirectPlay != false && (profile == null ||
					profile.directPlayProfiles.any { playsDirectly(it, kind, source) } && meetsCodecProfiles(profile, source))
				val transcoding = profile?.transcodingProfiles?.firstOrNull { it.type == kind }
					?.takeIf { !direct && request?.enableTranscoding != false }
				source.copy(supportsDirectPlay = direct, supportsDirectStream = direct && request?.enableDirectStream != false,
					supportsTranscoding = transcoding != null, transcodingUrl = transcoding?.let { transcodingPath(itemId, source, playSessionId, it) })
			}
		val playable = sources.any { it.supportsDirectPlay || it.supportsDirectStream || it.supportsTranscoding }
		return PlaybackInfoResponse(sources, playSessionId, if (playable) null else "NoCompatibleStream")
	}

	private fun playsDirectly(profile: DirectPlayProfile, kind: DlnaProfileType, source: MediaSourceInfo): Boolean {
		fun listed(list: String?, value: String?) = list.isNullOrEmpty() || value != null && list.split(',').any { it.trim().equals(value, ignoreCase = true) }
		val streams = source.mediaStreams.orEmpty()
		return profile.type == kind && listed(profile.container, source.container) &&
			streams.filter { it.type == MediaStreamType.VIDEO }.all { listed(profile.videoCodec, it.codec) } &&
			streams.filter { it.type == MediaStreamType.AUDIO }.all { listed(profile.audioCodec, it.codec) }
	}

	/**
	 * Whether the source's video streams meet the conditions of each video codec profile for their
	 * codec whose apply conditions hold. A condition on a property the stream doesn't state holds
	 * unless it is required; "|" separates a condition's values.
	 */
	private fun meetsCodecProfiles(profile: DeviceProfile, source: MediaSourceInfo): Boolean {
		fun holds(condition: ProfileCondition, stream: MediaStream): Boolean {
			val actual = when (condition.property) {
				ProfileConditionValue.VIDEO_PROFILE -> stream.profile
				ProfileConditionValue.VIDEO_LEVEL -> stream.level?.toString()
				ProfileConditionValue.VIDEO_RANGE_TYPE -> stream.videoRangeType.serialName.takeIf { stream.videoRangeType != VideoRangeType.UNKNOWN }
			} ?: return !condition.isRequired
			val values = condition.value.orEmpty().split('|')
			return when (condition.condition) {
				ProfileConditionType.EQUALS, ProfileConditionType.EQUALS_ANY -> values.any { it.equals(actual, ignoreCase = true) }
				ProfileConditionType.NOT_EQUALS -> values.none { it.equals(actual, ignoreCase = true) }
				ProfileConditionType.LESS_THAN_EQUAL -> actual.toDouble() <= values.first().toDouble()
				ProfileConditionType.GREATER_THAN_EQUAL -> actual.toDouble() >= values.first().toDouble()
			}
		}
		return source.mediaStreams.orEmpty().filter { it.type == MediaStreamType.VIDEO }.all { stream ->
			profile.codecProfiles
				.filter { it.type == CodecType.VIDEO && (it.codec == null || it.codec.split(',').any { codec -> codec.equals(stream.codec, ignoreCase = true) }) }
				.filter { codecProfile -> codecProfile.applyConditions.all { holds(it, stream) } }
				.all { codecProfile -> codecProfile.conditions.all { holds(it, stream) } }
		}
	}

	/** A transcoding session's path, by the transcoding profile's protocol: an HLS playlist or a stream. */
	private fun transcodingPath(itemId: UUID, source: MediaSourceInfo, playSessionId: String, profile: TranscodingProfile): String {
		val kind = if (profile.type == DlnaProfileType.AUDIO) "Audio" else "Videos"
		val file = if (profile.protocol == MediaStreamProtocol.HLS) "master.m3u8" else "stream.${profile.container}"
		return "/$kind/$itemId/$file?MediaSourceId=${source.id}&PlaySessionId=$playSessionId&VideoCodec=${profile.videoCodec}" +
			"&AudioCodec=${profile.audioCodec}&SegmentContainer=${profile.container}&TranscodingProtocol=${profile.protocol.serialName}"
	}

	/** The first media file of an item, as a URL. */
	fun streamUrl(itemId: UUID, mediaSourceId: String?): String {
		val source = byId[itemId]?.mediaSources.orEmpty().firstOrNull { mediaSourceId == null || it.id == mediaSourceId }
		return fileUrl(source?.path ?: throw InvalidStatusException(404, "No media for $itemId"))
	}

	fun imageUrl(itemId: UUID, type: ImageType): String? = byId[itemId]?.let { item ->
		val tag = if (type == ImageType.BACKDROP) item.backdropImageTags?.firstOrNull() else item.imageTags?.get(type)
		tag?.let(::fileUrl)
	}

	/**
	 * The file behind one of the server's URL paths: an item's stream (/Audio/{id}/stream,
	 * /Videos/{id}/stream.mp4 ...), an item's image (/Items/{id}/Images/Primary) or a user's image
	 * (/Users/{id}/Images/Primary); null for any other path.
	 */
	fun resolveUrl(path: String, query: Map<String, Any?>): String? {
		STREAM_PATH.matchEntire(path)?.let { match ->
			val itemId = match.groupValues[2].toUUIDOrNull() ?: return null
			// The server reads its query's names in any case.
			return streamUrl(itemId, query.entries.firstOrNull { it.key.equals("mediaSourceId", ignoreCase = true) }?.value?.toString())
		}
		IMAGE_PATH.matchEntire(path)?.let { match ->
			val id = match.groupValues[2].toUUIDOrNull() ?: return null
			val type = ImageType.entries.firstOrNull { it.serialName.equals(match.groupValues[3], ignoreCase = true) } ?: return null
			return if (match.groupValues[1].equals("Users", ignoreCase = true)) userImageUrl(id) else imageUrl(id, type)
		}
		return null
	}

	fun userImageUrl(userId: UUID): String? = library.users.firstOrNull { it.id == userId }?.primaryImage?.let(::fileUrl)

	fun segments(itemId: UUID, types: Collection<MediaSegmentType>?): MediaSegmentDtoQueryResult {
		val list = library.segments.filter { it.itemId == itemId && (types.isNullOrEmpty() || it.type in types) }.sortedBy { it.startTicks }
		return MediaSegmentDtoQueryResult(list, list.size, 0)
	}

	fun lyrics(itemId: UUID): LyricDto = library.lyrics[itemId.toString().replace("-", "")]
		?: library.lyrics[itemId.toString()]
		?: throw InvalidStatusException(404, "No lyrics for $itemId")

	fun displayPreferences(userId: UUID, id: String, client: String): DisplayPreferencesDto? = displayPreferences["$userId/$id/$client"]

	fun saveDisplayPreferences(userId: UUID, id: String, client: String, value: DisplayPreferencesDto) {
		displayPreferences["$userId/$id/$client"] = value
	}

	// Live TV

	fun isAiring(item: BaseItemDto, now: LocalDateTime = LocalDateTime.now()) =
		item.startDate?.isAfter(now) == false && item.endDate?.isAfter(now) == true

	fun hasAired(item: BaseItemDto, now: LocalDateTime = LocalDateTime.now()) = item.endDate?.isAfter(now) == false

	fun newTimerId(): String = UUID.randomUUID().toString().replace("-", "")

	// Requests by path, for the program's own API classes

	/** Answers a request: the status and the JSON body. An unknown path or method is a 404. */
	/** The capabilities that each session (by its token) last reported: what it plays, the commands it takes. */
	private val capabilities = ConcurrentHashMap<String, Map<String, Any?>>()

	fun capabilitiesOf(token: String): Map<String, Any?>? = capabilities[token]

	/**
	 * Only these five routes answer here, and every other method or path gives a 404, where the
	 * Jellyfin server serves its full API at those paths.
	 */
	fun handle(method: HttpMethod, path: String, query: Map<String, Any?>, token: String?): Pair<Int, String> {
		val route = path.substringBefore('?').trimEnd('/').lowercase()
		return when {
			method == HttpMethod.POST && route == "/quickconnect/initiate" ->
				200 to JSON.encodeToString(QuickConnectResult.serializer(), initiateQuickConnect(query["deviceId"]?.toString() ?: "", query["deviceName"]?.toString() ?: ""))
			method == HttpMethod.GET && route == "/quickconnect/connect" ->
				200 to JSON.encodeToString(QuickConnectResult.serializer(), quickConnectState(query["secret"]?.toString() ?: ""))
			method == HttpMethod.POST && route == "/sessions/capabilities" -> {
				userOf(token)
				capabilities[token!!] = query
				204 to ""
			}
			method == HttpMethod.GET && (route == "/artists" || route == "/artists/albumartists") ->
				200 to JSON.encodeToString(BaseItemDtoQueryResult.serializer(), artists(userOf(token), route.endsWith("albumartists"), query))
			method == HttpMethod.GET && route == "/genres" ->
				200 to JSON.encodeToString(BaseItemDtoQueryResult.serializer(), genres(userOf(token), query))
			else -> throw InvalidStatusException(404, "No route for $method $path")
		}
	}

	private fun uuidParam(value: Any?): UUID? = when (value) {
		is UUID -> value
		null -> null
		else -> value.toString().toUUIDOrNull()
	}

	private fun <T : Enum<T>> enumsParam(value: Any?, entries: List<T>, serialName: (T) -> String): List<T>? = when (value) {
		null -> null
		is Collection<*> -> value.mapNotNull { element -> entries.firstOrNull { it == element || serialName(it) == element.toString() } }
		else -> value.toString().split(',').mapNotNull { name -> entries.firstOrNull { serialName(it) == name } }
	}

	private fun intParam(value: Any?): Int? = (value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull()

	private fun boolParam(value: Any?): Boolean? = value as? Boolean ?: value?.toString()?.toBooleanStrictOrNull()

	/** The library's artists: of songs, or (albumArtists) of albums, under the parent if one is given. */
	private fun artists(userId: UUID, albumArtists: Boolean, query: Map<String, Any?>): BaseItemDtoQueryResult {
		val parentId = uuidParam(query["parentId"])
		val source = if (parentId != null) descendants(parentId) else items
		val names = if (albumArtists) {
			source.filter { it.type == BaseItemKind.MUSIC_ALBUM }.flatMap { album -> album.albumArtists.orEmpty().mapNotNull { it.name } }
		} else {
			source.filter { it.type == BaseItemKind.AUDIO }.flatMap { it.artists.orEmpty() }
		}.toSet()
		val ids = items.filter { it.type == BaseItemKind.MUSIC_ARTIST && it.name in names }.map { it.id }
		return query(
			userId,
			Query(
				ids = ids, searchTerm = query["searchTerm"]?.toString(), isFavorite = boolParam(query["isFavorite"]),
				sortBy = enumsParam(query["sortBy"], ItemSortBy.entries) { it.serialName } ?: listOf(ItemSortBy.SORT_NAME),
				sortOrder = enumsParam(query["sortOrder"], SortOrder.entries) { it.serialName },
				startIndex = intParam(query["startIndex"]), limit = intParam(query["limit"]),
			),
		)
	}

	/** The genres of the items under the parent (of the kinds asked for), by name. */
	private fun genres(userId: UUID, query: Map<String, Any?>): BaseItemDtoQueryResult {
		val parentId = uuidParam(query["parentId"])
		val include = enumsParam(query["includeItemTypes"], BaseItemKind.entries) { it.serialName }
		val exclude = enumsParam(query["excludeItemTypes"], BaseItemKind.entries) { it.serialName }
		val names = (if (parentId != null) descendants(parentId) else items)
			.filter { (include.isNullOrEmpty() || it.type in include) && (exclude == null || it.type !in exclude) }
			.flatMap { it.genres.orEmpty() }
			.distinctBy { it.lowercase() }
			.sortedWith(String.CASE_INSENSITIVE_ORDER)
		val order = enumsParam(query["sortOrder"], SortOrder.entries) { it.serialName }
		val sorted = if (order?.firstOrNull() == SortOrder.DESCENDING) names.reversed() else names
		val genres = sorted.map { name ->
			BaseItemDto(id = UUID.nameUUIDFromBytes("genre/$name".toByteArray()), name = name, type = BaseItemKind.GENRE, serverId = id)
		}
		return page(genres, intParam(query["startIndex"]), intParam(query["limit"]))
	}

	// Socket

	fun subscribe(listener: (OutboundWebSocketMessage) -> Unit): AutoCloseable {
		subscribers += listener
		return AutoCloseable { subscribers -= listener }
	}

	/**
	 * A socket connection's messages: first the keep-alive interval the client must keep, as the
	 * server tells each new socket, then every message delivered.
	 */
	fun connectSocket(listener: (OutboundWebSocketMessage) -> Unit): AutoCloseable {
		listener(ForceKeepAliveMessage(KEEP_ALIVE_SECONDS))
		return subscribe(listener)
	}

	/** Delivers a message to every subscriber, as the server's socket would. */
	fun publish(message: OutboundWebSocketMessage) {
		for (listener in subscribers) listener(message)
	}

	fun discoveryInfo() = ServerDiscoveryInfo(address, id, name, null)

	companion object {
		val JSON = Json { ignoreUnknownKeys = true }

		/** The seconds within which a socket client must send a keep-alive. */
		const val KEEP_ALIVE_SECONDS = 60
		private val STREAM_PATH = Regex("/?(Audio|Videos)/([0-9a-fA-F-]{32,36})/(stream|universal|master|main)(\\.\\w+)?", RegexOption.IGNORE_CASE)
		private val IMAGE_PATH = Regex("/?(Items|Users)/([0-9a-fA-F-]{32,36})/Images/(\\w+)(/\\d+)?", RegexOption.IGNORE_CASE)
		private val servers = ConcurrentHashMap<File, LibraryServer>()

		/** The server at an address: a file: URL or an absolute path of a library folder. */
		@JvmStatic
		fun at(address: String): LibraryServer {
			val folder = (if (address.startsWith("file:")) File(URI(address.trimEnd('/'))) else File(address.trimEnd('/'))).canonicalFile
			if (!File(folder, "library.json").isFile) throw ServerConnectionException("No server at $address")
			return servers.getOrPut(folder) { LibraryServer(folder) }
		}

		/**
		 * Answers the client's discovery broadcast on this machine: each datagram that reaches the
		 * port gets one reply per discovered library folder, the ServerDiscoveryInfo as JSON.
		 * Closing the returned handle stops answering.
		 */
		@JvmStatic
		fun answerDiscovery(port: Int): AutoCloseable {
			val socket = DatagramSocket(null).apply {
				reuseAddress = true
				bind(InetSocketAddress(port))
			}
			thread(isDaemon = true, name = "library-discovery") {
				val buffer = ByteArray(1024)
				while (!socket.isClosed) {
					val probe = DatagramPacket(buffer, buffer.size)
					try {
						socket.receive(probe)
						// Every datagram that arrives gets the replies, whatever its text, while
						// the Jellyfin server answers only a probe that contains its "who is
						// JellyfinServer?" message.
						for (info in discover()) {
							val reply = JSON.encodeToString(ServerDiscoveryInfo.serializer(), info).toByteArray()
							socket.send(DatagramPacket(reply, reply.size, probe.socketAddress))
						}
					} catch (e: IOException) {
						// A closed socket ends the loop; any other failure drops this probe only.
					}
				}
			}
			return socket
		}

		/** The servers on this machine, from the library.folders setting. */
		@JvmStatic
		fun discover(): List<ServerDiscoveryInfo> {
			val setting = System.getProperty("library.folders") ?: System.getenv("LIBRARY_FOLDERS") ?: return emptyList()
			return setting.split(File.pathSeparatorChar).filter { it.isNotBlank() }
				.mapNotNull { path -> runCatching { at(path).discoveryInfo() }.getOrNull() }
		}
	}
}
