/*
 * Asks the Jellyfin server for playback info on a queue entry's item and turns the answer into a
 * playable URL plus a description of its streams. getStreamUrl resolves the item and any requested
 * media source id, then calls fetchMediaSource. It then tries direct play (video or audio), direct
 * stream and transcoding in that order, and takes the first one the chosen source supports.
 * buildStreamInfo packs the session id, container, chosen method, URL and the audio and video
 * streams into a PlaybackStreamInfo.
 */
package unnamed

import java.util.regex.Pattern

import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.MediaProtocol
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.PlaybackInfoDto
import org.jellyfin.sdk.model.api.PlaybackInfoResponse

class PlaybackInfoFetcher (
    val api: Dispatcher2,
    val profileProvider: Supplier
) {
    companion object {
        /**
         * Only items with one of these media types get a stream URL; any other type makes
         * getStreamUrl return null.
         */
        val SUPPORTED_MEDIA_TYPES = arrayOf(MediaType.VIDEO, MediaType.AUDIO)

        /**
         * Casts the wrapper's content without a check, so content of any other type throws
         * ClassCastException.
         */
        fun unwrapPlaybackInfo(mf: QuickConnectResponse<*>): PlaybackInfoResponse {
            return mf.content as PlaybackInfoResponse
        }

        fun buildStreamInfo(
            info: PlaybackInfo,
            entry: QueueEntry,
            playMethod: PlayMethod,
            url: String
        ): PlaybackStreamInfo {
            val playSessionId: String = info.playSessionId
            val source: MediaSourceInfo = info.mediaSource
            // A source without a container throws IllegalArgumentException here, before any stream
            // is mapped.
            val container = ContainerInfo(requireNotNull(source.container))

            // A source with no stream list produces an empty stream list rather than failing.
            val list = source.mediaStreams ?: emptyList()

            // Audio and video streams are described, all other stream types are skipped
            val streams: List<Any> = list.mapNotNull { mediaStream: MediaStream ->
                when (mediaStream.type) {
                    MediaStreamType.AUDIO -> {
                        PlaybackAudioStreamInfo(
                            requireNotNull(mediaStream.codec),
                            mediaStream.bitRate ?: 0,
                            mediaStream.channels ?: 1,
                            mediaStream.sampleRate ?: 0
                        )
                    }
                    MediaStreamType.VIDEO -> {
                        val codec = requireNotNull(mediaStream.codec)
                        VideoStreamInfo(
                            mediaStream.bitRate ?: 0,
                            mediaStream.width ?: 0,
                            mediaStream.height ?: 0,
                            codec,
                            mediaStream.videoRangeType.name
                        )
                    }
                    // Returning null lets mapNotNull drop these types, so the result holds only
                    // audio and video entries, in the source's order.
                    MediaStreamType.SUBTITLE,
                    MediaStreamType.EMBEDDED_IMAGE,
                    MediaStreamType.DATA,
                    MediaStreamType.LYRIC -> {
                        null
                    }
                }
            }

            return PlaybackStreamInfo(playSessionId, playMethod, container, streams, entry, url)
        }
    }

    /**
     * Requests playback info with the device profile from profileProvider, with direct play,
     * direct stream, transcoding and stream copy enabled and the live stream not auto-opened. A
     * server error code throws IllegalStateException. Otherwise it returns the first source that
     * is a local file, is not remote and, when mediaSourceId is given, has that id, paired with
     * the play session id. If no source matches, it returns null after ErrorHelper.fail.
     */
    suspend fun fetchMediaSource(
        item: BaseItemDto,
        mediaSourceId: String?
    ): PlaybackInfo? {
        val profile = profileProvider.get() as DeviceProfile

        val resp = ApiAccessors.mediaInfoApi(api).getPlaybackInfo(
            item.id,
            PlaybackInfoDto(
                mediaSourceId = mediaSourceId,
                deviceProfile = profile,
                enableDirectPlay = true,
                enableDirectStream = true,
                enableTranscoding = true,
                allowVideoStreamCopy = true,
                allowAudioStreamCopy = true,
                autoOpenLiveStream = false
            )
        ) as QuickConnectResponse<*>

        if (unwrapPlaybackInfo(resp).errorCode != null) {
            throw IllegalStateException(
                "Failed to get media info for item " + item.id + " source " + mediaSourceId + ": " + unwrapPlaybackInfo(resp).errorCode
            )
        }

        val mediaSource: MediaSourceInfo? = unwrapPlaybackInfo(resp).mediaSources
            .filter { it.protocol == MediaProtocol.FILE && !(it.isRemote) }
            .firstOrNull { mediaSourceId == null || it.id == mediaSourceId }

        return mediaSource?.let {
            PlaybackInfo(
                unwrapPlaybackInfo(resp).playSessionId ?: "",
                it
            )
        } ?: run {
            ErrorHelper.fail("Failed to get media info for item ", item.id, " source ", mediaSourceId, ": media source missing in response")
            null
        }
    }

    suspend fun getStreamUrl(entry: QueueEntry): PlaybackStreamInfo? {
        val stream = QueueEntryItems.baseItemOf(entry) ?: return null
        if (stream.mediaType !in SUPPORTED_MEDIA_TYPES) {
            return null
        }

        // The optional media source id stored on the queue entry; null lets fetchMediaSource
        // accept the first local file source.
        val fileSpec = QueueEntryExtras.mediaSourceIdDelegate.getValue(entry, QueueEntryExtras.properties[0]) as String?
        val playbackInfo = fetchMediaSource(stream, fileSpec)!!

        // A null result from fetchMediaSource throws at the !! above, so playbackInfo is never
        // null here.
        val source = playbackInfo.mediaSource
        if (source.supportsDirectPlay && stream.mediaType == MediaType.VIDEO) {
            val videoApi = ApiAccessors.videosApi(api)
            // Direct play of video asks the videos API for a stream URL built from the item id,
            // container, tag, source id and live stream id.
            val url = VideoStreamApi.streamUrl(videoApi, stream.id, source.container, source.eTag, source.id, source.liveStreamId, -536, 523775)
            return buildStreamInfo(playbackInfo, entry, DirectPlay, url)
        }
        if (source.supportsDirectPlay && stream.mediaType == MediaType.AUDIO) {
            val apiInstances = api.apiInstances
            // One AudioStreamApi per dispatcher is created on first use and then reused through
            // apiInstances.
            val audioApi = apiInstances.getOrPut(AudioStreamApi::class) { AudioStreamApi(api) } as AudioStreamApi
            val itemId = stream.id
            val container = source.container
            val sourceId = source.id
            val eTag = source.eTag
            val liveStreamId = source.liveStreamId
            val isStatic = true
            val pathParameters = buildMap<String, Any?>(1) {
                put("itemId", itemId)
            }
            // A non-null container must be at most 40 letters, digits or the characters - . _ , |,
            // otherwise require throws IllegalArgumentException before any URL is built. A null
            // container skips the check.
            if (container != null) {
                val pattern = Pattern.compile("^[a-zA-Z0-9\\-\\._,|]{0,40}$")
                require(pattern.matcher(container).matches()) {
                    "Parameter \"container\" must match ^[a-zA-Z0-9\\-\\._,|]{0,40}$."
                }
            }
            // Only container, static (true), tag, mediaSourceId, liveStreamId, an empty
            // streamOptions map and enableAudioVbrEncoding (true) carry values; every other
            // parameter is put as null.
            val queryParameters = buildMap<String, Any?>(48) {
                put("container", container)
                put("static", isStatic)
                put("params", null)
                put("tag", eTag)
                put("playSessionId", null)
                put("segmentContainer", null)
                put("segmentLength", null)
                put("minSegments", null)
                put("mediaSourceId", sourceId)
                put("deviceId", null)
                put("audioCodec", null)
                put("enableAutoStreamCopy", null)
                put("allowVideoStreamCopy", null)
                put("allowAudioStreamCopy", null)
                put("breakOnNonKeyFrames", null)
                put("audioSampleRate", null)
                put("maxAudioBitDepth", null)
                put("audioBitRate", null)
                put("audioChannels", null)
                put("maxAudioChannels", null)
                put("profile", null)
                put("level", null)
                put("framerate", null)
                put("maxFramerate", null)
                put("copyTimestamps", null)
                put("startTimeTicks", null)
                put("width", null)
                put("height", null)
                put("videoBitRate", null)
                put("subtitleStreamIndex", null)
                put("subtitleMethod", null)
                put("maxRefFrames", null)
                put("maxVideoBitDepth", null)
                put("requireAvc", null)
                put("deInterlace", null)
                put("requireNonAnamorphic", null)
                put("transcodingMaxAudioChannels", null)
                put("cpuCoreLimit", null)
                put("liveStreamId", liveStreamId)
                put("enableMpegtsM2TsMode", null)
                put("videoCodec", null)
                put("subtitleCodec", null)
                put("transcodeReasons", null)
                put("audioStreamIndex", null)
                put("videoStreamIndex", null)
                put("context", null)
                put("streamOptions", emptyMap<String, String?>())
                put("enableAudioVbrEncoding", isStatic)
            }
            // Fills {itemId} from pathParameters and combines it with the query map to form the
            // direct-play audio URL.
            val url = audioApi.apiClient.createUrl("/Audio/{itemId}/stream", pathParameters, queryParameters)
            return buildStreamInfo(playbackInfo, entry, DirectPlay, url)
        }
        // Direct stream and transcoding both use the server-provided transcodingUrl passed through
        // createUrl. They differ only in the PlayMethod recorded, and direct stream wins when both
        // apply.
        if (source.supportsDirectStream && source.transcodingUrl != null) {
            val transcodingUrl = requireNotNull(source.transcodingUrl)
            val url = api.createUrl(transcodingUrl)
            return buildStreamInfo(playbackInfo, entry, DirectStream, url)
        }
        if (source.supportsTranscoding && source.transcodingUrl != null) {
            val transcodingUrl = requireNotNull(source.transcodingUrl)
            val url = api.createUrl(transcodingUrl)
            return buildStreamInfo(playbackInfo, entry, Transcode, url)
        }
        // Null when the source allows none of these methods or offers no transcoding URL.
        return null
    }
}
