package unnamed

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * The audio session (PlaybackManager) as the media3 Player that its media session wraps: its state
 * is the session's queue (the songs, the one that plays, whether it plays, the real player's
 * position), and the media session's play, pause and seek commands act on that queue
 * (SeekCoroutine).
 */
class QueuePlayer(val session: PlaybackManager) : SimpleBasePlayer(Looper.getMainLooper()) {
	val positionState = PlaybackPosition(session.player)

	init {
		// Every change of the session (a new song, play or pause) is the media session's too.
		session.addListener(AudioEventListener { _, _ -> invalidateState() })
	}

	override fun getState(): State {
		val queue = PlaybackQueues.of(session.queueState) as TimeIntervalLimit
		val playlist = queue.items.map { item: BaseItemDto ->
			SimpleBasePlayer.MediaItemData.Builder(item.id).setMediaItem(MediaItem.Builder().setMediaId(item.id.toString()).build()).build()
		}
		val commands = Player.Commands.Builder().addAll(
			Player.COMMAND_PLAY_PAUSE, Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
			Player.COMMAND_SEEK_TO_PREVIOUS, Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM, Player.COMMAND_SEEK_TO_NEXT,
			Player.COMMAND_GET_CURRENT_MEDIA_ITEM, Player.COMMAND_GET_TIMELINE,
		).build()
		return State.Builder()
			.setAvailableCommands(commands)
			.setPlaylist(playlist)
			.setCurrentMediaItemIndex(if (playlist.isEmpty()) 0 else (queue.position.current.value as Number).toInt())
			.setContentPositionMs { session.player.currentPosition }
			.setPlayWhenReady(session.isPlaying, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
			.setPlaybackState(if (playlist.isEmpty()) Player.STATE_IDLE else Player.STATE_READY)
			.build()
	}

	override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
		if (playWhenReady != session.isPlaying) session.playPause()
		return Futures.immediateVoidFuture()
	}

	override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
		// Nothing in the seek waits, so it runs through here on the player's thread.
		runBlocking { SeekCoroutine(mediaItemIndex, positionMs, seekCommand.toByte(), this@QueuePlayer).invokeSuspend() }
		return Futures.immediateVoidFuture()
	}
}

/** The position of the song that plays, on the real player. */
class PlaybackPosition(private val player: Player) {
	fun seekTo(position: Duration) = player.seekTo(position.inWholeMilliseconds)
}
