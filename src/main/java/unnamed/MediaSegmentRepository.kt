/*
 * Holds the segment actions, decoded once from the settings store when the repository is built,
 * and fetches an item's segments. Later changes to the stored string are not seen by an existing
 * instance. getAction reads the decoded map. getSegmentsForItem runs MediaSegmentsContinuation on
 * the IO dispatcher and returns the list it produces.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaSegmentDto
import org.jellyfin.sdk.model.api.MediaSegmentType

/**
 * The media segments of an item, from the server through its [api] (MediaSegmentsContinuation
 * reads it), and the action that the user's settings ([store]) take for each segment type: the
 * settings screen's MediaSegmentUpdater changes [actions] and stores them. The files name the
 * one service also ViewModelCore (its definition: the client and the settings), SegmentSettings
 * and DefaultSegmentActionRepository (getAction).
 */
class MediaSegmentRepository(@JvmField val api: Dispatcher2, @JvmField val store: Context2) {
	/**
	 * decode returns a LinkedHashMap, so the cast to a mutable map holds and entries keep their
	 * stored order. The map is shared by every reader of this repository, and changing it does not
	 * touch the store.
	 */
	@JvmField
	@Suppress("UNCHECKED_CAST")
	val actions: MutableMap<MediaSegmentType, SegmentAction> =
		MapEncoding.decode(store[PreferenceKeys.SEGMENT_ACTIONS]) as MutableMap<MediaSegmentType, SegmentAction>

	/** The setting's action for the type; a type it holds none for does nothing (no file gives the default). */
	fun getAction(type: MediaSegmentType): SegmentAction = actions[type] ?: SegmentAction.NOTHING

	/** The server's segments of the item, asked for off the main thread, in order of their start. */
	@Suppress("UNCHECKED_CAST")
	suspend fun getSegmentsForItem(item: BaseItemDto): List<MediaSegmentDto> =
		withContext(Dispatchers.IO, MediaSegmentsContinuation(this, item, null) as suspend CoroutineScope.() -> Any?) as List<MediaSegmentDto>
}
