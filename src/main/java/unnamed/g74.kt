/*
 * Holds the entries in a list and the playing position as an index, with -1 meaning nothing plays.
 * Every move changes the index and then calls manager.play with the entry at the new index.
 */
package unnamed

/**
 * The playback manager's queue: f clears it (and so the entry that played: a new queue's start
 * position waits for its own first entry), e adds a queue's entries and, when nothing was
 * queued, plays the first; next plays the entry after the current one, if there is one (previous the one before),
 * else the queue has ended.
 */
class g74(private val manager: VideoPlaybackManager) {
	val entries = ArrayList<QueueEntry>()
	var index = -1

	fun f() {
		entries.clear()
		index = -1
		// Clearing current as well means the screen shows nothing until a new queue starts.
		manager.current.value = null
	}

	fun e(queue: gg4) {
		val wasEmpty = entries.isEmpty()
		entries.addAll(queue.entries)
		// With an empty queue, adding 3 entries sets index 0 and plays the first one. Adding while
		// entries exist only appends them.
		if (wasEmpty && entries.isNotEmpty()) {
			index = 0
			manager.play(entries[0])
		}
	}

	/** Plays the entry before the current one; at the first one, the player stays where it is. */
	fun previous(): Boolean {
		// At index 0 or -1 there is no earlier entry, so nothing plays.
		if (index < 1) return false
		index--
		manager.play(entries[index])
		return true
	}

	fun next(): Boolean {
		// With 3 entries at index 2, 3 >= 3 signals queueEnded and the index stays at 2.
		if (index + 1 >= entries.size) {
			manager.queueEnded.tryEmit(Unit)
			return false
		}
		index++
		manager.play(entries[index])
		return true
	}
}
