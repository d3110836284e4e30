/*
 * Acts only when the session has a queue, an entry is current and the message carries data;
 * otherwise each check returns early. Next and previous go through the two helpers. When a helper
 * moves the queue itself, it first reports the playing entry stopped, so the report is for the
 * entry being left.
 */
package unnamed

import kotlin.time.DurationUnit
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateMessage

/**
 * A playstate command of the server (pause, unpause, stop, next, previous, seek) done on the video player's
 * queue of the remote-control session, while an entry of it plays; with nothing playing it does
 * nothing. GeneralCommandHandler runs it on the main thread, as the player wants.
 */
fun PlaystateCommand2(message: PlaystateMessage, session: RemoteControlSession) {
	val queue = session.e.queue ?: return
	if (queue.current.value == null) return
	val request = message.data ?: return
	when (request.command) {
		PlaystateCommand.STOP -> queue.f.k()
		PlaystateCommand.PAUSE -> queue.f.e()
		PlaystateCommand.UNPAUSE -> queue.f.n()
		// Chooses the PAUSE call or the UNPAUSE call by whether the controller's player is playing
		// at this moment.
		PlaystateCommand.PLAY_PAUSE -> if (queue.controller.getPlayer().isPlaying) queue.f.e() else queue.f.n()
		PlaystateCommand.NEXT_TRACK -> playNextEntry(queue)
		PlaystateCommand.PREVIOUS_TRACK -> playPreviousEntry(queue)
		// The server counts in ticks of 100 ns, the player in milliseconds.
		PlaystateCommand.SEEK -> request.seekPositionTicks?.let { ticks -> queue.controller.seekTo(CommonUtils.toDuration(ticks / 10_000, DurationUnit.MILLISECONDS)) }
		else -> Unit
	}
}

/** The queue's next entry: the one the next-up prompt shows (its timer stopped), else the one after the entry that plays. */
fun playNextEntry(manager: VideoPlaybackManager) {
	if (manager.nextUp.value != null) {
		manager.playNext()
	} else {
		manager.reportStop()
		manager.queue.next()
	}
}

/** The queue's entry before the one that plays, which is reported stopped (and the next-up prompt's entry plays no more); none before the first. */
fun playPreviousEntry(manager: VideoPlaybackManager) {
	// Index 0 is the first entry and has no entry before it, so the command does nothing there,
	// and likewise for any index below 0.
	if (manager.queue.index < 1) return
	// The prompt is cleared first, so its entry does not take over from the previous one.
	manager.nextUp.value = null
	manager.reportStop()
	manager.queue.previous()
}
