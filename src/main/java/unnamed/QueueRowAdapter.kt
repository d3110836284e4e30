package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * The items of the now-playing screen's queue row: the session's queue, one card per song, kept
 * up to date for as long as scope (the screen's lifecycle) lives.
 */
class QueueRowAdapter(session: Session, scope: CoroutineScope) : PresenterAdapter(DimensionSpec(140, true)) {
	private var items: List<BaseItemDto> = emptyList()

	init {
		@Suppress("UNCHECKED_CAST")
		val queue = session.queue as StateFlow<TimeIntervalLimit>
		scope.launch {
			queue.collect {
				items = it.items
				notifyDataSetChanged()
			}
		}
	}

	override fun size(): Int = items.size

	override fun get(position: Int): Any = items[position]
}
