package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.PlayMethod as ServerPlayMethod

/**
 * The video player's manager: its queue (g74), the play state (f: pause, unpause, stop) and the
 * surface state through which a [PlaybackSurfaceLayout] hands itself to the player controller.
 * An entry is played by resolving its stream and handing it to the controller; when one ends the
 * next one plays. (The files name it PlaybackManager in PlaybackSurfaceLayout and Session in
 * PlaybackQueueFragment, names that other files give the music queue's manager and other things.)
 * With a reporter, each entry's start (once it is ready, at its start position), its progress
 * every [REPORT_INTERVAL_MS] while it is the current one, and its stop (at its end, or when the
 * screen stops the player) go to the server.
 */
class VideoPlaybackManager(@JvmField val controller: PlayerController, private val fetcher: PlaybackInfoFetcher, private val reporter: PlaybackReporter? = null) : TVPlayer {
	@JvmField val surfaceState = PlayerSurfaceState().also { it.controller = controller }
	@JvmField val f = PlayStateControl(this)
	@JvmField val queue = g74(this)

	/** The entry that plays, once its stream is resolved and handed to the controller. */
	val current = MutableStateFlow<QueueEntry?>(null)

	/** The playback's state as its menus and dialogs act on it; its player is this manager. */
	@JvmField val state = PlaybackState().also { it.player = this }

	/** Whether the player failed on the current entry, as the controller tells it; a retry clears it. */
	val failed = MutableStateFlow(false)

	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

	/** The periodic progress reports of the current entry. */
	private var progressReports: Job? = null

	/** Whether the current entry's start is still to be reported: once it is ready, at its start position. */
	private var startPending = false

	init {
		controller.mediaHolder = object : MediaHolder {
			override fun onStateChanged(state: PlayerState) {
				if (state == PlayerState.ERROR) failed.value = true
			}

			override fun onVideoSizeChanged(width: Int, height: Int) = Unit
		}
		controller.getPlayer().addListener(object : Player.Listener {
			override fun onPlaybackStateChanged(playbackState: Int) {
				if (playbackState == Player.STATE_READY && startPending) {
					startPending = false
					report(0)
				}
				if (playbackState == Player.STATE_ENDED) {
					reportStop()
					queue.next()
				}
			}
		})
	}

	/**
	 * Reports the current entry's position by the reporter's kind (0 start, 1 progress, 2 stop),
	 * in the process's scope: the reports outlive the screen, as the reporter means them to.
	 */
	private fun report(kind: Byte) {
		val reporter = reporter ?: return
		val entry = current.value ?: return
		val item = entry.baseItem ?: return
		val stream = entry.mediaStream ?: return
		val source = item.mediaSources?.let { sources -> sources.firstOrNull { it.id == entry.mediaSourceId } ?: sources.firstOrNull() }
		val method = when (stream.playMethod) {
			DirectPlay -> ServerPlayMethod.DIRECT_PLAY
			DirectStream -> ServerPlayMethod.DIRECT_STREAM
			Transcode -> ServerPlayMethod.TRANSCODE
		}
		val player = controller.getPlayer()
		reporter.report(PlayerHost(ProcessLifecycleOwner.get()), PlaybackState(), item, PlaybackSnapshot(source, method, stream.playSessionId, item.runTimeTicks),
			player.currentPosition * TICKS_PER_MS, !player.playWhenReady, kind)
	}

	/** Ends the current entry's reports with its stop; a later stop of the same entry reports nothing. */
	fun reportStop() {
		startPending = false
		if (progressReports == null) return
		progressReports?.cancel()
		progressReports = null
		report(2)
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
			startPending = true
			progressReports?.cancel()
			progressReports = scope.launch {
				while (true) {
					delay(REPORT_INTERVAL_MS)
					report(1)
				}
			}
		}
	}

	override fun resumePlayback() = f.n()

	/** Plays the current entry again: its stream is resolved anew, as the first time. */
	override fun retryPlayback() {
		failed.value = false
		current.value?.let { play(it) }
	}

	companion object {
		const val REPORT_INTERVAL_MS = 10_000L
		const val TICKS_PER_MS = 10_000L
	}
}

/** The play state of the manager's player, by the files' letters: e pauses, n unpauses, k stops. */
class PlayStateControl(private val manager: VideoPlaybackManager) {
	fun e() = (manager.controller.getPlayer() as PlayerBase).pause()

	fun n() = manager.controller.replay()

	fun k() {
		manager.reportStop()
		manager.controller.stopAndReset()
	}
}
