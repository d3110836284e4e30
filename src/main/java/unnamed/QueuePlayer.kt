/*
 * Turns the session's queue into a media3 State on demand. Every session event and every position
 * jump on the real player invalidates the state, and getState rebuilds it from the queue, the real
 * player's position and the play flag. The media session's play, pause and seek requests come back
 * through the two handle methods, which act at once and return futures that are already finished.
 */
package unnamed

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * The audio session (PlaybackManager) as the media3 Player that its media session wraps: its state
 * is the session's queue (the songs with their metadata, the one that plays, whether it plays,
 * the real player's position), and the media session's play, pause and seek commands act on that queue
 * (SeekCoroutine).
 */
class QueuePlayer(val session: PlaybackManager) : SimpleBasePlayer(Looper.getMainLooper()) {
	/**
	 * Seeks through this object land on the session's real player, not on this wrapper.
	 */
	val positionState = PlaybackPosition(session.player)

	/** Why the song last jumped on the real player (a seek), until the media session has heard of it. */
	private var jump: Int? = null

	init {
		// Every change of the session (a new song, play or pause) is the media session's too.
		session.addListener(AudioEventListener { _, _ -> invalidateState() })
		// So is a jump in the song (a seek from a screen or a key), which the position alone doesn't tell it.
		session.player.addListener(object : Player.Listener {
			override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
				jump = reason
				invalidateState()
			}
		})
	}

	override fun getState(): State {
		val queue = PlaybackQueues.of(session.queueState) as TimeIntervalLimit
		// Each song as the session knows it: its title, artist (the first, else the album's, as the
		// now-playing screen shows it), album and running time (ticks of 100 ns).
		val playlist = queue.items.map { item: BaseItemDto ->
			val metadata = MediaMetadata.Builder().setTitle(item.name).setArtist(item.artists?.firstOrNull() ?: item.albumArtist).setAlbumTitle(item.album).build()
			// Converts 100 ns ticks to microseconds: a 3-minute song of 1_800_000_000 ticks gives
			// 180_000_000 µs, and a song with no running time leaves the duration unset.
			SimpleBasePlayer.MediaItemData.Builder(item.id).setMediaItem(MediaItem.Builder().setMediaId(item.id.toString()).setMediaMetadata(metadata).build())
				.setDurationUs(item.runTimeTicks?.div(10) ?: C.TIME_UNSET).build()
		}
		// Only these commands are offered, so controllers get no stop and no playlist editing;
		// SimpleBasePlayer routes all of the seek commands to handleSeek.
		val commands = Player.Commands.Builder().addAll(
			Player.COMMAND_PLAY_PAUSE, Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
			Player.COMMAND_SEEK_TO_PREVIOUS, Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM, Player.COMMAND_SEEK_TO_NEXT,
			Player.COMMAND_GET_CURRENT_MEDIA_ITEM, Player.COMMAND_GET_TIMELINE, Player.COMMAND_GET_METADATA,
		).build()
		// An empty queue is reported as idle at index 0, because media3 does not accept a ready
		// state with an empty playlist. The position is read through a lambda, so it keeps moving
		// without a new state. jump is cleared once the state is built, so each seek is reported
		// in only one state.
		return State.Builder()
			.setAvailableCommands(commands)
			.setPlaylist(playlist)
			.setCurrentMediaItemIndex(if (playlist.isEmpty()) 0 else (queue.position.current.value as Number).toInt())
			.setContentPositionMs { session.player.currentPosition }
			.setPlayWhenReady(session.isPlaying, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
			.setPlaybackState(if (playlist.isEmpty()) Player.STATE_IDLE else Player.STATE_READY)
			.apply { jump?.let { setPositionDiscontinuity(it, session.player.currentPosition) } }
			.build().also { jump = null }
	}

	override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
		// playPause switches between playing and paused, so it runs only when the request differs
		// from the current state; a play request while already playing does nothing.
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
	/**
	 * Converts the duration to whole milliseconds for the real player's seek, dropping any
	 * fraction.
	 */
	fun seekTo(position: Duration) = player.seekTo(position.inWholeMilliseconds)
}
