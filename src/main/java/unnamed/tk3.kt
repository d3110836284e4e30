/*
 * Each call builds a new queue entry whose base item is the given item.
 */
package unnamed

import org.jellyfin.sdk.model.api.BaseItemDto

/** Makes the queue entry that plays an item. */
class tk3 {
	fun entryOf(item: BaseItemDto): QueueEntry = QueueEntry().also { it.baseItem = item }
}
