package unnamed

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The video player's manager: its queue (g74), the play state (f: pause, unpause, stop) and the
 * surface state through which a [PlaybackSurfaceLayout] hands itself to the player controller.
 * An entry is played by resolving its stream and handing it to the controller; when one ends the
 * next one plays. (The files name it PlaybackManager in PlaybackSurfaceLayout and Session in
 * PlaybackQueueFragment, names that other files give the music queue's manager and other things.)
 */
class VideoPlaybackManager(@JvmField val controller: PlayerController, private val fetcher: PlaybackInfoFetcher) {
	@JvmField val surfaceState = PlayerSurfaceState().also { it.controller = controller }
	@JvmField val f = PlayStateControl(controller)
	@JvmField val queue = g74(this)

	/** The entry that plays, once its stream is resolved and handed to the controller. */
	val current = MutableStateFlow<QueueEntry?>(null)

	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

	init {
		controller.getPlayer().addListener(object : Player.Listener {
			override fun onPlaybackStateChanged(playbackState: Int) {
				if (playbackState == Player.STATE_ENDED) queue.next()
			}
		})
	}

	fun play(entry: QueueEntry) {
		scope.launch {
			// An entry whose stream can't be resolved is passed over.
			val stream = runCatching { fetcher.getStreamUrl(entry) }
				.onFailure { AppLogger.tree.error(it, "Unable to resolve stream for entry $entry") }
				.getOrNull()
			if (stream == null) {
				queue.next()
				return@launch
			}
			entry.mediaStream = stream
			controller.setMediaItem(entry)
			current.value = entry
		}
	}
}

/** The play state of the manager's player, by the files' letters: e pauses, n unpauses, k stops. */
class PlayStateControl(private val controller: PlayerController) {
	fun e() = (controller.getPlayer() as PlayerBase).pause()

	fun n() = controller.replay()

	fun k() = controller.stopAndReset()
}
