// Stand-in for the enums of the server SDK's model (the SDK is the server maker's own and is not
// taken from a registry): the entries that the program names, each with the name the server
// writes for it (serialName), which is also its JSON form in library.json.
package org.jellyfin.sdk.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This stub has no entry for kinds the SDK's BaseItemKind names, such as Book, so a reply carrying
 * such a type has nothing to decode to here, where the SDK would decode it.
 */
@Serializable
enum class BaseItemKind(val serialName: String) {
	@SerialName("AudioBook") AUDIO_BOOK("AudioBook"),
	@SerialName("Audio") AUDIO("Audio"),
	@SerialName("BoxSet") BOX_SET("BoxSet"),
	@SerialName("CollectionFolder") COLLECTION_FOLDER("CollectionFolder"),
	@SerialName("Episode") EPISODE("Episode"),
	@SerialName("Folder") FOLDER("Folder"),
	@SerialName("Genre") GENRE("Genre"),
	@SerialName("LiveTvChannel") LIVE_TV_CHANNEL("LiveTvChannel"),
	@SerialName("LiveTvProgram") LIVE_TV_PROGRAM("LiveTvProgram"),
	@SerialName("Movie") MOVIE("Movie"),
	@SerialName("MusicAlbum") MUSIC_ALBUM("MusicAlbum"),
	@SerialName("MusicArtist") MUSIC_ARTIST("MusicArtist"),
	@SerialName("Person") PERSON("Person"),
	@SerialName("Photo") PHOTO("Photo"),
	@SerialName("PhotoAlbum") PHOTO_ALBUM("PhotoAlbum"),
	@SerialName("Playlist") PLAYLIST("Playlist"),
	@SerialName("Program") PROGRAM("Program"),
	@SerialName("Season") SEASON("Season"),
	@SerialName("Series") SERIES("Series"),
	@SerialName("Trailer") TRAILER("Trailer"),
	@SerialName("TvChannel") TV_CHANNEL("TvChannel"),
	@SerialName("UserView") USER_VIEW("UserView"),
	@SerialName("Video") VIDEO("Video");
}

// The library screen's rows switch on these ordinals (LiveTvMenuScreen.loadRows: movies 1, TV shows
// 2, music 3, live TV 10): the server's other library types stand before live TV to put it there.
@Serializable
enum class CollectionType(val serialName: String) {
	@SerialName("unknown") UNKNOWN("unknown"),
	@SerialName("movies") MOVIES("movies"),
	@SerialName("tvshows") TVSHOWS("tvshows"),
	@SerialName("music") MUSIC("music"),
	@SerialName("musicvideos") MUSICVIDEOS("musicvideos"),
	@SerialName("trailers") TRAILERS("trailers"),
	@SerialName("homevideos") HOMEVIDEOS("homevideos"),
	@SerialName("boxsets") BOXSETS("boxsets"),
	@SerialName("books") BOOKS("books"),
	@SerialName("photos") PHOTOS("photos"),
	@SerialName("livetv") LIVETV("livetv"),
	@SerialName("playlists") PLAYLISTS("playlists"),
	@SerialName("folders") FOLDERS("folders");
}

/**
 * Only four image types are listed, while the SDK's ImageType also has Art, Banner and others, so
 * an imageTags map with one of those keys has no entry to decode its key to in this stub.
 */
@Serializable
enum class ImageType(val serialName: String) {
	@SerialName("Primary") PRIMARY("Primary"),
	@SerialName("Backdrop") BACKDROP("Backdrop"),
	@SerialName("Logo") LOGO("Logo"),
	@SerialName("Thumb") THUMB("Thumb");
}

@Serializable
enum class ItemFields(val serialName: String) {
	@SerialName("CanDelete") CAN_DELETE("CanDelete"),
	@SerialName("ChannelInfo") CHANNEL_INFO("ChannelInfo"),
	@SerialName("Chapters") CHAPTERS("Chapters"),
	@SerialName("Trickplay") TRICKPLAY("Trickplay"),
	@SerialName("ChildCount") CHILD_COUNT("ChildCount"),
	@SerialName("CumulativeRunTimeTicks") CUMULATIVE_RUN_TIME_TICKS("CumulativeRunTimeTicks"),
	@SerialName("DateCreated") DATE_CREATED("DateCreated"),
	@SerialName("DisplayPreferencesId") DISPLAY_PREFERENCES_ID("DisplayPreferencesId"),
	@SerialName("Genres") GENRES("Genres"),
	@SerialName("ItemCounts") ITEM_COUNTS("ItemCounts"),
	@SerialName("MediaSourceCount") MEDIA_SOURCE_COUNT("MediaSourceCount"),
	@SerialName("MediaSources") MEDIA_SOURCES("MediaSources"),
	@SerialName("MediaStreams") MEDIA_STREAMS("MediaStreams"),
	@SerialName("Overview") OVERVIEW("Overview"),
	@SerialName("Path") PATH("Path"),
	@SerialName("PrimaryImageAspectRatio") PRIMARY_IMAGE_ASPECT_RATIO("PrimaryImageAspectRatio"),
	@SerialName("Taglines") TAGLINES("Taglines");
}

@Serializable
enum class ItemFilter(val serialName: String) {
	@SerialName("IsPlayed") IS_PLAYED("IsPlayed"),
	@SerialName("IsUnplayed") IS_UNPLAYED("IsUnplayed"),
	@SerialName("IsFavorite") IS_FAVORITE("IsFavorite"),
	@SerialName("IsResumable") IS_RESUMABLE("IsResumable"),
	@SerialName("IsFavoriteOrLikes") IS_FAVORITE_OR_LIKES("IsFavoriteOrLikes");
}

@Serializable
enum class ItemSortBy(val serialName: String) {
	@SerialName("SortName") SORT_NAME("SortName"),
	@SerialName("DateCreated") DATE_CREATED("DateCreated"),
	@SerialName("DatePlayed") DATE_PLAYED("DatePlayed"),
	@SerialName("PremiereDate") PREMIERE_DATE("PremiereDate"),
	@SerialName("Random") RANDOM("Random");
}

@Serializable
enum class SortOrder(val serialName: String) {
	@SerialName("Ascending") ASCENDING("Ascending"),
	@SerialName("Descending") DESCENDING("Descending");
}

@Serializable
enum class MediaType(val serialName: String) {
	@SerialName("Unknown") UNKNOWN("Unknown"),
	@SerialName("Video") VIDEO("Video"),
	@SerialName("Audio") AUDIO("Audio"),
	@SerialName("Photo") PHOTO("Photo"),
	@SerialName("Book") BOOK("Book");
}

@Serializable
enum class MediaStreamType(val serialName: String) {
	@SerialName("Audio") AUDIO("Audio"),
	@SerialName("Video") VIDEO("Video"),
	@SerialName("Subtitle") SUBTITLE("Subtitle"),
	@SerialName("EmbeddedImage") EMBEDDED_IMAGE("EmbeddedImage"),
	@SerialName("Data") DATA("Data"),
	@SerialName("Lyric") LYRIC("Lyric");
}

@Serializable
enum class MediaSegmentType(val serialName: String) {
	@SerialName("Unknown") UNKNOWN("Unknown"),
	@SerialName("Commercial") COMMERCIAL("Commercial"),
	@SerialName("Preview") PREVIEW("Preview"),
	@SerialName("Recap") RECAP("Recap"),
	@SerialName("Outro") OUTRO("Outro"),
	@SerialName("Intro") INTRO("Intro");

	companion object {
		fun fromNameOrNull(serialName: String): MediaSegmentType? = entries.firstOrNull { it.serialName.equals(serialName, ignoreCase = true) }
	}
}

@Serializable
enum class SeriesStatus(val serialName: String) {
	@SerialName("Continuing") CONTINUING("Continuing"),
	@SerialName("Ended") ENDED("Ended"),
	@SerialName("Unreleased") UNRELEASED("Unreleased");

	companion object {
		fun fromNameOrNull(serialName: String): SeriesStatus? = entries.firstOrNull { it.serialName.equals(serialName, ignoreCase = true) }
	}
}

/**
 * The SDK's VideoRangeType also has the Dolby Vision variants such as DOVIWithHDR10; here a stream
 * reporting one of them has no matching entry.
 */
@Serializable
enum class VideoRangeType(val serialName: String) {
	@SerialName("Unknown") UNKNOWN("Unknown"),
	@SerialName("SDR") SDR("SDR"),
	@SerialName("HDR10") HDR10("HDR10"),
	@SerialName("HLG") HLG("HLG"),
	@SerialName("DOVI") DOVI("DOVI"),
	@SerialName("HDR10Plus") HDR10_PLUS("HDR10Plus");
}

/**
 * The SDK's MediaProtocol also lists Rtmp, Rtsp, Udp and Ftp; this stub knows only File and Http,
 * so a source with another protocol has no entry here.
 */
@Serializable
enum class MediaProtocol(val serialName: String) {
	@SerialName("File") FILE("File"),
	@SerialName("Http") HTTP("Http");
}

@Serializable
enum class MediaStreamProtocol(val serialName: String) {
	@SerialName("http") HTTP("http"),
	@SerialName("hls") HLS("hls");
}

@Serializable
enum class PlayMethod(val serialName: String) {
	@SerialName("Transcode") TRANSCODE("Transcode"),
	@SerialName("DirectStream") DIRECT_STREAM("DirectStream"),
	@SerialName("DirectPlay") DIRECT_PLAY("DirectPlay");
}

@Serializable
enum class RepeatMode(val serialName: String) {
	@SerialName("RepeatNone") REPEAT_NONE("RepeatNone"),
	@SerialName("RepeatAll") REPEAT_ALL("RepeatAll"),
	@SerialName("RepeatOne") REPEAT_ONE("RepeatOne");
}

@Serializable
enum class PlaybackOrder(val serialName: String) {
	@SerialName("Default") DEFAULT("Default"),
	@SerialName("Shuffle") SHUFFLE("Shuffle");
}

@Serializable
enum class PlayCommand(val serialName: String) {
	@SerialName("PlayNow") PLAY_NOW("PlayNow"),
	@SerialName("PlayNext") PLAY_NEXT("PlayNext"),
	@SerialName("PlayLast") PLAY_LAST("PlayLast");
}

/**
 * Rewind and FastForward, which the SDK's PlaystateCommand has, are missing here, so a remote
 * command with either name has no entry to decode to.
 */
@Serializable
enum class PlaystateCommand(val serialName: String) {
	@SerialName("Stop") STOP("Stop"),
	@SerialName("Pause") PAUSE("Pause"),
	@SerialName("Unpause") UNPAUSE("Unpause"),
	@SerialName("PlayPause") PLAY_PAUSE("PlayPause"),
	@SerialName("NextTrack") NEXT_TRACK("NextTrack"),
	@SerialName("PreviousTrack") PREVIOUS_TRACK("PreviousTrack"),
	@SerialName("Seek") SEEK("Seek");
}

/**
 * The SDK's GeneralCommandType holds many more commands (navigation, volume, mute and others);
 * this stub keeps five, so a socket command with another name has no entry here.
 */
@Serializable
enum class GeneralCommandType(val serialName: String) {
	@SerialName("DisplayContent") DISPLAY_CONTENT("DisplayContent"),
	@SerialName("DisplayMessage") DISPLAY_MESSAGE("DisplayMessage"),
	@SerialName("SendString") SEND_STRING("SendString"),
	@SerialName("SetAudioStreamIndex") SET_AUDIO_STREAM_INDEX("SetAudioStreamIndex"),
	@SerialName("SetSubtitleStreamIndex") SET_SUBTITLE_STREAM_INDEX("SetSubtitleStreamIndex");
}

@Serializable
enum class CodecType(val serialName: String) {
	@SerialName("Video") VIDEO("Video"),
	@SerialName("VideoAudio") VIDEO_AUDIO("VideoAudio"),
	@SerialName("Audio") AUDIO("Audio");
}

@Serializable
enum class DlnaProfileType(val serialName: String) {
	@SerialName("Audio") AUDIO("Audio"),
	@SerialName("Video") VIDEO("Video");
}

@Serializable
enum class EncodingContext(val serialName: String) {
	@SerialName("Streaming") STREAMING("Streaming"),
	@SerialName("Static") STATIC("Static");
}

@Serializable
enum class ProfileConditionType(val serialName: String) {
	@SerialName("Equals") EQUALS("Equals"),
	@SerialName("NotEquals") NOT_EQUALS("NotEquals"),
	@SerialName("LessThanEqual") LESS_THAN_EQUAL("LessThanEqual"),
	@SerialName("GreaterThanEqual") GREATER_THAN_EQUAL("GreaterThanEqual"),
	@SerialName("EqualsAny") EQUALS_ANY("EqualsAny");
}

@Serializable
enum class ProfileConditionValue(val serialName: String) {
	@SerialName("VideoLevel") VIDEO_LEVEL("VideoLevel"),
	@SerialName("VideoProfile") VIDEO_PROFILE("VideoProfile"),
	@SerialName("VideoRangeType") VIDEO_RANGE_TYPE("VideoRangeType");
}

@Serializable
enum class ScrollDirection(val serialName: String) {
	@SerialName("Horizontal") HORIZONTAL("Horizontal"),
	@SerialName("Vertical") VERTICAL("Vertical");
}

@Serializable
enum class LogLevel(val serialName: String) {
	@SerialName("Debug") DEBUG("Debug"),
	@SerialName("Information") INFO("Information"),
	@SerialName("Warning") WARN("Warning"),
	@SerialName("Error") ERROR("Error");
}

/**
 * The SDK's RecordingStatus also has ConflictedOk, ConflictedNotOk and Error; a timer in one of
 * those states has no entry in this stub.
 */
@Serializable
enum class RecordingStatus(val serialName: String) {
	@SerialName("New") NEW("New"),
	@SerialName("InProgress") IN_PROGRESS("InProgress"),
	@SerialName("Completed") COMPLETED("Completed"),
	@SerialName("Cancelled") CANCELLED("Cancelled");
}
