/*
 * Drives one player controller through a main-thread coroutine scope. play() resolves an entry's
 * stream, records it on the entry, sends the segment messages, publishes current, resets track
 * choices and restarts the progress loop. The player listener set up in init closes the cycle:
 * READY sends the pending start report, and ENDED sends the stop report, then either shows the
 * next-up prompt with its timer or calls queue.next(). startPending, progressReports, nextUpTimer
 * and segmentMessages have no locking; the coroutines that change them run on Dispatchers.Main.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.PlayerMessage
import org.jellyfin.androidtv.ui.playback.overlay.SkipOverlayView
import org.jellyfin.sdk.model.api.MediaSegmentDto
import org.jellyfin.sdk.model.api.MediaStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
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
 * With a segment repository, entering one of the entry's media segments skips to its end or offers
 * the skip button ([skipOverlay], the screen's), as the segment setting says for its type.
 */
class VideoPlaybackManager(@JvmField val controller: PlayerController, @JvmField val fetcher: PlaybackInfoFetcher, private val reporter: PlaybackReporter? = null,
	private val segments: MediaSegmentRepository? = null) : TVPlayer {
	@JvmField val surfaceState = PlayerSurfaceState().also { it.controller = controller }
	@JvmField val f = PlayStateControl(this)
	/**
	 * Properties initialize in declaration order, so g74 receives this manager before current,
	 * state, nextUp and the init block's listeners exist.
	 */
	@JvmField val queue = g74(this)

	/** The entry that plays, once its stream is resolved and handed to the controller. */
	val current = MutableStateFlow<QueueEntry?>(null)

	/**
	 * The playback's state as its menus and dialogs act on it: the current entry's stream, the
	 * audio and subtitle streams chosen for it (a choice plays that stream), its player (this manager).
	 */
	@JvmField val state: PlaybackState = object : PlaybackState() {
		// The base class records the audio index first; then the player is switched to that
		// stream's track.
		override fun E(index: Int) {
			super.E(index)
			selectTrack(C.TRACK_TYPE_AUDIO, MediaStreamType.AUDIO, index)
		}

		// force goes only to the base class. The track selection uses just the index, and -1 turns
		// subtitles off.
		override fun setSubtitleIndex(index: Int, force: Boolean) {
			super.setSubtitleIndex(index, force)
			selectTrack(C.TRACK_TYPE_TEXT, MediaStreamType.SUBTITLE, index)
		}
	}.also { it.player = this }

	/**
	 * The entry queued after one that has ended, while the next-up prompt shows it: it plays when
	 * the prompt's play control is chosen, or after [NEXT_UP_DELAY_MS]; null otherwise.
	 */
	val nextUp = MutableStateFlow<QueueEntry?>(null)

	/** The wait before the entry the prompt shows plays on its own. */
	private var nextUpTimer: Job? = null

	/** Fires when the queue has no entry after the one that played (it ended, or next was pressed on it): the player screen closes. */
	val queueEnded = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

	/** Whether the player failed on the current entry, as the controller tells it; a retry clears it. */
	val failed = MutableStateFlow(false)

	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

	/** The periodic progress reports of the current entry. */
	private var progressReports: Job? = null

	/** Whether the current entry's start is still to be reported: once it is ready, at its start position. */
	private var startPending = false

	/** The player screen's skip button, while the screen shows. */
	@JvmField var skipOverlay: SkipOverlayView? = null

	/** The player messages that fire at the start of the current entry's segments. */
	private val segmentMessages = ArrayList<PlayerMessage>()

	init {
		controller.mediaHolder = object : MediaHolder {
			override fun onStateChanged(state: PlayerState) {
				if (state == PlayerState.ERROR) failed.value = true
			}

			override fun onVideoSizeChanged(width: Int, height: Int) = Unit
		}
		controller.getPlayer().addListener(object : Player.Listener {
			override fun onPlaybackStateChanged(playbackState: Int) {
				// startPending makes the start report happen once per entry. A later READY, such
				// as the one after a seek's buffering, sends nothing.
				if (playbackState == Player.STATE_READY && startPending) {
					startPending = false
					report(0)
				}
				if (playbackState == Player.STATE_ENDED) {
					// The stop is reported before the next entry is chosen, while current still
					// names the entry that ended.
					reportStop()
					// With a next entry queued, the next-up prompt shows it first.
					val next = queue.entries.getOrNull(queue.index + 1)
					if (next == null) {
						queue.next()
					} else {
						nextUp.value = next
						// The timer and the prompt's play control both end in playNext, which
						// plays the entry only once.
						nextUpTimer = scope.launch {
							delay(NEXT_UP_DELAY_MS)
							playNext()
						}
					}
				}
			}
		})
	}

	/**
	 * Reports the current entry's position by the reporter's kind (0 start, 1 progress, 2 stop),
	 * in the process's scope: the reports outlive the screen, as the reporter means them to.
	 */
	private fun report(kind: Byte) {
		// If anything is missing (the reporter, the current entry, its item or its resolved
		// stream), the report is dropped without error.
		val reporter = reporter ?: return
		val entry = current.value ?: return
		val item = entry.baseItem ?: return
		val snapshot = snapshotOf(entry) ?: return
		val player = controller.getPlayer()
		// The position goes out in server ticks: 90 s of playback is 90,000 ms times 10,000, or
		// 900,000,000 ticks. Paused is reported as not playWhenReady.
		reporter.report(PlayerHost(ProcessLifecycleOwner.get()), state, item, snapshot,
			player.currentPosition * TICKS_PER_MS, !player.playWhenReady, kind)
	}

	/** The entry's resolved stream as the server chose it: its media source, play method and session. */
	private fun snapshotOf(entry: QueueEntry): PlaybackSnapshot? {
		val item = entry.baseItem ?: return null
		val stream = entry.mediaStream ?: return null
		// The entry's own source id is matched first. With no match the first source is taken, and
		// with no source list the snapshot carries null.
		val source = item.mediaSources?.let { sources -> sources.firstOrNull { it.id == entry.mediaSourceId } ?: sources.firstOrNull() }
		val method = when (stream.playMethod) {
			DirectPlay -> ServerPlayMethod.DIRECT_PLAY
			DirectStream -> ServerPlayMethod.DIRECT_STREAM
			Transcode -> ServerPlayMethod.TRANSCODE
		}
		return PlaybackSnapshot(source, method, stream.playSessionId, item.runTimeTicks)
	}

	/**
	 * Plays the server's stream of that index (audio or subtitles) on the player: an embedded
	 * stream's place among the source's embedded streams of its kind is its track group's place
	 * among the player's groups of that type; -1 turns the type off. A stream the player holds no
	 * track for (one delivered apart) leaves the tracks as they are.
	 */
	private fun selectTrack(trackType: Int, streamType: MediaStreamType, index: Int) {
		val player = controller.getPlayer()
		val parameters = player.trackSelectionParameters.buildUpon()
		if (index == -1) {
			player.trackSelectionParameters = parameters.setTrackTypeDisabled(trackType, true).build()
			return
		}
		// Only embedded streams of the given type are counted, in the source's order, so their
		// positions line up with the player's track groups of that type.
		val streams = state.streamInfo?.mediaSource?.mediaStreams.orEmpty().filter { it.type == streamType && !it.isExternal }
		// Example: embedded subtitles with indexes 3 and 5. Choosing 5 gives position 1, the
		// second text group. An index that isn't found gives -1, getOrNull returns null, and
		// nothing changes.
		val group = player.currentTracks.groups.filter { it.type == trackType }.getOrNull(streams.indexOfFirst { it.index == index }) ?: return
		// The type is enabled again before the override, which undoes an earlier -1, and the
		// group's first track is chosen.
		player.trackSelectionParameters = parameters.setTrackTypeDisabled(trackType, false)
			.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0)).build()
	}

	/** Ends the current entry's reports with its stop; a later stop of the same entry reports nothing. */
	fun reportStop() {
		startPending = false
		// progressReports is null from a stop until the next play, so repeated stops send a single
		// stop report. The loop is cancelled before that report, so no progress report follows the
		// stop.
		if (progressReports == null) return
		progressReports?.cancel()
		progressReports = null
		report(2)
	}

	/** Plays the entry the next-up prompt shows; nothing when the prompt shows none. */
	fun playNext() {
		// The timer is read and cleared before the cancel. When this runs inside the timer's own
		// coroutine, cancelling it doesn't stop this non-suspending method from finishing.
		val timer = nextUpTimer
		nextUpTimer = null
		timer?.cancel()
		if (nextUp.value == null) return
		nextUp.value = null
		queue.next()
	}

	fun play(entry: QueueEntry) {
		scope.launch {
			// An entry whose stream can't be resolved is passed over.
			val stream = runCatching { fetcher.getStreamUrl(entry) }
				.onFailure { AppLogger.tree.error(it, "Unable to resolve stream for entry $entry") }
				.getOrNull()
			// A failed fetch is logged and gives null, and the queue then moves on; current and
			// the reports are left as they were.
			if (stream == null) {
				queue.next()
				return@launch
			}
			// The stream is stored on the entry before snapshotOf runs, because snapshotOf reads
			// entry.mediaStream and returns null without it.
			entry.mediaStream = stream
			// The segments are known before the entry plays, so that one at its very start is entered too.
			val item = entry.baseItem
			// A missing repository or item, or a failed lookup, gives an empty list. The entry
			// still plays, just without segment handling.
			val segmentList = if (segments == null || item == null) emptyList() else runCatching { segments.getSegmentsForItem(item) }
				.onFailure { AppLogger.tree.error(it, "Unable to get media segments for entry $entry") }
				.getOrDefault(emptyList())
			controller.setMediaItem(entry)
			scheduleSegments(segmentList)
			current.value = entry
			// A new entry starts with the server's streams, and the player with its own choice of tracks.
			state.streamInfo = snapshotOf(entry)
			state.audioStreamIndex = null
			state.subtitleStreamIndex = null
			val player = controller.getPlayer()
			// Clearing overrides and enabling both types undoes a track choice or a -1 left over
			// from the previous entry.
			player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().clearOverrides()
				.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).build()
			startPending = true
			progressReports?.cancel()
			progressReports = scope.launch {
				while (true) {
					// The first progress report comes 10 s after play, then one every 10 s, until
					// reportStop or the next play cancels the loop.
					delay(REPORT_INTERVAL_MS)
					report(1)
				}
			}
		}
	}

	/**
	 * Drops the last entry's segment messages and sends one for each segment of this entry whose
	 * type the setting acts on, to fire on the main looper as playback enters it.
	 */
	private fun scheduleSegments(list: List<MediaSegmentDto>) {
		segmentMessages.forEach { it.cancel() }
		segmentMessages.clear()
		skipOverlay?.visibleState?.value = null
		val repository = segments ?: return
		for (segment in list) {
			val action = repository.getAction(segment.type)
			if (action == SegmentAction.NOTHING) continue
			// Example: endTicks 900,000,000 gives 90,000 ms, the position that SKIP seeks to and
			// that the button is given.
			val endMs = segment.endTicks / TICKS_PER_MS
			// The message fires when playback reaches the segment's start in milliseconds. It runs
			// on the main looper, so the seek and the overlay call happen on the main thread.
			segmentMessages += controller.getPlayer().createMessage { _, _ ->
				if (action == SegmentAction.SKIP) controller.getPlayer().seekTo(endMs)
				else skipOverlay?.show(endMs)
			}.setPosition(segment.startTicks / TICKS_PER_MS).setLooper(Looper.getMainLooper()).send()
		}
	}

	override fun resumePlayback() = f.n()

	/** Plays the current entry again: its stream is resolved anew, as the first time. */
	override fun retryPlayback() {
		// The flag is cleared before play() resolves the stream again. With no current entry,
		// nothing replays.
		failed.value = false
		current.value?.let { play(it) }
	}

	companion object {
		const val REPORT_INTERVAL_MS = 10_000L
		const val TICKS_PER_MS = 10_000L

		/** No file gives the prompt's wait: 10 s is chosen. */
		const val NEXT_UP_DELAY_MS = 10_000L
	}
}

/** The play state of the manager's player, by the files' letters: e pauses, n unpauses, k stops. */
class PlayStateControl(private val manager: VideoPlaybackManager) {
	fun e() = (manager.controller.getPlayer() as PlayerBase).pause()

	fun n() = manager.controller.replay()

	/**
	 * Clearing nextUp means a pending timer's playNext finds nothing to play. The stop is reported
	 * before the controller is stopped and reset.
	 */
	fun k() {
		// A stopped screen plays no next entry.
		manager.nextUp.value = null
		manager.reportStop()
		manager.controller.stopAndReset()
	}
}

/** The player screen goes back (through the screens' Navigator) when its queue ends while it shows. */
object QueueEndClose {
	@JvmStatic
	fun follow(screen: PlaybackQueueFragment) {
		// Collected only while the screen is STARTED. queueEnded keeps no replay, so an end that
		// happens while the screen is stopped is never seen.
		screen.lifecycleScope.launch {
			screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
				screen.getPlaybackViewModel().queueEnded.collect {
					(ScopeLookup.scopeOf(screen.requireActivity()).resolve(ClassRefs.of(Navigator::class.java), null, null) as Navigator).navigateBack()
				}
			}
		}
	}
}
