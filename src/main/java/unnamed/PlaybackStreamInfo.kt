package unnamed

/** How a stream reaches the player (the program's own, beside the server's PlayMethod enum). */
sealed interface PlayMethod

/** The file as it is. */
data object DirectPlay : PlayMethod

/** Remuxed by the server, its streams copied. */
data object DirectStream : PlayMethod

/** Encoded anew by the server. */
data object Transcode : PlayMethod

/** The container of a stream, as the server names it ("mp4", "mkv"...). */
data class ContainerInfo(val name: String)

/** An audio stream of a media source. */
data class PlaybackAudioStreamInfo(val codec: String, val bitrate: Int, val channels: Int, val sampleRate: Int)

/** A video stream of a media source; rangeType is the server's video range type name. */
data class VideoStreamInfo(val bitrate: Int, val width: Int, val height: Int, val codec: String, val rangeType: String)

/** What playing a queue entry needs: the play session, how and from where it streams, and its streams. */
data class PlaybackStreamInfo(
	val playSessionId: String,
	val playMethod: PlayMethod,
	val container: ContainerInfo,
	val streams: List<Any>,
	val entry: QueueEntry,
	@JvmField val url: String,
)
