package unnamed

/** The audio session's queue as the media session's commands step through it. */
class PlayQueue(private val manager: PlaybackManager) {
	/** Back a song; at the first one, the player stays where it is. */
	fun skipBack() = manager.previous()

	/** On a song; at the last one, the player stays where it is. */
	fun skipForward() = manager.next()
}

/** The queue of a playback session. */
fun queueOf(session: PlaybackManager): Any = PlayQueue(session)
