/*
 * Mirrors the session's queue into this list: each value the queue flow emits rebuilds the items
 * wholesale, and collection lasts until the given scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The items of the now-playing screen's queue row: the session's queue, one SongItem card per
 * song (the entries that the row's selection, QueueRowSelectionListener, counts), kept up to date
 * for as long as scope (the screen's lifecycle) lives.
 */
class QueueRowAdapter(session: Session, scope: CoroutineScope) : FragmentList(DimensionSpec(140, true)) {
	init {
		@Suppress("UNCHECKED_CAST")
		val queue = session.queue as StateFlow<TimeIntervalLimit>
		scope.launch {
			queue.collect {
				// Clearing before refilling makes songs dropped from the queue leave the row, and
				// notifyDataSetChanged then redraws every card.
				items.clear()
				it.items.mapTo(items) { song -> SongItem(song) }
				notifyDataSetChanged()
			}
		}
	}
}
