// Stand-in for the data classes of the server SDK's model (the SDK is the server maker's own and
// is not taken from a registry): the fields that the program reads, with the server's JSON names
// (library.json holds items, users and timers in this same form).
@file:UseSerializers(UUIDSerializer::class, DateTimeSerializer::class)

package org.jellyfin.sdk.model.api

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import org.jellyfin.sdk.model.serializer.DateTimeSerializer
import org.jellyfin.sdk.model.serializer.UUIDSerializer

@Serializable
data class BaseItemDto(
	val id: UUID,
	val name: String? = null,
	val originalTitle: String? = null,
	val serverId: String? = null,
	val etag: String? = null,
	val type: BaseItemKind,
	val collectionType: CollectionType? = null,
	val mediaType: MediaType = MediaType.UNKNOWN,
	val isFolder: Boolean? = null,
	val parentId: UUID? = null,
	val sortName: String? = null,
	val overview: String? = null,
	val taglines: List<String>? = null,
	val genres: List<String>? = null,
	val officialRating: String? = null,
	val communityRating: Float? = null,
	val criticRating: Float? = null,
	val productionYear: Int? = null,
	val premiereDate: LocalDateTime? = null,
	val dateCreated: LocalDateTime? = null,
	val endDate: LocalDateTime? = null,
	val startDate: LocalDateTime? = null,
	val status: String? = null,
	val runTimeTicks: Long? = null,
	val cumulativeRunTimeTicks: Long? = null,
	val indexNumber: Int? = null,
	val indexNumberEnd: Int? = null,
	val parentIndexNumber: Int? = null,
	val childCount: Int? = null,
	val movieCount: Int? = null,
	val seriesCount: Int? = null,
	val episodeCount: Int? = null,
	val albumCount: Int? = null,
	val songCount: Int? = null,
	val seriesId: UUID? = null,
	val seriesName: String? = null,
	val seasonId: UUID? = null,
	val seasonName: String? = null,
	val episodeTitle: String? = null,
	val album: String? = null,
	val albumId: UUID? = null,
	val albumArtist: String? = null,
	val albumArtists: List<NameGuidPair>? = null,
	val artists: List<String>? = null,
	val artistItems: List<NameGuidPair>? = null,
	val channelId: UUID? = null,
	val channelName: String? = null,
	val channelNumber: String? = null,
	val currentProgram: BaseItemDto? = null,
	val timerId: String? = null,
	val seriesTimerId: String? = null,
	val isSeries: Boolean? = null,
	val isMovie: Boolean? = null,
	val isNews: Boolean? = null,
	val isKids: Boolean? = null,
	val isSports: Boolean? = null,
	val isLive: Boolean? = null,
	val canDelete: Boolean? = null,
	val localTrailerCount: Int? = null,
	val displayPreferencesId: String? = null,
	val primaryImageAspectRatio: Double? = null,
	val imageTags: Map<ImageType, String>? = null,
	val backdropImageTags: List<String>? = null,
	val parentBackdropItemId: UUID? = null,
	val parentBackdropImageTags: List<String>? = null,
	val parentLogoItemId: UUID? = null,
	val parentLogoImageTag: String? = null,
	val mediaSources: List<MediaSourceInfo>? = null,
	val mediaStreams: List<MediaStream>? = null,
	val chapters: List<ChapterInfo>? = null,
	val hasLyrics: Boolean? = null,
	val userData: UserItemDataDto? = null,
	val path: String? = null,
)

@Serializable
data class BaseItemDtoQueryResult(
	val items: List<BaseItemDto>,
	val totalRecordCount: Int,
	val startIndex: Int,
)

@Serializable
data class NameGuidPair(
	val name: String? = null,
	val id: UUID,
)

@Serializable
data class UserItemDataDto(
	val rating: Double? = null,
	val playedPercentage: Double? = null,
	val unplayedItemCount: Int? = null,
	val playbackPositionTicks: Long = 0,
	val playCount: Int = 0,
	val isFavorite: Boolean = false,
	val likes: Boolean? = null,
	val lastPlayedDate: LocalDateTime? = null,
	val played: Boolean = false,
	val key: String,
	val itemId: UUID,
)

@Serializable
data class ChapterInfo(
	val startPositionTicks: Long,
	val name: String? = null,
	val imagePath: String? = null,
	val imageDateModified: LocalDateTime? = null,
	val imageTag: String? = null,
)

@Serializable
data class MediaSourceInfo(
	val protocol: MediaProtocol = MediaProtocol.FILE,
	val id: String? = null,
	val path: String? = null,
	val container: String? = null,
	val name: String? = null,
	val isRemote: Boolean = false,
	val eTag: String? = null,
	val runTimeTicks: Long? = null,
	val supportsTranscoding: Boolean = false,
	val supportsDirectStream: Boolean = true,
	val supportsDirectPlay: Boolean = true,
	val mediaStreams: List<MediaStream>? = null,
	val defaultAudioStreamIndex: Int? = null,
	val defaultSubtitleStreamIndex: Int? = null,
	val bitrate: Int? = null,
	val liveStreamId: String? = null,
	val transcodingUrl: String? = null,
)

@Serializable
data class MediaStream(
	val codec: String? = null,
	val language: String? = null,
	val title: String? = null,
	val displayTitle: String? = null,
	val profile: String? = null,
	val level: Double? = null,
	val channelLayout: String? = null,
	val channels: Int? = null,
	val sampleRate: Int? = null,
	val bitRate: Int? = null,
	val width: Int? = null,
	val height: Int? = null,
	val isInterlaced: Boolean = false,
	val isDefault: Boolean = false,
	val isForced: Boolean = false,
	val isHearingImpaired: Boolean = false,
	val isExternal: Boolean = false,
	val type: MediaStreamType,
	val index: Int,
	val videoRangeType: VideoRangeType = VideoRangeType.UNKNOWN,
	val deliveryUrl: String? = null,
	val path: String? = null,
)

@Serializable
data class UserDto(
	val name: String? = null,
	val serverId: String? = null,
	val id: UUID,
	val primaryImageTag: String? = null,
	val hasPassword: Boolean = true,
	val hasConfiguredPassword: Boolean = true,
	val lastLoginDate: LocalDateTime? = null,
	val configuration: UserConfiguration? = null,
	val policy: UserPolicy? = null,
)

@Serializable
data class UserConfiguration(
	val latestItemsExcludes: List<UUID> = emptyList(),
	val orderedViews: List<UUID> = emptyList(),
	val myMediaExcludes: List<UUID> = emptyList(),
)

@Serializable
data class UserPolicy(
	val isAdministrator: Boolean = false,
	val isDisabled: Boolean = false,
	val enableLiveTvAccess: Boolean = true,
	val enableLiveTvManagement: Boolean = true,
	val enableContentDeletion: Boolean = false,
	val enableMediaPlayback: Boolean = true,
)

@Serializable
data class AuthenticateUserByName(
	val username: String? = null,
	val pw: String? = null,
)

@Serializable
data class AuthenticationResult(
	val user: UserDto? = null,
	val accessToken: String? = null,
	val serverId: String? = null,
)

@Serializable
data class QuickConnectResult(
	val authenticated: Boolean,
	val secret: String,
	val code: String,
	val deviceId: String,
	val deviceName: String,
	val appName: String,
	val appVersion: String,
	val dateAdded: LocalDateTime,
)

@Serializable
data class DisplayPreferencesDto(
	val id: String? = null,
	val viewType: String? = null,
	val sortBy: String? = null,
	val indexBy: String? = null,
	val rememberIndexing: Boolean,
	val primaryImageHeight: Int,
	val primaryImageWidth: Int,
	val customPrefs: Map<String, String?>,
	val scrollDirection: ScrollDirection,
	val showBackdrop: Boolean,
	val rememberSorting: Boolean,
	val sortOrder: SortOrder,
	val showSidebar: Boolean,
	val client: String? = null,
)

@Serializable
data class DeviceProfile(
	val name: String? = null,
	val maxStreamingBitrate: Int? = null,
	val directPlayProfiles: List<DirectPlayProfile> = emptyList(),
	val transcodingProfiles: List<TranscodingProfile> = emptyList(),
	val codecProfiles: List<CodecProfile> = emptyList(),
)

@Serializable
data class DirectPlayProfile(
	val container: String,
	val audioCodec: String? = null,
	val videoCodec: String? = null,
	val type: DlnaProfileType,
)

@Serializable
data class TranscodingProfile(
	val container: String,
	val type: DlnaProfileType,
	val videoCodec: String,
	val audioCodec: String,
	val protocol: MediaStreamProtocol,
	val context: EncodingContext,
)

@Serializable
data class ProfileCondition(
	val condition: ProfileConditionType,
	val property: ProfileConditionValue,
	val value: String? = null,
	val isRequired: Boolean,
)

@Serializable
data class CodecProfile(
	val type: CodecType,
	val conditions: List<ProfileCondition> = emptyList(),
	val applyConditions: List<ProfileCondition> = emptyList(),
	val codec: String? = null,
	val container: String? = null,
)

@Serializable
data class PlaybackInfoDto(
	val userId: UUID? = null,
	val maxStreamingBitrate: Int? = null,
	val startTimeTicks: Long? = null,
	val audioStreamIndex: Int? = null,
	val subtitleStreamIndex: Int? = null,
	val maxAudioChannels: Int? = null,
	val mediaSourceId: String? = null,
	val liveStreamId: String? = null,
	val deviceProfile: DeviceProfile? = null,
	val enableDirectPlay: Boolean? = null,
	val enableDirectStream: Boolean? = null,
	// Position 11 is passed as null by the program's one positional caller.
	val arg11: Boolean? = null,
	val enableTranscoding: Boolean? = null,
	val allowVideoStreamCopy: Boolean? = null,
	val allowAudioStreamCopy: Boolean? = null,
	val autoOpenLiveStream: Boolean? = null,
)

@Serializable
data class PlaybackInfoResponse(
	val mediaSources: List<MediaSourceInfo>,
	val playSessionId: String? = null,
	val errorCode: String? = null,
)

@Serializable
data class PlaybackProgressInfo(
	val canSeek: Boolean,
	val item: BaseItemDto? = null,
	val itemId: UUID,
	val sessionId: String? = null,
	val mediaSourceId: String? = null,
	val audioStreamIndex: Int? = null,
	val subtitleStreamIndex: Int? = null,
	val isPaused: Boolean,
	val isMuted: Boolean,
	val positionTicks: Long? = null,
	val playbackStartTimeTicks: Long? = null,
	val volumeLevel: Int? = null,
	val brightness: Int? = null,
	val aspectRatio: String? = null,
	val playMethod: PlayMethod,
	val liveStreamId: String? = null,
	val playSessionId: String? = null,
	val repeatMode: RepeatMode,
	val playbackOrder: PlaybackOrder,
	val nowPlayingQueue: List<UUID>? = null,
	val playlistItemId: String? = null,
) {
	/** The synthetic-defaults form that the program's Java callers use; every default is null. */
	constructor(
		canSeek: Boolean, item: BaseItemDto?, itemId: UUID, sessionId: String?, mediaSourceId: String?,
		audioStreamIndex: Int?, subtitleStreamIndex: Int?, isPaused: Boolean, isMuted: Boolean, positionTicks: Long?,
		playbackStartTimeTicks: Long?, volumeLevel: Int?, brightness: Int?, aspectRatio: String?, playMethod: PlayMethod,
		liveStreamId: String?, playSessionId: String?, repeatMode: RepeatMode, playbackOrder: PlaybackOrder,
		nowPlayingQueue: List<UUID>?, playlistItemId: String?, mask: Int, marker: DefaultArgs?,
	) : this(
		canSeek, item, itemId, sessionId, mediaSourceId, audioStreamIndex, subtitleStreamIndex, isPaused, isMuted,
		positionTicks, playbackStartTimeTicks, volumeLevel, brightness, aspectRatio, playMethod, liveStreamId,
		playSessionId, repeatMode, playbackOrder, nowPlayingQueue, playlistItemId,
	)
}

/**
 * Marks the constructors that take a defaults mask, the form in which the program's Java files
 * call the model (they pass null here). Every defaulted parameter of those constructors defaults
 * to null, which the caller has already passed, so the mask needs no reading.
 */
class DefaultArgs private constructor()

@Serializable
data class TimerInfoDto(
	val id: String? = null,
	val name: String? = null,
	val overview: String? = null,
	val channelId: UUID? = null,
	val channelName: String? = null,
	val programId: String? = null,
	val seriesTimerId: String? = null,
	val startDate: LocalDateTime? = null,
	val endDate: LocalDateTime? = null,
	val status: RecordingStatus? = null,
	val prePaddingSeconds: Int? = null,
	val postPaddingSeconds: Int? = null,
	val programInfo: BaseItemDto? = null,
)

@Serializable
data class TimerInfoDtoQueryResult(
	val items: List<TimerInfoDto>,
	val totalRecordCount: Int,
	val startIndex: Int,
)

@Serializable
data class SeriesTimerInfoDto(
	val id: String? = null,
	val name: String? = null,
	val channelId: UUID? = null,
	val channelName: String? = null,
	val programId: String? = null,
	val seriesId: String? = null,
	val startDate: LocalDateTime? = null,
	val endDate: LocalDateTime? = null,
	val recordAnyTime: Boolean = false,
	val recordAnyChannel: Boolean = false,
	val recordNewOnly: Boolean = false,
	val prePaddingSeconds: Int? = null,
	val postPaddingSeconds: Int? = null,
)

@Serializable
data class SeriesTimerInfoDtoQueryResult(
	val items: List<SeriesTimerInfoDto>,
	val totalRecordCount: Int,
	val startIndex: Int,
)

@Serializable
data class MediaSegmentDto(
	val id: UUID,
	val itemId: UUID,
	val type: MediaSegmentType,
	val startTicks: Long,
	val endTicks: Long,
)

@Serializable
data class MediaSegmentDtoQueryResult(
	val items: List<MediaSegmentDto>,
	val totalRecordCount: Int,
	val startIndex: Int,
)

@Serializable
data class LyricLine(
	val text: String,
	val start: Long? = null,
)

@Serializable
data class LyricDto(
	val lyrics: List<LyricLine>,
)

@Serializable
data class ServerDiscoveryInfo(
	val address: String,
	val id: String,
	val name: String,
	val endpointAddress: String? = null,
)

@Serializable
data class LibraryUpdateInfo(
	val foldersAddedTo: List<String> = emptyList(),
	val foldersRemovedFrom: List<String> = emptyList(),
	val itemsAdded: List<String> = emptyList(),
	val itemsRemoved: List<String> = emptyList(),
	val itemsUpdated: List<String> = emptyList(),
)

@Serializable
data class UserDataChangeInfo(
	val userId: UUID,
	val userDataList: List<UserItemDataDto>,
)

@Serializable
data class PlayRequest(
	val itemIds: List<UUID>? = null,
	val startPositionTicks: Long? = null,
	val playCommand: PlayCommand,
	val controllingUserId: UUID,
	val subtitleStreamIndex: Int? = null,
	val audioStreamIndex: Int? = null,
	val mediaSourceId: String? = null,
	val startIndex: Int? = null,
)

@Serializable
data class PlaystateRequest(
	val command: PlaystateCommand,
	val seekPositionTicks: Long? = null,
	val controllingUserId: String? = null,
)

@Serializable
data class GeneralCommand(
	val name: GeneralCommandType,
	val controllingUserId: UUID,
	val arguments: Map<String, String?> = emptyMap(),
)

@Serializable
data class SystemInfo(
	val serverName: String? = null,
	val version: String? = null,
	val id: String? = null,
)
