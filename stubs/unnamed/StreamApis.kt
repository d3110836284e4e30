// Stand-in for the server SDK's audio and video stream API groups under the names that the
// program's files give them: the audio group built on a client, and the video stream URL with the
// compiler's default masks.
package unnamed

import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.VideosApi

class AudioStreamApi(val apiClient: ApiClient)

object VideoStreamApi {
	/** A video's stream URL; the server replacement serves the source's file as it is. */
	@JvmStatic fun streamUrl(api: VideosApi, itemId: UUID, container: String?, tag: String?, mediaSourceId: String?, liveStreamId: String?, mask: Int, mask2: Int): String =
		api.getVideoStreamUrl(itemId, mediaSourceId)
}
