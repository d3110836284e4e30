package unnamed

import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateMessage

/**
 * A playstate command of the server (pause, unpause, stop, next, previous, seek) done on the
 * player of the remote-control session's item that plays; with nothing playing it does nothing.
 * GeneralCommandHandler runs it on the main thread, as the player wants.
 */
fun PlaystateCommand2(message: PlaystateMessage, session: RemoteControlSession) {
	val player = session.e.player ?: return
	val request = message.data ?: return
	when (request.command) {
		PlaystateCommand.STOP -> player.stop()
		PlaystateCommand.PAUSE -> player.pause()
		PlaystateCommand.UNPAUSE -> player.play()
		PlaystateCommand.PLAY_PAUSE -> if (player.isPlaying) player.pause() else player.play()
		PlaystateCommand.NEXT_TRACK -> player.seekToNext()
		PlaystateCommand.PREVIOUS_TRACK -> player.seekToPrevious()
		// The server counts in ticks of 100 ns, the player in milliseconds.
		PlaystateCommand.SEEK -> request.seekPositionTicks?.let { ticks -> player.seekTo(ticks / 10_000) }
	}
}
