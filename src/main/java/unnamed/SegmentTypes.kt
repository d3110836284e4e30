/*
 * Computes the list once, when the object is first used: every MediaSegmentType except UNKNOWN,
 * kept in the enum's own order.
 */
package unnamed

import org.jellyfin.sdk.model.api.MediaSegmentType

/**
 * The media segment types that the program asks the server for and keeps an action for
 * (MediaSegmentUpdater's SegmentTypeDefaults.SUPPORTED, MediaSegmentsContinuation's all): every
 * type the server names but Unknown (no file lists them).
 */
object SegmentTypes {
	@JvmField
	val all: List<MediaSegmentType> = MediaSegmentType.entries - MediaSegmentType.UNKNOWN
}
